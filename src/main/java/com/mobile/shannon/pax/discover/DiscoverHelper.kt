/*
 * Keeps the Discover category tags in user order and builds a bottom-sheet list chooser. The tag
 * list is built once by TagListProvider and cached. getTagAt reads from that list. itemTouchHelper
 * reorders the same cached list in place while the user drags rows. showTypeChooser and copyText
 * both go through createTypeChooserDialog, which shows the dialog, passes a row tap to the caller
 * and then closes itself.
 */
package com.mobile.shannon.pax.discover

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.common.BaseTagHelper
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.util.LanguageUtils
import java.util.Collections
import kotlin.jvm.internal.Ref

object DiscoverHelper : BaseTagHelper() {
    fun getTags() = tags.value

    /**
     * Returns the tag at index. If that index is not in the ordered list, it falls back to
     * DiscoverCategories.CATEGORY_TITLES: the key in Chinese, the mapped value otherwise. A null or blank result
     * becomes the "hot" label.
     */
    fun getTagAt(index: Int): String? {
        // Any failure in the read, such as an index past the cached list, falls back to the
        // category titles by position. An index outside CATEGORY_TITLES also throws from inside
        // the catch, and that error reaches the caller.
        val name = try {
            getTags()[index]
        } catch (t: Throwable) {
            if (LanguageUtils.isChinese()) {
                DiscoverCategories.CATEGORY_TITLES.keys.toList()[index]
            } else {
                DiscoverCategories.CATEGORY_TITLES[DiscoverCategories.CATEGORY_TITLES.keys.toList()[index]]
            }
        }
        if (name.isNullOrBlank()) {
            return PaxApplication.instance.getString(R.string.hot)
        }
        return name
    }

    /**
     * The tag count comes from the fixed category table, not from the saved or cached list.
     */
    override val tagCount
        get() = DiscoverCategories.CATEGORY_TITLES.size
    override val storageKey = "_DISCOVER_MY_TAGS"

    /**
     * This is a one-row chooser, so only position 0 does anything.
     */
    fun copyText(context: Context, text: String?) {
        showTypeChooser(
            context,
            typeList = mutableListOf(context.getString(R.string.copy)),
            onItemClick = { position, _ ->
                when (position) {
                    0 -> {
                        AppFunctions.copyToClipboard(context, text.toString())
                        PrefUtils.showToast(context.getString(R.string.clipboard_saved))
                    }

                    else -> {
                    }
                }
            }
        )
    }

    /**
     * The Lazy object runs TagListProvider on the first getTags call. Every later call returns
     * that same list, including any in-place swaps made by drags.
     */
    private val tags: Lazy<List<String>> = lazy(TagListProvider)

    val itemTouchHelper = ItemTouchHelper(
        object : ItemTouchHelper.Callback() {

            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            override fun getMovementFlags(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
            ): Int {
                // GridLayoutManager is tested first because it is a subclass of
                // LinearLayoutManager. Grids allow drags in all four directions, and plain lists
                // allow only vertical drags. Any other layout manager gets 0, which disables
                // dragging.
                val dragFlags = when (recyclerView.layoutManager) {
                    is GridLayoutManager -> {
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                    }

                    is LinearLayoutManager -> {
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN
                    }

                    else -> {
                        0
                    }
                }
                // The swipe flags are 0, so swiping is off and onSwiped is never reached.
                return makeMovementFlags(dragFlags, 0)
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
            }

            override fun clearView(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
            ) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT)
                // Rebinding every row after the drop refreshes any position-based content that
                // notifyItemMoved left stale.
                recyclerView.adapter?.notifyDataSetChanged()
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                // Adjacent swaps shift the dragged tag step by step. For example, from 1 to 3
                // swaps (1,2) and then (2,3), so the tag lands at 3 and the tags that were at 2
                // and 3 move up one. From 3 to 1 swaps (3,2) and then (2,1).
                if (fromPosition < toPosition) {
                    for (i in fromPosition until toPosition) {
                        Collections.swap(getTags(), i, i + 1)
                    }
                } else {
                    for (i in fromPosition downTo (toPosition + 1)) {
                        Collections.swap(getTags(), i, i - 1)
                    }
                }
                recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        })

    fun showTypeChooser(
        activity: Context,
        title: String? = null,
        typeList: List<String>,
        subtitle: String? = null,
        onCancel: (() -> Unit)? = null,
        onItemClick: ((position: Int, type: String?) -> Unit)? = null
    ) {
        // This always shows check tinting and never has long-press entries.
        createTypeChooserDialog(activity, typeList, null, title, subtitle, true, onCancel, onItemClick)
    }

    fun createTypeChooserDialog(
        activity: Context,
        typeList: List<String>,
        typeLongClickList: List<String>? = null,
        title: String? = null,
        subtitle: String? = null,
        showCheck: Boolean = false,
        onCancel: (() -> Unit)? = null,
        onItemClick: ((position: Int, type: String?) -> Unit)? = null
    ): BottomSheetDialog {
        val dialogView = View.inflate(activity, R.layout.dialog_discover_sample_type_choose, null)
        // The holder is filled only after show(). The click handlers read it when tapped, so they
        // can close a dialog that does not yet exist while the list is being built.
        val lateDialog = Ref.ObjectRef<BottomSheetDialog>()

        dialogView.findViewById<TextView>(R.id.mTitleTv).apply {
            if (title.isNullOrBlank()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = title
            }
        }

        dialogView.findViewById<RecyclerView>(R.id.mTypeList).apply {
            layoutManager = LinearLayoutManager(activity)
            DividerItemDecoration(activity, DividerItemDecoration.VERTICAL).run {
                ContextCompat.getDrawable(activity, R.drawable.shape_divider_light_gray)?.let {
                    setDrawable(it)
                }
                addItemDecoration(this)
            }

            // subtitle marks the preselected row, and showCheck controls icon tinting.
            adapter = SimpleTypeListAdapter(typeList.toMutableList<Any>(), typeLongClickList).apply {
                this.selectedItem = subtitle
                this.tintIcons = showCheck
                setOnItemClickListener { _, _, position ->
                    onItemClick?.invoke(
                        position, if (position in typeList.indices) {
                            typeList[position]
                        } else {
                            null
                        }
                    )
                    lateDialog.element?.dismiss()
                }
            }
        }

        dialogView.findViewById<View>(R.id.mCancelBtn).setOnClickListener {
            // The dialog is dismissed before onCancel runs.
            lateDialog.element?.dismiss()
            onCancel?.invoke()
        }

        return BottomSheetDialog(activity).apply {
            setContentView(dialogView)

            // Make the bottom sheet container transparent
            window?.run {
                // This clears the Material bottom sheet background so the inflated layout's own
                // shape shows through.
                findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.run {
                    setBackgroundResource(android.R.color.transparent)
                }
            }
            BottomSheetHelper.expandSheet(this, true)

            show()
            // The dialog is stored only after it is shown.
            lateDialog.element = this
        }
    }
}
