/*
 * Carries an optional word and the sentence it came from, and can be written to a Parcel so it can
 * travel in Android intents or bundles.
 */
package com.mobile.shannon.pax.entity.dictionary

import android.os.Parcel
import android.os.Parcelable

data class WordWithSentenceInfo(
    val word: String?,
    val sentence: String?
) : Parcelable {
    /**
     * Reads the two strings in the same order that writeToParcel writes them; changing only one of
     * the two orders would swap word and sentence.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(word)
        parcel.writeString(sentence)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<WordWithSentenceInfo> {
        override fun createFromParcel(parcel: Parcel): WordWithSentenceInfo {
            return WordWithSentenceInfo(parcel)
        }

        override fun newArray(size: Int): Array<WordWithSentenceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
