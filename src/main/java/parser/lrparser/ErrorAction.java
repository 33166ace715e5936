/*
 * Fills table entries that have no valid move; handling always throws.
 */
package parser.lrparser;

import parser.ast.Node;

public class ErrorAction implements Action {
    @Override
    public boolean handle(Parser parser, Node input) {
        throw new RuntimeException("Error action");
    }
}
