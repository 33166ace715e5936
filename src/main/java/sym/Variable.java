/*
 * Represents a single term such as x^3 and serves as a Polynomial map key. ONE has power 0 and
 * marks the constant term.
 */
package sym;

public class Variable {
    private String name;
    private int power;
    public final static Variable ONE = new Variable("", 0);

    public Variable(String name) {
        this.name = name;
        this.power = 1;
    }

    public Variable(String name, int power) {
        this.name = name;
        this.power = power;
    }

    @Override
    public String toString() {
        // Power 0 prints nothing, power 1 prints just the name, and any other power prints as
        // name^power.
        return (power == 0) ? "" :
                ((power == 1) ? name :
                name + "^" + power);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Variable){
            Variable var = (Variable) obj;
            // Equality and hashCode both depend on name and power, so equal terms share one map
            // entry.
            return name.equals(var.name) && power == var.power;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (name.hashCode() << 16) ^ Integer.hashCode(power);
    }

    public Variable mul(Variable var){
        // Compares by reference, so only the shared ONE instance acts as the identity.
        if (this == ONE) return var;
        if (var == ONE) return this;
        if (! name.equals(var.name)) throw new IllegalArgumentException("Cannot multiply variables with different names");
        // Powers add: x^2 times x^3 gives x^5.
        return new Variable(name, power + var.power);
    }
}
