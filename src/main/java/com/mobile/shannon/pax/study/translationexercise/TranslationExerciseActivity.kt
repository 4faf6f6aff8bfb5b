/*
 * Shows one translation exercise, either fetched fresh or rebuilt from a TranslationExerciseRecord
 * passed in the intent. Its buttons and answer field are wired to TranslationExerciseClickListener
 * and TranslationExerciseCallback by numeric kind. The binding, record, comment adapter and empty
 * view are created lazily through ActivityViewFactory. The current exercise, tag and language are
 * shared fields that showExercise and buildCacheKey read. Time between onResume and onPause is
 * reported to StudyDataController as study time.
 */
package com.mobile.shannon.pax.study.translationexercise

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.ui.util.AppContextHolder
import helper.ExerciseOptionHelper
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.databinding.ActivityTranslationExerciseBinding
import com.mobile.shannon.pax.dictionary.WordDialogManager
import com.mobile.shannon.pax.entity.comment.CommentListResponse
import com.mobile.shannon.pax.entity.study.TranslationExercise
import com.mobile.shannon.pax.entity.study.TranslationExerciseRecord
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.read.category.CategoryTextWatcher
import com.mobile.shannon.pax.read.comment.ReadCommentListAdapter
import com.mobile.shannon.base.utils.PrefUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import viewutil.ListenerHolder
import viewutil.ViewUtils
import java.util.concurrent.CopyOnWriteArrayList

class TranslationExerciseActivity : PaxBaseActivity() {

    override fun getPageName(): String =
        title

    @JvmField var exercise: TranslationExercise? = null
    var startTime: Long = 0
    var lastAnswer: String? = null
    @JvmField var commentList: CommentListResponse? = null
    private val title = "翻译练习页"

    override fun getViewBinding(): ViewBinding =
        binding
    val binding: ActivityTranslationExerciseBinding by lazy(ActivityViewFactory<ActivityTranslationExerciseBinding>(this, 0))
    /**
     * record is null when the page opens without a record extra, which selects the fresh-exercise
     * path in both initView and initData.
     */
    val record: TranslationExerciseRecord? by lazy(ActivityViewFactory<TranslationExerciseRecord?>(this, 1))

    val commentAdapter: ReadCommentListAdapter? by lazy(ActivityViewFactory<ReadCommentListAdapter?>(this, 2))
    val emptyView: View by lazy(ActivityViewFactory<View>(this, 3))

    inline val isCopySuggestedAnswerVisible: Boolean
        get() = binding.copySuggestedAnswerLayout.isVisible

    /**
     * Kotlin runs initializers in declaration order, so this block must stay above tag, whose
     * initializer reads PrefUtils.sharedPreferences; the preferences are switched only when
     * another file is current.
     */
    init {
        // Load the user's shared preferences before the saved tag is read
        if (PrefUtils.currentName != "pax_user") {
            val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", 0)
            PrefUtils.sharedPreferences = sharedPreferences
            PrefUtils.editor = sharedPreferences.edit()
            PrefUtils.currentName = "pax_user"
        }
    }

    /**
     * Falls back to "ALL" when no tag is saved, and is replaced by the record's tag when a record
     * is shown.
     */
    @JvmField var tag = PrefUtils.sharedPreferences.getString("TRANSLATION_EXERCISE_TAG", "ALL")

    @JvmField var language = AppFlags.translationExerciseLanguage

    override fun initView() {
        // With a record, the exercise is built from it in initData, so nothing is loaded here.
        if (record != null) {
            return
        }
        launch {
            loadExercise()
        }
    }

