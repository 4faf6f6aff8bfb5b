/*
 * Shows the word study page: a horizontal list of the user's saved words, the word books on the
 * study board, and the board items marked completed. initView wires click handlers, texts and
 * horizontal layout managers. Coroutines started from loadData, onResume and onPageRefresh fill in
 * the data. updateWordBookList and updateCompletedList create their adapter the first time they
 * have data and only swap its data afterwards. EventBus handlers run on the main thread and
 * refresh parts of the page when words, custom books or exercise lists change. The binding exists
 * only from inflateBinding until onDestroyView, so several entry points check isAdded before
 * touching views.
 */
package com.mobile.shannon.pax.study.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.DialogActionHandler
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.controllers.WordListCache
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.databinding.FragmentStudyWordBinding
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.entity.event.CustomWordBookUpdateEvent
import com.mobile.shannon.pax.entity.event.ExerciseListChangeEvent
import com.mobile.shannon.pax.entity.event.MyVocabularyInfoUpdateEvent
import com.mobile.shannon.pax.entity.event.MyWordListChangeEvent
import com.mobile.shannon.pax.entity.event.RefreshMyWordBookEvent
import com.mobile.shannon.pax.entity.exam.StudyBoardItem
import com.mobile.shannon.pax.entity.word.WordListInfo
import com.mobile.shannon.pax.read.readmark.ReadMarkClickHandler
import com.mobile.shannon.pax.study.exercise.CompletedExerciseAdapter
import com.mobile.shannon.pax.user.my.MyThoughtColors
import com.mobile.shannon.pax.user.my.SimpleWordAdapter
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.widget.DiscoverLeftRightSpaceItemDecoration
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.gone
import viewutil.visible

class WordFragment : PaxBaseFragment(), ExamPageCallback {

    private val fragmentName = "WordFragment"
    private var _binding: FragmentStudyWordBinding? = null
    /**
     * Throws a NullPointerException when read before inflateBinding has run or after onDestroyView
     * has cleared _binding.
     */
    val binding get() = _binding!!
    /**
     * Kept as one field so that initView can remove this same instance before adding it again,
     * which stops a list from getting the spacing twice if the view is rebuilt.
     */
    private val spaceItemDecoration = DiscoverLeftRightSpaceItemDecoration(SizeUtils.dp2px(8.0f), SizeUtils.dp2px(14.0f), SizeUtils.dp2px(0.0f))
    /**
     * These three adapters stay null until their list first gets data; the update methods create
     * them once and reuse them after that.
     */
    private var wordBookAdapter: WordBookHorizontalAdapter? = null
    private var simpleWordAdapter: SimpleWordAdapter? = null
    private var completedAdapter: CompletedExerciseAdapter? = null


    override fun onPageAction() {
        binding.mRootLayout.scrollTo(0, 0)
    }

    /**
     * Does nothing while the fragment is detached, so no data coroutine starts without a view to
     * fill.
     */
    override fun onPageRefresh() {
        if (!isAdded) return
        launch(block = WordFragmentDataAction(this@WordFragment))
    }

