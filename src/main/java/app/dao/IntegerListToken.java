/*
 * Captures List<? extends Integer> as a Gson TypeToken for generic list conversion.
 */
package app.dao;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class IntegerListToken extends TypeToken<List<? extends Integer>> {
}
