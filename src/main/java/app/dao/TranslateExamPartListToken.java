package app.dao;

import com.google.gson.reflect.TypeToken;
import com.mobile.shannon.pax.entity.exam.TranslateExamPartInfo;

import java.util.List;

/**
 * Gson type token for a list of objects.
 */
public final class TranslateExamPartListToken extends TypeToken<List<? extends TranslateExamPartInfo>> {
}
