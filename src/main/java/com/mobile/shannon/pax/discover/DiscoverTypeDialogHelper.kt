/*
 * Keeps the discover tab order as a persisted history list, capped at one entry per category, and
 * builds bottom-sheet pick lists. Reads go through tagList, cached on first use, while
 * saveDiscoverHistoryList rewrites the store as a whole. The many showSimpleTypeDialog,
 * showListDialog and createTypeDialog overloads only reshape their arguments and callbacks, and
 * all end in the full createTypeDialog, which inflates the list, wires row and cancel clicks,
 * shows the sheet expanded and returns it. It also holds recommended searches refreshed by
 * fetchCommonSearch.
 */
package com.mobile.shannon.pax.discover

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.common.HistoryStore
import com.mobile.shannon.pax.util.LanguageUtils
import kotlin.jvm.internal.Ref

object DiscoverTypeDialogHelper : HistoryStore() {
    /**
     * The property's JVM getter is renamed so it does not clash with getTagList() below. The lazy
     * block reads getHistory() once, on first access, and returns that same list afterwards.
     */
    @get:JvmName("tagListValue")
    val tagList by lazy { getHistory() }

    /**
     * One ItemTouchHelper is shared; attaching it to a new RecyclerView detaches it from the
     * previous one, so only the latest sort sheet is draggable.
     */
    val dragTouchHelper = DiscoverHelper.itemTouchHelper

    fun getTagList(): List<String> = tagList

    /** The recommended searches, fetched once at start-up. */
    val commonSearchList = java.util.concurrent.CopyOnWriteArrayList<String>()

    suspend fun fetchCommonSearch() = com.mobile.shannon.pax.controllers.AccountController.fetchStatus { result ->
        (result as? List<*>)?.let { list ->
            commonSearchList.clear()
            // A result that is not a List leaves the previous entries untouched; a list replaces
            // them, each element stored as its toString().
            list.forEach { commonSearchList.add(it.toString()) }
        }
    }

