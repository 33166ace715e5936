package parser.lrparser;

import parser.ast.Node;

/**
 * Shown implementations either return true or throw.
 */
public interface Action {
    /**
     * 行为会根据状态实现
     *
     * @param parser Parser对象
     * @return 是否不需要再读取新字符
     */
    boolean handle(Parser parser, Node input);
}
