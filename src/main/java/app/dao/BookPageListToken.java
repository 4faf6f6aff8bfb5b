/*
 * Captures List<? extends BookPage> as a Gson TypeToken for generic list conversion.
 */
package app.dao;

import com.google.gson.reflect.TypeToken;
import com.mobile.shannon.pax.entity.read.BookPage;

import java.util.List;

public final class BookPageListToken extends TypeToken<List<? extends BookPage>> {
}
