package markdown;

import app.dao.LocalDocContentDao;

/**
 * Node of the app's own markdown tree; siblings and children are linked through the public fields.
 */
public abstract class MarkdownNode {
    public MarkdownNode firstChild;
    public MarkdownNode next;

    public abstract void accept(LocalDocContentDao visitor);
}
