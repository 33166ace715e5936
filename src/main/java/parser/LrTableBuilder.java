/*
 * Builds the states of a table-driven LR parser whose rules turn matched symbols into polynomial
 * expression nodes. A static block creates 37 empty State objects, 18 reduce rules and one
 * ShiftAction per state. buildTable then reads the integer table row by row and gives each State
 * one action per AstType. It sets actions on the existing State objects rather than replacing
 * them, so each ShiftAction, given its State earlier, refers to the filled object. State 0 is
 * returned as the entry point.
 */
package parser;

import java.util.ArrayList;

import parser.ast.AstType;
import parser.ast.BinaryOpNode;
import parser.ast.ExpressionNode;
import parser.ast.TrivalNode;
import parser.ast.UnaryOpNode;
import parser.lrparser.Action;
import parser.lrparser.Actions;
import parser.lrparser.ReduceAction;
import parser.lrparser.ShiftAction;
import parser.lrparser.State;

public class LrTableBuilder {

    /**
     * One row per state and one column per AstType, where a column's index equals that constant's
     * ordinal. 0 means accept, -1 error, 1 to 255 shift to that state, and 256 or more reduce by
     * rule id - 256; for example, 260 selects reduceActions[4].
     */
    private static final int[][] actionGotoTable = new int[][] {
        {5,4,7,8,-1,-1,-1,-1,6,-1,-1,-1,1,2,3,-1,-1},
        {-1,-1,9,10,-1,-1,-1,-1,-1,-1,0,-1,-1,-1,-1,-1,-1},
        {-1,-1,260,260,11,-1,-1,-1,-1,260,260,-1,-1,-1,-1,-1,-1},
        {-1,-1,264,264,264,-1,-1,-1,-1,264,264,-1,-1,-1,-1,-1,-1},
        {-1,-1,266,266,266,-1,-1,13,-1,266,266,-1,-1,-1,-1,12,-1},
        {-1,-1,269,269,269,-1,-1,-1,-1,269,269,-1,-1,-1,-1,-1,-1},
        {5,4,7,8,-1,-1,-1,-1,6,-1,-1,-1,14,2,3,-1,-1},
        {17,4,18,19,-1,-1,-1,-1,6,-1,-1,-1,-1,15,16,-1,-1},
        {22,4,18,19,-1,-1,-1,-1,6,-1,-1,-1,-1,20,21,-1,-1},
        {5,4,18,19,-1,-1,-1,-1,6,-1,-1,-1,-1,23,3,-1,-1},
        {5,4,18,19,-1,-1,-1,-1,6,-1,-1,-1,-1,24,3,-1,-1},
        {5,4,26,27,-1,-1,-1,-1,6,-1,-1,-1,-1,-1,25,-1,-1},
        {-1,-1,265,265,265,-1,-1,-1,-1,265,265,-1,-1,-1,-1,-1,-1},
        {28,-1,29,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1},
        {-1,-1,9,10,-1,-1,-1,-1,-1,30,-1,-1,-1,-1,-1,-1,-1},
        {-1,-1,258,258,11,-1,-1,-1,-1,258,258,-1,-1,-1,-1,-1,-1},
        {-1,-1,264,264,264,-1,-1,-1,-1,264,264,-1,-1,-1,-1,-1,-1},
        {-1,-1,269,269,269,-1,-1,-1,-1,269,269,-1,-1,-1,-1,-1,-1},
        {17,4,26,27,-1,-1,-1,-1,6,-1,-1,-1,-1,-1,31,-1,-1},
        {22,4,26,27,-1,-1,-1,-1,6,-1,-1,-1,-1,-1,32,-1,-1},
        {-1,-1,259,259,11,-1,-1,-1,-1,259,259,-1,-1,-1,-1,-1,-1},
        {-1,-1,264,264,264,-1,-1,-1,-1,264,264,-1,-1,-1,-1,-1,-1},
        {-1,-1,269,269,269,-1,-1,-1,-1,269,269,-1,-1,-1,-1,-1,-1},
        {-1,-1,256,256,11,-1,-1,-1,-1,256,256,-1,-1,-1,-1,-1,-1},
        {-1,-1,257,257,11,-1,-1,-1,-1,257,257,-1,-1,-1,-1,-1,-1},
        {-1,-1,261,261,261,-1,-1,-1,-1,261,261,-1,-1,-1,-1,-1,-1},
        {33,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1},
        {34,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1},
        {-1,-1,273,273,273,-1,-1,-1,-1,273,273,-1,-1,-1,-1,-1,-1},
        {35,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1},
        {-1,-1,271,271,271,-1,-1,13,-1,271,271,-1,-1,-1,-1,36,-1},
        {-1,-1,262,262,262,-1,-1,-1,-1,262,262,-1,-1,-1,-1,-1,-1},
        {-1,-1,263,263,263,-1,-1,-1,-1,263,263,-1,-1,-1,-1,-1,-1},
        {-1,-1,267,267,267,-1,-1,-1,-1,267,267,-1,-1,-1,-1,-1,-1},
        {-1,-1,268,268,268,-1,-1,-1,-1,268,268,-1,-1,-1,-1,-1,-1},
        {-1,-1,272,272,272,-1,-1,-1,-1,272,272,-1,-1,-1,-1,-1,-1},
        {-1,-1,270,270,270,-1,-1,-1,-1,270,270,-1,-1,-1,-1,-1,-1}
    };

