/*
 * Runs the writing exercise screen. It either fetches a random exercise for the current tag or,
 * when opened with a saved record, shows that record with its stored answer and time. Buttons and
 * text edits go to WritingExerciseClickListener and WritingExerciseCallback, chosen by numeric
 * action ids, and those helpers read and write this activity's public fields. A coroutine timer
 * counts seconds while the learner writes and stops on submit. onPause reports the time spent
 * since the last onResume.
 */
package com.mobile.shannon.pax.study.writingexercise

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.ExamController
import com.mobile.shannon.pax.databinding.ActivityWritingExerciseBinding
import com.mobile.shannon.pax.dictionary.WordDialogManager
import com.mobile.shannon.pax.entity.study.WritingExercise
import com.mobile.shannon.pax.entity.study.WritingExerciseRecord
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.read.category.CategoryTextWatcher
import com.mobile.shannon.pax.util.TimeTextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import utils.ResourceUtils
import tagutil.TagUtils
import viewutil.ListenerHolder
import viewutil.ViewUtils

/**
 * 写作练习页
 */
class WritingExerciseActivity : PaxBaseActivity() {

    private val pageTitle = "写作练习页"

    /**
     * Inflated once, on first access. getViewBinding returns it, so the base activity and both
     * helper classes share one view tree.
     */
    val binding by lazy {
        ActivityWritingExerciseBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Starts from the tag kept in AppFlags. Callback action 1 updates both this field and AppFlags
     * when a different category is picked.
     */
    var tag = AppFlags.writingExerciseTag

    /**
     * Kept as a Lazy so helpers can test recordLazy.value. A non-null record means a past attempt
     * is shown: no new exercise is loaded, and Next stays hidden after scoring.
     */
    val recordLazy = lazy {
        intent.getSerializableExtra("writing_exercise_record") as? WritingExerciseRecord
    }

    /**
     * Set by callback action 2 after loading, or built from the record in initData. While it is
     * null, submit does nothing.
     */
    var exercise: WritingExercise? = null

    /**
     * 页面恢复的时间，暂停时用于上报停留时长
     */
    private var startTime = 0L

    // 计时
    var timeUsed = 0
    /**
     * timeUsed counts whole seconds, one per pass of the loop in toggleTimer. isTiming is that
     * loop's exit condition.
     */
    var isTiming = false//当前任务是否计时中

    private var timerJob: Job? = null

    override fun getViewBinding(): ViewBinding {
        return binding
    }

    override fun getPageName(): String {
        return pageTitle
    }

    override fun initView() {
        // In record mode the exercise comes from the intent, so this call does nothing, and so do
        // the later calls from refresh, next and the tag picker.
        if (recordLazy.value != null) {
            // 跳过，不需要新练习
            return
        }
        // The result arrives in WritingExerciseCallback action 2, which stores the exercise and
        // calls showExercise.
        launch {
            // 加载练习
            loadExercise()
        }
    }

    override fun initData() {
        // Click ids used here: 0 back, 6 history, 7 refresh, 8 next, 9 clear answer and restart
        // timer, 10 copy exercise, 11 image preview.
        binding.mBackBtn.setOnClickListener(WritingExerciseClickListener(this, 0))
        binding.mHistoryBtn.setOnClickListener(WritingExerciseClickListener(this, 6))
        binding.mRefreshBtn.setOnClickListener(WritingExerciseClickListener(this, 7))
        binding.mNextBtn.setOnClickListener(WritingExerciseClickListener(this, 8))
        binding.mTagTv.text = TagUtils.getTagLabel(this, tag)
        binding.mClearMyAnswerBtn.setOnClickListener(WritingExerciseClickListener(this, 9))
        binding.mCopyExerciseBtn.setOnClickListener(WritingExerciseClickListener(this, 10))
        binding.mPictureBtn.setOnClickListener(WritingExerciseClickListener(this, 11))
        // 复制翻译
        binding.mCopyMyAnswerBtn.setOnClickListener(WritingExerciseClickListener(this, 1))
        // 监听输入，统计单词数
        val listenerHolder = ListenerHolder()
        // Callback action 0 re-enables submit, hides the export button and recounts words on each
        // edit.
        listenerHolder.afterTextChanged = WritingExerciseCallback(this, 0)
        binding.mMyAnswerEt.addTextChangedListener(
            CategoryTextWatcher(
                2,
                listenerHolder
            )
        )

        // 选择类型
        binding.mTagBtn.setOnClickListener(WritingExerciseClickListener(this, 2))
        // 提交
        binding.mCommitAnswerBtn.setOnClickListener(WritingExerciseClickListener(this, 3))
        // 查看参考答案
        binding.mCheckAnswerBtn.setOnClickListener(WritingExerciseClickListener(this, 4))
        // 查看文章
        binding.mExportBtn.setOnClickListener(WritingExerciseClickListener(this, 5))

        // 设置词典
        WordDialogManager.showWordDialogWithDefaults(binding.mExerciseTv, this)
        // 设置字体大小
        ReadFontUtils.applyNormalFont(binding.mExerciseTv)

        // 处理记录进入的练习记录
        recordLazy.value?.let {
            binding.mTitleTv.text = getString(R.string.detail)

            // 隐藏记录、最新按钮等
            ViewUtils.setGone(binding.mHistoryBtn, true)
            ViewUtils.setGone(binding.mDividerV, true)
            ViewUtils.setGone(binding.mRefreshBtn, true)

            // 加载之前的练习记录
            exercise = WritingExercise(
                true,
                it.id,
                it.model_essay,
                it.tag,
                it.language,
                it.title,
                it.image_url
            )

            this.tag = it.tag
            // showExercise clears the answer and restarts the timer, so the record's answer and
            // time are applied after it, and stopTimer below halts the timer it just started.
            showExercise(exercise)

            // 加载记录
            binding.mMyAnswerEt.setText(it.answer)

            // Shown after the answer is set, because the text-change callback registered above
            // hides this button.
            ViewUtils.setVisible(binding.mExportBtn, true)
            // 停止计时
            stopTimer()
            this.timeUsed = it.time_used

            binding.mTimeTv.setTextColor(ResourceUtils.getColor(this, R.attr.mainTextColor))
            // Shows the record's saved time_used in the main text color instead of counting.
            binding.mTimeTv.text = "${getString(R.string.time_used)} :  ${TimeTextUtils.formatClock(timeUsed)}"
        }
    }

    // 加载练习
    private suspend fun loadExercise() {
        ExamController.getRandomWritingExercise(tag, WritingExerciseCallback(this@WritingExerciseActivity, 2))
    }

    /**
     * 显示新的练习
     */
    fun showExercise(exercise: WritingExercise?) {
        // A null exercise leaves the screen unchanged. The title comes from the exercise field, so
        // callers assign that field first, as callback action 2 and initData do.
        exercise?.let {
            // 重置计时
            stopTimer()
            timeUsed = 0
            isTiming = true
            binding.mTimeTv.setTextColor(ContextCompat.getColor(this, R.color.pitaya_pink))
            // isTiming is set just before this call because toggleTimer only starts a loop when
            // the flag is true.
            toggleTimer()
            binding.mTimeTv.text = getString(R.string.time_counting) + " :  " + "00:00"

            // 恢复查看参考答案按钮文字
            binding.mCheckAnswerBtn.text = getString(R.string.check_suggested_answer)
            // 文章
            binding.mExerciseTv.text = this.exercise?.title
            // 清空输入文字
            binding.mMyAnswerEt.setText("")

            // 评分、提示、下一篇、查看文章隐藏
            ViewUtils.setInvisible(binding.mScoreLayout, true)
            ViewUtils.setGone(binding.mScoreHint, true)
            ViewUtils.setGone(binding.mNextBtn, true)
            ViewUtils.setGone(binding.mExportBtn, true)
            // 隐藏图片
            ViewUtils.setGone(binding.mPictureBtn, exercise.image_url.isNullOrBlank())
        }
    }

    /**
     * With isTiming false this only cancels the job. With it true, a loop on the main thread waits
     * one second, adds one to timeUsed and redraws, so after 90 passes timeUsed is 90.
     */
    fun toggleTimer() {
        if (!isTiming) {
            timerJob?.cancel()
        } else {
            timerJob = launch(Dispatchers.Main) {
                while (isTiming) {
                    delay(1000)
                    timeUsed++
                    binding.mTimeTv.text =
                        getString(R.string.time_counting) + " :  " + TimeTextUtils.formatClock(timeUsed)
                }
            }
        }
    }

    fun stopTimer() {
        isTiming = false
        // The flag ends the loop at its next check, and cancel interrupts the pending delay.
        timerJob?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // 统计数据
        val stayTime = System.currentTimeMillis() - startTime
        // startTime is set in onResume, so this is the number of milliseconds since the page last
        // came to the front.
        if (stayTime > 0) {
            // Kotlin's toString on a null id gives "null", so the report is still sent if no
            // exercise has loaded. The same value is passed as both id and param.
            val examId = exercise?.id.toString()
            val examParam = exercise?.id.toString()
            try {
                GlobalScope.launch {
                    ExamController.doExam(
                        stayTime,
                        examId,
                        "writing_exercise",
                        examParam,
                        "writing_exercise"
                    )
                }
            } catch (e: Throwable) {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
