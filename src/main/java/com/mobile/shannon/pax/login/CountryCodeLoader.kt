/*
 * Loads the country calling-code list from the bundled asset country_code_json and parses the
 * whole text with Gson as a list of CountryCodeEntity. The result replaces LoginUtils.countryList.
 */
package com.mobile.shannon.pax.login

import com.mobile.shannon.pax.entity.resource.CountryCodeEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * 区号类加载
 */
class CountryCodeLoader {
    /**
     * 加载所有的国家区号
     */
    fun loadCountryCodes() {
        val gson = Gson()
        val json = StringBuilder()
        try {
            val reader = BufferedReader(
                InputStreamReader(com.mobile.shannon.pax.PaxApplication.instance.assets.open("country_code_json"))
            )
            // Lines are appended with no separators, which JSON does not need.
            var line: String? = reader.readLine()
            while (line != null) {
                json.append(line)
                line = reader.readLine()
            }
        } catch (exception: IOException) {
            // A failed open or read only prints the stack trace; parsing still runs on whatever
            // text was gathered, possibly none.
            exception.printStackTrace()
        }
        // TypeToken keeps the generic element type, so the result is a list of CountryCodeEntity
        // rather than raw maps.
        LoginUtils.countryList = gson.fromJson(json.toString(), object :
            TypeToken<MutableList<CountryCodeEntity>>() {}.type)
    }
}
