/*
 * Parses an arithmetic string straight into a Polynomial by recursive descent, without building a
 * syntax tree. parser() loads the Lexer and reads the first token. Each parserX method then
 * inspects lexer.peek(), consumes tokens with next(), and returns the Polynomial for what it
 * matched. The lexer's current token is the only state they share: each method expects its first
 * token to be current on entry and leaves the following token current. Expression, term and factor
 * levels each accept one leading + or -.
 */
package parser.llparser;

import java.math.BigInteger;

import parser.tokens.Identity;
import parser.tokens.Lexer;
import parser.tokens.TokenType;

import sym.Polynomial;
import sym.Variable;

public class Parser {
    private final Lexer lexer;

    public Parser(Lexer lexer) {
        this.lexer = lexer;
    }

    /**
     * Throws if anything but EOL remains. For "x)", the RPAR ends the expression and is reported
     * here.
     */
    public Polynomial parser(String input) {
        lexer.setInput(input);
        // Primes the lookahead, because the lexer's current token is null until the first next().
        lexer.next();
        var expr = parserExpr();
        if (lexer.peek().getType() != TokenType.EOL) throw new RuntimeException("Unexpected token '" + lexer.peek() + "'");
        return expr;
    }

    // <Expr> := <Term> <Expr'>
    public Polynomial parserExpr() {
        // A leading sign applies to the first term only: -x*y+z is read as (-(x*y)) + z.
        var tokenType = lexer.peek().getType();
        if (tokenType == TokenType.ADD) {
            lexer.next();
            var term = parserTerm();
            return term.add(parserExpr_());
        } else if (tokenType == TokenType.SUB) {
            lexer.next();
            var term = parserTerm().neg();
            return term.add(parserExpr_());
        }
        var term = parserTerm();
        return term.add(parserExpr_());
    }

    // <Expr'> := + <Term> <Expr'> | - <Term> <Expr'> | <Empty>
    public Polynomial parserExpr_() {
        var tokenType = lexer.peek().getType();
        if (tokenType == TokenType.ADD) {
            lexer.next();
            var term = parserTerm();
            return term.add(parserExpr_());
        } else if (tokenType == TokenType.SUB) {
            lexer.next();
            // Each subtracted term is negated before it is added, so the right-recursive chain
            // keeps left-to-right meaning: a-b-c becomes a + (-b + (-c + 0)).
            var term = parserTerm().neg();
            return term.add(parserExpr_());
        }
        // Zero is the additive identity that ends the chain.
        return new Polynomial(BigInteger.ZERO);
    }

    // <Term> := <Factor> <Term'>
    public Polynomial parserTerm() {
        // Term takes its own sign as well, so --x is Expr's minus applied to Term's -x, which
        // gives x.
        var tokenType = lexer.peek().getType();
        if (tokenType == TokenType.ADD) {
            lexer.next();
            var factor = parserFactor();
            return factor.mul(parserTerm_());
        } else if (tokenType == TokenType.SUB) {
            lexer.next();
            var factor = parserFactor().neg();
            return factor.mul(parserTerm_());
        }
        return parserFactor().mul(parserTerm_());
    }

    // <Term'> := * <Factor> <Term'> | <Empty>
    public Polynomial parserTerm_() {
        var tokenType = lexer.peek().getType();
        if (tokenType == TokenType.MUL) {
            lexer.next();
            var factor = parserFactor();
            return factor.mul(parserTerm_());
        }
        // One is the multiplicative identity that ends the chain. Any token other than *,
        // including /, ends the term.
        return new Polynomial(BigInteger.ONE);
    }

    // <Factor> := <Number> | <Id> | ( <Expr> )
    public Polynomial parserFactor() {
        var tokenType = lexer.peek().getType();
        // After a sign, the next token is cast to Number, so at this level a sign must be followed
        // by a number literal.
        if (tokenType == TokenType.ADD) {
            lexer.next();
            var number = (parser.tokens.Number) lexer.peek();
            lexer.next();
            return new Polynomial(number.getValue());
        } else if (tokenType == TokenType.SUB) {
            lexer.next();
            var number = (parser.tokens.Number) lexer.peek();
            lexer.next();
            return new Polynomial(number.getValue().negate());
        } else if (tokenType == TokenType.NUMBER) {
            var number = (parser.tokens.Number) lexer.peek();
            lexer.next();
            return new Polynomial(number.getValue());
        } else if (tokenType == TokenType.IDENTITY) {
            // An identifier may take ^ and an exponent. For example, x^3 becomes Variable x raised
            // to the constant Polynomial 3.
            var var = (Identity) lexer.peek();
            lexer.next();
            tokenType = lexer.peek().getType();
            if (tokenType == TokenType.POW) {
                lexer.next();
                return new Polynomial(new Variable(var.getName())).pow(parserExponent());
            }
            return new Polynomial(new Variable(var.getName()));
        } else {
            // Anything that is not a sign, number or identifier must open a parenthesised
            // expression, which may also take an exponent.
            if (tokenType != TokenType.LPAR) throw new RuntimeException("Unexpected token '" + lexer.peek() + "'");
            lexer.next();
            var expr = parserExpr();
            if (lexer.peek().getType() != TokenType.RPAR) throw new RuntimeException("Unexpected token '" + lexer.peek() + "'");
            lexer.next();
            tokenType = lexer.peek().getType();
            if (tokenType == TokenType.POW) {
                lexer.next();
                return expr.pow(parserExponent());
            }
            return expr;
        }
    }

    // <Exponent> := <Number>
    public Polynomial parserExponent() {
        // The exponent is a number literal with an optional leading +, returned as a constant
        // Polynomial for pow().
        var tokenType = lexer.peek().getType();
        if (tokenType == TokenType.ADD) {
            lexer.next();
            var number = (parser.tokens.Number) lexer.peek();
            lexer.next();
            return new Polynomial(number.getValue());
        } else {
            var number = (parser.tokens.Number) lexer.peek();
            lexer.next();
            return new Polynomial(number.getValue());
        }
    }
}
