/*
 * Adapts Android TextWatcher callbacks to a target whose type depends on mode, and casts target on
 * each callback, so a target of the wrong type throws a ClassCastException at the first edit, not
 * at construction. Mode 0 acts only in afterTextChanged and mode 1 only in onTextChanged. Other
 * modes use the holder's afterTextListener and onTextListener.
 */
package com.mobile.shannon.pax.read.category

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.mobile.shannon.pax.entity.event.BookSearchTextEvent
import org.greenrobot.eventbus.EventBus
import viewutil.ListenerHolder

/**
 * The mode picks the behaviour: 0 drives a DirectoryFragment search box, 1 forwards to a text callback, and
 * any other value forwards to a ListenerHolder.
 */
class CategoryTextWatcher(val mode: Int, val target: Any) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                // Only blank text, meaning empty or whitespace only, resets the fragment;
                // non-blank text leaves it untouched here.
                if (s.toString().isBlank()) {
                    (target as DirectoryFragment).run {
                        // Clearing the keyword, swapping the lists back and posting a null search
                        // text event all happen together; binding!! throws if the fragment's view
                        // binding is null.
                        keyword = ""
                        binding!!.mSearchResultList.visibility = View.GONE
                        binding!!.mCategoryList.visibility = View.VISIBLE
                        EventBus.getDefault().post(BookSearchTextEvent(null))
                    }
                }
            }
            1 -> {

            }
            else -> (target as ListenerHolder).afterTextListener?.invoke(s)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (mode) {
            0 -> {

            }
            1 -> {

            }
            else -> {
                s?.let {
                    target as ListenerHolder
                }
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> {

            }
            // The target must be a function that takes a nullable CharSequence, and it receives s
            // even when s is null.
            1 -> {
                (target as (CharSequence?) -> Any?).invoke(s)
            }
            else -> {
                // Null text is skipped, so onTextListener only sees non-null text, while
                // afterTextListener gets s as it is, null included.
                s?.let {
                    (target as ListenerHolder).onTextListener?.invoke(it, start, before, count)
                }
            }
        }
    }

    private fun notifyBeforeChange(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    private fun notifyOnChange(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
