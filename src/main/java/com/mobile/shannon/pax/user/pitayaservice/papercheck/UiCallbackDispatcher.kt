/*
 * Routes one result value to one screen's UI update, chosen by a case index fixed at construction.
 * Each branch casts target to the screen, adapter or bridge it acts on, and arg to that case's
 * result type, so a mismatched pairing throws ClassCastException. Several branches drive paged
 * lists the same way. On the first call they create and attach the adapter, and on later calls
 * they replace or append data. They then call loadMoreComplete, end loading on an empty page, and
 * toggle an empty view from the adapter's data size. Other branches fill statistics text, open
 * readable files, start the writing timer, filter country codes or show a toast.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.discover.DiscoverTabAdapter
import com.mobile.shannon.pax.discover.recommend.DiscoverMultipleItemAdapter
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem
import com.mobile.shannon.pax.entity.pitayaservice.PaperCheckResult
import com.mobile.shannon.pax.entity.resource.CountryCodeEntity
import com.mobile.shannon.pax.login.LoginUtils
import com.mobile.shannon.pax.login.PaxFragmentAdapter
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.user.userpage.UserThoughtsAdapter
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.write.writingTimerCoroutine
import net.lucode.hackware.magicindicator.ViewPagerHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.vip.AppRenderingHelper

/**
 * Usable anywhere a one-argument callback is expected, because it implements (Any?) -> Unit; any
 * caseIndex outside 0 to 11, including negatives, falls to the final branch.
 */
