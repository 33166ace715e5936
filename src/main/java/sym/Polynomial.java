/*
 * Models a polynomial as a map from Variable (a name with a power) to a BigInteger coefficient,
 * with Variable.ONE as the key of the constant term. Every arithmetic method returns a new
 * Polynomial built from a clone or a fresh map, and add, sub and mul drop zero coefficients
 * through cleanZero. mul combines keys through Variable.mul, which throws when two non-constant
 * names differ, and pow is built on repeated mul.
 */
package sym;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import parser.ast.AstType;

// x<pow> * <coe>
public class Polynomial{
    // pow -> coe
    private HashMap<Variable, BigInteger> powCoeMap = new HashMap<>();

    @Override
    public String toString() {
        cleanZero();
        if (powCoeMap.isEmpty()) return "0";
        StringBuilder sb = new StringBuilder();
        boolean firstVar = true;
        // Sorting by coefficient, largest first, puts all positive terms before negative ones, so
        // only positives need a "+" separator and negatives rely on their own minus sign.
        for (Map.Entry<Variable, BigInteger> e : powCoeMap.entrySet()
                .stream()
                .sorted((lhs, rhs) -> rhs.getValue().compareTo(lhs.getValue()))
                .toList()) {
            Variable var = e.getKey();
            BigInteger coe = e.getValue();
            int sign = coe.signum();
            if (sign < 0){
                if (coe.equals(BigInteger.valueOf(-1)))
                    if (var.equals(Variable.ONE))
                        sb.append("-1");
                    else sb.append("-").append(var);
                else if (var.equals(Variable.ONE))
                    sb.append(coe);
                else sb.append(coe).append("*").append(var);
            }
            if (sign > 0){
                // The first positive term gets no leading "+".
                if (! firstVar) sb.append("+");
                firstVar = false;
                if (coe.equals(BigInteger.ONE))
                    if (var.equals(Variable.ONE))
                        sb.append("1");
                    else sb.append(var);
                else if (var.equals(Variable.ONE))
                    sb.append(coe);
                else sb.append(coe).append("*").append(var);
            }
        }
        return sb.toString();
    }

    public AstType getSymbolType(){
        return AstType.EXPR;
    }

    @Override
    public Polynomial clone() {
        Polynomial clone = new Polynomial();
        // Copying only the map lets the copy add, change or remove terms without touching this
        // polynomial.
        clone.powCoeMap = (HashMap<Variable, BigInteger>) this.powCoeMap.clone();
        return clone;
    }

    public Polynomial() { }

    public Polynomial(Variable var) {
        powCoeMap.put(var, BigInteger.ONE);
    }

    public Polynomial(Variable var, BigInteger coe) {
        powCoeMap.put(var, coe);
    }

    public Polynomial(BigInteger coe) {
        powCoeMap.put(Variable.ONE, coe);
    }

    public Polynomial neg(){
        Polynomial polynomial = new Polynomial();
        this.powCoeMap.forEach((var, coe) -> polynomial.powCoeMap.put(var, coe.negate()));
        return polynomial;
    }

    public Polynomial add(Polynomial rhs){
        Polynomial polynomial = this.clone();
        // Reading from this.powCoeMap, which the clone leaves unchanged, gives the old
        // coefficient; a missing term counts as zero.
        rhs.powCoeMap.forEach((var, coe) -> polynomial.powCoeMap.put(var, powCoeMap.getOrDefault(var, BigInteger.ZERO).add(coe)));
        polynomial.cleanZero();
        return polynomial;
    }

    public Polynomial sub(Polynomial rhs){
        Polynomial polynomial = this.clone();
        rhs.powCoeMap.forEach(
                (var, coe) -> polynomial.powCoeMap.put(
                        var,
                        powCoeMap.getOrDefault(var, BigInteger.ZERO).subtract(coe)
                )
        );
        polynomial.cleanZero();
        return polynomial;
    }

    /**
     * Multiplies every term by one term, for example 3*x times 2*x^2 gives 6*x^3, with powers
     * added by Variable.mul.
     */
    private Polynomial mul(Variable var, BigInteger coe){
        Polynomial polynomial = new Polynomial();
        this.powCoeMap.forEach((lhsVar, lhsCoe) ->
                polynomial.powCoeMap.put(var.mul(lhsVar), coe.multiply(lhsCoe))
        );
        polynomial.cleanZero();
        return polynomial;
    }

    public Polynomial mul(Polynomial rhs){
        // Swapping makes rhs the side with fewer terms, so the outer loop makes the fewest
        // single-term products.
        if (this.powCoeMap.size() < rhs.powCoeMap.size()) return rhs.mul(this);
        // The one-element array holds the running sum because a lambda cannot reassign a local
        // variable.
        final Polynomial[] carry = {new Polynomial()};
        rhs.powCoeMap.forEach((pow, coe) -> carry[0] = carry[0].add(this.mul(pow, coe)));
        carry[0].cleanZero();
        return carry[0];
    }

    /**
     * Uses square-and-multiply: for k = 5 (binary 101), ans becomes p, clone steps through p^2 and
     * p^4, and then ans becomes p*p^4 = p^5. A k of zero or less returns the constant 1.
     */
    public Polynomial pow(int k){
        Polynomial ans = new Polynomial();
        Polynomial clone = clone();
        ans.powCoeMap.put(Variable.ONE, BigInteger.ONE);
        while (k > 0){
            if ((k & 1) == 1) ans = ans.mul(clone);
            clone = clone.mul(clone);
            k >>= 1;
        }
        return ans;
    }

    public Polynomial pow(Polynomial rhs){
        // the exponent must be a plain constant
        assert rhs.powCoeMap.size() == 1 && rhs.powCoeMap.containsKey(Variable.ONE);
        return pow(rhs.powCoeMap.get(Variable.ONE).intValue());
    }

    /**
     * Runs after each operation so that cancelled terms do not stay in the map as zero entries.
     */
    private void cleanZero(){
        powCoeMap.entrySet().removeIf(x -> x.getValue().equals(BigInteger.ZERO));
    }

}
