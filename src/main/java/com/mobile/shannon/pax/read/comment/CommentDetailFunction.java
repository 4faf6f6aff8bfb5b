/*
 * Builds two values for the comment detail screen, chosen by type: 0 inflates the layout into its
 * view binding, and any other value reads the comment passed in the launching intent. Results are
 * returned as Object, so the caller casts them by type code.
 */
package com.mobile.shannon.pax.read.comment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityCommentDetailBinding;
import com.mobile.shannon.pax.entity.notification.CommentDetail;

import java.io.Serializable;

public final class CommentDetailFunction implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final CommentDetailActivity activity;

    public CommentDetailFunction(CommentDetailActivity commentDetailActivity, int type) {
        this.type = type;
        this.activity = commentDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CommentDetailActivity commentDetailActivity = this.activity;
        switch (this.type) {
            case 0: {
                int initialPage = CommentDetailActivity.INITIAL_PAGE;
                View inflate = commentDetailActivity.getLayoutInflater().inflate(R.layout.activity_comment_detail, (ViewGroup) null, false);
                // viewId is updated before each lookup, so the exception below names the first
                // required view that is missing; the back button is checked before the list.
                int viewId = R.id.mBackBtn;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mBackBtn);
                if (imageView != null) {
                    viewId = R.id.mList;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.mList);
                    if (recyclerView != null) {
                        return new ActivityCommentDetailBinding((LinearLayout) inflate, imageView, recyclerView);
                    }
                }
                // Both the back button and the list must exist; if either is absent the screen
                // fails here instead of building a partial binding.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
            }
            default: {
                int initialPage = CommentDetailActivity.INITIAL_PAGE;
                Serializable serializableExtra = commentDetailActivity.getIntent().getSerializableExtra("comment_data");
                // Returns null both when the extra is missing and when it holds some other
                // Serializable type, since instanceof is false for null.
                if (serializableExtra instanceof CommentDetail) {
                    return (CommentDetail) serializableExtra;
                }
                return null;
            }
        }
    }
}
