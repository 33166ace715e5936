/*
 * Token for a run of letters read by Lexer; the name is both its value and its printed form.
 */
package parser.tokens;

public class Identity implements Token {
    private String name;

    public String getName() {
        return name;
    }

    public Identity(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public TokenType getType() {
        return TokenType.IDENTITY;
    }
}
