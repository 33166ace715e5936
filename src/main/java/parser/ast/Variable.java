/*
 * Leaf for a named variable that wraps a sym.Variable built from the name; it shares its simple
 * name with that class, hence the qualified type.
 */
package parser.ast;

import parser.tokens.Identity;

import sym.Polynomial;

public class Variable implements ExpressionNode {

    private sym.Variable var;

    public Variable(Identity identity) {
        this.var = new sym.Variable(identity.getName());
    }

    public Variable(String name) {
        this.var = new sym.Variable(name);
    }

    public sym.Variable getVar() {
        return var;
    }

    @Override
    public String toString() {
        return var.toString();
    }

    @Override
    public AstType getType() {
        return AstType.VARIABLE;
    }

    @Override
    public Polynomial flattenToExpr() {
        // Builds a new Polynomial from the variable on each call.
        return new Polynomial(var);
    }
}
