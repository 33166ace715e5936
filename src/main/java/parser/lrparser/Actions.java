/*
 * Shared action instances. ACCEPT wraps the final node in a ROOT node and requires it to be an
 * ExpressionNode.
 */
package parser.lrparser;

import parser.ast.AstType;
import parser.ast.ExpressionNode;
import parser.ast.Node;
import parser.ast.TrivalNode;

public class Actions {
    public final static ErrorAction ERROR = new ErrorAction();
    public final static AcceptAction ACCEPT = new AcceptAction(x ->
            new TrivalNode(AstType.ROOT, (ExpressionNode) x));
}