    /**
     * Reads the saved tag at position; if that throws, for example when position is past the saved
     * list, it falls back to the category table: the key at that position in Chinese, otherwise
     * the title mapped to that key. A position past the table as well makes the fallback throw.
     */
    fun getTagName(position: Int): String {
        val name: String? = try {
            tagList[position]
        } catch (e: Throwable) {
            DiscoverCategories.CATEGORY_TITLES.let {
                if (LanguageUtils.isChinese()) {
                    it.keys.toList()[position]
                } else {
                    it[it.keys.toList()[position]]
                }
            }
        }
        // A null or blank name, whether saved or from the table, becomes the R.string.hot text.
        return if (name.isNullOrBlank()) com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.hot) else name
    }


    /**
     * Caps the store at as many entries as there are categories.
     */
    override fun getMaxHistorySize(): Int = DiscoverCategories.CATEGORY_TITLES.size

    override fun getHistoryPrefix(): String = "_DISCOVER_MY_TAGS"

    /**
     * The dialog built for this form is not returned; callers that need to dismiss it themselves
     * use createTypeDialog.
     */
    @JvmStatic
    fun showSimpleTypeDialog(
        activity: Context,
        title: String? = null,
        typeList: List<String>,
        selectedItem: String? = null,
        onCancel: (() -> Unit)? = null,
        onItemClick: ((Int, String) -> Unit)?
    ) {
        createTypeDialog(
            activity,
            typeList,
            null,
            title,
            selectedItem,
            onCancel = onCancel,
            onItemClick = onItemClick
        )
    }

    /** The items/onClickListener form of [showSimpleTypeDialog]. */
    @JvmStatic
    fun showSimpleTypeDialog(
        activity: Context,
        items: List<String>,
        selectedItem: String? = null,
        onClickListener: ((Int, String) -> Unit)?
    ) = showSimpleTypeDialog(activity, typeList = items, selectedItem = selectedItem, onItemClick = onClickListener)

    /** The items/onSelected form, for dispatcher callbacks taking (position, choice). */
    @JvmName("showSimpleTypeDialogWith")
    @JvmStatic
    fun showSimpleTypeDialog(activity: Context, items: List<String>, selectedItem: String? = null, onSelected: (Any?, Any?) -> Any?) =
        showSimpleTypeDialog(activity, typeList = items, selectedItem = selectedItem, onItemClick = { pos, choice -> onSelected(pos, choice) })

    /**
     * Each call inflates a fresh layout and builds a new sheet, so separate dialogs share no
     * state.
     */
    fun createTypeDialog(
        activity: Context,
        typeList: List<String>,
        tintIconList: List<Int>?,
        title: String? = null,
        selectedItem: String? = null,
        onCancel: (() -> Unit)? = null,
        onItemClick: ((Int, String) -> Any?)?
    ): BottomSheetDialog {
        val rootView = View.inflate(activity, R.layout.dialog_discover_sample_type_choose, null)
        // Row and cancel handlers are created before the sheet, so they reach it through this
        // holder with ?. until it is assigned.
        val mDialog = Ref.ObjectRef<BottomSheetDialog>()

        // A null or blank title hides the title view entirely.
        rootView.findViewById<TextView>(R.id.mTitleTv).let { titleTv ->
            if (title.isNullOrBlank()) {
                titleTv.visibility = View.GONE
            } else {
                titleTv.visibility = View.VISIBLE
                titleTv.text = title
            }
        }
        val tagList: RecyclerView = rootView.findViewById(R.id.mTypeList)
        tagList.layoutManager = LinearLayoutManager(activity)
        val itemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        // The light-gray divider replaces the default one only when the drawable resolves.
        ContextCompat.getDrawable(activity, R.drawable.shape_divider_light_gray)?.let { itemDecoration.setDrawable(it) }
        tagList.addItemDecoration(itemDecoration)
        // The adapter receives a new mutable copy of typeList as Any items, so nothing it does
        // alters the caller's list.
        SimpleTypeListAdapter(typeList.toMutableList<Any>(), tintIconList).apply {
            this.selectedItem = selectedItem
            // The callback receives the tapped position and the text at that position in the
            // caller's typeList, and runs before the sheet is dismissed.
            setOnItemClickListener { _, _, position ->
                onItemClick?.invoke(position, typeList[position])
                mDialog.element?.dismiss()
            }
            tagList.adapter = this
        }
        rootView.findViewById<View>(R.id.mCancelBtn).setOnClickListener {
            // onCancel fires only from this button, after dismissing; closing the sheet any other
            // way does not call it.
            mDialog.element?.dismiss()
            onCancel?.invoke()
        }

        mDialog.element = BottomSheetDialog(activity).apply {
            setContentView(rootView)
            window?.findViewById<View>(MaterialR.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
        }

        BottomSheetHelper.expandSheet(mDialog.element, true)

        mDialog.element.show()

        // Returning the shown sheet lets callers dismiss it later.
        return mDialog.element
    }

    /** The position-only form: [onItemClick] gets the chosen row. */
    fun createTypeDialog(activity: Context, typeList: List<String>, tintIconList: List<Int>?, title: String? = null, onItemClick: (Int) -> Unit) =
        createTypeDialog(activity, typeList, tintIconList, title, null, null) { i, _ -> onItemClick(i) }

    /** The `$default` form of [showSimpleTypeDialog] the samples page uses: every argument is passed, the mask changes nothing. */
    @JvmStatic
    fun showCategoryPicker(
        helper: DiscoverTypeDialogHelper, activity: Context, title: String?, typeList: List<String>, selectedItem: String?,
        onCancel: (() -> Unit)?, onItemClick: ((Int, String) -> Any?)?, mask: Int
    ) = helper.showSimpleTypeDialog(activity, title, typeList, selectedItem, onCancel) { pos, choice -> onItemClick?.invoke(pos, choice) }

    /** The sort menu's form: [onDismissListener] gets the chosen row. */
    @JvmStatic
    fun showSimpleTypeDialog(activity: Context, sortTitleList: List<String>, selectedTitle: String?, onDismissListener: (Int) -> Unit) =
        showSimpleTypeDialog(activity, typeList = sortTitleList, selectedItem = selectedTitle, onItemClick = { pos, _ -> onDismissListener(pos) })

    /** The import chooser's form: [callback] gets the chosen row and its title. */
    fun createTypeDialog(activity: Context, typeList: List<String>, tintIconList: List<Int>?, title: String? = null, callback: dialogcallback.ImportTypeClickCallback) =
        createTypeDialog(activity, typeList, tintIconList, title, null, null, callback)

    /** The `$default` form Java callers use: every argument is passed, so the mask changes nothing. */
    @JvmName("createTypeDialog\$default")
    @JvmStatic
    fun createTypeDialog(
        helper: DiscoverTypeDialogHelper, activity: Context, typeList: List<String>, tintIconList: List<Int>?, title: String?,
        selectedItem: String?, onCancel: (() -> Unit)?, onItemClick: ((Int, String) -> Any?)?, mask: Int
    ) = helper.createTypeDialog(activity, typeList, tintIconList, title, selectedItem, onCancel, onItemClick)

    /** The `$default` form of [showSimpleTypeDialog] that Java callers use; the mask changes nothing. */
    @JvmStatic
    fun showSimpleTypeDialog(
        helper: DiscoverTypeDialogHelper, activity: Context, title: String?, typeList: List<String>, selectedItem: String?,
        onCancel: (() -> Unit)?, onItemClick: ((Int, String) -> Any?)?, mask: Int
    ) = helper.showSimpleTypeDialog(activity, title, typeList, selectedItem, onCancel) { pos, choice -> onItemClick?.invoke(pos, choice); Unit }

    /** 显示拷贝的菜单 */
    fun showContentMenu(context: Context, content: String?) = showCopyMenu(context, content)

    /**
     * Offers a single copy row; picking it puts content on the clipboard as plain text with no
     * label.
     */
    fun showCopyMenu(context: Context, content: String?) {
        DiscoverTypeDialogHelper.showSimpleTypeDialog(
            activity = context,
            title = null,
            typeList = listOf(context.getString(R.string.copy)),
            onItemClick = { _, _ ->
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(null, content))
            }
        )
    }

    /** [createTypeDialog] with an icon resource id per entry. */
    @Suppress("UNCHECKED_CAST")
    fun showListDialog(activity: Context, typeList: List<String>, iconList: List<Int>?, title: String?, selectedItem: String?, onCancel: (() -> Unit)?, onItemClick: ((Int, String) -> Any?)?) =
        createTypeDialog(activity, typeList, iconList, title, selectedItem, onCancel = onCancel, onItemClick = onItemClick)

    /** The [showListDialog] form that names the sheet's gravity; the sheet always opens at the bottom (Gravity.BOTTOM). */
    fun showListDialog(activity: Context, typeList: List<String>, iconList: List<Int>?, title: String?, selectedItem: String?, onCancel: (() -> Unit)?, onItemClick: ((Int, String) -> Any?)?, gravity: Int) =
        showListDialog(activity, typeList, iconList, title, selectedItem, onCancel, onItemClick)

    /** A list of options with icons; [onItemClick] gets the picked position. */
    fun showOptionsDialog(activity: Context, typeList: List<String>, iconList: List<Int>?, onItemClick: (Int) -> Unit) =
        showListDialog(activity, typeList, iconList, null, null, null) { pos, _ -> onItemClick(pos) }

    /** Listener form of a picked entry: its position and text. */
    interface OnChoiceSelectedListener {
        fun onChoiceSelected(pos: Int, choice: String)
    }

    /** [showSimpleTypeDialog] with a listener object. */
    @JvmStatic
    fun showSimpleTypeDialog(activity: Context, title: String?, typeList: List<String>, selectedItem: String? = null, callback: OnChoiceSelectedListener) =
        showSimpleTypeDialog(activity, title, typeList, selectedItem, null) { pos, choice -> callback.onChoiceSelected(pos, choice) }

    /** [showListDialog] with a listener object. */
    fun showTagDialog(activity: Context, typeList: List<String>, iconList: List<Int>?, title: String?, selectedItem: String?, onCancel: (() -> Unit)?, callback: OnChoiceSelectedListener) =
        showListDialog(activity, typeList, iconList, title, selectedItem, onCancel) { pos, choice -> callback.onChoiceSelected(pos, choice) }

    /**
     * Exposes the object as a static field for Java callers.
     */
    @JvmField val instance: DiscoverTypeDialogHelper = this

    // The discover tab order: this store's list, saved as a whole.
    val historyStore: DiscoverTypeDialogHelper get() = this

    val discoverHistoryList: MutableList<String> get() = historyList

    /**
     * Snapshotting the input before clearHistory keeps the list intact even when the caller passes
     * the store's own list, such as discoverHistoryList; the snapshot is then added back in one
     * call.
     */
    fun saveDiscoverHistoryList(list: List<String>) {
        val keys = list.toList()
        clearHistory()
        addHistories(keys)
    }

    /** [showListDialog] with neither title nor selection. */
    fun showIconListDialog(activity: Context, typeList: List<String>, iconList: List<Int>?, onItemClick: ((Int, String) -> Any?)?) =
        showListDialog(activity, typeList, iconList, null, null, null, onItemClick)

    /** A sort-order picker: the current order is marked as selected. */
    fun showSortDialog(activity: Context, title: String?, typeList: List<String>, selectedItem: String?, onItemSelected: ((Int, String) -> Any?)?) =
        showListDialog(activity, typeList, null, title, selectedItem, null, onItemSelected)
}
