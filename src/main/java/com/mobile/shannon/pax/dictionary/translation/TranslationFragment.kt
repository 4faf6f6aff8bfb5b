/*
 * Shows translation results in a list. initView attaches a lazily created TranslationAdapter with
 * a divider and disables pull-to-refresh. queryTranslation starts a load coroutine for non-AI
 * queries and turns on the swipe layout's spinner. The binding exists only between inflateBinding
 * and onDestroyView, so every method that uses binding!! must run while the view is alive.
 */
package com.mobile.shannon.pax.dictionary.translation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.databinding.FragmentTranslationBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.widget.MiddleDividerItemDecoration
import kotlinx.coroutines.launch

class TranslationFragment : PaxBaseFragment() {

    val TAG = "TranslationFragment"

    var binding: FragmentTranslationBinding? = null

    /**
     * Holds the last accepted query, and it is set for AI queries as well.
     */
    var queryText: String = ""

    /**
     * Set by queryTranslation for AI queries, which start no load in this class.
     */
    var hasPendingQuery: Boolean = false

    val adapter by lazy { TranslationAdapter() }

    /**
     * Inflated on first use with no parent; showEmptyState fills its texts but does not attach it
     * to the list.
     */
    val emptyView by lazy { layoutInflater.inflate(R.layout.layout_empty_complex, null) }

    override fun loadData() {
    }

    override fun initView() {
        binding!!.mContentList.apply {
            // Without an item animator, replacing data shows no change animation. A fixed size
            // lets the list skip relayout of itself when adapter contents change.
            itemAnimator = null
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = this@TranslationFragment.adapter

            val decor = MiddleDividerItemDecoration(activity)
            ContextCompat.getDrawable(requireActivity(), R.drawable.layer_list_divider_for_translation)?.let {
                decor.setDrawable(it)
            }
            addItemDecoration(decor)
        }

        // The pull gesture is off, and the spinner is toggled only from code in queryTranslation
        // and showEmptyState.
        binding!!.mSwipeRefreshLayout.isEnabled = false
    }

    override fun getLogTag(): String {
        return TAG
    }

    fun showEmptyState() {
        binding!!.mSwipeRefreshLayout.isRefreshing = false
        // Clears the list, then sets Chinese or English prompt texts according to
        // LanguageUtils.isChinese.
        adapter.setNewData(listOf())
        emptyView?.let {
            it.findViewById<TextView>(R.id.mTitleTv).text = if (LanguageUtils.isChinese()) "请查询" else "Please query"
            it.findViewById<TextView>(R.id.mDescriptionTv).text = if (LanguageUtils.isChinese()) {
                "请输入翻译内容"
            } else {
                "Input your text and query the translation."
            }
        }
    }

    fun queryTranslation(query: String?, isAi: Boolean) {
        // Null or blank queries, and calls made while the fragment is not added, return before any
        // state or UI changes.
        if (query.isNullOrBlank() || !isAdded) {
            return
        }
        queryText = query
        if (!isAi) {
            binding!!.mSwipeRefreshLayout.isRefreshing = true

            // The load runs in the fragment's coroutine scope and receives the fragment, the query
            // and that scope.
            launch { TranslationLoadCoroutine(this@TranslationFragment, query).invoke(this) }
            AnalyticsReporter.reportEvent(AnalysisCategory.APPLICATION, AnalysisEvent.MAIN_ACTIVITY_SEARCH_TRANSLATE)
        } else {
            // Because this branch runs only when isAi is true, the flag is always set to true
            // here.
            hasPendingQuery = isAi
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view, and any binding!! access after this
        // throws.
        binding = null
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val binding = FragmentTranslationBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding
    }
}
