/*
 * A PaxFileMetadata whose text getters all return empty strings and whose two time getters return
 * -1L. Its share methods hold no state of their own and defer to the interface's DefaultImpls
 * helpers, passing this object in.
 */
package com.mobile.shannon.pax.entity.file;

import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata;

public final class UnknownFile implements PaxFileMetadata {

    public UnknownFile() {
        super();
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String id() {
        return "";
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String title() {
        return "";
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String desc() {
        return "";
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String image() {
        return "";
    }

    @java.lang.Override()
    public long createTime() {
        // Both times are the negative value -1L rather than 0, so they never match a real creation
        // or update time.
        return -1L;
    }

    @java.lang.Override()
    public long updateTime() {
        return -1L;
    }

    @java.lang.Override()
    public boolean isShare() {
        // Share state is not overridden here; each share method hands this object to the matching
        // DefaultImpls helper, which supplies the interface's default behaviour.
        return PaxFileMetadata.DefaultImpls.isShare(this);
    }

    @java.lang.Override()
    public void setShareStatus(boolean isShare, java.lang.String shareUrl) {
        PaxFileMetadata.DefaultImpls.setShareStatus(this, isShare, shareUrl);
    }

    @java.lang.Override()
    public java.lang.String shareUrl() {
        return PaxFileMetadata.DefaultImpls.shareUrl(this);
    }
}
