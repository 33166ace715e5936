/*
 * Converts lexer tokens into tree leaves. Numbers and identifiers get fresh nodes carrying their
 * value or name, and every other kind maps to a shared constant node.
 */
package parser.ast;

import java.util.HashMap;

import parser.tokens.Identity;
import parser.tokens.Token;
import parser.tokens.TokenType;

public class AstNodeBuilder {

    /**
     * Operators and Text constants are enum singletons, so every token of one kind yields the same
     * Node instance.
     */
    public static final HashMap<TokenType, Node> nodeMap = new HashMap<>();

    static {
        nodeMap.put(TokenType.ADD, Operators.ADD);
        nodeMap.put(TokenType.SUB, Operators.SUB);
        nodeMap.put(TokenType.MUL, Operators.MUL);
        nodeMap.put(TokenType.DIV, Operators.DIV);
        nodeMap.put(TokenType.POW, Operators.POW);
        nodeMap.put(TokenType.LPAR, Operators.LPAR);
        nodeMap.put(TokenType.RPAR, Operators.RPAR);
        nodeMap.put(TokenType.SPACE, Text.SPACE);
        nodeMap.put(TokenType.EOL, Text.EOL);
    }

    public static Node fromToken(Token token) {
        if (token.getType() == TokenType.NUMBER) {
            return new Constant(((parser.tokens.Number)token).getValue());
        } else if (token.getType() == TokenType.IDENTITY) {
            return new Variable(((Identity)token).getName());
        }
        // A kind with no entry gives null, which HashMap.get returns for a missing key.
        return nodeMap.get(token.getType());
    }

}