    /**
     * Sets the length of states and shiftActions and must equal the table's row count.
     */
    public static final int stateSize = 37;
    /**
     * Eighteen rules, so reduce ids run from 256 to 273.
     */
    public static final int rulesSize = 18;

    public static final State[] states = new State[stateSize];
    public static final ReduceAction[] reduceActions = new ReduceAction[rulesSize];
    /**
     * Entry i is built from states[i]; table entries below 256 index this array directly.
     */
    public static final ShiftAction[] shiftActions = new ShiftAction[stateSize];

    /**
     * Calling this static method first triggers class initialization, so the static block has
     * already filled shiftActions and reduceActions.
     */
    public static State buildTable() {
        for (int i = 0; i < stateSize; ++i) {

            ArrayList<Action> actions = new ArrayList<>();
            for (AstType t : AstType.values()) {
                // Columns are read by ordinal, so adding or reordering AstType constants needs a
                // matching table change; an eighteenth constant would read past the end of each
                // row.
                int actionId = actionGotoTable[i][t.ordinal()];

                if (actionId == 0)
                    actions.add(Actions.ACCEPT);
                else if (actionId == -1)
                    actions.add(Actions.ERROR);
                else if (actionId < 256)
                    actions.add(shiftActions[actionId]);
                else
                    actions.add(reduceActions[actionId - 256]); // ids from 256 up index the reduce rules
            }

            states[i].setActions(actions);
        }

        return states[0];
    }

    static {
        // States must exist before the loop below wraps them in ShiftActions.
        for (int i = 0; i < stateSize; ++i)
            states[i] = new State();

        // Each lambda builds a node from the list c, reading only positions below the int that
        // follows it; here positions 0 and 2 become the operands, and position 1 between them is
        // left unread.
        reduceActions[0] = new ReduceAction(c -> BinaryOpNode.Add(AstType.EXPR, c.get(0), c.get(2)), 3);
        reduceActions[1] = new ReduceAction(c -> BinaryOpNode.Sub(AstType.EXPR, c.get(0), c.get(2)), 3);
        // Two-symbol rules read only position 1. Pro keeps the value and Neg negates it.
        reduceActions[2] = new ReduceAction(c -> UnaryOpNode.Pro(AstType.EXPR, c.get(1)), 2);
        reduceActions[3] = new ReduceAction(c -> UnaryOpNode.Neg(AstType.EXPR, c.get(1)), 2);
        // Single-symbol rules wrap the child in a TrivalNode retagged as EXPR; the cast throws
        // ClassCastException if that child is not an ExpressionNode.
        reduceActions[4] = new ReduceAction(c -> new TrivalNode(AstType.EXPR, (ExpressionNode) c.get(0)), 1);
        reduceActions[5] = new ReduceAction(c -> BinaryOpNode.Mul(AstType.TERM, c.get(0), c.get(2)), 3);
        reduceActions[6] = new ReduceAction(c -> UnaryOpNode.Pro(AstType.TERM, c.get(1)), 2);
        reduceActions[7] = new ReduceAction(c -> UnaryOpNode.Neg(AstType.TERM, c.get(1)), 2);
        reduceActions[8] = new ReduceAction(c -> new TrivalNode(AstType.TERM, (ExpressionNode) c.get(0)), 1);
        // Unlike rule 14, this power rule reads the adjacent positions 0 and 1 of a two-symbol
        // list.
        reduceActions[9] = new ReduceAction(c -> BinaryOpNode.Pow(AstType.FACTOR, c.get(0), c.get(1)), 2);
        reduceActions[10] = new ReduceAction(c -> new TrivalNode(AstType.FACTOR, (ExpressionNode) c.get(0)), 1);
        reduceActions[11] = new ReduceAction(c -> UnaryOpNode.Pro(AstType.FACTOR, c.get(1)), 2);
        reduceActions[12] = new ReduceAction(c -> UnaryOpNode.Neg(AstType.FACTOR, c.get(1)), 2);
        reduceActions[13] = new ReduceAction(c -> new TrivalNode(AstType.FACTOR, (ExpressionNode) c.get(0)), 1);
        // Four symbols: the left operand of pow is at position 1 and the right at 3.
        reduceActions[14] = new ReduceAction(c -> BinaryOpNode.Pow(AstType.FACTOR, c.get(1), c.get(3)), 4);
        // An identity unary node around the middle of three symbols, built directly instead of
        // through Pro.
        reduceActions[15] = new ReduceAction(c -> new UnaryOpNode(AstType.FACTOR, (ExpressionNode) c.get(1), e -> e), 3);
        reduceActions[16] = new ReduceAction(c -> UnaryOpNode.Pro(AstType.EXPONENT, c.get(2)), 3);
        reduceActions[17] = new ReduceAction(c -> new UnaryOpNode(AstType.EXPONENT, (ExpressionNode) c.get(1), e -> e), 2);

        // ShiftAction i is given states[i], the same object buildTable later sets actions on.
        for (int i = 0; i < stateSize; ++i)
            shiftActions[i] = new ShiftAction(states[i]);
    }

}
