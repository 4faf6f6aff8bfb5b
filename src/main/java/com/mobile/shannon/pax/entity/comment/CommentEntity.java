/*
 * Holds one comment as mapped from JSON by Gson, where SerializedName ties the snake_case keys to
 * fields. Identity, author and text are fixed at construction, while reply count, like count and
 * the like flag can be changed afterwards through setters.
 */
package com.mobile.shannon.pax.entity.comment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CommentEntity implements Serializable {

    private final int id;

    private final String content;

    private final long uid;

    private final String username;

    @SerializedName("figure_url")
    private final String figureUrl;

    /**
     * Read from the created_at key as a whole number; the class does no conversion on it.
     */
    @SerializedName("created_at")
    private final long createTime;

    @SerializedName("reply_count")
    private int replyCount;

    @SerializedName("like_count")
    private int likeCount;

    @SerializedName("is_like")
    private boolean isLike;

    public CommentEntity(int id, String content, long uid, String username, String figureUrl, long createTime, int replyCount, int likeCount, boolean isLike) {
        this.id = id;
        this.content = content;
        this.uid = uid;
        this.username = username;
        this.figureUrl = figureUrl;
        this.createTime = createTime;
        this.replyCount = replyCount;
        this.likeCount = likeCount;
        this.isLike = isLike;
    }

    public final String getContent() {
        return this.content;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final String getFigureUrl() {
        return this.figureUrl;
    }

    public final int getId() {
        return this.id;
    }

    public final int getLikeCount() {
        return this.likeCount;
    }

    public final int getReplyCount() {
        return this.replyCount;
    }

    public final long getUid() {
        return this.uid;
    }

    public final String getUsername() {
        return this.username;
    }

    public final boolean isLike() {
        return this.isLike;
    }

    /**
     * Changes only the flag; likeCount is not adjusted, so toggling a like needs a matching
     * setLikeCount call.
     */
    public final void setLike(boolean isLike) {
        this.isLike = isLike;
    }

    public final void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public final void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    // ids of the users who reported this comment
    private List<Long> reports;

    /**
     * Nothing in this class assigns the list, so it is null unless Gson fills a reports key during
     * parsing.
     */
    public final List<Long> getReports() {
        return reports;
    }
}
