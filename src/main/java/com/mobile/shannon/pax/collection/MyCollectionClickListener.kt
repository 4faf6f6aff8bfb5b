/*
 * Handles the toolbar and filter clicks of MyCollectionFragment, each listener bound to one
 * control by index. The indices cover finishing the activity, opening or closing in-list search,
 * importing, filtering by file type, toggling the list style, and any remaining index picks the
 * language. Indices 1, 2 and 4 and the language branch read fragment.binding with !!, so they
 * throw if it is null. Filter choices go back through MyCollectionFilterCallback, with index 0 for
 * type and 1 for language.
 */
package com.mobile.shannon.pax.collection

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.discover.book.BooksActivity
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.mywork.WorkTagDialogs
import app.navigation.AppNavigator
import viewutil.hide
import viewutil.show

class MyCollectionClickListener(
        val fragment: MyCollectionFragment,
        val index: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {

            0 -> fragment.requireActivity().finish()

            1 -> {
                // 子搜索
                val binding = fragment.binding!!
                // The title bar is swapped for an emptied search field, which gets focus and the
                // soft keyboard before the click is reported.
                binding.mCollectionTitleContainer.hide()
                binding.mCollectionSearchContainer.show()
                binding.mMySearchEt.setText("")
                binding.mMySearchEt.requestFocus()
                KeyboardUtils.showSoftInput(binding.mMySearchEt)
                AnalyticsReporter.reportEvent(AnalysisCategory.COLLECTION, AnalysisEvent.MY_COLLECTION_SEARCH_BUTTON_CLICK)
            }

            2 -> {
                // 取消子搜索
                val binding = fragment.binding!!
                // The text is cleared, the search state reset and the list refreshed, and only
                // then are the title bar restored and the keyboard hidden.
                binding.mMySearchEt.setText("")
                fragment.resetSearch()
                fragment.refreshList()
                binding.mCollectionTitleContainer.show()
                binding.mCollectionSearchContainer.hide()
                KeyboardUtils.hideSoftInput(binding.mMySearchEt)
            }

            3 -> {
                // 导入
                if (fragment.isBookshelf) {
                    fragment.requireActivity().startActivity(
                            Intent(fragment.requireActivity(), BooksActivity::class.java)
                    )
                } else {
                    AppNavigator.showImportOptions(fragment.requireActivity(), fragment.currentFolder.folderId)
                }
                AnalyticsReporter.reportEvent(AnalysisCategory.COLLECTION, AnalysisEvent.MY_COLLECTION_IMPORT_BUTTON_CLICK)
            }

            4 -> {
                // 筛选条件
                AnalyticsReporter.reportEvent(AnalysisCategory.COLLECTION, AnalysisEvent.MY_COLLECTION_FILE_TYPE_BUTTON_CLICK)
                // The options are all, PDF, TXT, pictures and web page, with PDF and TXT as fixed
                // strings. The current choice is read from mListTypeTv.
                WorkTagDialogs.showFilterDialog(
                    fragment.requireActivity(),
                    mutableListOf<String>().apply {
                        add(fragment.requireActivity().getString(R.string.all1))
                        add("PDF")
                        add("TXT")
                        add(fragment.getString(R.string.pictures))
                        add(fragment.getString(R.string.web_page))
                    },
                    fragment.binding!!.mListTypeTv.text.toString(),
                    fragment.getString(R.string.category_filtering),
                    MyCollectionFilterCallback(fragment, 0)
                )
            }

            5 -> {
                // 列表样式切换
                if (fragment.listShowType == 0) {
                    fragment.setListStyleType(1)
                } else {
                    fragment.setListStyleType(0)
                }
            }

            else -> {
                // 切换语言
                DiscoverTypeDialogHelper.showSimpleTypeDialog(fragment.requireActivity(),
                    items = mutableListOf<String>().apply {
                        add(fragment.getString(R.string.all1))
                        add(fragment.getString(R.string.english))
                        add(fragment.getString(R.string.chinese))
                    }, selectedItem = fragment.binding!!.mLanguageTv.text.toString(),
                    onClickListener = MyCollectionFilterCallback(fragment, 1))
            }
        }
    }
}
