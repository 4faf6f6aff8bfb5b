/*
 * Shows the answer to a question asked about one or more photos. The question and photos arrive as
 * a sticky PhotoAskingEvent and are sent to ChatRobotController.chatImg on a background
 * dispatcher, while a loading GIF and a timed hint are shown. The success and failure callbacks
 * switch back to the main thread. They call handleResponse or handleError, which cancel the hint
 * timer and show either the answer or a retry button.
 */
package com.mobile.shannon.pax.study.photoasking

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import utils.getThemeColor
import utils.localizedText
import viewutil.gone
import viewutil.invisible
import viewutil.visible

import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.load.resource.gif.GifDrawable
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.ChatRobotController
import com.mobile.shannon.pax.entity.algo.ChatImgResponse
import com.mobile.shannon.pax.entity.event.PhotoAskingEvent
import com.mobile.shannon.pax.widget.LeftRightSpaceItemDecoration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PhotoAskingResultActivity : PaxBaseActivity() {
    private val mBackBtn by lazy { findViewById<View>(R.id.mBackBtn) }
    private val mBottomLayout by lazy { findViewById<View>(R.id.mBottomLayout) }
    private val mCopyBtn by lazy { findViewById<View>(R.id.mCopyBtn) }
    private val mEditBtn by lazy { findViewById<View>(R.id.mEditBtn) }
    private val mFailedIv by lazy { findViewById<ImageView>(R.id.mFailedIv) }
    private val mHistoryBtn by lazy { findViewById<View>(R.id.mHistoryBtn) }
    private val mLoadingHintTv by lazy { findViewById<TextView>(R.id.mLoadingHintTv) }
    private val mLoadingLayout by lazy { findViewById<View>(R.id.mLoadingLayout) }
    private val mLoadingProgressIv by lazy { findViewById<ImageView>(R.id.mLoadingProgressIv) }
    private val mNewPhotoBtn by lazy { findViewById<View>(R.id.mNewPhotoBtn) }
    private val mQuestionTv by lazy { findViewById<TextView>(R.id.mQuestionTv) }
    private val mRetryBtn by lazy { findViewById<View>(R.id.mRetryBtn) }
    private val mRv by lazy { findViewById<RecyclerView>(R.id.mRv) }
    private val mTitleTv by lazy { findViewById<TextView>(R.id.mTitleTv) }


    override fun getPageName(): String = "拍照答疑结果页"

    override fun getLayoutId() = R.layout.activity_photo_asking_result

    override fun initData() {}

    /**
     * The last event received, kept so retry can send the same question and photos again after the
     * sticky copy is removed from the bus.
     */
    private var event: PhotoAskingEvent? = null

    private val imageAdapter = PhotoAskingImageAdapter(ArrayList()).apply {
        // Item width is a fifth-and-a-half of the value from com.blankj.utilcode.util.ScreenUtils.getScreenWidth(), e.g. 1080 gives 196.
        itemWidth = (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() / 5.5f).toInt()
    }

    /**
     * Timer that swaps the loading hint after 10000 ms. It is cancelled on response or error so it
     * never overwrites the answer state or the failure message.
     */
    private var analysisJob: Job? = null

    override fun initView() {
        setStatusBarColor(getThemeColor(this, R.attr.contentBackgroundColor))

        mTitleTv.text = localizedText("拍照答疑", "Snap & Ask")

        mBackBtn.setOnClickListener(ButtonClickListener(this, 0))

        mHistoryBtn.setOnClickListener(ButtonClickListener(this, 1))

        // Only a GifDrawable result is shown; it is set to loop forever with -1 and started by
        // hand, and any other drawable is ignored.
        com.bumptech.glide.Glide.with(this).load(R.mipmap.anim_loading).into(object : com.bumptech.glide.request.target.CustomTarget<Drawable>() {
            override fun onLoadCleared(placeholder: Drawable?) {}

            override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
                if (resource is GifDrawable) {
                    resource.setLoopCount(-1)
                    mLoadingProgressIv.setImageDrawable(resource)
                    resource.start()
                }
            }
        })

        mRv.apply {
            addItemDecoration(decoration)
            layoutManager = LinearLayoutManager(this@PhotoAskingResultActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = imageAdapter
        }

        mNewPhotoBtn.setOnClickListener(ButtonClickListener(this, 2))

        mCopyBtn.setOnClickListener(ButtonClickListener(this, 3))

        mEditBtn.setOnClickListener(ButtonClickListener(this, 4))

        mRetryBtn.setOnClickListener(ButtonClickListener(this, 5))
    }

    /**
     * Sticky, so an event posted before this activity registers is still delivered. A null event
     * skips the request and only the removal step runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onReceivePhotoAskingEvent(event: PhotoAskingEvent?) {
        this.event = event
        launch(Dispatchers.Main) {
            event?.run {
                imageAdapter.setNewData(photos)
                mQuestionTv.text = question
                // Copy and edit stay invisible, keeping their space, until an answer arrives.
                // Failure views from an earlier attempt are hidden in case this is a retry.
                invisible(mCopyBtn, true)
                invisible(mEditBtn, true)

                gone(mFailedIv, true)
                gone(mRetryBtn, true)
                visible(mLoadingLayout, true)
                visible(mLoadingProgressIv, true)

                // Updates the loading hint once the analysis has taken a while
                analysisJob?.cancel()
                // Cancelling first leaves at most one timer, so a retry restarts the ten seconds
                // instead of letting an older timer switch the hint early.
                analysisJob = launch(Dispatchers.Main) {
                    mLoadingHintTv.text = localizedText("正在解析图片内容...", "Analyzing...")
                    delay(10000)
                    mLoadingHintTv.text = localizedText("正在处理结果...", "Processing...")
                }

                // Hidden while the request runs; both handleResponse and handleError show it
                // again.
                invisible(mBottomLayout, true)

                // The callbacks launch back onto Dispatchers.Main because they update views.
                withContext(Dispatchers.Default) {
                    val inputPhotos = photos.map { item -> "${item.url}" }
                    ChatRobotController.chatImg(question, inputPhotos, { response ->
                        launch(Dispatchers.Main) {
                            handleResponse(response)
                        }
                    }, { error ->
                        launch(Dispatchers.Main) {
                            handleError(error)
                        }
                    })
                }
            }

            // Runs after withContext returns, so the event is not redelivered to a later
            // subscriber. Retry does not need it, since the event is kept in the field.
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    /**
     * Hides the whole loading area, including the hint, before the answer and its controls are
     * shown.
     */
    private fun handleResponse(response: ChatImgResponse) {
        analysisJob?.cancel()
        gone(mLoadingLayout, true)
        gone(mLoadingProgressIv, true)
        gone(mLoadingHintTv, true)
        findViewById<TextView>(R.id.mAnswerTv).text = response.answer
        visible(mCopyBtn, true)
        visible(mEditBtn, true)
        visible(mBottomLayout, true)
    }

    /**
     * Keeps the hint visible but replaces its text with the failure message. The error value
     * itself is not read.
     */
    private fun handleError(error: Any?) {
        analysisJob?.cancel()
        gone(mLoadingProgressIv, true)
        mLoadingHintTv.text = localizedText("解答失败，请重试", "Failed, please retry.")
        visible(mFailedIv, true)
        visible(mRetryBtn, true)
        visible(mBottomLayout, true)
    }

    /** Asks the shown question again. */
    fun retry() = onReceivePhotoAskingEvent(event)

    /**
     * Although declared last, it is initialized with the other fields when the activity object is
     * constructed. Each of its four arguments is 2dp converted to pixels.
     */
    private val decoration = LeftRightSpaceItemDecoration(com.blankj.utilcode.util.SizeUtils.dp2px(2f), com.blankj.utilcode.util.SizeUtils.dp2px(2f), com.blankj.utilcode.util.SizeUtils.dp2px(2f), com.blankj.utilcode.util.SizeUtils.dp2px(2f))
}
