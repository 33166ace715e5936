/*
 * Runs an LR table by keeping a state stack and a node stack in step; push and pop always touch
 * both. The constructor seeds the initial state and an end node at the bottom. parse() looks up
 * the action for the top state and the input's type, and that action changes the stacks.
 */
package parser.lrparser;

import java.util.Stack;

import parser.ast.Node;

public class Parser {
    private Stack<State> stateStack = new Stack<>();
    private Stack<Node> nodeStack = new Stack<>();
    private boolean accepted;

    public Parser(State initState, Node endNode) {
        stateStack.push(initState);
        nodeStack.push(endNode);
    }

    protected Node pop() {
        stateStack.pop();
        return nodeStack.pop();
    }

    protected void push(State state, Node node) {
        stateStack.push(state);
        nodeStack.push(node);
    }

    public boolean isAccepted() {
        return accepted;
    }

    protected void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    public void parse(Node input) {
        var curState = stateStack.peek();
        var action = curState.getAction(input);
        action.handle(this, input);
    }

    public Node peek() {
        return nodeStack.peek();
    }
}
