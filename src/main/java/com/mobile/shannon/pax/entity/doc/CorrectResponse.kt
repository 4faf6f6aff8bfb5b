/*
 * Models a nested JSON reply that Gson maps through the SerializedName keys: a list of corrected
 * sentences, each holding its own revisions. Every field is nullable, so callers must check each
 * level before using it.
 */
package com.mobile.shannon.pax.entity.doc

import com.google.gson.annotations.SerializedName

data class CorrectResponse(
    @SerializedName("corrected_sentences")
    val correctedSentences: List<CorrectedSentence>?
) {
    /**
     * sentStart and sentLength are nullable Ints, so a missing span comes back as null, not zero.
     */
    data class CorrectedSentence(
        @SerializedName("corrected_sent")
        val correctedSent: String?,
        val revisions: List<Revision>?,
        @SerializedName("sent_length")
        val sentLength: Int?,
        @SerializedName("sent_start")
        val sentStart: Int?,
        @SerializedName("source_sent")
        val sourceSent: String?
    ) {
        /**
         * correction is a nullable list of nullable strings, so both the list and each entry can
         * be null.
         */
        data class Revision(
            val correction: List<String?>?,
            @SerializedName("edit_type")
            val editType: String?,
            @SerializedName("error_desc")
            val errorDesc: String?,
            @SerializedName("error_type")
            val errorType: String?,
            val length: Int?,
            val position: Int?
        )
    }
}
