/*
 * Captures the generic type List<? extends PaxDoc> in a subclass, so Gson can read JSON arrays as
 * lists of PaxDoc.
 */
package com.mobile.shannon.pax.controllers;

import com.google.gson.reflect.TypeToken;
import com.mobile.shannon.pax.entity.file.common.PaxDoc;

import java.util.List;

public final class PaxDocListTypeToken extends TypeToken<List<? extends PaxDoc>> {
}
