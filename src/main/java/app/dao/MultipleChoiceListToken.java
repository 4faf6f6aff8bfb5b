package app.dao;

import com.google.gson.reflect.TypeToken;
import com.mobile.shannon.pax.entity.exam.MultipleChoiceQuestionEntity;

import java.util.List;

/**
 * Gson type token for a list of objects.
 */
public final class MultipleChoiceListToken extends TypeToken<List<? extends MultipleChoiceQuestionEntity>> {
}
