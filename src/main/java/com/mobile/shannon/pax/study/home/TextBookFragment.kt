/*
 * Shows the study page's horizontal list of textbook tiles and its add-textbook entry points, and
 * rebuilds that list on load, on page refresh and on textbook change events. reloadBooks builds a
 * fresh TextBookHorizontalAdapter that holds a single placeholder Book with id "add_frame", then
 * installs it on mTextBookListRv in place of any earlier adapter. initView calls setupRecyclerView
 * first, so the horizontal layout manager and spacing are already in place when an adapter
 * arrives. The binding lives from inflateBinding to onDestroyView. Tile menus go through
 * showBookMenu, which offers "move to front" and "remove" for a non-null book.
 */
package com.mobile.shannon.pax.study.home

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SizeUtils
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.DialogActionHandler
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.databinding.FragmentStudyTextBookBinding
import com.mobile.shannon.pax.study.textbook.TextBookSelectActivity
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.entity.event.ExerciseListChangeEvent
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.widget.DiscoverLeftRightSpaceItemDecoration
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import app.dispatch.StringUtils

class TextBookFragment : PaxBaseFragment(), ExamPageCallback {

    /**
     * reloadBooks reaches the list through binding?.let, so a reload that finds the view destroyed
     * skips the adapter swap.
     */
    var binding: FragmentStudyTextBookBinding? = null

    private val tag = "TextBookFragment"

    /**
     * A single decoration instance, so setupRecyclerView can remove and re-add the same object.
     */
    private val spaceItemDecoration = DiscoverLeftRightSpaceItemDecoration(
        SizeUtils.dp2px(8.0f),
        SizeUtils.dp2px(14.0f),
        SizeUtils.dp2px(0.0f)
    )

    companion object {
        @JvmStatic
        fun showBookMenu(fragment: TextBookFragment, book: Book?) {
            // A null book opens no dialog.
            book ?: return
            // Labels and icons pair by index: "move to front" goes with the back-to-top icon and
            // "remove" with the trash icon. The chosen option goes to the DialogActionHandler
            // built with this fragment and book.
            DiscoverTypeDialogHelper.createTypeDialog(
                fragment.requireActivity(),
                arrayListOf(
                    fragment.getString(R.string.move_to_front),
                    fragment.getString(R.string.remove)
                ),
                arrayListOf(R.drawable.ic_back_to_top_black, R.drawable.ic_trash_black),
                fragment.getString(R.string.please_select),
                null,
                null,
                DialogActionHandler(15, fragment, book)
            )
        }

        @JvmStatic
        fun reloadBooks(fragment: TextBookFragment) {
            // A fragment that is not attached gets no reload coroutine.
            if (!fragment.isAdded) {
                return
            }
            fragment.launch {
                val bookList: MutableList<Book> = mutableListOf()
                // The list always starts with this placeholder, which TextBookHorizontalAdapter
                // draws as the plus tile. Nothing else is added, so the list holds just that one
                // tile.
                bookList.add(Book(bookId = "add_frame"))
                // Each reload builds a new adapter instead of updating the old one, so
                // showMoreButton and clickListener must be set again every time.
                val textBookAdapter = TextBookHorizontalAdapter(
                    layoutResId = R.layout.item_text_book,
                    data = bookList
                )
                textBookAdapter.showMoreButton = true
                // Fired by the more button of a tile.
                textBookAdapter.clickListener = { book ->
                                showBookMenu(fragment, book)
                }
                fragment.binding?.let { it.mTextBookListRv.adapter = textBookAdapter }
            }
        }
    }

    fun reloadBooks() = reloadBooks(this)

    /**
     * The ExamPageCallback refresh rebuilds the list from scratch.
     */
    override fun onPageRefresh() = reloadBooks()
    fun showBookMenu(book: Book?) = showBookMenu(this, book)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentStudyTextBookBinding.inflate(inflater, container, false)
        return binding!!
    }

    fun onInvisible() {
    }

    override fun onPageAction() {
        // The page action scrolls the outer scroll view back to the top.
        binding!!.mScrollView.scrollTo(0, 0)
    }

    override fun loadData() {
        launch {
            // No loading dialog here, and the empty errorHint swallows any failure.
            launchSimple(showLoadingDialog = false, ioCall = {
                reloadBooks(this@TextBookFragment)
            }, errorHint = {})
        }
    }

    override fun initView() {
        BottomSheetHelper.applyHorizontalPadding(binding!!.mScrollView)
        // The button and its surrounding layout both open TextBookSelectActivity.
        binding!!.mAddTextBookBtn.setOnClickListener {
            startActivity(Intent(requireActivity(), TextBookSelectActivity::class.java))
        }
        binding!!.mAddTextBookLayout.setOnClickListener {
            startActivity(Intent(requireActivity(), TextBookSelectActivity::class.java))
        }
        // This runs before loadData sets any adapter, so the first reload already finds the
        // horizontal layout.
        setupRecyclerView(binding!!.mTextBookListRv)
    }

    override fun getLogTag(): String = tag

    /** Runs ioCall, with the loading dialog when asked; a failure goes to errorHint. */
    private suspend fun launchSimple(showLoadingDialog: Boolean = true, ioCall: suspend () -> Any?, errorHint: (Throwable) -> Unit = {}) {
        // The dialog is shown before ioCall and hidden in finally, so it closes on success and on
        // failure alike.
        if (showLoadingDialog) DialogHelper.showLoading(requireActivity())
        try {
            ioCall()
        } catch (e: Throwable) {
            errorHint(e)
        } finally {
            if (showLoadingDialog) DialogHelper.hideLoading()
        }
    }

    /**
     * Returns its argument unchanged. The event handler's fallback ioCall ends with it.
     */
    private fun asIoSuccess(value: Any?) = value

    fun setupRecyclerView(recyclerView: RecyclerView?) {
        recyclerView?.apply {
            // Turned off so the horizontal list does not take part in nested scrolling with the
            // enclosing scroll view.
            isNestedScrollingEnabled = false
            val layoutManager = LinearLayoutManager(requireActivity()).apply {
                this.orientation = RecyclerView.HORIZONTAL
            }
            setLayoutManager(layoutManager)
            // Remove first so the decoration is never added twice.
            removeItemDecoration(spaceItemDecoration)
            addItemDecoration(spaceItemDecoration)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views after teardown. Later binding?. calls then skip their work.
        binding = null
    }

    /**
     * EventBus delivers this event on the main thread, which is needed because the handler shows
     * dialogs and swaps views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveExerciseListChangeEvent(event: ExerciseListChangeEvent) {
        // Events of any other type are ignored.
        if (event.type == "textbook") {
            when (event.action) {
                "add" -> {
                    val tag = event.tag
                    // For "add", a reload runs only when the tag is non-null and non-empty, so an
                    // add event without a tag does nothing. The loading dialog hides once
                    // reloadBooks returns inside the coroutine.
                    if (tag != null && !StringUtils.isEmpty(tag)) {
                        DialogHelper.showLoading(requireActivity())
                        launch {
                            reloadBooks(this@TextBookFragment)
                            DialogHelper.hideLoading()
                        }
                    }
                }
                else -> {
                    // Every other action reloads under launchSimple's default loading dialog, and
                    // its default empty errorHint ignores failures.
                    launch {
                        launchSimple(ioCall = {
                            reloadBooks(this@TextBookFragment)
                            asIoSuccess(true)
                        })
                    }
                }
            }
        }
    }
}
