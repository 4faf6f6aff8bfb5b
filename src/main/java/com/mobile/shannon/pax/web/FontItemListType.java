/*
 * Captures the generic type List<? extends FontItem> so Gson can deserialize font lists despite
 * type erasure.
 */
package com.mobile.shannon.pax.web;

import com.google.gson.reflect.TypeToken;
import com.mobile.shannon.pax.entity.resource.FontItem;

import java.util.List;

public final class FontItemListType extends TypeToken<List<? extends FontItem>> {
}
