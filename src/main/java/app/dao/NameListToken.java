/*
 * Captures List<? extends String> as a Gson TypeToken for generic list conversion.
 */
package app.dao;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class NameListToken extends TypeToken<List<? extends String>> {
}
