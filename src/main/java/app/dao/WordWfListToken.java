package app.dao;

import com.google.gson.reflect.TypeToken;
import com.mobile.shannon.pax.entity.dictionary.WordEntity;

import java.util.List;

/**
 * Gson type token for a list of objects.
 */
public final class WordWfListToken extends TypeToken<List<? extends WordEntity.Basic.Wf>> {
}
