package app.node;

import org.commonmark.node.CustomBlock;

import app.dao.LocalDocContentDao;

/**
 * Base of the app's own markdown nodes; the markdown visitor reaches them through accept.
 */
public abstract class ListNode extends CustomBlock {
    public abstract void accept(LocalDocContentDao visitor);
}
