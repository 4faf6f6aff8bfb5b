/*
 * Handles the click actions of the news read screen. Each listener is bound to one action code
 * from the companion constants, and onClick dispatches on it. Most branches report analytics with
 * the activity's readType, readId and readTitle. Several start work on the activity's coroutine
 * scope or pass a NewsReadCallback, whose index decides how the answer updates the screen. Sharing
 * and bookmarking scan the adapter's node list and pick nodes by itemType. Any code outside 0 to
 * 11 falls through to onBackPressed.
 */
package com.mobile.shannon.pax.read.newsread

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.mobile.shannon.pax.share.ShareUtils
import com.mobile.shannon.pax.util.AlbumImageSaver
import app.dispatch.SwitchLambda
import kotlinx.coroutines.launch
import sharecard.ArticleShareNavigator
import sharecard.BookShareNavigator

/**
 * action is fixed at construction, so each view gets its own listener instance carrying its code.
 */
class NewsReadClickListener(val activity: NewsReadActivity, val action: Int) : View.OnClickListener {

    /**
     * Codes 0 to 11. Any other value reaches the else branch and acts as a back press.
     */
    companion object {
        const val SCROLL_ON_TOP = 0
        const val APPEARANCE_SETTING = 1
        const val OPEN_SETTING_SLIDE = 2
        const val MULTI_FUNC = 3
        const val REPLY = 4
        const val SHARE = 5
        const val COLLECT = 6
        const val REFRESH = 7
        const val NEW_WORD = 8
        const val ADD_BOOK_MARK = 9
        const val OPEN_BOOKMARK_SLIDE = 10
        const val GENERATE_LONG_PIC = 11
    }

