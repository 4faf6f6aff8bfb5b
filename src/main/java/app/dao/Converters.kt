package app.dao

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Room type converters for list columns: an empty list is stored as "", any other list as its
 * JSON text, and a blank column reads back as an empty list.
 */
class Converters {
    @TypeConverter
    fun fromStringList(list: List<String>?): String = if (list.isNullOrEmpty()) "" else Gson().toJson(list)

    @TypeConverter
    fun toStringList(json: String?): List<String> =
        if (json.isNullOrBlank()) emptyList() else Gson().fromJson(json, StringListToken2().type)
}
