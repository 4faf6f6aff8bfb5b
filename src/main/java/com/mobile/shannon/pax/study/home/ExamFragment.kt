/*
 * Shows the exam screen: a scroll view with an add-exam entry, a mistake notebook entry, a
 * vertical exam list and a horizontal list of completed items. inflateBinding must run first,
 * because initView, updateCompletedList and onPageAction read the binding with !!, and
 * onDestroyView clears it again. Loading goes through coroutines launched in the fragment's scope.
 * They are started from loadData, from the companion's reloadExamData, from add or complete
 * requests and from EventBus events delivered on the main thread. The completed-list adapter is
 * made once and then refilled with setNewData.
 */
package com.mobile.shannon.pax.study.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.blankj.utilcode.util.SizeUtils
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.DialogActionHandler
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.databinding.FragmentStudyExamBinding
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.entity.event.ExerciseListChangeEvent
import com.mobile.shannon.pax.entity.event.SetExamCompletedEvent
import com.mobile.shannon.pax.entity.exam.StudyBoardItem
import com.mobile.shannon.pax.study.examination.cloze.ViewBindingLambda
import com.mobile.shannon.pax.study.exercise.CompletedExerciseAdapter
import com.mobile.shannon.pax.user.my.MyThoughtColors
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.widget.DiscoverLeftRightSpaceItemDecoration
import com.mobile.shannon.pax.widget.QuickSandFontTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.ViewUtils

class ExamFragment : PaxBaseFragment(), ExamPageCallback {
    @JvmField
    var binding: FragmentStudyExamBinding? = null
    @JvmField
    var completedAdapter: CompletedExerciseAdapter? = null
    @JvmField
    var examAdapter: ExamAdapter? = null
    @JvmField
    val logTag = "ExamFragment"
    @JvmField
    val addFrameView: Lazy<android.view.View> = lazy { ViewBindingLambda(7, this).invoke() as android.view.View }
    @JvmField
    val spaceDecoration = DiscoverLeftRightSpaceItemDecoration(SizeUtils.dp2px(8.0f), SizeUtils.dp2px(14.0f), SizeUtils.dp2px(0.0f))

    companion object {
        @JvmStatic
        fun updateCompletedList(examFragment: ExamFragment) {
            if (examFragment.isAdded) {
                val studyBoardWordItems = StudyDataController.studyBoardWordItems
                if (studyBoardWordItems != null) {
                    val arrayList = ArrayList<StudyBoardItem>()
                    for (next in studyBoardWordItems) {
                        if (next.module == 2) {
                            arrayList.add(next)
                        }
                    }
                    if (arrayList.isEmpty()) {
                        ViewUtils.setGone(examFragment.binding!!.mCompletedLayout, true)
                        return
                    }
                    ViewUtils.setVisible(examFragment.binding!!.mCompletedLayout, true)
                    examFragment.binding!!.mCompletedCountTv.setText(examFragment.getString(R.string.already_completed) + "（" + arrayList.size + "）")
                    val completedExerciseAdapter = examFragment.completedAdapter
                    if (completedExerciseAdapter == null) {
                        val completedExerciseAdapter2 = CompletedExerciseAdapter(arrayList, 0)
                        completedExerciseAdapter2.setOnItemClickListener(ExamItemClickListener(examFragment, completedExerciseAdapter2))
                        completedExerciseAdapter2.setOnItemLongClickListener(ExamItemClickListener(examFragment, completedExerciseAdapter2))
                        examFragment.completedAdapter = completedExerciseAdapter2
                        examFragment.binding!!.mCompletedList.adapter = examFragment.completedAdapter
                        return
                    }
                    completedExerciseAdapter.setNewData(arrayList)
                }
            }
        }

        @JvmStatic
        fun reloadExamData(examFragment: ExamFragment) {
            if (examFragment.isAdded) {
                // The block classes are suspend lambdas, so they are launched through a suspend function type
                examFragment.launch(block = ExamLoadSuspendLambda(examFragment) as (suspend CoroutineScope.() -> Unit))
            }
        }
    }

    /** Sets or clears the completed mark of the exam board item [tag]. */
    fun markCompleted(tag: String?, complete: Boolean) {
        // The tag is turned into text with toString, so a null tag reaches the coroutine as
        // "null". Unlike addExam, no loading dialog is shown.
        launch { ExamFragmentTagCoroutine(this, tag.toString(), complete, this@ExamFragment) }
    }

    /**
     * Instance shortcuts for the companion functions.
     */
    fun reloadExamData() = reloadExamData(this)
    fun updateCompletedList() = updateCompletedList(this)

    override fun onPageAction() {
        // Brings the scroll view back to the top when the page action fires.
        this.binding!!.mScrollView.scrollTo(0, 0)
    }

