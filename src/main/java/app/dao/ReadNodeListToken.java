package app.dao;

import com.google.gson.reflect.TypeToken;
import com.mobile.shannon.pax.entity.read.ReadResponse;

import java.util.List;

/**
 * Gson type token for a list of objects.
 */
public final class ReadNodeListToken extends TypeToken<List<? extends ReadResponse.ReadNode>> {
}
