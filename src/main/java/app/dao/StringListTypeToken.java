/*
 * Captures the string-list generic type so Gson can deserialize JSON arrays.
 */
package app.dao;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
