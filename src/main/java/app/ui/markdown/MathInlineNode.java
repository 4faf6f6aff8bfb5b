/*
 * Inline node holding the source of a formula found between double dollar signs; accept hands it
 * to the visitor's dispatch.
 */
package app.ui.markdown;

import androidx.annotation.NonNull;

import app.dao.LocalDocContentDao;
import app.node.ListNode;

public final class MathInlineNode extends ListNode {
    public String text;

    @Override
    public final void accept(@NonNull LocalDocContentDao visitor) {
        visitor.dispatch(this);
    }
}
