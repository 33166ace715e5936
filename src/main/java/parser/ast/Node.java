/*
 * Shape shared by every tree and token node: a grammar type and text.
 */
package parser.ast;

public interface Node {

    String toString();
    AstType getType();

}
