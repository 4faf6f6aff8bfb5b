/*
 * Block node holding the collected source of a math block; accept hands it to the visitor's
 * dispatch.
 */
package app.ui.markdown;

import androidx.annotation.NonNull;

import app.dao.LocalDocContentDao;
import app.node.BlockNode;

public final class TextNode extends BlockNode {
    public String text;

    @Override
    public final void accept(@NonNull LocalDocContentDao visitor) {
        visitor.dispatch(this);
    }
}
