package parser.lrparser;

import java.util.ArrayList;
import java.util.function.Function;

import parser.ast.Node;

/**
 * 由于在解析中可能存在一次性归约多个符号的情况，因此我们再抽象一个层级，用于构建生产式的左边，并输出AST节点
 */
@FunctionalInterface
public interface AstProducer extends Function<ArrayList<Node>, Node> {
    /**
     * 根据生产式的右边输出AST节点
     *
     * @param subTokens 按顺序的树节点列表
     *
     * @return 输出的最终AST节点
     */
    @Override
    Node apply(ArrayList<Node> subTokens);
}