    override fun onClick(v: View) {
        when (action) {
            SCROLL_ON_TOP -> {
                activity.binding.mContentList.scrollToPosition(0)
                AnalyticsReporter.reportEvent(AnalysisCategory.READ, AnalysisEvent.READ_ACTIVITY_SCROLL_TO_TOP_CLICK, listOf(activity.readType, activity.readId, activity.readTitle))

            }
            APPEARANCE_SETTING -> {
                ReadDialogHelper.showAppearanceDialogByFlags(activity, 22)
                AnalyticsReporter.reportEvent(AnalysisCategory.READ, AnalysisEvent.READ_ACTIVITY_APPEARANCE_SETTING_CLICK, listOf(activity.readType, activity.readId, activity.readTitle))
            }
            OPEN_SETTING_SLIDE -> {
                // Shows page 0 of the drawer's view pager before opening the drawer from the end
                // side. OPEN_BOOKMARK_SLIDE uses page 1 instead.
                activity.getViewPager()?.run { currentItem = 0 }
                activity.binding.mSlideDrawerLayout.openDrawer(Gravity.END)
            }
            MULTI_FUNC -> {
                DiscoverTypeDialogHelper.instance.createTypeDialog(activity,
                    listOf(activity.getString(R.string.appearance_setting), activity.getString(R.string.thought), activity.getString(R.string.gen_long_pic)),
                    listOf(R.drawable.ic_setting, R.drawable.ic_catalogue, R.drawable.ic_gen_pic_white),
                    onItemClick = SwitchLambda(14, activity)
                )
            }
            REPLY -> {
                // The entered text goes to callback 1, which passes it to newsReadFetchCoroutine.
                ReadDialogHelper.showInputDialog(16, activity, "", activity.getString(R.string.write_a_friendly_comment), NewsReadCallback(activity, 1), true)
            }
            SHARE -> {
                AnalyticsReporter.reportEvent(AnalysisCategory.READ, AnalysisEvent.READ_ACTIVITY_SHARE_CLICK, listOf(activity.readType, activity.readId, activity.readTitle))

                // Picks one of three share paths by readType. Transcripts use the book share card.
                // Blogs and poems use the article share card with an abstract. Every other type
                // uses the generic share dialog.
                if (activity.readType == PaxFileType.TRANSCRIPT.requestType) {
                    // The cover is the url of the first node with itemType 4, or an empty string
                    // if there is none.
                    BookShareNavigator.start(activity, activity.readTitle, "", activity.adapter?.data?.firstOrNull { it.itemType == 4 }?.url ?: "", activity.readResponse?.shareUrl ?: "", activity.readType, activity.readId)
                } else if (activity.readType == PaxFileType.BLOG.requestType || activity.readType == PaxFileType.POEM.requestType) {
                    // Abstract is built from item type 3 nodes until it reaches 200 characters
                    val abstractContent = StringBuffer("")
                    activity.adapter?.data?.forEach {
                        if (it.itemType == 3) {
                            // The length check happens before appending, so one node can push the
                            // abstract past 200. Take nodes of 150 and 120 characters: after the
                            // first the length is 151, which is under 200, so the second is added
                            // for 272. Later nodes are skipped, but the loop still visits every
                            // node.
                            if (abstractContent.length < 200) {
                                abstractContent.append(it.content ?: "")
                                abstractContent.append("\n")
                            }
                        }
                    }
                    val imageUrl = activity.adapter?.data?.firstOrNull { it.itemType == 4 }?.url ?: ""
                    ArticleShareNavigator.start(activity, activity.readTitle, imageUrl, activity.readResponse?.shareUrl ?: "", abstractContent.toString(), activity.readType, activity.readId)
                } else {
                    // If readResponse or its shareUrl is null, nothing happens and no dialog is
                    // shown.
                    if (activity.readResponse?.shareUrl != null) {
                        ShareUtils.showReadShareDialog(activity, activity.readResponse?.shareUrl ?: "", activity.readTitle, "Read Faster, Write Smarter", activity.readType, activity.readId, true)
                    }
                }
            }
            COLLECT -> {
                AnalyticsReporter.reportEvent(AnalysisCategory.READ, AnalysisEvent.READ_ACTIVITY_ADD_COLLECT_CLICK, listOf(activity.readType, activity.readId, activity.readTitle))
                // Analytics is reported before collectRead, so the event is logged even if
                // collecting fails.
                activity.collectRead()
            }
            REFRESH -> {
                // The like button's action: the like request, whose answer (callback 4) sets the
                // like icon and count.
                activity.launch { newsReadLoadCoroutine(activity) }
            }
            NEW_WORD -> {
                // The chosen word tags go to callback 0, which replaces the adapter's data and
                // reports them.
                ReadDialogHelper.showWordTagChooseDialog(activity, activity.newWords, NewsReadCallback(activity, 0))
            }
            ADD_BOOK_MARK -> {
                // Bookmark the first visible node of item type 9
                val startIndex = (activity.binding.mContentList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // The cast throws if the list's layoutManager is not a LinearLayoutManager.
                val endIndex = (activity.binding.mContentList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                var foundIndex = -1
                var foundContent: String? = null
                // If nothing is visible both positions are -1, the range holds just -1, and
                // getOrNull(-1) yields null, so nothing is found.
                for (i in startIndex..endIndex) {
                    // getOrNull guards positions past the end of the data.
                    if (activity.adapter?.data?.getOrNull(i)?.itemType == 9) {
                        foundIndex = i
                        foundContent = activity.adapter?.data?.get(i)?.content
                        // The search stops at the first type 9 node even if its content is blank.
                        // For example, with positions 5 to 9 visible and a blank type 9 node at 6,
                        // the click returns without trying a later type 9 node at 8.
                        break
                    }
                }
                if (foundIndex < 0 || foundContent.isNullOrBlank()) {
                    return
                }

                // The pair carries the adapter position and the node's text to the bookmark
                // request.
                activity.launch { newsReadBookmarkCoroutine(activity, Pair(foundIndex, foundContent)) }
            }
            OPEN_BOOKMARK_SLIDE -> {
                AnalyticsReporter.reportEvent(AnalysisCategory.READ, AnalysisEvent.READ_ACTIVITY_MY_READ_MARKS_CLICK, listOf(activity.readType, activity.readId, activity.readTitle))

                // Switches to page 1 only from page 0. Any other page is left as it is before the
                // drawer opens.
                if (activity.getViewPager()?.currentItem == 0) {
                    activity.getViewPager()?.run { currentItem = 1 }
                }
                activity.binding.mSlideDrawerLayout.openDrawer(Gravity.END)
            }
            GENERATE_LONG_PIC -> {
                val view = activity.binding.mContentList
                // Captures and saves synchronously inside onClick, under the name "Pitaya-"
                // followed by readId.
                val bitmap = AlbumImageSaver.captureView(view)
                val imageInfo = AlbumImageSaver.saveBitmap(bitmap, "Pitaya-${activity.readId}")
                // A code of 0 means the save succeeded. Any other code shows the saver's own msg.
                if (imageInfo.code == 0) {
                    PrefUtils.showToast(activity.getString(R.string.gen_long_pic_finish))
                } else {
                    PrefUtils.showToast(imageInfo.msg)
                }

                // Reported whether or not the save succeeded.
                AnalyticsReporter.reportEvent(AnalysisCategory.READ, AnalysisEvent.READ_ACTIVITY_GENERATE_LONG_PICTURE_CLICK, listOf(activity.readType, activity.readId, activity.readTitle))
            }
            else -> {
                activity.onBackPressed()
            }
        }
    }

}
