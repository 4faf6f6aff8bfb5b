/*
 * Click handler that starts the user activity for the author uid of the comment captured at
 * construction.
 */
package com.mobile.shannon.pax.read;

import android.content.Context;
import android.view.View;

import com.mobile.shannon.pax.entity.comment.CommentEntity;

import app.router.UserNavigator;

public final class CommentUserClickListener implements View.OnClickListener {
    public final int type;
    public final Context context;
    /**
     * Fixed when the listener is created, so each listener stays bound to one comment.
     */
    public final CommentEntity entity;

    public CommentUserClickListener(Context context2, CommentEntity commentEntity, int i) {
        this.type = i;
        this.context = context2;
        this.entity = commentEntity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        CommentEntity commentEntity = this.entity;
        Context context2 = this.context;
        // Both branches do the same thing, so the type value has no effect.
        switch (i) {
            case 0:
                UserNavigator.INSTANCE.startUserActivity(context2, commentEntity.getUid());
                return;
            default:
                UserNavigator.INSTANCE.startUserActivity(context2, commentEntity.getUid());
                return;
        }
    }
}
