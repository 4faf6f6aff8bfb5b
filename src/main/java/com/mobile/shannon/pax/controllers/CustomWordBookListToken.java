/*
 * Gson type token that keeps the generic type List<? extends CustomWordBook> available at runtime
 * for deserializing lists.
 */
package com.mobile.shannon.pax.controllers;

import com.google.gson.reflect.TypeToken;
import com.mobile.shannon.pax.entity.word.CustomWordBook;

import java.util.List;

public final class CustomWordBookListToken extends TypeToken<List<? extends CustomWordBook>> {
}
