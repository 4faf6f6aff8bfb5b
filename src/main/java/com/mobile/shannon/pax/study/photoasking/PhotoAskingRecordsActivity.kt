/*
 * Shows the user's photo-question history as a paged list. initData fetches the current page
 * through ChatRobotController and appends it to the adapter. The adapter's load-more listener
 * calls initData again, so scrolling pulls further pages until one returns fewer than ten records.
 * Each row shows question, answer, time and up to five photo thumbnails, and tapping one opens
 * PhotoBrowseActivity. The delete button passes the activity to ClearRecordsAction, which uses the
 * public adapter and emptyView.
 */
package com.mobile.shannon.pax.study.photoasking

import androidx.recyclerview.widget.RecyclerView
import utils.localized
import utils.getThemeColor
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.collection.PhotoBrowseActivity
import com.mobile.shannon.pax.controllers.ChatRobotController
import com.mobile.shannon.pax.entity.resource.PhotoInfo
import com.mobile.shannon.pax.entity.study.PhotoAskingRecord
import com.mobile.shannon.pax.util.TimeTextUtils
import app.ui.widget.ItemLoadMoreView
import viewutil.enable
import viewutil.invisible
import viewutil.loadImage
import viewutil.visible
import kotlinx.coroutines.launch

class PhotoAskingRecordsActivity : PaxBaseActivity() {
    private val mBackBtn by lazy { findViewById<View>(R.id.mBackBtn) }
    private val mDeleteBtn by lazy { findViewById<View>(R.id.mDeleteBtn) }
    private val mRv by lazy { findViewById<RecyclerView>(R.id.mRv) }
    private val mTitleTv by lazy { findViewById<TextView>(R.id.mTitleTv) }

    private val pageTitle = "拍照答疑历史记录页"
    /**
     * Public because ClearRecordsAction empties it directly.
     */
    val adapter = PhotoAskingRecordsAdapter(arrayListOf())
    /**
     * One-based number of the next page to request; the fetch callback advances it after every
     * response.
     */
    private var page = 1
    /**
     * Built once, on first use, and shared with ClearRecordsAction so both paths show the same
     * view.
     */
    val emptyView by lazy {
        View.inflate(this@PhotoAskingRecordsActivity, R.layout.view_empty, null).apply {
            findViewById<TextView>(R.id.mTitleTv).text = localized("没有相关历史记录", "No relevant records.")
            findViewById<TextView>(R.id.mDescriptionTv).text = localized("", "")
        }
    }

    class PhotoAskingRecordsAdapter(l: ArrayList<PhotoAskingRecord>) : BaseQuickAdapter<PhotoAskingRecord, BaseViewHolder>(R.layout.item_photo_asking_record, l) {
        init {
            // The load-more footer view comes from ItemLoadMoreView built with 1.
            setLoadMoreView(ItemLoadMoreView(1))
        }

        override fun convert(helper: BaseViewHolder, item: PhotoAskingRecord?) {
            if (item == null) return
            helper.getView<TextView>(R.id.mQuestionTv).text = item.question
            helper.getView<TextView>(R.id.mAnswerTv).text = item.answer

            helper.getView<TextView>(R.id.mTimeTv).text = TimeTextUtils.formatTime(item.created_time)
            helper.getView<TextView>(R.id.mTimeBar).visible(true)

            listOf<ImageView>(
                    helper.getView(R.id.mPhoto0),
                    helper.getView(R.id.mPhoto1),
                    helper.getView(R.id.mPhoto2),
                    helper.getView(R.id.mPhoto3),
                    helper.getView(R.id.mPhoto4)
            ).forEachIndexed { index, mPhotoIv ->
                mPhotoIv.run {
                    // A record has at most five photos; slots without one fail on the index and are hidden
                    try {
                        // Views are recycled, so a slot hidden for an earlier record is made
                        // visible again before it is reused.
                        visible(true)
                        setOnClickListener { openPhotoBrowser(index, item) }
                        loadImage(null, item.images[index])
                    } catch (e: Throwable) {
                        invisible(true)
                    }
                }
            }
        }

        /**
         * Wraps every image of the record, so the browser can page through all of them. It opens
         * at the tapped slot: tapping the third thumbnail of a four-photo record starts at index 2
         * of 4.
         */
        private fun openPhotoBrowser(
            index: Int,
            item: PhotoAskingRecord
        ) {
            val uriList = arrayListOf<PhotoInfo>().apply {
                for (url in item.images) {
                    add(PhotoInfo(url))
                }
            }
            PhotoBrowseActivity.start(mContext, uriList, index)
        }
    }

    override fun getLayoutId() = R.layout.activity_photo_asking_records

    /**
     * Each load appends rather than replaces, so repeated calls build the list page by page.
     */
    override fun initData() {
        launch {
            ChatRobotController.getRecords(
                page,
                callback = {
                    adapter.run() {
                        addData(it)
                        loadMoreComplete()
                        // A short page is taken as the last one. For pages of 10, 10 and 3
                        // records, load-more stops after the third, and page ends at 4.
                        if (it.size < 10) {
                            loadMoreEnd()
                            // Only when nothing at all has loaded is the empty view attached.
                            if (data.size <= 0) emptyView = this@PhotoAskingRecordsActivity.emptyView
                        }
                        page++
                    }
                }
            )
        }
    }

    override fun initView() {
        setStatusBarColor(getThemeColor(R.attr.contentBackgroundColor))
        mBackBtn.setOnClickListener { finish() }
        mTitleTv.text = localized("历史记录", "History")
        mRv.layoutManager = LinearLayoutManager(this@PhotoAskingRecordsActivity)
        adapter.run {
            // Reaching the footer refetches through initData, which uses the already advanced page
            // number.
            setOnLoadMoreListener({ initData() }, mRv)
            setOnItemClickListener { _, _, position ->
            }
        }
        mRv.adapter = adapter

        // Passes this activity so the action can reach its adapter, emptyView and coroutine scope.
        mDeleteBtn.setOnClickListener { ClearRecordsAction(this)() }
    }

    override fun getPageName() = pageTitle
}
