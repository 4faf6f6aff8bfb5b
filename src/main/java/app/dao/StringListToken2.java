/*
 * Captures List<? extends String> as a Gson TypeToken for generic list conversion.
 */
package app.dao;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListToken2 extends TypeToken<List<? extends String>> {
}