class UiCallbackDispatcher(val caseIndex: Int, val target: Any?) : (Any?) -> Unit {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(arg: Any?) {
    when (caseIndex) {
      0 -> {
        val that = target as com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckResultsActivity
        val it = arg as com.mobile.shannon.pax.entity.pitayaservice.PaperCheckResultResponse
        // Merges the four result lists, with null treated as empty, and sorts with
        // DocComparator(19) only when there are at least two items.
        val datas = ArrayList<PaperCheckResult>().apply {
          addAll(it.result ?: emptyList())
          addAll(it.easy_essay_results ?: emptyList())
          addAll(it.free_dc_results ?: emptyList())
          addAll(it.self_built_results ?: emptyList())
          if (this.size > 1) {
            sortWith(com.mobile.shannon.pax.controllers.DocComparator(19))
          }
        }
        that.binding.mSwipeRefreshLayout.isRefreshing = false
        var resultAdapter = that.resultAdapter
        val emptyView = that.emptyView
        // On the first response the adapter is created with four view types, empty view and
        // header, and assigned to the list; later responses only swap its data via setNewData.
        if (resultAdapter == null) {
          resultAdapter = PaperCheckResultListAdapter(datas).apply {
            addItemType(0, com.mobile.shannon.pax.R.layout.item_paper_check_success)
            addItemType(1, com.mobile.shannon.pax.R.layout.item_paper_check_processing)
            addItemType(2, com.mobile.shannon.pax.R.layout.item_paper_check_error)
            addItemType(-1, com.mobile.shannon.pax.R.layout.item_unknown)
            setEmptyView(emptyView.value)
            addHeaderView(that.headerView.value)
          }.also { that.resultAdapter = it }
          that.binding.mContentList.adapter = that.resultAdapter
        } else {
          resultAdapter.setNewData(datas)
        }
        // The bare !! smart-casts the local to non-null for the calls below; both branches above
        // leave it set.
        resultAdapter!!
        resultAdapter.loadMoreComplete()
        // This screen gets all results in one response, so an empty merge also ends load-more.
        if (datas.isEmpty()) {
          resultAdapter.loadMoreEnd(true)
        }
        if (resultAdapter.data.size == 0) {
          emptyView.value.visibility = View.VISIBLE
        } else {
          emptyView.value.visibility = View.GONE
        }
      }
      1 -> {
        val that = target as com.mobile.shannon.pax.user.setting.MembershipManagementActivity
        val it = arg as com.mobile.shannon.pax.entity.user.UserInfo
        that.initData()
      }
      2 -> {
        val that = target as com.mobile.shannon.pax.user.userpage.UserActivity
        val it = arg as com.mobile.shannon.pax.entity.user.UserInfo
        // The user info is stored on the activity before the header views are bound from it.
        that.userInfo = it
        AppRenderingHelper.bindVipInfo(it, that.activityBinding.mUserIconIv, that.activityBinding.mUserIconLayout, that.activityBinding.mUserNameTv, that.activityBinding.mVipIv)
        that.refreshFollowState()
        val adapter = PaxFragmentAdapter(that.supportFragmentManager, that.views)
        that.activityBinding.mViewPager.apply {
          // The pager keeps three pages alive on each side of the current one, so switching tabs
          // does not rebuild their fragments.
          offscreenPageLimit = 3
          this.adapter = adapter
        }
        val commonNavigator = CommonNavigator(that)
        commonNavigator.scrollPivotX = 0.15f
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = DiscoverTabAdapter(6, that)
        that.activityBinding.mMagicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(that.activityBinding.mMagicIndicator, that.activityBinding.mViewPager)
        // The indicator is bound to the pager before the jump, so it follows the pager when it
        // opens on the third page (index 2).
        that.activityBinding.mViewPager.currentItem = 2
      }
      3 -> {
        val that = target as com.mobile.shannon.pax.user.userpage.UserReadHistoryFragment
        val it = arg as com.mobile.shannon.pax.entity.file.infoflow.DiscoverInformationFlowResponse
        // The page index advances on every response, including empty ones.
        that.pageIndex++
        val newDatas = it.nodes
        that.binding!!.mSwipeRefreshLayout.isRefreshing = false
        // items of type -1 are unknown and not shown
        val datas = if (newDatas.isNullOrEmpty())
          // Null or empty nodes give an empty page.
          ArrayList<DiscoverItem>()
        else
          newDatas.filterNotTo(ArrayList()) { item -> item.itemType == -1 }
        var adapter = that.adapter
        // On the first page the adapter is created with the load-more listener on the content list
        // and a click listener that gets this first page's filtered list. A long-click listener is
        // added only when startTime equals the current user id.
        if (adapter == null) {
          adapter = DiscoverMultipleItemAdapter(datas).apply {
            setOnLoadMoreListener(com.mobile.shannon.pax.user.userpage.ReadHistoryListener(that), that.binding!!.mContentList)
            onItemClickListener = com.mobile.shannon.pax.user.userpage.ReadHistoryItemListener(that, datas)
            if (that.startTime == UserRepository.getUserId())
              onItemLongClickListener = com.mobile.shannon.pax.user.userpage.ReadHistoryItemListener(that, datas)
          }
          that.adapter = adapter
          that.binding!!.mContentList.adapter = that.adapter
        } else {
          // Later pages are appended to the existing data and the whole list is redrawn.
          adapter.data.addAll(datas)
          adapter.notifyDataSetChanged()
        }
        adapter!!
        adapter.loadMoreComplete()
        // Load-more ends only on a non-null empty node list. Null nodes, or a page whose nodes
        // were all type -1, give empty datas but do not end it.
        if (newDatas != null && newDatas.isEmpty())
          adapter.loadMoreEnd(true)
        if (adapter.data.size == 0)
          that.listLazy.value.visibility = View.VISIBLE
        else
          that.listLazy.value.visibility = View.GONE

        // The lazy view is set as the adapter's empty view as well as having its visibility
        // toggled above.
        that.adapter?.emptyView = that.listLazy.value
      }
      4 -> {
        val that = target as com.mobile.shannon.pax.user.userpage.UserStudyDataFragment
        val it = arg as com.mobile.shannon.pax.entity.study.StudyStatistics
        // Negative values skip the update and leave the previous text. Under 60 the value is shown
        // in whole minutes, otherwise in hours to two decimals, e.g. 90 gives "1.50" plus the
        // hours string. The locale-dependent format may use a comma.
        val minutes = it.write_minutes
        if (minutes >= 0) {
          val time = if (minutes < 60) "$minutes ${that.getString(com.mobile.shannon.pax.R.string.minutes)}" else {
            val hours = "%.2f".format(minutes.toFloat() / 60)
            "$hours ${that.getString(com.mobile.shannon.pax.R.string.hours)}"
          }
          that.binding!!.writeTimeTv.text = SpannableString(time).apply {
            // The span runs from the first space to the end, so the unit and its leading space are
            // drawn at maxItems dp, e.g. "45 min..." gets the span from index 2. Every string
            // built here has that space.
            setSpan(AbsoluteSizeSpan(that.maxItems, true), this.indexOf(" "), this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          }
        }
        val num = it.write_num
        if (num >= 0) {
          // The unit word depends on the language check, with a Chinese counter word in Chinese
          // and "docs" otherwise.
          val text = "$num ${if (com.mobile.shannon.pax.util.LanguageUtils.isChinese()) "篇" else "docs"}"
          that.binding!!.writeNumTv.text = SpannableString(text).apply {
            setSpan(AbsoluteSizeSpan(that.maxItems, true), this.indexOf(" "), this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          }
        }
        // Same minutes-or-hours rule and span as the writing time.
        val rMinutes = it.read_minutes
        if (rMinutes >= 0) {
          val time = if (rMinutes < 60) "$rMinutes ${that.getString(com.mobile.shannon.pax.R.string.minutes)}" else {
            val hours = "%.2f".format(rMinutes.toFloat() / 60)
            "$hours ${that.getString(com.mobile.shannon.pax.R.string.hours)}"
          }
          that.binding!!.readTimeTv.text = SpannableString(time).apply {
            setSpan(AbsoluteSizeSpan(that.maxItems, true), this.indexOf(" "), this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          }
        }
        val rNum = it.read_books_num
        if (rNum >= 0) {
          val text = "$rNum ${if (com.mobile.shannon.pax.util.LanguageUtils.isChinese()) "本" else "books"}"
          that.binding!!.readBooksNumTv.text = SpannableString(text).apply {
            setSpan(AbsoluteSizeSpan(that.maxItems, true), this.indexOf(" "), this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          }
        }
        // Same formatting rule, applied to the longest reading session.
        val longestRMinutes = it.longest_read_minutes
        if (longestRMinutes >= 0) {
          val time = if (longestRMinutes < 60) "$longestRMinutes ${that.getString(com.mobile.shannon.pax.R.string.minutes)}" else {
            val hours = "%.2f".format(longestRMinutes.toFloat() / 60)
            "$hours ${that.getString(com.mobile.shannon.pax.R.string.hours)}"
          }
          that.binding!!.longestReadTimeTv.text = SpannableString(time).apply {
            setSpan(AbsoluteSizeSpan(that.maxItems, true), this.indexOf(" "), this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          }
        }
        // The date is set unconditionally, unlike the counts above, which are skipped when
        // negative.
        that.binding!!.longestStudyDateTv.text = it.longest_study_date
      }
      5 -> {
        val that = target as com.mobile.shannon.pax.user.userpage.UserThoughtsAdapter
        val it = arg as com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem
        // The loading dialog is dismissed before the file is opened with the adapter's context.
        DialogHelper.dismissLoading()
        ReadHelper.openReadableFile(that.context, it.metadata)
      }
      6 -> {
        val that = target as com.mobile.shannon.pax.user.userpage.UserThoughtsFragment
        // The list is cast unchecked to MutableList<ReadMark>, so element types are only checked
        // when elements are used.
        val it = arg as List<*>
        that.pageIndex++
        that.binding!!.mSwipeRefreshLayout.isRefreshing = false
        var adapter = that.adapter
        if (adapter == null) {
          adapter = it.let {
            @Suppress("UNCHECKED_CAST")
            it as MutableList<com.mobile.shannon.pax.entity.read.ReadMark>
          }.let { list ->
            UserThoughtsAdapter(list).apply {
              // Thoughts shown here are marked as the user's own and editable.
              isMine = true
              isEditable = true
              setOnLoadMoreListener(
                com.mobile.shannon.pax.user.userpage.UserThoughtsListener(that), that.binding!!.mContentList
              )
              // The click and long-click listeners pass fragment and adapter in opposite order, so
              // they go through different constructor signatures.
              onItemClickListener =
                com.mobile.shannon.pax.user.userpage.ThoughtsItemClickListener(that, this)
              onItemLongClickListener =com.mobile.shannon.pax.user.userpage.ThoughtsItemClickListener(this, that)
            }
          }
          that.adapter = adapter
          that.binding!!.mContentList.adapter = that.adapter
        } else {
          val list = it.let {
            @Suppress("UNCHECKED_CAST")
            it as MutableList<com.mobile.shannon.pax.entity.read.ReadMark>
          }
          // Later pages are appended and the whole list is redrawn.
          adapter.data.addAll(list)
          adapter.notifyDataSetChanged()
        }
        adapter!!
        adapter.loadMoreComplete()
        // An empty page ends load-more, and the empty view is then shown only if nothing was
        // loaded before.
        if (it.isEmpty())
          adapter.loadMoreEnd(true)
        if (adapter.data.size == 0)
          that.emptyViewLazy.value.visibility = View.VISIBLE
        else
          that.emptyViewLazy.value.visibility = View.GONE
        that.adapter?.emptyView = that.emptyViewLazy.value
      }
      7 -> {
        val that = target as com.mobile.shannon.pax.web.WebCallback
        // Only the first element is forwarded; a null or empty list does nothing.
        val it = arg as List<*>?
        if (!it.isNullOrEmpty()) {
          that.invoke(it[0])
        }
      }
      8 -> {
        val that = target as com.mobile.shannon.pax.web.JsBridge
        val it = arg as com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem
        // Opens with the bridge's webViewBridge when it is a PaxBaseActivity, otherwise with the
        // current activity; !! throws if there is none.
        ReadHelper.openReadableFile(
          that.webViewBridge as? PaxBaseActivity ?: PaxBaseActivity.currentActivity!!, it.metadata
        )
      }
      9 -> {
        val that = target as com.mobile.shannon.pax.write.WritingWebActivity
        val it = arg as Long
        that.writtenMillis = it
        // The timer starts on the main dispatcher only below 30 minutes (1,800,000 ms). 1,200,000
        // starts it, and 1,800,000 does not.
        if (that.writtenMillis < 30 * 60 * 1000) {
          that.launch(Dispatchers.Main) { that.writingTimerCoroutine() }
        }
      }
      10 -> {
        val that = target as kotlin.collections.AbstractCollection<*>
        val it = arg
        // element text for the collection's string form; a self-reference gets a marker
        if (it === that) "(this Collection)" else it.toString()
      }
      11 -> {
        val that = target as com.mobile.shannon.pax.user.countrycode.CountryCodeSelectActivity
        val it = arg as Editable
        // Blank text, empty or spaces only, restores the full list. Other text is matched
        // untrimmed, so " 86" filters with the leading space.
        if (it.toString().isBlank()) {
          that.adapter?.setNewData(LoginUtils.countryList)
        } else {
          // countryList!! throws here if the list is null, while the blank branch above passes a
          // null list on to setNewData.
          LoginUtils.countryList!!.filter { entity: CountryCodeEntity ->
            entity.contains(it.toString())
          }.let { newDatas ->
            that.adapter?.setNewData(newDatas)
          }
        }
      }
      else -> {
        // Every unmatched index lands here and shows the file-saved toast; arg must still be a
        // LocalShareImageInfo or the cast throws.
        val that = target as com.mobile.shannon.pax.user.pitayaservice.torvotro.ExpertServiceQrCodeActivity
        val it = arg as com.mobile.shannon.pax.entity.share.LocalShareImageInfo
        PrefUtils.showToast(that.getString(com.mobile.shannon.pax.R.string.file_saved))
      }
    }
    // invoke always returns Unit, so a value computed by a branch is not passed back to the
    // caller.
    return Unit
  }
}
