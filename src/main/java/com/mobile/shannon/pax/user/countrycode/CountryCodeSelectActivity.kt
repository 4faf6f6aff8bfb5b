/*
 * Shows the country list from LoginUtils in a RecyclerView with dividers, an empty-state view,
 * item clicks and search. All setup happens in initData, in this order: layout and divider first,
 * then an adapter over the list that is stored on the activity and attached to the view, then two
 * listeners on the search field. The first handles editor actions. The second is a text watcher
 * that reaches a UiCallbackDispatcher through a ListenerHolder.
 */
package com.mobile.shannon.pax.user.countrycode

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.chat.deepseek.SearchEditorActionListener
import com.mobile.shannon.pax.databinding.ActivityCountryCodeSelectBinding
import com.mobile.shannon.pax.login.LoginUtils
import com.mobile.shannon.pax.read.category.CategoryTextWatcher
import com.mobile.shannon.pax.user.membership.ItemAndPaletteListener
import com.mobile.shannon.pax.user.pitayaservice.papercheck.UiCallbackDispatcher
import viewutil.ListenerHolder

class CountryCodeSelectActivity : PaxBaseActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getPageName() = "国家码选择页"

    val binding: ActivityCountryCodeSelectBinding by lazy {
        ActivityCountryCodeSelectBinding.inflate(layoutInflater)
    }

    override fun getViewBinding() = binding

    var adapter: CountryCodeListAdapter? = null

    /**
     * Built lazily on first use, so it is inflated only when initData hands it to the adapter.
     */
    private val emptyView by lazy {
        View.inflate(this, R.layout.view_empty, null).apply {
            findViewById<TextView>(R.id.mEmptyContentTv).text = "查无数据"
        }
    }

    override fun initView() {

    }

    override fun initData() {
        with(binding.mRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                ).apply {
                    // The custom drawable is applied only when it resolves; otherwise the
                    // decoration keeps its default divider.
                    ContextCompat.getDrawable(this@with.context, R.drawable.shape_divider_light_gray)
                        ?.let { setDrawable(it) }
                }
            )
        }

        // Throws if countryList is still null, so the list must be loaded before this page runs
        // initData.
        val list = LoginUtils.countryList!!
        val adapter = CountryCodeListAdapter(R.layout.item_country_code, list)
        // The non-null local drives the setup below, while the field keeps the adapter available
        // to the rest of the activity.
        this.adapter = adapter

        with(emptyView) {
            adapter.setEmptyView(this)
        }

        // The click listener is given both the adapter and this activity.
        adapter.setOnItemClickListener(ItemAndPaletteListener(8, adapter, this))
        binding.mRecyclerView.adapter = adapter

        binding.mSearchEt.setOnEditorActionListener(SearchEditorActionListener(9, this))
        // The holder's listener is set before the watcher is created, so the watcher never reaches
        // an empty holder.
        val listenerHolder = ListenerHolder()
        listenerHolder.listener = UiCallbackDispatcher(11, this)
        binding.mSearchEt
            .addTextChangedListener(CategoryTextWatcher(2, listenerHolder))
    }
}
