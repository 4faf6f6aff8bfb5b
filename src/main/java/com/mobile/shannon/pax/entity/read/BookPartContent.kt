/*
 * Room entity for book_part_content_table that stores text content keyed by a string id.
 */
package com.mobile.shannon.pax.entity.read

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "book_part_content_table"
)
data class BookPartContent constructor(

    @PrimaryKey
    val id: String,

    val content: String

)
