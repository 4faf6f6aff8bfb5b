package app.dao;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token for a list of objects.
 */
public final class NestedStringListToken extends TypeToken<List<? extends List<? extends String>>> {
}
