/*
 * Adds to a comment the comment it answers, read from the reply_to_comment key.
 */
package com.mobile.shannon.pax.entity.comment;

import com.google.gson.annotations.SerializedName;

public final class CommentReplyEntity extends CommentEntity {

    /**
     * Typed as the base class, so Gson parses the parent without its own reply_to_comment link.
     */
    @SerializedName("reply_to_comment")
    private final CommentEntity parentComment;

    public CommentReplyEntity(int id, String content, long uid, String username, String figureUrl, long createTime, int replyCount, int likeCount, boolean isLike, CommentEntity parentComment) {
        super(id, content, uid, username, figureUrl, createTime, replyCount, likeCount, isLike);
        this.parentComment = parentComment;
    }

    public final CommentEntity getParentComment() {
        return this.parentComment;
    }
}
