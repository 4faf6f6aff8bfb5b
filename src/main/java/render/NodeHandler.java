package render;

import app.dao.LocalDocContentDao;
import markdown.MarkdownNode;

/**
 * Renders one kind of markdown node through the visitor.
 */
public interface NodeHandler<N extends MarkdownNode> {
    void visit(LocalDocContentDao visitor, N node);
}
