/*
 * Leaf that wraps a ready-made Polynomial and is always typed EXPR.
 */
package parser.ast;

import sym.Polynomial;

public class SymExprNode implements ExpressionNode {

    private Polynomial polynomial;

    public Polynomial getPolynomial() {
        return polynomial;
    }

    public SymExprNode(Polynomial polynomial) {
        this.polynomial = polynomial;
    }

    @Override
    public Polynomial flattenToExpr() {
        // Returns the stored instance, not a copy, so callers share it.
        return polynomial;
    }

    @Override
    public AstType getType() {
        return AstType.EXPR;
    }
}
