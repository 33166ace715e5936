/*
 * Space and end-of-line markers as nodes with empty text.
 */
package parser.ast;

public enum Text implements Node {
    SPACE, EOL;

    @Override
    public AstType getType() {
        // Any constant other than SPACE maps to EOL.
        return this == SPACE ? AstType.SPACE : AstType.EOL;
    }

    @Override
    public String toString() {
        return "";
    }
}
