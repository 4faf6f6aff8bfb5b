/*
 * A tap on a history row reruns that search, and a long press asks for confirmation before
 * deleting the row. The tap copies the entry into the input and hides the keyboard and suggestion
 * list. It then starts both the translation query and the content search, with flags and a pager
 * page derived from the entry's searchType.
 */
package com.mobile.shannon.pax.discover.search

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.discover.qa.QAActionCallback
import com.mobile.shannon.pax.util.dialog.DialogHelper

/**
 * 点击历史记录重新搜索，长按删除
 *  */
class DiscoverSearchHistoryClickListener(val activity: DiscoverSearchActivity, val adapter: DiscoverSearchHistoryAdapter) :
    BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemLongClickListener {
    
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.keyword = this.adapter.data[position].history.toString()
        activity.binding.mSearchEt.setText(activity.keyword)
        activity.binding.mSearchEt.setSelection(activity.keyword.length)
        activity.binding.mSearchEt.clearFocus()
        KeyboardUtils.hideSoftInput(activity.binding.mSearchEt)
        activity.showSearchResult(true)
        activity.binding.mInputSuggestionList.visibility = View.GONE
        // This flag is true unless searchType is "translation", and the next call's flag is true
        // unless it is "content". For "content" this gives true, false and page 1; any other type
        // selects page 0.
        activity.translationFragment?.queryTranslation(activity.keyword, this.adapter.data[position].searchType != "translation")
        activity.discoverSearchFragment?.search(activity.keyword, this.adapter.data[position].searchType != "content")
        activity.binding.mViewPager.currentItem = if (this.adapter.data[position].searchType == "content") 1 else 0
    }
    
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val title = activity.getString(R.string.delete)
        DialogHelper.showConfirmDialog(
            activity,
            title,
            activity.getString(R.string.confirm_delete_history) + ": 【" + this.adapter.data[position] + "】",
            activity.getString(R.string.confirm),
            onConfirm = { QAActionCallback(activity, this.adapter, position)() }
        )
        return true
    }
}