    /**
     * Passes false for attachToParent and stores the result in _binding before returning it, so
     * binding is usable from this point on.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentStudyWordBinding.inflate(inflater, container, false).also { _binding = it }

    override fun loadData() {
        launch { this@WordFragment.wordFragmentInitCoroutine(this) }
    }

    override fun initView() {
        BottomSheetHelper.applyHorizontalPadding(binding.mRootLayout)

        binding.mAddWordBookBtn.setOnClickListener(WordFragmentClickListener(this, 0))
        binding.mAddWordBookLayout.apply {
            setCardBackgroundColor(MyThoughtColors.themeColor)
            setOnClickListener(WordFragmentClickListener(this@WordFragment, 1))
        }
        binding.mWordExplosionLayout.setOnClickListener(WordFragmentClickListener(this, 2))
        binding.mRankLayout.setOnClickListener(WordFragmentClickListener(this, 3))

        // LanguageUtils.pick chooses one of the two texts, one Chinese and one English, for the
        // review card.
        binding.mEbbinghausReviewTv0.text = com.mobile.shannon.pax.util.LanguageUtils.pick("复习任务", "Review task")
        binding.mEbbinghausReviewTv1.text = com.mobile.shannon.pax.util.LanguageUtils.pick("根据艾宾浩斯遗忘曲线，有--个词快要遗忘啦", "According to the Curve of Ebbinghaus, -- words need to be reviewed.")

        binding.mMyWordBookLayout.setOnClickListener(WordFragmentClickListener(this, 4))

        // 我的单词
        binding.mWordListRv.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireActivity()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            // The layout is hidden when the sorted list is empty; refreshSimpleWordList applies
            // the same rule later.
            val wordList = WordRepository.getSortedWordList()
            binding.mWordListLayout.gone(wordList.isEmpty())
            simpleWordAdapter = SimpleWordAdapter(wordList).apply {
                setOnItemClickListener(ReadMarkClickHandler(3, this@WordFragment))
            }
            adapter = simpleWordAdapter
        }

        // 单词书
        binding.mWordBookListRv.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireActivity()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            // Removing before adding keeps exactly one copy of the shared decoration on this list.
            removeItemDecoration(spaceItemDecoration)
            addItemDecoration(spaceItemDecoration)
        }

        // 已经完成
        binding.mCompletedList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireActivity()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            removeItemDecoration(spaceItemDecoration)
            addItemDecoration(spaceItemDecoration)
        }
    }

    override fun getLogTag(): String = fragmentName

    /** Sets or clears the completed mark of the word board item [tag], then both lists reload. */
    fun markCompleted(tag: String?, complete: Boolean) {
        launch {
            // The "word" type selects the word board; once the upload finishes, the callback
            // rebuilds the completed list first and then the word book list.
            StudyDataController.uploadExamRecord("word", tag, complete) {
                updateCompletedList()
                updateWordBookList()
            }
        }
    }

    fun updateCompletedList() {
        if (!isAdded) return
        // Uses only items whose module is 1. If studyBoardWordItems is null, nothing changes and
        // the section keeps its current state. For example, with three items of which two have
        // module 1, the header shows the completed label followed by "（2）".
        StudyDataController.studyBoardWordItems?.filter { it.module == 1 }?.let {
            if (it.isEmpty()) {
                binding.mCompletedLayout.gone(true)
            } else {
                binding.mCompletedLayout.visible(true)
                binding.mCompletedCountTv.text = "${getString(R.string.already_completed)}（${it.size}）"
                // An existing adapter only gets the new data; the first time, a new adapter is
                // built around a copy of the filtered list.
                completedAdapter?.setNewData(it) ?: run {
                    completedAdapter = CompletedExerciseAdapter(ArrayList(it), 0).apply {
                        // Click and long click each get their own handler instance, and both are
                        // given this adapter.
                        setOnItemClickListener(WordItemClickListener(this@WordFragment, this))
                        setOnItemLongClickListener(WordItemClickListener(this@WordFragment, this))
                    }
                    binding.mCompletedList.adapter = completedAdapter
                }
            }
        }
    }

    /**
     * Builds the book list by looking up each module 1 board item's tag as a word list id in
     * WordListCache; mapNotNull drops tags that match no list. For example, tags "12" and "abc"
     * leave only list 12, if it exists. A null studyBoardItems gives an empty list.
     */
    fun updateWordBookList() {
        // An unparsable tag becomes -99999 so that it matches no word list.
        val wordBooks = ArrayList(StudyDataController.studyBoardItems?.filter { it.module == 1 }?.mapNotNull { data ->
            WordListCache.getAllWordLists().find { it.id == data.tag?.toIntOrNull() ?: -99999 }
        } ?: arrayListOf())
        // With no books, the add-word-book card replaces the horizontal list.
        if (wordBooks.isEmpty()) {
            binding.mAddWordBookLayout.visible(true)
            binding.mWordBookListRv.gone(true)
        } else {
            binding.mAddWordBookLayout.gone(true)
            binding.mWordBookListRv.visible(true)

            // Sentinel entry appended after the word books
            wordBooks.add(WordListInfo(-999))
            // At this point the list holds one entry more than the number of matched books,
            // because of the appended entry.
            wordBookAdapter?.setNewData(wordBooks) ?: run {
                wordBookAdapter = WordBookHorizontalAdapter(wordBooks).apply {
                    addItemType(0, R.layout.item_word_book_horizontal_list)
                    addItemType(1, R.layout.item_custom_word_book_horizontal_list)
                    addItemType(2, R.layout.item_add_frame_horizontal_list)
                    listener = WordFragmentCallback(this@WordFragment, 0)
                    setOnItemClickListener(WordBookItemListener(this, this@WordFragment))
                    setOnItemLongClickListener(WordBookItemListener(this@WordFragment, this))
                }
                binding.mWordBookListRv.adapter = wordBookAdapter
            }
        }
    }

