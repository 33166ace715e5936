/*
 * Turns an input string into a tree: each lexer token becomes a node that is fed to the parser
 * until the parser accepts.
 */
package parser;

import parser.ast.AstNodeBuilder;
import parser.ast.Node;
import parser.lrparser.Parser;
import parser.tokens.Lexer;

public class AstBuilder {

    private Lexer lexer;
    private Parser parser;

    public AstBuilder(Lexer lexer, Parser parser) {
        this.lexer = lexer;
        this.parser = parser;
    }

    public Node build(String input) {
        lexer.setInput(input);

        while (!parser.isAccepted()) {
            lexer.next();
            parser.parse(AstNodeBuilder.fromToken(lexer.peek()));
        }

        // Returns what the parser's peek() yields once it has accepted.
        return parser.peek();
    }

}
