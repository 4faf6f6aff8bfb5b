/*
 * Zero-argument actions that the fragment uses as callbacks, with the index choosing one: loading
 * works and tags, reloading the list, returning one of the bound views, building the PC app hint
 * header, or requiring login before creating a doc. Callers get back Unit, a View, or null.
 */
package com.mobile.shannon.pax.mywork

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.util.LanguageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyWorkFunctionAction(val fragment: MyWorkFragment, val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                // 加载作品
                fragment.launch(Dispatchers.Main) {
                    fragment.refreshList()
                }
                fragment.launch(Dispatchers.IO) {
                    fragment.loadWokTags()
                }
                Unit
            }
            1 -> {
                fragment.refreshList()
                Unit
            }
            2 -> {
                // 重新加载数据
                fragment.launch(Dispatchers.Main) {
                    fragment.refreshList()
                }
                Unit
            }
            3 -> fragment.binding!!.mContentList
            4 -> fragment.binding!!.mContentContainer
            5 -> fragment.binding!!.mEmptyView
            6 -> {
                // 获取PC版提示视图
                try {
                    // Returns null when the fragment is not added or inflation throws, so callers
                    // must handle a missing hint view. Tapping the hint uses listener index 2, and
                    // its close button uses index 3.
                    if (fragment.isAdded) {
                        LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.item_get_pc_hint_view, null).apply {
                            findViewById<View>(R.id.mContainer).setOnClickListener(MyWorkClickListener(fragment, 2))
                            findViewById<TextView>(R.id.mTv).textSize = if (LanguageUtils.isChinese()) 14f else 12f
                            findViewById<View>(R.id.mCloseBtn).setOnClickListener(MyWorkClickListener(fragment, 3))
                        }
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    null
                }
            }
            7 -> {
                // Index 8 falls to the else branch, so the action handed to requireLogin creates a
                // new doc.
                fragment.launch { DocSyncManager.requireLogin(MyWorkFunctionAction(fragment, 8)) }
                Unit
            }
            else -> {
                fragment.createNewDoc()
                Unit
            }
        }
    }
}
