/*
 * Single-character operator tokens. Each constant's toString returns its symbol and its getType
 * returns the TokenType of the same name, so error messages print the operator as written. charMap
 * maps each of the seven symbols to its constant and is built once, when the class initialises.
 * toToken is how Lexer turns a non-alphanumeric, non-space character into a token. Because it uses
 * HashMap.get, it returns null for any character not in the map. Adding an operator means adding a
 * constant and a map entry.
 */
package parser.tokens;

import java.util.HashMap;

public enum Operators implements Token {
    ADD {
        @Override
        public String toString() {
            return "+";
        }

        @Override
        public TokenType getType() {
            return TokenType.ADD;
        }
    }, SUB {
        @Override
        public String toString() {
            return "-";
        }

        @Override
        public TokenType getType() {
            return TokenType.SUB;
        }
    }, MUL {
        @Override
        public String toString() {
            return "*";
        }

        @Override
        public TokenType getType() {
            return TokenType.MUL;
        }
    }, DIV {
        @Override
        public String toString() {
            return "/";
        }

        @Override
        public TokenType getType() {
            return TokenType.DIV;
        }
    }, POW {
        @Override
        public String toString() {
            return "^";
        }

        @Override
        public TokenType getType() {
            return TokenType.POW;
        }
    }, LPAR {
        @Override
        public String toString() {
            return "(";
        }

        @Override
        public TokenType getType() {
            return TokenType.LPAR;
        }
    }, RPAR {
        @Override
        public String toString() {
            return ")";
        }

        @Override
        public TokenType getType() {
            return TokenType.RPAR;
        }
    };

    private static final HashMap<Character, Operators> charMap;

    static {
        charMap = new HashMap<>();
        charMap.put('+', Operators.ADD);
        charMap.put('-', Operators.SUB);
        charMap.put('*', Operators.MUL);
        charMap.put('/', Operators.DIV);
        charMap.put('^', Operators.POW);
        charMap.put('(', Operators.LPAR);
        charMap.put(')', Operators.RPAR);
    }

    public static Operators toToken(char c) {
        return charMap.get(c);
    }
}
