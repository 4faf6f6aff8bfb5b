package app.dao;

import com.google.gson.reflect.TypeToken;
import com.mobile.shannon.pax.entity.exam.PassageCorrectionPartInfo;

import java.util.List;

/**
 * Gson type token for a list of objects.
 */
public final class PassageCorrectionListToken extends TypeToken<List<? extends PassageCorrectionPartInfo>> {
}
