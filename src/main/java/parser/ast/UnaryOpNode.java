/*
 * Single-child polynomial node: the stored function is applied to the child's flattened value.
 */
package parser.ast;

import java.util.function.Function;

import sym.Polynomial;

public class UnaryOpNode implements ExpressionNode {

    private AstType type;
    private ExpressionNode expr;
    private Function<Polynomial, Polynomial> unaryOp;

    public UnaryOpNode(AstType type, ExpressionNode expr, Function<Polynomial, Polynomial> unaryOp) {
        this.type = type;
        this.expr = expr;
        this.unaryOp = unaryOp;
    }

    public static UnaryOpNode Pro(AstType type, Node expr) {
        // The identity function, so the node only changes the grammar type, as TrivalNode does.
        return new UnaryOpNode(type, (ExpressionNode)expr, e -> e);
    }

    public static UnaryOpNode Neg(AstType type, Node expr) {
        // Negates through Polynomial::neg; the cast throws if expr is not an ExpressionNode.
        return new UnaryOpNode(type, (ExpressionNode)expr, Polynomial::neg);
    }

    @Override
    public AstType getType() {
        return type;
    }

    @Override
    public Polynomial flattenToExpr() {
        return unaryOp.apply(expr.flattenToExpr());
    }
}
