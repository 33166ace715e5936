/*
 * Ends parsing: marks the parser accepted and replaces the top node with the callback's result.
 */
package parser.lrparser;

import java.util.function.Function;

import parser.ast.Node;

public class AcceptAction implements Action {
    private Function<Node, Node> acceptCallback;

    public AcceptAction(Function<Node, Node> acceptCallback) {
        this.acceptCallback = acceptCallback;
    }

    @Override
    public boolean handle(Parser parser, Node input) {
        parser.setAccepted(true);
        var finalNode = acceptCallback.apply(parser.pop());
        // The result is pushed with a null state, so peek() returns it once parsing is accepted.
        parser.push(null, finalNode);
        return true;
    }
}
