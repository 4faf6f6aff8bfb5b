/*
 * Captures List<? extends PaxLocalDocContentHistory> as a Gson TypeToken for generic list
 * conversion.
 */
package app.dao;

import com.google.gson.reflect.TypeToken;
import com.mobile.shannon.pax.entity.doc.PaxLocalDocContentHistory;

import java.util.List;

public final class DocHistoryListToken extends TypeToken<List<? extends PaxLocalDocContentHistory>> {
}
