package parser.tokens;

import java.math.BigInteger;

/**
 * Number token; its value becomes a constant in the parser.
 */
public class Number implements Token {
    private BigInteger value;

    public BigInteger getValue() {
        return value;
    }

    public Number(BigInteger value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value.toString();
    }

    @Override
    public TokenType getType() {
        return TokenType.NUMBER;
    }
}
