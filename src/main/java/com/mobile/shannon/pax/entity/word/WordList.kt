/*
 * Room entity keyed by an integer id in word_list_table; the words list is stored through the type
 * converters on ShareHelper.
 */
package com.mobile.shannon.pax.entity.word

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.mobile.shannon.pax.share.ShareHelper

@Entity(tableName = "word_list_table")
@TypeConverters(ShareHelper::class)
data class WordList(
        @PrimaryKey
        val id: Int,
        val words: List<String>
)
