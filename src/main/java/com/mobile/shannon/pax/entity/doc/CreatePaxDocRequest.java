/*
 * Holds the fields of a document-creation request for Gson mapping. Callers fill it through
 * setters, and the instance can be reused or changed before it is sent. Every field is a boxed or
 * reference type, so any of them can stay null when a request does not need it.
 */
package com.mobile.shannon.pax.entity.doc;

import com.google.gson.annotations.SerializedName;

/**
 * Create pax doc request.
 */
public final class CreatePaxDocRequest {

    /**
     * A boxed Long, so it can be left null; with Gson's default settings a null field is left out
     * of the JSON entirely.
     */
    private Long parent;

    private Long size;

    private Integer type;

    private String name;

    private String content;

    /**
     * Typed as Object, so when Gson serializes this request it writes whatever object is set here
     * using that object's runtime fields.
     */
    private Object metadata;

    /**
     * Written under the key create_time instead of the field name; update_time, discover_type and
     * discover_id follow the same pattern.
     */
    @SerializedName("create_time")
    private Long createTime;

    @SerializedName("update_time")
    private Long updateTime;

    @SerializedName("discover_type")
    private String discoverType;

    /**
     * The JSON key is discover_id, while the Java property keeps the spelling discoverID.
     */
    @SerializedName("discover_id")
    private String discoverID;

    public final Long getParent() {
        return parent;
    }

    public final void setParent(Long parent) {
        this.parent = parent;
    }

    public final Long getSize() {
        return size;
    }

    public final void setSize(Long size) {
        this.size = size;
    }

    public final Integer getType() {
        return type;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getContent() {
        return content;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final Object getMetadata() {
        return metadata;
    }

    public final void setMetadata(Object metadata) {
        this.metadata = metadata;
    }

    public final Long getCreateTime() {
        return createTime;
    }

    public final void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public final Long getUpdateTime() {
        return updateTime;
    }

    public final void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public final String getDiscoverType() {
        return discoverType;
    }

    public final void setDiscoverType(String discoverType) {
        this.discoverType = discoverType;
    }

    public final String getDiscoverID() {
        return discoverID;
    }

    public final void setDiscoverID(String discoverID) {
        this.discoverID = discoverID;
    }
}
