/*
 * Predicate that compares a given comment's id with the id of a stored comment; both type branches
 * do the same thing.
 */
package com.mobile.shannon.pax.read.bookread;

import com.mobile.shannon.pax.entity.comment.CommentEntity;

import kotlin.jvm.functions.Function1;

public final class CommentIdMatcher implements Function1 {

    public final int type;
    public final CommentEntity entity;

    public CommentIdMatcher(CommentEntity commentEntity, int type) {
        this.type = type;
        this.entity = commentEntity;
    }

    // Tells whether the given comment has the same id as the stored one
    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        CommentEntity entity = this.entity;
        CommentEntity commentEntity = (CommentEntity) obj;
        switch (type) {
            case 0: {
                int noFlag = BookReadBaseActivity.NO_FLAG;
                // A null stored entity yields false for every input; otherwise the input must be a
                // non-null CommentEntity. For example, stored id 7 and input id 7 give true.
                return entity != null && commentEntity.getId() == entity.getId() ? true : z;
            }
            default:
                return entity != null && commentEntity.getId() == entity.getId() ? true : z;
        }
    }
}
