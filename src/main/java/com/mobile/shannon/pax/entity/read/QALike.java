/*
 * Interface for an item that exposes a mark's content, its source text and title, an image URL,
 * ids and replies. Extending MultiItemEntity from BaseRecyclerViewAdapterHelper lets an
 * implementing item sit in that library's multi-type lists. Most getters are nullable, so callers
 * must handle missing values.
 */
package com.mobile.shannon.pax.entity.read;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract interface QALike extends MultiItemEntity {

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.String figureUrl();

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.String markContent();

    /**
     * readMarkId is the only id returned as a primitive int, so unlike readId and replyId it can
     * never be null.
     */
    public abstract int readMarkId();

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.String readType();

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.String originContent();

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.String readId();

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Integer replyId();

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Integer replyCount();

    /**
     * Null or empty when no replies are loaded.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract List<ReadMarkReply> replyList();

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.String originTitle();

    /**
     * uid returns a boxed Long with no nullness annotation, so a null can reach callers.
     */
    public abstract java.lang.Long uid();
}
