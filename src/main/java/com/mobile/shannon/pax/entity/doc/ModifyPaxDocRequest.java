/*
 * A mutable body for a document-modification request, filled through setters. Every field is
 * nullable, so a request can carry only some values and leave the rest unset.
 */
package com.mobile.shannon.pax.entity.doc;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Modify pax doc request.
 */
public final class ModifyPaxDocRequest {

    /**
     * Apart from updateTime, no field here has a SerializedName, so Gson keys each one by its Java
     * name, for example paxID.
     */
    private Long paxID;

    private Long usn;

    private String name;

    private String content;

    private Long parent;

    /**
     * A list of field names held by reference: the setter stores the caller's list as it is, so
     * later changes to that list show here.
     */
    private List<String> fields;

    @SerializedName("update_time")
    private Long updateTime;

    public final Long getPaxID() {
        return paxID;
    }

    public final void setPaxID(Long paxID) {
        this.paxID = paxID;
    }

    public final Long getUsn() {
        return usn;
    }

    public final void setUsn(Long usn) {
        this.usn = usn;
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

    public final Long getParent() {
        return parent;
    }

    public final void setParent(Long parent) {
        this.parent = parent;
    }

    public final List<String> getFields() {
        return fields;
    }

    public final void setFields(List<String> fields) {
        this.fields = fields;
    }

    public final Long getUpdateTime() {
        return updateTime;
    }

    public final void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
