/*
 * Base screen for an exam. Subclasses supply their views through the nullable open getters, and
 * initView wires those views to ExamBaseClickListener handlers and sets up the reading-mark drawer
 * pager. ExamBaseValueProvider builds the exam data, titles, word list, review switch and mark
 * fragment lazily, on first read. onResume stamps a start time that onPause turns into elapsed
 * time for the study-time and content requests, and onDestroy logs the exam as a recent record.
 * Word list change events arrive on the main thread and keep pendingWords and the review badge in
 * step.
 */
package com.mobile.shannon.pax.study.examination

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.DoExamRequest
import com.mobile.shannon.pax.common.ExamContentRequest
import com.mobile.shannon.pax.controllers.CacheDataManager
import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.entity.dictionary.WordWithSentenceInfo
import com.mobile.shannon.pax.entity.discover.RecentRecord
import com.mobile.shannon.pax.entity.event.MyWordListChangeEvent
import com.mobile.shannon.pax.entity.exam.ExamInfo
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.login.CountDownDelegate
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.read.comment.ActivityFunctionWrapper
import com.mobile.shannon.pax.read.newsread.ActionClickListener
import com.mobile.shannon.pax.read.readmark.ReadMarkFragment
import com.mobile.shannon.pax.util.dialog.DialogHelper
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.MagicIndicator
import org.greenrobot.eventbus.ThreadMode
import viewutil.updateVisibility

/**
 * 考试基类
 */
abstract class ExamBaseActivity : PaxBaseActivity() {

    private var startTime: Long = 0

    /**
     * Read from AppFlags.examListOrderBy once, when the activity object is constructed, so later
     * changes to the flag do not reach this value.
     */
    val sessionKey: String = AppFlags.examListOrderBy

    /**
     * Each lazy value below comes from ExamBaseValueProvider with its own number and is cast on
     * first read; if the provider returns something of another type, that first read throws.
     */
    val subtitle: String by lazy { ExamBaseValueProvider(this, 1).invoke() as String }

    val wordList: List<Int>? by lazy { ExamBaseValueProvider(this, 4).invoke() as List<Int>? }

    val isReviewEnabled: Boolean by lazy { ExamBaseValueProvider(this, 3).invoke() as Boolean }

    protected var mReviewWordsCount: Int by CountDownDelegate(this)

    /**
     * Only onReceiveMyWordListChangeEvent fills and trims this list, and its size is copied into
     * mReviewWordsCount after each change; newWords hands out a copy, so edits to that copy do not
     * reach this list.
     */
    protected val pendingWords: MutableList<WordWithSentenceInfo> = mutableListOf()

    // The collected words as the word tag dialog takes them (newWords on reading pages).
    val newWords: ArrayList<WordWithSentenceInfo> get() = ArrayList(pendingWords)

    val examInfo: ExamInfo by lazy { ExamBaseValueProvider(this, 0).invoke() as ExamInfo }

    val titleText: String by lazy { ExamBaseValueProvider(this, 2).invoke() as String }

    // Getter forms that the exam screens call.
    @JvmName("subtitleValue") fun getSubtitle() = subtitle
    @JvmName("titleTextValue") fun getTitleText() = titleText
    @JvmName("examInfoValue") fun getExamInfo() = examInfo
    @Suppress("UNCHECKED_CAST") @JvmName("wordListValue") fun getWordList() = wordList as List<Int>?
    @JvmName("reviewEnabledValue") fun isReviewEnabled() = isReviewEnabled

    /**
     * Subclasses override whichever views their layout has, and each defaults to null. The ?.
     * calls skip null views, but initView dereferences getViewPager() with !!, so keeping its null
     * default crashes initView.
     */
    open fun getNavigationView(): NavigationView? = null
    open fun getDrawerLayout(): DrawerLayout? = null
    open fun getViewPager(): ViewPager? = null
    open fun getIndicator(): MagicIndicator? = null
    open fun getLeftButton(): ImageView? = null
    open fun getRightButton(): ImageView? = null
    open fun getPrevView(): View? = null
    open fun getNextView(): View? = null
    open fun getShareView(): View? = null
    open fun getBadgeView(): TextView? = null
    /**
     * Created on first use, which is the setupReadPager call in initView, from
     * ExamBaseValueProvider with 5.
     */
    private val readMarkFragment by lazy { ExamBaseValueProvider(this, 5).invoke() as ReadMarkFragment }

    /**
     * The page is selected before the end-side drawer opens, so the drawer shows the chosen page;
     * if no pager or drawer is supplied, the matching step is skipped.
     */
    fun showPageAndOpenDrawer(position: Int) {
        getViewPager()?.currentItem = position
        getDrawerLayout()?.openDrawer(GravityCompat.END)
    }

    /** Shows drawer page [position] and opens the drawer. */
    fun switchMode(position: Int) = showPageAndOpenDrawer(position)

    /**
     * Saves the exam's tag and id through AppFlags.saveExamInputData, with null as the third
     * argument.
     */
    fun recordExamAccess() {
        AppFlags.saveExamInputData(examInfo.tag, examInfo.id, null)
    }

