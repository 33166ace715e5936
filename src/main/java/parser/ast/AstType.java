/*
 * Grammar symbols; declaration order sets the LR table's column indexes.
 */
package parser.ast;

public enum AstType {

    NUMBER,
    VARIABLE,

    ADD,
    SUB,
    MUL,
    DIV,
    MOD,
    POW,
    LPAR,
    RPAR,
    EOL,
    SPACE,

    EXPR,
    TERM,
    FACTOR,
    EXPONENT,
    ROOT,

}
