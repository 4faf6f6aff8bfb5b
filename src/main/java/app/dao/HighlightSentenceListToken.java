package app.dao;

import com.google.gson.reflect.TypeToken;
import com.mobile.shannon.pax.entity.exam.ReadingComprehensionHighlightSentence;

import java.util.List;

/**
 * Gson type token for a list of objects.
 */
public final class HighlightSentenceListToken extends TypeToken<List<? extends ReadingComprehensionHighlightSentence>> {
}
