/*
 * Gson type token that keeps the list-of-country-code-entities type readable at runtime.
 */
package com.mobile.shannon.pax.login;

import com.google.gson.reflect.TypeToken;
import com.mobile.shannon.pax.entity.resource.CountryCodeEntity;

import java.util.List;

public final class CountryCodeListTypeToken extends TypeToken<List<? extends CountryCodeEntity>> {
}
