/*
 * Builds a generation form whose rows are chosen by the "template" intent extra: createAdapter
 * turns that key into typed AIGenerateMultiItem rows and hands them to an AIGenerateAdapter set on
 * the RecyclerView binding.d. initData has to run its steps in order. It reads the optional
 * "init_input" extra before createAdapter so one template can prefill its input, then wires the
 * click listeners, and when that extra is not blank it clicks binding.e from code. Every resume
 * requests the available word count again, and AvailableWordCountResponse events rewrite binding.b
 * on the main thread. History rows are drawn by the inner GenerateHistoryAdapter, and
 * showEmptyState rewrites the texts of its empty view.
 */
package com.mobile.shannon.pax.aigc

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AigcController
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.databinding.ActivityAiGenerateBinding
import com.mobile.shannon.pax.entity.algo.AvailableWordCountResponse
import com.mobile.shannon.pax.entity.algo.NlpResult
import com.mobile.shannon.pax.media.audioplay.CenterLinearLayoutManager
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.util.TimeTextUtils
import utils.ResourceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.gone
import viewutil.visible
import app.ui.widget.ItemLoadMoreView
import java.util.concurrent.CopyOnWriteArrayList

class AIGenerateActivity: PaxBaseActivity() {

    companion object {
        /**
         * Pairs of display label and request value from AIGCToneOptions, built on first access;
         * the form passes only the first element of each pair as choices.
         */
        val titleToneOptions: List<Pair<String, String>> by lazy {
            AIGCToneOptions.noteTitleTones()
        }
        val styleToneOptions: List<Pair<String, String>> by lazy {
            AIGCToneOptions.polishTones()
        }
        /**
         * Unlike the lazy lists above, these are resolved when the companion is initialised; each
         * pair maps a localized label (first) to a fixed value string (second), e.g. the premium
         * label to "premium".
         */
        val toneOptions = arrayListOf(ResourceUtils.getString(R.string.premium) to "premium", ResourceUtils.getString(R.string.good) to "good", ResourceUtils.getString(R.string.economy) to "economy")
        val lengthOptions = arrayListOf(ResourceUtils.getString(R.string.short_length) to "short", ResourceUtils.getString(R.string.medium_length) to "medium", ResourceUtils.getString(R.string.long_length) to "long", ResourceUtils.getString(R.string.very_long_length) to "very_long")
    }

    /**
     * Inflated once on first access; getViewBinding returns this same instance, so every reference
     * shares one view tree.
     */
    val binding by lazy { ActivityAiGenerateBinding.inflate(layoutInflater) }

    /**
     * Null when the extra is missing, which sends createAdapter to its else branch and an empty
     * form.
     */
    val typeKey: String? by lazy {
        intent.getStringExtra("template")
    }

    var isInitialized: Boolean = false

    var historyAdapter: GenerateHistoryAdapter? = null

