import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import parser.AstBuilder;
import parser.LrTableBuilder;
import parser.ast.ExpressionNode;
import parser.ast.Text;
import parser.tokens.Lexer;

/**
 * Expands each line of standard input into a polynomial, through the LR parser by default or the
 * recursive-descent parser with --ll.
 */
public class Main {

    public static void main(String[] args) throws IOException {
        var ll = args.length > 0 && args[0].equals("--ll");
        var table = LrTableBuilder.buildTable();
        var reader = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = reader.readLine()) != null) {
            try {
                if (ll) {
                    System.out.println(new parser.llparser.Parser(new Lexer()).parser(line));
                } else {
                    // A fresh LR parser per line: it stays accepted after one input.
                    var builder = new AstBuilder(new Lexer(), new parser.lrparser.Parser(table, Text.EOL));
                    System.out.println(((ExpressionNode) builder.build(line)).flattenToExpr());
                }
            } catch (RuntimeException e) {
                System.err.println(e.getMessage());
            }
        }
    }
}
