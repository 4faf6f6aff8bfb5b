/*
 * Shows two horizontal lists on a study page: the user's listening board items, fetched through
 * DocumentController and ended by an "add" tile, and the completed exams with their count.
 * loadData fetches both lists. EventBus events and the dialog paths (addExercise, markCompleted,
 * showExamActions) trigger fresh fetches later. binding exists only from inflateBinding until
 * onDestroyView, so the coroutine code reads it with "binding?" while initView and onPageAction
 * use "binding!!". Each adapter is built on its list's first successful fetch and afterwards only
 * receives new data.
 */
package com.mobile.shannon.pax.study.home

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SizeUtils
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.DialogActionHandler
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.DocumentController
import com.mobile.shannon.pax.databinding.FragmentStudyExerciseBinding
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.entity.event.ExerciseListChangeEvent
import com.mobile.shannon.pax.entity.event.SetExamCompletedEvent
import com.mobile.shannon.pax.entity.exam.ExamTypeEntity
import com.mobile.shannon.pax.entity.exam.StudyBoardItem
import com.mobile.shannon.pax.study.exercise.CompletedExerciseAdapter
import com.mobile.shannon.pax.user.my.MyThoughtColors
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.widget.DiscoverLeftRightSpaceItemDecoration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExerciseFragment : PaxBaseFragment(), ExamPageCallback {

    override fun getLogTag(): String = "ExerciseFragment"

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentStudyExerciseBinding.inflate(inflater, container, false).apply {
            binding = this
        }
    }

    /**
     * Non-null only between inflateBinding and onDestroyView; initView and onPageAction use "!!",
     * so calling them outside that window throws.
     */
    var binding: FragmentStudyExerciseBinding? = null

    /**
     * Shared by both RecyclerViews, with sizes turned into pixels once when the fragment is built:
     * 8dp left, 14dp right, 0 top.
     */
    private val itemDecoration: DiscoverLeftRightSpaceItemDecoration =
        DiscoverLeftRightSpaceItemDecoration(
            left = SizeUtils.dp2px(8f),
            right = SizeUtils.dp2px(14f),
            top = SizeUtils.dp2px(0f)
        )

    var listeningAdapter: ListeningResourceHorizontalAdapter? = null
    var completedAdapter: CompletedExerciseAdapter? = null

    /**
     * Both refresh methods launch their own coroutine and return at once, so the two fetches run
     * side by side rather than one after the other.
     */
    override fun loadData() {
        launch {
            refreshListeningList()
            refreshCompletedList()
        }
    }

    override fun initView() {
        BottomSheetHelper.applyHorizontalPadding(binding!!.mScrollView)

        with(binding!!) {
            mAddListeningBtn.setOnClickListener {
                showAddListeningDialog()
            }

            val bgColor = MyThoughtColors.themeColor
            mAddListeningLayout.apply {
                setCardBackgroundColor(bgColor)
                setOnClickListener {
                    showAddListeningDialog()
                }
            }
            mListeningListRv.apply {
                setNestedScrollingEnabled(false)
                layoutManager = LinearLayoutManager(requireActivity())
                    .also { it.orientation = LinearLayoutManager.HORIZONTAL }
                // Removing before adding keeps a repeated initView on the same RecyclerView from
                // stacking the decoration and doubling the spacing.
                removeItemDecoration(itemDecoration)
                addItemDecoration(itemDecoration)
            }
            mCompletedList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireActivity())
                    .also { it.orientation = LinearLayoutManager.HORIZONTAL }
                removeItemDecoration(itemDecoration)
                addItemDecoration(itemDecoration)
            }
            mTranslationLayout.setOnClickListener {
                startActivity(Intent(requireActivity(), com.mobile.shannon.pax.study.translationexercise.TranslationExerciseActivity::class.java))
            }
            mWritingLayout.setOnClickListener {
                startActivity(Intent(requireActivity(), com.mobile.shannon.pax.study.writingexercise.WritingExerciseActivity::class.java))
            }
            mTranslationExamLayout.setOnClickListener {
                ExerciseClickListener(this@ExerciseFragment, 4).onClick(it)
            }
            // "new" tag on the translation exam title while the ShowTranslateExam flag is set
            val drawable = if (AppFlags.getShowTranslateExam()) ContextCompat.getDrawable(
                requireActivity(), R.drawable.ic_new_tag
            ) else null
            mTranslationExamTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }
    }

    override fun onPageRefresh() {
    }

    override fun onPageAction() {
        binding!!.mScrollView.scrollTo(0, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveExerciseListChangeEvent(event: ExerciseListChangeEvent) {
        // Only "listen_exercise" events are handled. "add" with a non-blank tag adds the item
        // first, "add" with a blank tag does nothing, and any other action just refetches the
        // list.
        if (event.type == "listen_exercise") {
            if (event.action == "add") {
                val tag = event.tag

                if (!tag.isNullOrBlank()) {
                    DialogHelper.showLoading(requireActivity())
                    launch {
                        // An exception from the add counts as failure. The loading dialog is
                        // hidden on both outcomes, and the list is refetched only on success.
                        val success = try {
                            DocumentController.addStudyBoardItem(tag)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            false
                        }
                        DialogHelper.hideLoading(requireActivity())
                        if (success) {
                            refreshListeningList()
                        }
                    }
                }
            } else {
                launch {
                    refreshListeningList()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveSetExamCompletedEvent(event: SetExamCompletedEvent) {
        launch {
            // The completed list is refetched one second after the event arrives, not at once.
            delay(1000L)
            refreshCompletedList()
        }
    }

    private fun showAddListeningDialog() {
        ExamTypeDialogHelper(requireActivity(), isMarkingTask = false, notifyExamCompleted = false)
            .createExamTypeDialog(
                title = getString(R.string.add_listening_exercise),
                callback = object : ExamTypeDialogHelper.OnExamSelectListener {
                    override fun onExamSelected(
                        examTag: String?,
                        isIbTask: Boolean,
                        isCanadianCLB: Boolean
                    ) {
                        addExercise(examTag, isIbTask)
                    }
                })
    }

    private fun refreshListeningList() {
        // A detached fragment starts no fetch at all.
        if (!isAdded) return
        launch {
            val items = try {
                DocumentController.fetchStudyBoardItems()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // On a failed fetch the adapter is left as it is, so the rows shown before are kept
            // rather than cleared.
            if (items != null) {
                // Rows show the fetched items in reverse order with the add tile last, e.g.
                // fetched [A, B, C] gives C, B, A, add_frame.
                val list = items.reversed()
                    .map { ExamTypeEntity(
                        title = it.name,
                        subtitle = it.desc,
                        cover = it.imageUrl,
                        tag = it.tag,
                        ) }
                    .toMutableList()

                // Trailing placeholder item that opens the "add" entry
                list.add(
                    ExamTypeEntity(
                        tag = "add_frame",
                        isCustom = true
                    )
                )

                val adapter = listeningAdapter
                // The adapter is created once, on the first successful fetch. Later fetches only
                // swap its data, so the RecyclerView keeps its adapter instance.
                if (adapter == null) {
                    listeningAdapter = ListeningResourceHorizontalAdapter(
                        R.layout.item_listening_resource_horizontal, list
                    ).apply {
                        callback = ExerciseDataHandler(this@ExerciseFragment, 10)
                        setOnItemClickListener(ListeningResourceItemClickListener(this, this@ExerciseFragment))
                        setOnItemLongClickListener(ListeningResourceItemClickListener(this@ExerciseFragment, this))
                    }.also { binding?.mListeningListRv?.adapter = it }
                } else {
                    adapter.setNewData(list)
                }
            }
        }
    }

    /** Sets or clears the completed mark of the board item [tag], then the completed list reloads. */
    fun markCompleted(tag: String?, complete: Boolean) {
        launch { com.mobile.shannon.pax.controllers.StudyDataController.uploadExamRecord("exam", tag, complete) { refreshCompletedList() } }
    }

    /**
     * Public entry points to the private refresh methods. Each returns before its fetch finishes.
     */
    fun refreshCompleted() = refreshCompletedList()
    fun refreshListening() = refreshListeningList()

    private fun refreshCompletedList() {
        if (!isAdded) return
        launch {
            val result = try {
                DocumentController.fetchCompletedExams()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (result != null) {
                // On the first success the adapter is built from a copy of the result and
                // attached, and setNewData then runs on it too. Later successes only call
                // setNewData.
                val adapter = completedAdapter ?: CompletedExerciseAdapter(
                    ArrayList(result), 0
                ).also {
                    completedAdapter = it
                    binding?.mCompletedList?.adapter = it
                }
                adapter.setNewData(result.toMutableList())
                // If the view was destroyed while the fetch ran, the adapter data still updates
                // but the count and section visibility are left untouched.
                val currentBinding = binding ?: return@launch
                currentBinding.mCompletedCountTv.text = "${adapter.data.size}"
                // An empty result shows "0" and hides the completed section. Three exams show "3"
                // and leave it visible.
                currentBinding.mCompletedLayout.isVisible = adapter.data.isNotEmpty()
            }
        }
    }

    /**
     * A blank or null tag does nothing and shows no loading dialog. After a successful add the
     * listening list is refetched, and for an IB task the exam list for that tag is opened as
     * well.
     */
    fun addExercise(tag: String?, isIbTask: Boolean) {
        if (!tag.isNullOrBlank()) {
            DialogHelper.showLoading(requireActivity())
            launch {
                val success = try {
                    DocumentController.addStudyBoardItem(tag)
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                DialogHelper.hideLoading(requireActivity())
                if (success) {
                    refreshListeningList()
                    if (isIbTask) {
                        com.mobile.shannon.pax.share.ShareHelper.startExamList(requireActivity(), tag, null, null)
                    }
                }
            }
        }
    }

    /**
     * Does nothing for null data. The three labels and their icons pair up by position, in the
     * order move to front, mark completed, remove.
     */
    fun showExamActions(data: ExamTypeEntity?) {
        data ?: return
        DiscoverTypeDialogHelper.createTypeDialog(
            activity = requireActivity(),
            typeList = listOf(
                getString(R.string.move_to_front),
                getString(R.string.mark_completed),
                getString(R.string.remove)
            ),
            tintIconList = listOf(
                R.drawable.ic_back_to_top_black,
                R.drawable.ic_check_circle1,
                R.drawable.ic_trash_black
            ),
            title = getString(R.string.please_select),
            onItemClick = DialogActionHandler(14, this, data)
        )
    }

    /**
     * Shown only when the item has a non-blank tag, and the whole item goes to the handler.
     */
    private fun showRecoverDialog(data: StudyBoardItem?) {
        val tag = data?.tag
        if (!tag.isNullOrBlank()) {
            DiscoverTypeDialogHelper.createTypeDialog(
                activity = requireActivity(),
                typeList = listOf(requireActivity().getString(R.string.recover_uncompleted)),
                tintIconList = listOf(R.drawable.ic_check_circle1),
                onItemClick = DialogActionHandler(13, this, data)
            )
        }
    }

    /**
     * Gives callers outside the fragment a way to reach the private recover dialog, given a
     * fragment instance.
     */
    companion object {
        /** The recover dialog of a completed exercise, in the form the item listeners call. */
        @JvmStatic
        fun showRecoverDialog(fragment: ExerciseFragment, item: StudyBoardItem?) = fragment.showRecoverDialog(item)
    }
}
