/*
 * Non-printing tokens for whitespace and end of input. toString is empty, so an EOL in an error
 * message shows as ''.
 */
package parser.tokens;

public enum Text implements Token {
    SPACE {
        @Override
        public TokenType getType() {
            return TokenType.SPACE;
        }
    }, EOL {
        @Override
        public TokenType getType() {
            return TokenType.EOL;
        }
    };

    @Override
    public String toString() {
        return "";
    }
}
