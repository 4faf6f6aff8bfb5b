/*
 * Captures the nested string-list generic type so Gson can deserialize it.
 */
package app.dao;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListListTypeToken extends TypeToken<List<? extends List<? extends String>>> {
}
