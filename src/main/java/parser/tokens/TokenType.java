package parser.tokens;

/**
 * 根据Token的类型进行分类，在Parser块内部使用，
 * Token会自动向下转型为TokenType，并影响到Action固定的Array 的Index
 *
 * @see Operators Operators
 */
public enum TokenType {
    /**
     * Declaration order sets each State's action-list index; reordering requires rebuilding every
     * table.
     */
    NUMBER,
    IDENTITY,
    ADD,
    SUB,
    MUL,
    DIV,
    MOD,
    POW,
    LPAR,
    RPAR,
    EOL,
    SPACE
}
