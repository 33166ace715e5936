/*
 * Tree node for a two-operand polynomial operation. The factories choose the operation and cast
 * both children to ExpressionNode, and flattenToExpr evaluates both children recursively before
 * applying it.
 */
package parser.ast;

import java.util.function.BiFunction;

import sym.Polynomial;

public class BinaryOpNode implements ExpressionNode {

    /**
     * Kept separate from the operation, so the same class is tagged EXPR for Add and FACTOR for
     * Pow.
     */
    private AstType type;
    private ExpressionNode lhs;
    private ExpressionNode rhs;
    private BiFunction<Polynomial, Polynomial, Polynomial> binOp;

    public BinaryOpNode(AstType type, ExpressionNode lhs, ExpressionNode rhs, BiFunction<Polynomial, Polynomial, Polynomial> binOp) {
        this.type = type;
        this.lhs = lhs;
        this.rhs = rhs;
        this.binOp = binOp;
    }


    /**
     * Throws ClassCastException if either child is not an ExpressionNode, such as an operator
     * token node.
     */
    public static BinaryOpNode Add(AstType type, Node lhs, Node rhs) {
        return new BinaryOpNode(type, (ExpressionNode)lhs, (ExpressionNode)rhs, Polynomial::add);
    }
    public static BinaryOpNode Sub(AstType type, Node lhs, Node rhs) {
        return new BinaryOpNode(type, (ExpressionNode)lhs, (ExpressionNode)rhs, Polynomial::sub);
    }
    public static BinaryOpNode Mul(AstType type, Node lhs, Node rhs) {
        return new BinaryOpNode(type, (ExpressionNode)lhs, (ExpressionNode)rhs, Polynomial::mul);
    }
    public static BinaryOpNode Pow(AstType type, Node lhs, Node rhs) {
        return new BinaryOpNode(type, (ExpressionNode)lhs, (ExpressionNode)rhs, Polynomial::pow);
    }


    @Override
    public AstType getType() {
        return type;
    }

    @Override
    public Polynomial flattenToExpr() {
        // The left child is flattened before the right, because Java evaluates arguments left to
        // right.
        return binOp.apply(lhs.flattenToExpr(), rhs.flattenToExpr());
    }
}
