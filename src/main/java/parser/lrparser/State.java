package parser.lrparser;

import java.util.ArrayList;

import parser.ast.Node;

public class State {
    private ArrayList<Action> actions;

    /**
     * Lets states exist before their actions, so cyclic tables can be wired later through
     * setActions.
     */
    public State() {}

    public State(ArrayList<Action> actions) {
        this.actions = actions;
    }

    public void setActions(ArrayList<Action> actions) {
        this.actions = actions;
    }

    public Action getAction(Node input) {
        // The list is indexed by AstType ordinal, so it needs one entry per constant in
        // declaration order.
        return actions.get(input.getType().ordinal());
    }
}
