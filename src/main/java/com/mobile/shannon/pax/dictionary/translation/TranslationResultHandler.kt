/*
 * Serves as a two-argument result callback whose fields change meaning with type. Type 0 hides the
 * loading layout and shows a sentence translation. Any other type parses share data from JSON into
 * three shared string Refs, then starts webShareCoroutine on the main dispatcher. Non-VIP users
 * see the translation behind a leading image span, and their text view gets a
 * TranslationOpenClickListener in mode 1.
 */
package com.mobile.shannon.pax.dictionary.translation

import android.text.SpannableString
import android.text.Spanned
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.doc.H5ShareData
import com.mobile.shannon.pax.entity.read.SentenceTranslationResponse
import com.mobile.shannon.pax.web.PaxBizWebViewActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TranslationResultHandler(
    private val loadingOrUrl: Any?,
    private val translationOrTitle: Any?,
    private val spanOrDescription: Any?,
    private val owner: Any?,
    private val type: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(result: Any?, s: Any?) {
        when (type) {
            0 -> {
                val response = result as SentenceTranslationResponse
                val mLoadingLayout = this.loadingOrUrl as ViewGroup
                viewutil.ViewUtils.setGone(mLoadingLayout, true)
                val mTranslationTv = this.translationOrTitle as TextView
                viewutil.ViewUtils.setVisible(mTranslationTv, true)
                // The VIP branch clears any click listener left on the view by an earlier non-VIP
                // result.
                if (UserRepository.isVip) {
                    mTranslationTv.text = response.transPara
                    mTranslationTv.setOnClickListener(null)
                } else {
                    val spannableString = SpannableString("#${response.transPara}")
                    // The span covers indices 0 to 1, the '#' placeholder only; for example,
                    // transPara "hi" becomes "#hi" with the image drawn over '#'.
                    spannableString.setSpan(this.spanOrDescription as app.ui.widget.BookMarkDrawableSpan, 0, "#".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    mTranslationTv.text = spannableString
                    val adapter = this.owner as TranslationAdapter
                    mTranslationTv.setOnClickListener(TranslationOpenClickListener(adapter, 1))
                }
            }
            else -> {
                // The result is turned into a string before parsing, and a null parse result skips
                // the Ref updates and the share.
                val h5ShareData = Gson().fromJson(result.toString(), H5ShareData::class.java)
                h5ShareData?.let { data ->
                    val url = this.loadingOrUrl as Ref.ObjectRef<String?>
                    // Each Ref is overwritten only by a non-null, non-blank value, so an existing
                    // url, title or description survives empty fields in the JSON.
                    data.url?.let { shareUrl ->
                        if (shareUrl.isNotBlank()) {
                            url.element = h5ShareData.url
                        }
                    }
                    val title = this.translationOrTitle as Ref.ObjectRef<String?>
                    data.title?.let { shareTitle ->
                        if (shareTitle.isNotBlank()) {
                            title.element = h5ShareData.title
                        }
                    }
                    val desc = this.spanOrDescription as Ref.ObjectRef<String?>
                    data.description?.let { shareDesc ->
                        if (shareDesc.isNotBlank()) {
                            desc.element = h5ShareData.description
                        }
                    }

                    val activity = this.owner as PaxBizWebViewActivity
                    // Sharing starts only after all three Refs are updated, so webShareCoroutine
                    // receives the merged values.
                    activity.launch(Dispatchers.Main) {
                        webShareCoroutine(activity, url, title, desc)
                    }
                }
            }
        }

    }
}
