/*
 * Operator and parenthesis tokens as stateless singleton nodes. Each constant overrides toString
 * with its symbol and getType with the AstType of the same name.
 */
package parser.ast;

/**
 * As enum constants, each instance is shared by every token of its kind, so they carry no
 * per-occurrence data.
 */
public enum Operators implements Node {

    ADD {
        @Override
        public String toString() {
            // toString gives the source symbol, so printing a node shows the text it came from.
            return "+";
        }

        @Override
        public AstType getType() {
            // Each getType returns the AstType whose name matches the constant.
            return AstType.ADD;
        }
    }, SUB {
        @Override
        public String toString() {
            return "-";
        }

        @Override
        public AstType getType() {
            return AstType.SUB;
        }
    }, MUL {
        @Override
        public String toString() {
            return "*";
        }

        @Override
        public AstType getType() {
            return AstType.MUL;
        }
    }, DIV {
        @Override
        public String toString() {
            return "/";
        }

        @Override
        public AstType getType() {
            return AstType.DIV;
        }
    }, POW {
        @Override
        public String toString() {
            return "^";
        }

        @Override
        public AstType getType() {
            return AstType.POW;
        }
    }, LPAR {
        @Override
        public String toString() {
            return "(";
        }

        @Override
        public AstType getType() {
            return AstType.LPAR;
        }
    }, RPAR {
        @Override
        public String toString() {
            return ")";
        }

        @Override
        public AstType getType() {
            return AstType.RPAR;
        }
    }

}
