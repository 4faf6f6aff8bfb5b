/*
 * Shows a bottom sheet listing folders to choose from. setupDialog inflates the layout, wires its
 * buttons, reads the folder_id argument to pick bizType and starts the first load. refresh empties
 * the list and loads again. Loading runs in the host activity's coroutine scope. The sheet opens
 * fully expanded each time it starts, with a peek height of two thirds of the screen.
 */
package com.mobile.shannon.pax.collection

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import java.util.ArrayDeque
import kotlinx.coroutines.launch

class FolderChooseDialogFragment : BottomSheetDialogFragment() {
    // UI
    lateinit var rootView: View
    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    lateinit var contentList: RecyclerView

    // Data
    private val mActivity: PaxBaseActivity by lazy { requireActivity() as PaxBaseActivity }

    val folderStack = ArrayDeque<String>()
    val folderIdStack = ArrayDeque<Long>()

    var selectedDoc: PaxDoc? = null
    var folders: MutableList<Long>? = null

    var folderId = 0L
    var bizType = "BIZ_TYPE_COLLECTION"
    var onConfirm: (() -> Unit)? = null

    // Adapter
    var folderListAdapter: MyFolderListAdapter? = null
        set

    /**
     * Empties the shown list and turns the spinner on before a new load starts, so old folders
     * don't stay visible while it runs.
     */
    fun refresh() {
        mSwipeRefreshLayout.isRefreshing = true
        folderListAdapter?.let {
            it.data.clear()
            it.setNewData(it.data)
            it.notifyDataSetChanged()
        }
        reloadFolders()
    }

    fun reloadFolders() {
        // The coroutine belongs to the activity's scope, not to this fragment.
        mActivity.launch {
            loadFolders()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog?
        val bottomSheet = dialog?.delegate?.findViewById<View>(MaterialR.id.design_bottom_sheet) as FrameLayout?
        bottomSheet?.let {
            // Forces the sheet fully open each time the dialog starts, instead of leaving it at
            // the peek height.
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = LayoutInflater.from(activity).inflate(R.layout.fragment_collection_choose_folder, null)
        rootView = contentView

        // Set up listeners
        rootView.findViewById<ImageView>(R.id.mCloseBtn).setOnClickListener { dismiss() }
        // These three buttons share one listener class and are told apart by the number passed
        // with it.
        rootView.findViewById<TextView>(R.id.mCreateNewFolderBtn).setOnClickListener(FolderChooseClickListener(this, 1))
        rootView.findViewById<ImageView>(R.id.mBackBtn).setOnClickListener(FolderChooseClickListener(this, 2))
        rootView.findViewById<TextView>(R.id.mConfirmBtn).setOnClickListener(FolderChooseClickListener(this, 3))

        mSwipeRefreshLayout = rootView.findViewById(R.id.mSwipeRefreshLayout)
        // Swipe-to-refresh is off, so the spinner appears only when refresh sets it.
        mSwipeRefreshLayout.isEnabled = false

        contentList = rootView.findViewById(R.id.mContentList)
        contentList.setHasFixedSize(true)
        contentList.layoutManager = LinearLayoutManager(contentList.context)

        // Set up the dialog with the content view
        dialog.setContentView(rootView)

        // Get the behavior of the dialog view
        val behavior = BottomSheetBehavior.from<View>(rootView.parent as View)
        // Set the peek height to two thirds
        behavior.peekHeight = com.blankj.utilcode.util.ScreenUtils.getScreenHeight() * 2 / 3

        // Bundle.getLong gives 0 for a missing key, so the COLLECTION fallback applies only when
        // there are no arguments at all.
        folderId = arguments?.getLong("folder_id") ?: PaxFolderType.COLLECTION.id

        // Example: a folder_id equal to WORK's id gives BIZ_TYPE_WORK, and any id other than
        // COLLECTION's or WORK's gives BIZ_TYPE_DEFAULT.
        bizType = when (folderId) {
            PaxFolderType.COLLECTION.id -> {
                "BIZ_TYPE_COLLECTION"
            }

            PaxFolderType.WORK.id -> {
                "BIZ_TYPE_WORK"
            }

            else -> {
                "BIZ_TYPE_DEFAULT"
            }
        }

        // Loading starts last, once the views and bizType are set.
        reloadFolders()
    }
}
