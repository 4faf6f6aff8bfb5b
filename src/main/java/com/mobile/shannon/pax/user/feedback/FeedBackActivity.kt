/*
 * Hosts the feedback form: a title field, a content field and a four-column grid of picked images
 * that ends in an add tile. Hints and a prefilled title come from intent extras. initData wires
 * the back and send buttons and builds the image grid, whose adapter is given imageList, which
 * starts with only the add tile. Subclasses reshape the form through the open getters,
 * initHintsAndText and checkInput, and submitFeedbackAction reads the title and content through
 * those getters.
 */
package com.mobile.shannon.pax.user.feedback

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.base.utils.showToast
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.ActivityFeedbackBinding

open class FeedBackActivity : PaxBaseActivity() {

    /**
     * Page name of this screen.
     */
    val pageTitle: String = "反馈页"

    private val binding by lazy { ActivityFeedbackBinding.inflate(layoutInflater) }
    /**
     * Each extra is read from the intent once, on first access; a missing extra gives null, which
     * the isNullOrBlank checks treat the same as a blank one.
     */
    private val titleHint by lazy { intent.getStringExtra(INTENT_PARAM_TITLE_HINT) }
    private val contentHint by lazy { intent.getStringExtra(INTENT_PARAM_CONTENT_HINT) }
    private val prefillTitle by lazy { intent.getStringExtra(INTENT_PARAM_PREFILL_TITLE) }

    open fun getTitleText() = binding.mFeedBackTitleEt.text.toString()
    open fun getContentText() = binding.mFeedBackContentEt.text.toString()

    /**
     * Starts with the marker string ADD_IMAGE_BUTTON, which the image adapter draws as the add
     * tile and submitFeedbackAction drops before sending.
     */
    val imageList = arrayListOf("ADD_IMAGE_BUTTON")
    lateinit var imageAdapter: FeedbackImageAdapter

    override fun getViewBinding(): ViewBinding = binding

    final override fun initView() {
        // Setup hints.
        if (titleHint.isNullOrBlank().not()) binding.mFeedBackTitleEt.hint = titleHint
        if (contentHint.isNullOrBlank().not()) binding.mFeedBackContentEt.hint = contentHint
    }

    override fun initData() {
        initHintsAndText()

        // The listener class gets the activity and an action code: 0 for the back button and 1 for
        // the send button.
        binding.mBackBtn.setOnClickListener(FeedBackClickListener(this, 0))
        findViewById<View>(R.id.mSendBtn).setOnClickListener(FeedBackClickListener(this, 1))

        // Init image list.
        binding.mImageList.layoutManager = GridLayoutManager(this, 4)
        // The four columns set above match the quarter-width tiles that FeedbackImageAdapter
        // sizes. Click and long click each get their own FeedbackImageClickListener over this
        // adapter.
        imageAdapter = FeedbackImageAdapter(R.layout.item_feedback_image, imageList).apply {
            setOnItemClickListener(FeedbackImageClickListener(this, this@FeedBackActivity))
            setOnItemLongClickListener(FeedbackImageClickListener(this, this@FeedBackActivity))
        }
        binding.mImageList.adapter = imageAdapter
    }

    override fun getPageName(): String = pageTitle

    open fun initHintsAndText() {
        if (titleHint.isNullOrBlank().not()) binding.mFeedBackTitleEt.hint = titleHint
        if (contentHint.isNullOrBlank().not()) binding.mFeedBackContentEt.hint = contentHint
        // A prefilled title moves focus to the content field, so the user can type the body
        // straight away.
        if (prefillTitle.isNullOrBlank().not()) {
            binding.mFeedBackTitleEt.setText(prefillTitle)
            binding.mFeedBackContentEt.requestFocus()
        }
    }

    /**
     * The title is checked before the content, so when both are blank only the title toast shows.
     * It reads the fields directly rather than through the open getters.
     */
    open fun checkInput(): Boolean {
        val titleText = binding.mFeedBackTitleEt.text.toString()
        val contentText = binding.mFeedBackContentEt.text.toString()
        return when {
            titleText.isBlank() -> {
                showToast(getString(R.string.title_must_not_empty))
                false
            }
            contentText.isBlank() -> {
                showToast(getString(R.string.content_must_not_empty))
                false
            }
            else -> {
                true
            }
        }
    }

    companion object {
        const val DEFAULT_ID = 0
        const val INTENT_PARAM_TITLE_HINT = "title_hint"
        const val INTENT_PARAM_CONTENT_HINT = "content_hint"
        const val INTENT_PARAM_PREFILL_TITLE = "init_title"
        const val INTENT_PARAM_BOOK_ID = "read_id"
        const val INTENT_PARAM_BOOK_TYPE = "read_type"
        const val INTENT_PARAM_REPORTER_NAME = "read_title"
        const val INTENT_PARAM_OTHER_INFO = "extra_info"
    }
}
