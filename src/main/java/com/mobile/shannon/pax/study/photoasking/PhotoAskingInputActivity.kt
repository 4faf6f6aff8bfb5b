/*
 * Collects a question text and one or more photos, shows how many asks remain this month, and
 * sends a submission through the price and commit dialogs. initData queries the counts from
 * ChatRobotController, then updates the hint and the commit button's color; until then the hint
 * shows "--". Photos arrive as sticky EventBus events, either local file paths or a taken bitmap.
 * They are appended to the adapter's list, and each event is removed once handled. A commit needs
 * non-blank text, at least one photo and a positive remaining count. It then gets the photo paths,
 * shows SelectPriceDialog, and builds a PhotoQuestion from the chosen option.
 */
package com.mobile.shannon.pax.study.photoasking

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.ChatRobotController
import com.mobile.shannon.pax.entity.event.LocalPhotoSelectEvent
import com.mobile.shannon.pax.entity.event.PhotoTakenEvent
import com.mobile.shannon.pax.entity.resource.PhotoInfo
import com.mobile.shannon.pax.util.TimeTextUtils
import com.mobile.shannon.pax.widget.LeftRightSpaceItemDecoration
import utils.getAttrColor
import utils.localized
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import es.dmoral.toasty.Toasty
import viewutil.startActivity

class PhotoAskingInputActivity : PaxBaseActivity() {
    private val mAddImageBtn by lazy { findViewById<View>(R.id.mAddImageBtn) }
    private val mBackBtn by lazy { findViewById<View>(R.id.mBackBtn) }
    private val mCommitBtn by lazy { findViewById<CardView>(R.id.mCommitBtn) }
    private val mHintLayout by lazy { findViewById<View>(R.id.mHintLayout) }
    private val mHintTv by lazy { findViewById<TextView>(R.id.mHintTv) }
    private val mHistoryBtn by lazy { findViewById<View>(R.id.mHistoryBtn) }
    private val mInputEt by lazy { findViewById<EditText>(R.id.mInputEt) }
    private val mRv by lazy { findViewById<RecyclerView>(R.id.mRv) }
    private val mTitleTv by lazy { findViewById<TextView>(R.id.mTitleTv) }


    private val pageTitle: String = "拍照答疑提问页"

    private val mImageAdapter: PhotoAskingImageAdapter = PhotoAskingImageAdapter(arrayListOf()).apply {
        // Each photo takes 1/2.2 of the value from com.blankj.utilcode.util.ScreenUtils.getScreenWidth(), so about two items show side by side.
        itemWidth = (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() / 2.2f).toInt()
        // autoHeight makes each photo's height follow its bitmap's ratio, and removable shows the
        // remove button on every card.
        autoHeight = true
        removable = true
    }

    /**
     * The four dp values are converted to pixels once, when the activity is constructed.
     */
    private val spaceDecoration: LeftRightSpaceItemDecoration =
        LeftRightSpaceItemDecoration(
            com.blankj.utilcode.util.SizeUtils.dp2px(4f),
            com.blankj.utilcode.util.SizeUtils.dp2px(4f),
            com.blankj.utilcode.util.SizeUtils.dp2px(16f),
            com.blankj.utilcode.util.SizeUtils.dp2px(16f)
        )

    /**
     * Stays -1 until the count query returns. Any value at or below 0 makes a commit click do
     * nothing after the text and photo checks pass.
     */
    private var remainingTimes = -1

    /**
     * Only a positive count overwrites "--", so a count of zero or less leaves the placeholder.
     * The value is handed to SelectPriceDialog as text, and the same applies to vvipTimes.
     */
    private var vipTimes = "--"

    private var vvipTimes = "--"

    override fun getLayoutId() = R.layout.activity_photo_asking_input

    override fun initData() {
        launch {
            ChatRobotController.queryChatImgCount {
                remainingTimes = it.times
                if (it.free_times > 0) {
                    // The free count is evaluated but not kept
                    it.free_times.toString()
                }
                if (it.vip_times > 0) {
                    vipTimes = it.vip_times.toString()
                }
                if (it.vvip_times > 0) {
                    vvipTimes = it.vvip_times.toString()
                }
                // The commit button gets one color while asks remain and the other color when the
                // count is 0 or less.
                mCommitBtn.setCardBackgroundColor(if (remainingTimes > 0) Color.parseColor("#eb4b80") else Color.parseColor("#1feb4b80"))
                val hintText = localized("本月剩余 $remainingTimes 次答疑", "$remainingTimes left of this month")
                mHintTv.text = hintText
                // Highlights the count inside the hint, for example "3" in "3 left of this month".
                TimeTextUtils.highlightKeywords(mHintTv, remainingTimes.toString())
            }
        }
    }