    override fun initData() {
        binding.backBtn.setOnClickListener(TranslationExerciseClickListener(this, 0))
        binding.historyBtn.setOnClickListener(TranslationExerciseClickListener(this, 7))
        binding.refreshBtn.setOnClickListener(TranslationExerciseClickListener(this, 8))
        binding.nextBtn.setOnClickListener(TranslationExerciseClickListener(this, 9))
        binding.tagTv.text = ExerciseOptionHelper.getTagName(this, tag)
        binding.clearMyAnswerBtn.setOnClickListener(TranslationExerciseClickListener(this, 10))
        binding.copyExerciseBtn.setOnClickListener(TranslationExerciseClickListener(this, 11))
        binding.copyMyAnswerBtn.setOnClickListener(TranslationExerciseClickListener(this, 12))
        binding.copySuggestedAnswerBtn.setOnClickListener(TranslationExerciseClickListener(this, 1))
        binding.tagBtn.setOnClickListener(TranslationExerciseClickListener(this, 2))
        binding.languageTv.text = ExerciseOptionHelper.getLanguageName(this, language)
        binding.languageBtn.setOnClickListener(TranslationExerciseClickListener(this, 3))
        // CategoryTextWatcher kind 2 forwards edits of the answer field to callback kind 0.
        binding.myAnswerEt.addTextChangedListener(CategoryTextWatcher(2, ListenerHolder().also {
            it.listener = TranslationExerciseCallback(this, 0)
        }))
        binding.commitAnswerBtn.setOnClickListener(TranslationExerciseClickListener(this, 4))
        binding.checkAnswerBtn.setOnClickListener(TranslationExerciseClickListener(this, 5))
        binding.commentRv.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = commentAdapter
        }
        binding.checkCommentTv.setOnClickListener(TranslationExerciseClickListener(this, 6))
        WordDialogManager.showWordDialogWithDefaults(binding.exerciseTv, this)
        ReadFontUtils.applyNormalFont(binding.exerciseTv)
        WordDialogManager.showWordDialogWithDefaults(binding.suggestedAnswerTv, this)
        ReadFontUtils.applyNormalFont(binding.suggestedAnswerTv)
        record?.let {
            binding.titleTv.text = getString(R.string.detail)
            ViewUtils.setVisibleFlag(binding.historyBtn, true)
            ViewUtils.setVisibleFlag(binding.filterLayout, true)
            ViewUtils.setVisibleFlag(binding.refreshBtn, true)
            // The record becomes the current exercise with its own id, texts and tag. tag and
            // language are replaced by the record's values, so showExercise and buildCacheKey
            // follow the record.
            exercise = TranslationExercise(it.id, it.en, it.zh, it.tag, true)
            tag = it.tag
            language = it.language
            showExercise(exercise)
            // showExercise clears myAnswerEt, so the saved answer must be set after it. The click
            // then runs the check-answer handler (kind 5) as if the user had tapped it.
            binding.myAnswerEt.setText(it.answer)
            binding.checkAnswerBtn.performClick()
        }
    }

    fun showExercise(exercise: TranslationExercise?) {
        // A null exercise leaves the screen unchanged.
        exercise ?: return
        
        ViewUtils.setVisibleFlag(binding.copySuggestedAnswerLayout, true)
        binding.checkAnswerBtn.text = getString(R.string.check_suggested_answer)
        
        // Language picks the direction: "en" shows English as the exercise and Chinese as the
        // suggested answer, and any other value swaps them.
        binding.exerciseTv.text = if (language == "en") exercise.en else exercise.zh
        binding.suggestedAnswerTv.text = if (language == "en") exercise.zh else exercise.en
        
        binding.myAnswerEt.setText("")
        
        // Comments from a previous exercise are dropped by giving the adapter a new empty list.
        commentAdapter?.setNewData(CopyOnWriteArrayList())
        
        ViewUtils.setVisibleAnimated(binding.scoreLayout, true)
        ViewUtils.setVisibleFlag(binding.scoreHint, true)
        ViewUtils.setVisibleFlag(binding.nextBtn, true)
    }

    override fun onPause() {
        super.onPause()
        // startTime is set in onResume, so this measures the latest visible span; for example
        // 90,500 ms is sent as 90 seconds by the integer division below, and a span of 0 or less
        // is not reported.
        val timeSpan = System.currentTimeMillis() - startTime
        if (timeSpan > 0) {
            // With no exercise, both ids become the string "null".
            val id = exercise?.id.toString()
            val targetId = exercise?.id.toString()
            val examType = "translation_exercise"
            try {
                // The report runs in GlobalScope, so it is not tied to the activity's lifetime
                // after pausing.
                GlobalScope.launch {
                    StudyDataController.doExam(timeSpan / 1000, id, examType, targetId, "translation_exercise")
                }
            } catch (e: Throwable) {
                // Reporting the study time is best effort
            }
        }
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * The key is the exercise id plus a language suffix: id 42 with "en" gives "42_en", any
         * other language gives "_zh", and no exercise gives "null_en" or "null_zh".
         */
        @JvmStatic
        fun buildCacheKey(activity: TranslationExerciseActivity) =
            activity.exercise?.id.toString() + if (activity.language == "en") "_en" else "_zh"
    }
}