    /**
     * 绑定完成标记图标
     */
    fun bindCompletedIcon(completedIcon: ImageView) {
        // The icon reflects examInfo.isCompleted at the time of this call, so a later change needs
        // another call; taps go to ActionClickListener with 4.
        if (examInfo.isCompleted) {
            completedIcon.setImageResource(R.drawable.ic_exam_completed)
        } else {
            completedIcon.setImageResource(R.drawable.ic_check_circle1)
        }
        completedIcon.setOnClickListener(ActionClickListener(4, this, completedIcon))
    }

    /**
     * For a locked exam the membership dialog opens with the exam's source. canAccess() is then
     * asked again for the result, so the caller gets false and can stop before opening content.
     */
    fun checkAccess(): Boolean {
        if (!examInfo.canAccess()) {
            DialogHelper.showMembershipDialog(
                this,
                getString(R.string.exam_lock_membership_hint),
                source = examInfo.source()
            )
        }

        return examInfo.canAccess()
    }

    /**
     * Reports time on every pause, measured from the stamp set in onResume. Any positive elapsed
     * time goes out with DoExamRequest, and above 30 s ExamContentRequest is sent as well: 45,000
     * ms triggers both, 10,000 ms only the first.
     */
    override fun onPause() {
        super.onPause()
        val time = System.currentTimeMillis() - startTime
        if (time > 0) {
            val id = examInfo.id()
            val tag = examInfo.tag.toString()
            // This request carries titleText, while the content request below carries
            // examInfo.title().
            val title = titleText
            val secondTag = StudyDataController.getExerciseCollection()?.getType(examInfo.tag)
            // runCatching guards only the launch call itself, so an exception thrown inside the
            // GlobalScope coroutine is not caught here; the coroutine is also not tied to the
            // activity's lifetime.
            runCatching {
                GlobalScope.launch {
                    DoExamRequest().send(secondTag, title, id, time, tag)
                }
            }
        }
        // The test is strictly greater than 30,000 ms, so exactly 30,000 ms sends only the time
        // request.
        if (time > 30 * 1000) {
            val id = examInfo.id()
            val tag = examInfo.tag.toString()
            val title = examInfo.title()
            val secondTag = StudyDataController.getExerciseCollection()?.getType(examInfo.tag)
            runCatching {
                GlobalScope.launch {
                    ExamContentRequest().send(secondTag, title, id, tag)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restamped on each resume, so each pause measures only the stretch since the latest
        // resume, not the whole visit.
        startTime = System.currentTimeMillis()
    }

    /**
     * Runs on each destroy, including recreation after a configuration change, so addRecentRecord
     * is called again for the same exam id each time.
     */
    override fun onDestroy() {
        CacheDataManager.addRecentRecord(
            RecentRecord(
                PaxFileType.EXAM.requestType,
                id = examInfo.id()
            )
        )
        super.onDestroy()
    }

    override fun initView() {
        applySystemBarColors()
        // The button listeners share ExamBaseClickListener and differ only by number: left 2,
        // right 3, previous 0, next 1. Any view the subclass leaves null is skipped.
        getLeftButton()?.setOnClickListener(ExamBaseClickListener(this, 2))

        getRightButton()?.setOnClickListener(ExamBaseClickListener(this, 3))

        getPrevView()?.setOnClickListener(ExamBaseClickListener(this, 0))

        getNextView()?.setOnClickListener(ExamBaseClickListener(this, 1))

        // load reading marks
        ReadHelper.setupReadPager(
            this,
            PaxFileType.EXAM.requestType,
            getNavigationView(),
            getDrawerLayout(),
            getIndicator(),
            getViewPager()!!,
            arrayListOf<Pair<String, androidx.fragment.app.Fragment>>(getString(R.string.thought) to readMarkFragment)
        )

        // 头部分享按钮可见性控制
        getShareView()?.updateVisibility(isReviewEnabled)
    }

    /**
     * initView does not call this; whatever button is passed in gets ExamBaseClickListener with 4.
     */
    open fun setupShareBtn(btn: View) {
        btn.setOnClickListener(ExamBaseClickListener(this, 4))
    }

    /**
     * Acts only when the event carries words. For add, one entry per word is appended, paired with
     * the event's sentence and with no duplicate check. For delete, entries matched by
     * ActivityFunctionWrapper with 3 are dropped. Any other action changes nothing but still
     * recounts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMyWordListChangeEvent(event: MyWordListChangeEvent) {
        if (!event.words.isNullOrEmpty()) {
            when (event.action) {
                "add" -> {
                    pendingWords += event.words.map { word -> WordWithSentenceInfo(word, event.sentence) }
                }
                "delete" -> {
                    pendingWords.removeAll { ActivityFunctionWrapper(3, event).invoke(it) as Boolean }
                }
            }
            // The badge shows whenever the count is above zero, and past 99 its text becomes three
            // dots; for example, 120 words show three dots.
            mReviewWordsCount = pendingWords.size
            getBadgeView()?.isVisible = mReviewWordsCount > 0
            if (mReviewWordsCount > 99) {
                getBadgeView()?.text = "..."
            }
        }
    }
}
