package parser.ast;

import java.math.BigInteger;

import sym.Polynomial;

/**
 * A tree leaf holding a number, the constant term of a Polynomial.
 */
public class Constant implements ExpressionNode {

    private BigInteger value;

    public Constant(BigInteger value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value.toString();
    }

    @Override
    public AstType getType() {
        return AstType.NUMBER;
    }

    @Override
    public Polynomial flattenToExpr() {
        return new Polynomial(value);
    }
}
