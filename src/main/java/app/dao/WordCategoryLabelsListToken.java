package app.dao;

import com.google.gson.reflect.TypeToken;
import com.mobile.shannon.pax.entity.read.WordCategoryLabels;

import java.util.List;

/**
 * Gson type token for a list of objects.
 */
public final class WordCategoryLabelsListToken extends TypeToken<List<? extends WordCategoryLabels>> {
}
