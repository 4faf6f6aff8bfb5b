/*
 * Captures List<? extends SegmentationInfo> as a Gson TypeToken for generic list conversion.
 */
package app.dao;

import com.google.gson.reflect.TypeToken;
import com.mobile.shannon.pax.widget.getwordtextview.SegmentationInfo;

import java.util.List;

public final class GetWordListToken extends TypeToken<List<? extends SegmentationInfo>> {
}