    /**
     * A null or blank tag returns before the loading dialog is shown. Otherwise the dialog appears
     * first and wordLoadingCoroutine then runs with this fragment.
     */
    fun submitTag(tag: String?, customBook: Boolean) {
        if (tag.isNullOrBlank()) return
        DialogHelper.showLoading(requireActivity())
        launch { wordLoadingCoroutine(tag, customBook, this@WordFragment) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so any later read of binding throws until a new view is inflated.
        _binding = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyVocabularyInfoUpdateEvent(event: MyVocabularyInfoUpdateEvent) {
        refreshSimpleWordList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveAddCustomWordBookEvent(event: CustomWordBookUpdateEvent) {
        launch { wordFragmentLoadCoroutine(this@WordFragment) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveExerciseListChangeEvent(event: ExerciseListChangeEvent) {
        // Only "word" events are handled. "add" with a non-blank tag shows the loading dialog and
        // runs exerciseListChangeCoroutine; "add" with a blank tag is ignored; any other action
        // reloads the word lists without a dialog.
        if (event.type != "word") return
        if (event.action == "add") {
            val tag = event.tag
            if (tag.isNullOrBlank()) return
            DialogHelper.showLoading(requireActivity())
            launch { exerciseListChangeCoroutine(event, this@WordFragment) }
        } else launch { reloadWordLists(this, this@WordFragment) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMyWordListChangeEvent(event: MyWordListChangeEvent) {
        refreshSimpleWordList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMyWordBookEvent(event: RefreshMyWordBookEvent) {
        launch { WordFragmentRefreshCoroutine(this@WordFragment) }
    }

    override fun onResume() {
        super.onResume()
        // The data action runs only while the fragment is attached, but the refresh action below
        // is launched on every resume.
        if (isAdded) {
            launch(block = WordFragmentDataAction(this@WordFragment))
        }
        launch(block = WordFragmentRefreshAction(this@WordFragment))
    }

    /**
     * The menu offers move to front, mark completed and remove. For a book whose tag is "custom",
     * modify and its edit icon are inserted at index 2 of both lists, so the texts and icons stay
     * matched: move to front, mark completed, modify, remove.
     */
    fun showWordBookMenu(data: WordListInfo?) {
        if (data == null) return
        val isCustomBook = data.tag == "custom"
        DiscoverTypeDialogHelper.createTypeDialog(requireActivity(), arrayListOf(getString(R.string.move_to_front), getString(R.string.mark_completed), getString(R.string.remove)).apply {
            if (isCustomBook) add(2, getString(R.string.modify))
        }, arrayListOf(R.drawable.ic_back_to_top_black, R.drawable.ic_check_circle1, R.drawable.ic_trash_black).apply {
            if (isCustomBook) add(2, R.drawable.ic_edit1)
        }, getString(R.string.please_select), onItemClick = DialogActionHandler(17, this, data))
    }

    /**
     * Returns silently when data is null or its tag is blank; otherwise the only choice offered is
     * to mark the item not completed.
     */
    fun showCompletedItemMenu(data: StudyBoardItem?) {
        val tag = data?.tag
        if (tag.isNullOrBlank()) return
        DiscoverTypeDialogHelper.createTypeDialog(requireActivity(), arrayListOf(requireActivity().getString(R.string.recover_uncompleted)), arrayListOf(R.drawable.ic_check_circle1), onItemClick = DialogActionHandler(16, this, data))
    }

    /**
     * Returns when the fragment is detached or before initView has created the adapter. Otherwise
     * it reloads the sorted words and hides the section when the list is empty.
     */
    fun refreshSimpleWordList() {
        if (!isAdded) return
        val adapter = simpleWordAdapter ?: return
        val list = WordRepository.getSortedWordList()
        binding.mWordListLayout.gone(list.isEmpty())
        adapter.setNewData(list)
    }
}
