/*
 * Nodes that flattenToExpr can evaluate to a Polynomial.
 */
package parser.ast;

import sym.Polynomial;

public interface ExpressionNode extends Node {

    Polynomial flattenToExpr();

}