    override fun initView() {
        setStatusBarColor(getAttrColor(R.attr.contentBackgroundColor))
        mBackBtn.setOnClickListener {
            finish()
        }
        mHistoryBtn.setOnClickListener {
            startActivity<PhotoAskingRecordsActivity>()
        }
        mTitleTv.text = localized("拍照答疑", "Snap & Ask")
        mInputEt.hint = localized("例如：图中的作文为什么拿满分", "eg: How this can get a high score?")
        mInputEt.requestFocus()
        // Placeholder shown until initData's callback fills in the real count. "--" is highlighted
        // the same way the number is later.
        val hintText = localized("本月剩余 -- 次答疑", "-- left of this month")
        mHintTv.text = hintText
        TimeTextUtils.highlightKeywords(mHintTv, "--")
        mRv.addItemDecoration(spaceDecoration)
        mRv.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        mRv.adapter = mImageAdapter

        mHintLayout.setOnClickListener {
        }
        mAddImageBtn.setOnClickListener {
            PhotoMenuDialog(
                this,
                true
            ).show(supportFragmentManager)
        }
        mCommitBtn.setOnClickListener {
            // The checks run in order, so an empty question is reported before missing photos. The
            // quota check runs only after both of those pass.
            when {
                mInputEt.text.isNullOrBlank() -> {
                    Toasty.warning(this, localized("问题内容为空！", "The question is empty.")).show()
                }
                mImageAdapter.data.isNullOrEmpty() -> {
                    Toasty.warning(
                        this,
                        localized("需要添加至少一张图片", "You need to add at least one photo.")
                    ).show()
                }
                remainingTimes <= 0 -> {
                }
                else -> {
                    // The price dialog is built only inside this callback, so it works with the
                    // photo paths made from the adapter's current list.
                    mImageAdapter.data.getAllPath(this@PhotoAskingInputActivity) { photoPaths ->
                        val selectPriceDialog = SelectPriceDialog()
                        selectPriceDialog.setVipTimes(vipTimes)
                        selectPriceDialog.setVvipTimes(vvipTimes)
                        selectPriceDialog.setOnPriceSelectedListener(object :
                            SelectPriceDialog.OnPriceSelectedListener {
                            override fun onPriceSelected(price: String, label: String, quantity: Int) {
                                // Worked example: label "VVIP" gives freeTimes 1, vipTimes 0 and
                                // vvipTimes 1. Label "VIP" gives 0, 1 and 0, and any other label
                                // gives 1, 0 and 0. The price becomes quota and the quantity
                                // becomes rmb.
                                val photoQuestion = PhotoQuestion(
                                    content = mInputEt.text.toString().trim(),
                                    quota = price,
                                    quotaType = "dirhams",
                                    freeTimes = if (label == "VIP") 0 else 1,
                                    vipTimes = if (label == "VIP") 1 else 0,
                                    vvipTimes = if (label == "VVIP") 1 else 0,
                                    rjf = label,
                                    rmb = quantity,
                                    title = localized("拍照答疑提问", "Submit questions"),
                                    photoPaths = photoPaths
                                )
                                // The other arguments are nulls and new IntelligentPaperEntity and
                                // Data objects, so photoQuestion is the argument that carries this
                                // submission.
                                PhotoQuestionCommitDialog(
                                    this@PhotoAskingInputActivity,
                                    false,
                                    null,
                                    IntelligentPaperEntity(),
                                    Data(),
                                    photoQuestion,
                                    null
                                ).show()
                            }
                        })
                        // The tag names this dialog instance in supportFragmentManager.
                        selectPriceDialog.show(supportFragmentManager, "select_price_dialog")
                    }
                }
            }
        }
    }

    override fun getPageName(): String = pageTitle

    /**
     * Sticky delivery means a selection posted before this subscriber exists still arrives.
     * Removing the event afterwards stops a later subscriber from adding the same paths again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReceiveLocalPhotoSelectEvent(localPhotoSelectEvent: LocalPhotoSelectEvent?) {
        launch(Dispatchers.Main) {
            localPhotoSelectEvent?.paths?.let { photoPaths ->
                val isNotEmpty = mImageAdapter.data.isNotEmpty()
                photoPaths.forEach {
                    mImageAdapter.data.add(PhotoInfo(path = it))
                }
                // setNewData gets the adapter's own list, which already holds the additions, so
                // this redraws the whole strip.
                mImageAdapter.setNewData(mImageAdapter.data)
                if (isNotEmpty) {
                    mRv.smoothScrollBy(Int.MAX_VALUE, 0)
                }
                EventBus.getDefault().removeStickyEvent(localPhotoSelectEvent)
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReceivePhotoTakenEvent(photoTakenEvent: PhotoTakenEvent?) {
        launch(Dispatchers.Main) {
            photoTakenEvent?.bitmap?.let { bitmap ->
                val isNotEmpty = mImageAdapter.data.isNotEmpty()
                mImageAdapter.data.add(PhotoInfo(bitmap = bitmap))
                mImageAdapter.setNewData(mImageAdapter.data)
                if (isNotEmpty) {
                    mRv.smoothScrollBy(Int.MAX_VALUE, 0)
                }
                EventBus.getDefault().removeStickyEvent(photoTakenEvent)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
