package app.node;

/**
 * Base of the app's own markdown nodes that a block parser builds.
 */
public abstract class BlockNode extends ListNode {
}
