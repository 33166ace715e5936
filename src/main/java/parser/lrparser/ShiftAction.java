/*
 * Pushes the input node together with the target state, leaving everything below it unchanged.
 */
package parser.lrparser;

import parser.ast.Node;

public class ShiftAction implements Action {
    private State nextState;

    public ShiftAction(State nextState) {
        this.nextState = nextState;
    }

    @Override
    public boolean handle(Parser parser, Node input) {
        parser.push(nextState, input);
        return true;
    }
}
