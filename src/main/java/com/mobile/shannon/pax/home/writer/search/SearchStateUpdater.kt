/*
 * Reacts to typed text and to document search results by toggling the activity's result sections
 * and refilling its adapters. Mode 0 takes the Editable from a text change. For blank text it
 * resets everything; otherwise it stores searchKeyword, launches the document search with a mode-1
 * updater as its callback, and filters functionItems locally. Any other mode takes the returned
 * List<PaxDoc?>, and reads the binding.i visibility that mode 0 left behind.
 */
package com.mobile.shannon.pax.home.writer.search

import android.text.Editable
import android.view.View
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.util.TimeTextUtils
import kotlinx.coroutines.launch
import utils.resolveThemeAttr
import viewutil.gone
import viewutil.visible

class SearchStateUpdater(val activity: WriterHomeSearchActivity, private val mode: Int) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?) {
        with(activity) {
            when (mode) {
                0 -> {
                    val text = (it as Editable).toString()
                    when {
                        // Blank text, including whitespace only, shows binding.k, hides the other
                        // three sections and empties both result adapters.
                        text.isBlank() -> {
                            binding.k.visible(true)
                            binding.e.gone(true)
                            binding.i.gone(true)
                            binding.g.gone(true)
                            docResultAdapter?.setNewData(listOf())
                            functionAdapter?.setNewData(listOf())
                        }
                        else -> {
                            searchKeyword = text
                            binding.k.gone(true)
                            binding.g.gone(true)
                            // This mode-1 instance receives the results, so the document list is
                            // filled by the code in the else branch below.
                            val onSearchResult = SearchStateUpdater(activity, 1)
                            if (!text.isBlank()) {
                                launch {
                                    searchDocsCoroutine(text, activity, onSearchResult)
                                }
                            }
                            // A function item matches when any string in its third element
                            // contains the text, ignoring case. Items whose list is null or empty
                            // never match. For example, text "tr" matches an item whose list holds
                            // "Translate".
                            mutableListOf<Triple<Any?, Int, List<String>?>>().apply {
                                if (!text.isBlank()) {
                                    functionItems.forEach { functionItem ->
                                        val match = functionItem.third?.run {
                                            if (!isNullOrEmpty() && !text.isBlank() && !isNullOrEmpty()) any {
                                                it.contains(text, true)
                                            } else false
                                        } ?: false
                                        if (match) add(functionItem)
                                    }
                                }
                            }.let {
                                // binding.i is shown only when at least one function item matched.
                                binding.i.visible(!(text.isBlank() || it.isEmpty()))
                                functionAdapter?.setNewData(it)
                            }
                        }
                    }
                }
                else -> {
                    (it as List<PaxDoc?>).let { docs ->
                        when {
                            // Non-empty results replace the doc adapter's data and show binding.e.
                            docs.isNotEmpty() -> {
                                binding.e.visible(true)
                                docResultAdapter?.setNewData(docs)
                            }
                            else -> {
                                binding.e.gone(true)
                                // The no-result message is shown only while binding.i is not
                                // visible, that is, when mode 0 found no matching function item
                                // for the text.
                                if (binding.i.visibility != View.VISIBLE) {
                                    binding.g.visible(true)
                                    // The keyword is wrapped in <em> and passed to highlightHtml
                                    // along with the subTextColor1 theme attribute. The message
                                    // language follows LanguageUtils.isChinese().
                                    binding.h.text = TimeTextUtils.highlightHtml(
                                        activity,
                                        resolveThemeAttr(R.attr.subTextColor1),
                                        if (LanguageUtils.isChinese()) "没有和<em>“${searchKeyword}”</em>相匹配的结果" else "No result matches <em>“${searchKeyword}”</em>"
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
