package app.node;

import app.dao.LocalDocContentDao;
import markdown.MarkdownNode;

/**
 * Base of the app's own markdown nodes; the markdown visitor reaches them through accept.
 */
public abstract class ListNode extends MarkdownNode {
    public abstract void accept(LocalDocContentDao visitor);
}
