/*
 * Gson TypeToken subclass whose supertype captures List of WordTranslationEntity, so the generic
 * element type is kept when parsing at runtime.
 */
package com.mobile.shannon.pax.controllers;

import com.google.gson.reflect.TypeToken;
import com.mobile.shannon.pax.entity.dictionary.WordTranslationEntity;

import java.util.List;

public final class WordTranslationListToken extends TypeToken<List<? extends WordTranslationEntity>> {
}
