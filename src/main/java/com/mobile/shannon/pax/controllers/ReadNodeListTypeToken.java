/*
 * Gson TypeToken that captures the generic type List<? extends ReadResponse.ReadNode> for JSON
 * conversion.
 */
package com.mobile.shannon.pax.controllers;

import com.google.gson.reflect.TypeToken;
import com.mobile.shannon.pax.entity.read.ReadResponse;

import java.util.List;

public final class ReadNodeListTypeToken extends TypeToken<List<? extends ReadResponse.ReadNode>> {
}
