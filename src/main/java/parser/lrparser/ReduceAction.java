/*
 * Replaces the top rhsSize stack entries with one node built by the producer, then feeds that node
 * and the pending input back into the parser.
 */
package parser.lrparser;

import java.util.ArrayList;
import java.util.Collections;

import parser.ast.Node;

public class ReduceAction implements Action {
    /**
     * 数值推导过程
     */
    private AstProducer producer;
    /**
     * 生产式右边的列表长度(决定弹出多少个状态)
     */
    private int rhsSize;

    public ReduceAction(AstProducer producer, int rhsSize) {
        this.producer = producer;
        this.rhsSize = rhsSize;
    }

    @Override
    public boolean handle(Parser parser, Node input) {
        var rhs = new ArrayList<Node>(rhsSize);
        for (int i = rhsSize - 1; i >= 0; i--) {
            rhs.add(parser.pop());
        }
        // Pops come off newest first, so reversing restores source order: for E + T the pops give
        // T, +, E and the list becomes E, +, T.
        Collections.reverse(rhs);

        var lhs = producer.apply(rhs);

        // 立刻解析ast节点和当前输入字符
        parser.parse(lhs);
        // The same input is parsed again after the reduced node, so one input can cause several
        // reductions in a row.
        parser.parse(input);

        return true;
    }
}
