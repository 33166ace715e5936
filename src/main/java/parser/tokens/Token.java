/*
 * Common contract for every lexer token: a printable form and a TokenType.
 */
package parser.tokens;

public interface Token {
    @Override
    String toString();

    TokenType getType();
}