    override fun getViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        // While historyAdapter or its empty view is null, every lookup in showEmptyState yields
        // null and the call changes nothing.
        launch {
            showEmptyState("load")
        }
    }

    override fun initData() {
        // Must be set before createAdapter runs below, because the 指令生成 template copies it into
        // its input row as result; reading it later would pass null there.
        initialInput = intent.getStringExtra("init_input")

        // The same listener class is used for all five views, told apart only by the integer given
        // with the activity.
        binding.c.setOnClickListener(AIGenerateClickListener(this, 0))

        // Only the visibility depends on the language check; the listener below is attached either
        // way.
        binding.j.visible(LanguageUtils.isChinese())
        binding.i.setOnClickListener(AIGenerateClickListener(this, 1))
        binding.k.setOnClickListener(AIGenerateClickListener(this, 2))
        binding.h.setOnClickListener(AIGenerateClickListener(this, 3))

        with(binding.d) {
            setHasFixedSize(true)
            // The same manager instance is also stored in the activity's layoutManager field, so
            // both references point to one object.
            layoutManager = CenterLinearLayoutManager(this@AIGenerateActivity).apply {
                this@AIGenerateActivity.layoutManager = this
            }
            // createAdapter also fills the lateinit adapter field; before this line generateJob
            // returns null instead of throwing.
            adapter = createAdapter()
        }

        binding.e.setOnClickListener(AIGenerateClickListener(this, 4))

        if (!initialInput.isNullOrBlank()) {
            // Queued on the main dispatcher instead of clicking at once, so the click runs after
            // initData has returned and the list has its adapter.
            launch(Dispatchers.Main) {
                binding.e.performClick()
            }
        }
    }

    /**
     * Finds the template whose template field equals typeKey for the header's name and description
     * (both fall back to one fixed text when nothing matches), then picks the row list by key.
     * Each known key yields a list that starts with a type 1 header holding Pair(title,
     * description) and ends with a type 7 row; the type 2 row is the required main input, with an
     * inputLimit from 80 to 3000 depending on the key. An unknown or null key gives an empty list.
     */
    fun createAdapter(): AIGenerateAdapter {
        val key = typeKey
        val title = AIGenerateTemplates.TEMPLATES.firstOrNull { it.template == key }?.name ?: "AIGC生成"
        val description = AIGenerateTemplates.TEMPLATES.firstOrNull { it.template == key }?.desc ?: "AIGC生成"
        // The form items shown depend on the selected AIGC function
        val list: CopyOnWriteArrayList<AIGenerateMultiItem> = when (key) {
            "短篇" -> CopyOnWriteArrayList<AIGenerateMultiItem>().apply {
                add(AIGenerateMultiItem(1, Pair(title, description)))
                add(AIGenerateMultiItem(2, ConditionData(getString(R.string.input_the_title), getString(R.string.input_short_inspiration_hint), true, inputLimit = 200)))
                add(AIGenerateMultiItem(4, null))
                add(AIGenerateMultiItem(5, null))
                add(AIGenerateMultiItem(7, null))
            }
            "长篇" -> CopyOnWriteArrayList<AIGenerateMultiItem>().apply {
                add(AIGenerateMultiItem(1, Pair(title, description)))
                add(AIGenerateMultiItem(2, ConditionData(getString(R.string.describe_your_topic), getString(R.string.enter_the_topic_or_summary_or_main_idea_here), true, inputLimit = 200)))
                add(AIGenerateMultiItem(10, ArrayList<String>()))
                add(AIGenerateMultiItem(5, null))
                add(AIGenerateMultiItem(7, null))
            }
            "单句扩写" -> CopyOnWriteArrayList<AIGenerateMultiItem>().apply {
                add(AIGenerateMultiItem(1, Pair(title, description)))
                add(AIGenerateMultiItem(2, ConditionData(getString(R.string.input_the_topic_sentence), getString(R.string.enter_the_topic_sentence_or_main_idea_here), true, inputLimit = 200)))
                add(AIGenerateMultiItem(4, null))
                add(AIGenerateMultiItem(5, null))
                add(AIGenerateMultiItem(7, null))
            }
            "指令生成" -> CopyOnWriteArrayList<AIGenerateMultiItem>().apply {
                add(AIGenerateMultiItem(1, Pair(title, description)))
                add(AIGenerateMultiItem(2, ConditionData(getString(R.string.requirement_description), getString(R.string.eg_help_me_write_a_300_word_post_reading_review_of_the_little_prince), true, inputLimit = 180, result = initialInput)))
                add(AIGenerateMultiItem(4, null))
                add(AIGenerateMultiItem(5, null))
                add(AIGenerateMultiItem(7, null))
            }
            "摘要生成" -> CopyOnWriteArrayList<AIGenerateMultiItem>().apply {
                add(AIGenerateMultiItem(1, Pair(title, description)))
                add(AIGenerateMultiItem(2, ConditionData(getString(R.string.enter_text), getString(R.string.enter_your_text_here), true, inputLimit = 1500)))
                add(AIGenerateMultiItem(4, null))
                add(AIGenerateMultiItem(5, null))
                add(AIGenerateMultiItem(7, null))
            }
            "超级翻译" -> CopyOnWriteArrayList<AIGenerateMultiItem>().apply {
                add(AIGenerateMultiItem(1, Pair(title, description)))
                add(AIGenerateMultiItem(2, ConditionData(getString(R.string.enter_the_original_text), getString(R.string.enter_the_original_text), true, inputLimit = 3000)))
                // Only this template adds a type 12 row, placed between the input and the type 4
                // row.
                add(AIGenerateMultiItem(12, null))
                add(AIGenerateMultiItem(4, null))
                add(AIGenerateMultiItem(5, null))
                add(AIGenerateMultiItem(7, null))
            }
            "降低重复" -> CopyOnWriteArrayList<AIGenerateMultiItem>().apply {
                add(AIGenerateMultiItem(1, Pair(title, description)))
                add(AIGenerateMultiItem(2, ConditionData(getString(R.string.enter_the_original_text), getString(R.string.enter_the_original_text), true, inputLimit = 3000)))
                add(AIGenerateMultiItem(4, null))
                add(AIGenerateMultiItem(5, null))
                add(AIGenerateMultiItem(7, null))
            }
            "风格润色" -> CopyOnWriteArrayList<AIGenerateMultiItem>().apply {
                add(AIGenerateMultiItem(1, Pair(title, description)))
                add(AIGenerateMultiItem(2, ConditionData(getString(R.string.enter_the_original_text), getString(R.string.enter_the_original_text), true, inputLimit = 200)))
                // Optional choice row listing the labels of styleToneOptions with the localized
                // professional string preselected; the 小红书标题 template below does the same with
                // titleToneOptions.
                add(AIGenerateMultiItem(3, ConditionData(getString(R.string.tone_of_voice), required = false, choices = styleToneOptions.map { it.first }, defaultChoice = getString(R.string.professional))))
                add(AIGenerateMultiItem(4, null))
                add(AIGenerateMultiItem(5, null))
                add(AIGenerateMultiItem(7, null))
            }
            "小红书标题" -> CopyOnWriteArrayList<AIGenerateMultiItem>().apply {
                add(AIGenerateMultiItem(1, Pair(title, description)))
                add(AIGenerateMultiItem(2, ConditionData(getString(R.string.description_of_notes), getString(R.string.eg_pitaya_is_helpful), true, inputLimit = 80)))
                add(AIGenerateMultiItem(3, ConditionData(getString(R.string.tone_of_voice), required = false, choices = titleToneOptions.map { it.first }, defaultChoice = getString(R.string.professional))))
                add(AIGenerateMultiItem(4, null))
                add(AIGenerateMultiItem(5, null))
                add(AIGenerateMultiItem(7, null))
            }
            "小红书笔记" -> CopyOnWriteArrayList<AIGenerateMultiItem>().apply {
                add(AIGenerateMultiItem(1, Pair(title, description)))
                add(AIGenerateMultiItem(2, ConditionData(getString(R.string.product_name), getString(R.string.pitaya_name_domestic), true, inputLimit = 80)))
                add(AIGenerateMultiItem(8, ConditionData(getString(R.string.description_of_product), getString(R.string.description_of_product_hint), true)))
                add(AIGenerateMultiItem(4, null))
                add(AIGenerateMultiItem(5, null))
                add(AIGenerateMultiItem(7, null))
            }
            else -> CopyOnWriteArrayList()
        }
        val adapter = AIGenerateAdapter(list)
        this.adapter = adapter
        adapter.activity = this
        adapter.generateType = typeKey
        adapter.scrollToPositionCallback = AIGenerateActivityCallback(this, 0)
        return adapter
    }

    override fun onResume() {
        super.onResume()
        // The result of this call is not used here; binding.b changes only when an
        // AvailableWordCountResponse event reaches the subscriber below.
        launch {
            AigcController.fetchAvailableWordCount()
        }
    }

    /**
     * Modes match exactly: "load" and "execute" show a progress title with an empty description
     * and a visible progress bar; any other value, null included, shows the no-history texts and
     * hides the bar.
     */
    fun showEmptyState(mode: String?) {
        val titleTv = historyAdapter?.emptyView?.findViewById<TextView>(R.id.mTitleTv)
        val descTv = historyAdapter?.emptyView?.findViewById<TextView>(R.id.mDescriptionTv)
        val progressBar = historyAdapter?.emptyView?.findViewById<ProgressBar>(R.id.mProgressBar)
        if (mode == "load") {
            titleTv?.text = getString(R.string.loading)
            descTv?.text = ""
            progressBar?.visible(true)
        } else if (mode == "execute") {
            titleTv?.text = getString(R.string.executing)
            descTv?.text = ""
            progressBar?.visible(true)
        } else {
            titleTv?.text = getString(R.string.no_histories)
            descTv?.text = getString(R.string.no_histories_hint)
            progressBar?.gone(true)
        }
    }

    override fun onBackPressed() {
        // canScrollVertically(-1) is true while the list is not at its top; back then scrolls to
        // position 0 and is consumed, and only a press at the top leaves the screen.
        if (binding.d.canScrollVertically(-1)) {
            binding.d.smoothScrollToPosition(0)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Delivered on the main thread whatever thread posted the event, which is what lets this
     * handler touch binding.b.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveAvailableWordCountResponse(event: AvailableWordCountResponse) {
        binding.b.text = event.availableCount.toString()
    }

    inner class GenerateHistoryAdapter : BaseQuickAdapter<NlpResult, BaseViewHolder>(R.layout.item_generate_history) {
        init {
            setLoadMoreView(ItemLoadMoreView(1))
        }

        override fun convert(holder: BaseViewHolder, item: NlpResult?) {
            item ?: return
            val text = holder.getView<TextView>(R.id.mTextTv)
            val string = item.result_text?.trim() ?: ""
            val spannable = SpannableStringBuilder(string)
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(
                mContext,
                if (PaxDeviceHelper.isDarkTheme()) R.color.blue_result_color1 else R.color.blue_result_color
            ))
            // The two spans split the text at string.length: with a 5-character result and a
            // 3-character mark, the result color covers 0 to 5 and the mark color 5 to 8.
            // EXCLUSIVE_EXCLUSIVE keeps the first span from growing over the mark appended at its
            // end.
            spannable.setSpan(colorSpan, 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val markString = ResourceUtils.getString(R.string.ai_generated_mark)
            spannable.append(markString)
            val markSpan = ForegroundColorSpan(ContextCompat.getColor(
                mContext,
                R.color.ai_generated_mark_text
            ))
            spannable.setSpan(markSpan, string.length, string.length + markString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.text = spannable
            val time = holder.getView<TextView>(R.id.mTimeTv)
            time.text = TimeTextUtils.shortTimeAgo(item.timestamp)
            // Set on every bind, so a recycled row's copy and edit buttons act on the item it
            // shows now; 0 and 1 are the indices given to NlpResultClickListener.
            holder.getView<View>(R.id.mCopyBtn).setOnClickListener(NlpResultClickListener(this@AIGenerateActivity, item, 0))
            holder.getView<View>(R.id.mEditBtn).setOnClickListener(NlpResultClickListener(this@AIGenerateActivity, item, 1))
        }
    }

    @JvmField
    var layoutManager: CenterLinearLayoutManager? = null

    /** The running generation of the list, which the stop action cancels. */
    val generateJob: kotlinx.coroutines.Job? get() = if (::adapter.isInitialized) adapter.generateJob else null

    /**
     * Assigned only inside createAdapter; reading it earlier throws, which is why generateJob
     * checks isInitialized first.
     */
    lateinit var adapter: AIGenerateAdapter
    var initialInput: String? = null
    var job: Job? = null

    override fun getPageName(): String {
        return "AI生成页_AIGenerateActivity"
    }

    var stage = 1
    var historyCount: Int = 0

    var selectedIndex: Int = -1
}
