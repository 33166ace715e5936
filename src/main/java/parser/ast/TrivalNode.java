/*
 * Retags a child with a different grammar type and leaves its value unchanged; flattenToExpr
 * delegates to the child.
 */
package parser.ast;

import sym.Polynomial;

public class TrivalNode implements ExpressionNode {

    private AstType type;
    private ExpressionNode expr;

    public TrivalNode(AstType type, ExpressionNode expr) {
        this.type = type;
        this.expr = expr;
    }

    @Override
    public AstType getType() {
        return type;
    }

    @Override
    public Polynomial flattenToExpr() {
        return expr.flattenToExpr();
    }

}
