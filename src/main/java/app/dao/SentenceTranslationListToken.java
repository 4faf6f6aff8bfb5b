package app.dao;

import com.google.gson.reflect.TypeToken;
import com.mobile.shannon.pax.entity.dictionary.SentenceTranslation;

import java.util.List;

/**
 * Gson type token for a list of objects.
 */
public final class SentenceTranslationListToken extends TypeToken<List<? extends SentenceTranslation>> {
}
