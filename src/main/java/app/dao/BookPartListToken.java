/*
 * Captures List<? extends BookPart> as a Gson TypeToken for generic list conversion.
 */
package app.dao;

import com.google.gson.reflect.TypeToken;
import com.mobile.shannon.pax.entity.read.BookPart;

import java.util.List;

public final class BookPartListToken extends TypeToken<List<? extends BookPart>> {
}
