package com.mobile.shannon.pax

import com.mobile.shannon.pax.dictionary.WordQueryActivity

/**
 * Fills [target] with a loaded list of strings and redraws the list that shows it. [index] 14 is
 * the word query page's input suggestions.
 */
class IndexedCallback(val index: Int, val target: ArrayList<String>, val activity: WordQueryActivity) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        target.clear()
        (result as? List<*>)?.forEach { target.add(it.toString()) }
        activity.binding.mInputSuggestionList.adapter?.notifyDataSetChanged()
        return Unit
    }
}