    override fun onPageRefresh() {
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        val inflate = layoutInflater.inflate(R.layout.fragment_study_exam, viewGroup, false)
        // id is updated before each lookup so that, on failure, the exception below names the
        // first view the layout lacks.
        var id = R.id.mAddExamBtn
        val addExamBtn = ViewBindings.findChildViewById<QuickSandFontTextView>(inflate, id)
        if (addExamBtn != null) {
            id = R.id.mAddExamLayout
            val addExamLayout = ViewBindings.findChildViewById<CardView>(inflate, id)
            if (addExamLayout != null) {
                id = R.id.mCompletedCountTv
                val completedCountTv = ViewBindings.findChildViewById<QuickSandFontTextView>(inflate, id)
                if (completedCountTv != null) {
                    id = R.id.mCompletedLayout
                    val completedLayout = ViewBindings.findChildViewById<LinearLayoutCompat>(inflate, id)
                    if (completedLayout != null) {
                        id = R.id.mCompletedList
                        val completedList = ViewBindings.findChildViewById<RecyclerView>(inflate, id)
                        if (completedList != null) {
                            id = R.id.mExamListRv
                            val examListRv = ViewBindings.findChildViewById<RecyclerView>(inflate, id)
                            if (examListRv != null) {
                                id = R.id.mMistakeArrowIv
                                // mMistakeArrowIv is only required to exist; the binding is built
                                // without it.
                                if (ViewBindings.findChildViewById<ImageView>(inflate, id) != null) {
                                    id = R.id.mMistakeNoteBookLayout
                                    val mistakeNoteBookLayout = ViewBindings.findChildViewById<CardView>(inflate, id)
                                    if (mistakeNoteBookLayout != null) {
                                        val nestedScrollView = inflate as NestedScrollView
                                        // The root NestedScrollView is passed twice, as the root
                                        // and as mScrollView.
                                        val fragmentStudyExamBinding = FragmentStudyExamBinding(nestedScrollView, addExamBtn, addExamLayout, completedCountTv, completedLayout, completedList, examListRv, mistakeNoteBookLayout, nestedScrollView)
                                        this.binding = fragmentStudyExamBinding
                                        return fragmentStudyExamBinding
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = inflate.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun loadData() {
        // The initial load runs examLoadCoroutine in the fragment's scope.
        launch { examLoadCoroutine(this@ExamFragment) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun initView() {
        BottomSheetHelper.applyHorizontalPadding(this.binding!!.mScrollView)
        // Each of the three entries gets its own ExamFragmentClickListener, built with code 0, 1
        // or 2.
        this.binding!!.mAddExamBtn.setOnClickListener(ExamFragmentClickListener(this, 0))
        val addExamLayout = this.binding!!.mAddExamLayout
        addExamLayout.setCardBackgroundColor(MyThoughtColors.themeColor)
        addExamLayout.setOnClickListener(ExamFragmentClickListener(this, 1))
        this.binding!!.mMistakeNoteBookLayout.setOnClickListener(ExamFragmentClickListener(this, 2))
        val recyclerView = this.binding!!.mExamListRv
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        val recyclerView2 = this.binding!!.mCompletedList
        recyclerView2.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(requireActivity())
        // 0 is LinearLayoutManager.HORIZONTAL, so completed items scroll sideways.
        linearLayoutManager.orientation = 0
        recyclerView2.layoutManager = linearLayoutManager
        recyclerView2.removeItemDecoration(this.spaceDecoration)
        recyclerView2.addItemDecoration(this.spaceDecoration)
    }

    override fun getLogTag(): String {
        return this.logTag
    }

    fun addExam(tag: String?, completed: Boolean) {
        // Null or blank tags are ignored; otherwise the loading dialog is shown before the
        // coroutine starts.
        if (tag != null && !tag.isBlank()) {
            DialogHelper.showLoading(requireActivity())
            launch { ExamFragmentTagCoroutine(this, tag, completed, this@ExamFragment) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveExerciseListChangeEvent(exerciseListChangeEvent: ExerciseListChangeEvent) {
        // Events of any other type are ignored. Any action other than "add" reloads through
        // ExamLoadAction. "add" needs a non-blank tag, shows the loading dialog and runs
        // ExamFragmentEventCoroutine with the whole event.
        if (exerciseListChangeEvent.type == "exam") {
            if (exerciseListChangeEvent.action != "add") {
                launch(block = ExamLoadAction(this) as (suspend CoroutineScope.() -> Unit))
                return
            }
            val tag = exerciseListChangeEvent.tag
            if (!(tag == null || tag.isBlank())) {
                DialogHelper.showLoading(requireActivity())
                launch { ExamFragmentEventCoroutine(exerciseListChangeEvent, this@ExamFragment) }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveSetExamCompletedEvent(setExamCompletedEvent: SetExamCompletedEvent) {
        // The event's contents are not read; every SetExamCompletedEvent launches
        // ExamRefreshAction.
        launch(block = ExamRefreshAction(this) as (suspend CoroutineScope.() -> Unit))
    }

    fun showRecoverDialog(studyBoardItem: StudyBoardItem?) {
        // Only items with a non-blank tag get the dialog, which offers the single
        // recover_uncompleted option with its check icon. The chosen option goes to
        // DialogActionHandler with code 11, this fragment and the item.
        val tag = studyBoardItem?.tag
        if (!(tag == null || tag.isBlank())) {
            val activity = requireActivity()
            DiscoverTypeDialogHelper.createTypeDialog(
                activity,
                arrayListOf(requireActivity().getString(R.string.recover_uncompleted)),
                arrayListOf(R.drawable.ic_check_circle1),
                onItemClick = DialogActionHandler(11, this, studyBoardItem)
            )
        }
    }
}
