/*
 * Scans a string into tokens one at a time. next() advances pos and stores the new token, and
 * peek() returns it without moving. peek() is null until the first next(). At the end of input
 * every next() yields EOL. Whitespace is skipped by recursing, so SPACE is never left as the
 * current token. Digit and letter runs are read whole, so "12ab" gives Number 12 then Identity
 * "ab", and "x2" gives x then 2.
 */
package parser.tokens;

import java.math.BigInteger;

public class Lexer {
    public void setInput(String input) {
        // Resets the position but not curToken, so next() must be called before peek() gives a
        // token from the new input.
        this.input = input;
        pos = 0;
    }

    /**
     * With an empty input, isEnd() is true at once and next() yields EOL.
     */
    private String input = "";
    private int pos = 0;
    private Token curToken;

    public Lexer() {
    }

    public Lexer(String input) {
        this.input = input;
    }

    public boolean isEnd() {
        return pos >= input.length();
    }

    public Token peek() {
        return curToken;
    }

    public void next() {
        if (isEnd()) {
            curToken = Text.EOL;
            return;
        }

        var c = input.charAt(pos);
        if (Character.isDigit(c)) {
            // BigInteger holds any length of digits without overflow.
            curToken = new Number(getNumber());
        } else if (Character.isAlphabetic(c)) {
            curToken = new Identity(getVarName());
        } else if (Character.isWhitespace(c)) {
            getSpace();
            // 取出Space后重新获取Token
            curToken = Text.SPACE;
            next();
        } else {
            // Any other character is looked up as a single-character operator and consumes exactly
            // one position.
            curToken = Operators.toToken(c);
            ++pos;
        }
    }

    private BigInteger getNumber() {
        var startPos = pos;
        while (!isEnd() && Character.isDigit(input.charAt(pos))) {
            ++pos;
        }
        return new BigInteger(input.substring(startPos, pos));
    }

    private String getVarName() {
        var startPos = pos;
        while (!isEnd() && Character.isAlphabetic(input.charAt(pos))) {
            ++pos;
        }
        return input.substring(startPos, pos);
    }

    private void getSpace() {
        while (!isEnd() && Character.isWhitespace(input.charAt(pos))) {
            ++pos;
        }
    }
}
