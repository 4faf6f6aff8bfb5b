package app.dao;

import com.google.gson.reflect.TypeToken;
import com.mobile.shannon.pax.entity.exam.ListeningNode;

import java.util.List;

/**
 * Gson type token for a list of objects.
 */
public final class ListeningNodeListToken extends TypeToken<List<? extends ListeningNode>> {
}
