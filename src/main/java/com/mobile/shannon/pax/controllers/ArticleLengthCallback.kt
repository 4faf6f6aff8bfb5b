/*
 * Turns an OkHttp callback into a String result for a suspended caller, and each branch of
 * onResponse and onFailure resumes the continuation once. A non-empty wordCountTip read from the
 * JSON body is stored in AigcController's Chinese or English slot and returned. A null body, a
 * parse error, an empty tip or a network failure all return the aigc_article_length_hint text
 * instead.
 */
package com.mobile.shannon.pax.controllers

import com.google.gson.GsonBuilder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.algo.GenerateArticleLengthInfo
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.PaxApplication
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class ArticleLengthCallback(
    val continuation: Continuation<String>
) : Callback {

    // Caches the word count tip for the current language, falling back to the default hint
    override fun onResponse(call: Call, response: Response) {
        // string() reads the whole body into memory. A null body skips parsing and goes to the
        // hint branch at the end.
        val str: String? = response.body?.string()
        if (str != null) {
            // Malformed or empty JSON is treated as a missing tip.
            val str2: String? = try {
                // The ?. chain yields null when fromJson returns null or when article or
                // wordCountTip is absent.
                GsonBuilder().create().fromJson(str, GenerateArticleLengthInfo::class.java)?.article?.wordCountTip
            } catch (e: Exception) {
                null
            }
            // Only null and "" fall back here, so a tip of " " is still cached and returned.
            if (str2 == null || str2.length == 0) {
                continuation.resume(PaxApplication.instance.getString(R.string.aigc_article_length_hint))
            } else {
                // The slot is picked by the app language when the response arrives, not when the
                // request was sent.
                if (LanguageUtils.isChinese()) {
                    AigcController.chineseWordCountTip = str2
                } else {
                    AigcController.englishWordCountTip = str2
                }
                continuation.resume(str2)
            }
        } else {
            continuation.resume(PaxApplication.instance.getString(R.string.aigc_article_length_hint))
        }
    }

    /**
     * Network failures resume with the same default hint, so the caller never gets an exception
     * from this callback.
     */
    override fun onFailure(call: Call, e: IOException) {
        continuation.resume(PaxApplication.instance.getString(R.string.aigc_article_length_hint))
    }
}
