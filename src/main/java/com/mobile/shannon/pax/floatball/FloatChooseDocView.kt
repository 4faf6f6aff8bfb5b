/*
 * Builds a floating document picker that browses folders starting at the WORK root and hands the
 * picked document to FloatWindowManager. Opening a folder pushes the current folder id and title
 * onto two parallel stacks, and the back button or back key pops them, so the two stacks stay in
 * step. Every folder change goes through reloadList, which empties the adapter and relaunches
 * fetchDocsCoroutine on GlobalScope. The back key closes the password panel in dialogContainer
 * before doing anything else.
 */
package com.mobile.shannon.pax.floatball

import android.content.Context
import android.os.Build
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.ActionClickListener
import com.mobile.shannon.pax.aigc.ConsumeTouchListener
import com.mobile.shannon.pax.collection.MyFileListAdapter
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.pitaya.appwriter.MenuClickListener
import com.mobile.pitaya.appwriter.ViewBindingSupplier
import com.mobile.shannon.pax.util.LanguageUtils
import java.util.ArrayDeque
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import viewutil.ViewUtils

class FloatChooseDocView(context: Context?) : LinearLayout(context) {

    /**
     * Inflated without a parent and attached with addView at the end of init, after all its views
     * are wired.
     */
    val rootLayout: View = View.inflate(context, R.layout.dialog_doc_choose, null)

    /**
     * Starts null; reloadList skips clearing rows while it is null.
     */
    var fileAdapter: MyFileListAdapter? = null
    var currentFolderId: Long = 0L
    var currentDoc: PaxDoc? = null

    /**
     * Holds parent folder ids with the newest at the head, since push and poll both work on the
     * head. For example, opening folder 5 from WORK leaves [WORK] here and makes 5 current; back
     * then restores WORK.
     */
    val folderIdStack = ArrayDeque<Long>()

    /**
     * Holds the title shown before each folder was entered, pushed and polled together with
     * folderIdStack.
     */
    val titleStack = ArrayDeque<String>()

    val backBtn: ImageView
    val hintTv: TextView
    val dialogContainer: ViewGroup
    var passwordEt: EditText? = null
    val refreshLayout: SwipeRefreshLayout
    val contentList: RecyclerView

    init {
        val titleTv = rootLayout.findViewById<TextView>(R.id.mTitleTv)
        titleTv.setText(if (LanguageUtils.isChinese()) "更换文档" else "Change Document")

        val closeBtn = rootLayout.findViewById<ImageView>(R.id.mCloseBtn)
        closeBtn.setOnClickListener(MenuClickListener(4))

        backBtn = rootLayout.findViewById<ImageView>(R.id.mBackBtn)
        backBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // An empty stack means the view is at the start folder, so back does nothing and
                // no reload happens.
                val currentFolderId = folderIdStack.poll()
                if (currentFolderId != null) {
                    this@FloatChooseDocView.currentFolderId = currentFolderId
                    val poll = titleStack.poll()
                    if (poll != null) {
                        rootLayout.findViewById<TextView>(R.id.mTitleTv).setText(poll)
                    } else {
                        return
                    }
                } else {
                    return
                }
                reloadList()
            }
        })

        hintTv = rootLayout.findViewById<TextView>(R.id.mHintTv)

        dialogContainer = rootLayout.findViewById<ViewGroup>(R.id.mDialogContainer)
        dialogContainer.setOnTouchListener(ConsumeTouchListener(1))

        val showPasswordDialogListener = ViewBindingSupplier(17, this@FloatChooseDocView)
        // The password panel is wired only when context is non-null; otherwise passwordEt stays
        // null.
        if (context != null) {
            val passwordEt = rootLayout.findViewById<EditText>(R.id.mPasswordEt)
            // Locale.ROOT keeps the lowercase comparison independent of the device language. Only
            // huawei or honor devices get the plain-text input type.
            val lowercase = Build.MANUFACTURER.lowercase(Locale.ROOT)
            if (lowercase == "huawei" || lowercase == "honor") {
                passwordEt.setInputType(InputType.TYPE_CLASS_TEXT)
            }
            this@FloatChooseDocView.passwordEt = passwordEt
            val descTv = rootLayout.findViewById<TextView>(R.id.mDescTv)
            rootLayout.findViewById<View>(R.id.mForgetLayout)
                .setOnClickListener(FloatToggleVisibilityListener(descTv, 0))
            descTv.setText(context.getString(R.string.set_doc_password_hint))

            val confirmBtn = rootLayout.findViewById<TextView>(R.id.mConfirmBtn)
            confirmBtn.setOnClickListener(ActionClickListener(this@FloatChooseDocView, context, showPasswordDialogListener, 15))

            val cancelBtn = rootLayout.findViewById<TextView>(R.id.mCancelBtn)
            cancelBtn.setOnClickListener(FloatChooseDocClickListener(this@FloatChooseDocView, 1))
        }

        refreshLayout = rootLayout.findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout)
        refreshLayout.setEnabled(false)

        contentList = rootLayout.findViewById<RecyclerView>(R.id.mContentList)
        contentList.setHasFixedSize(true)
        contentList.setLayoutManager(LinearLayoutManager(context))
        val dividerItemDecoration = DividerItemDecoration(context, 1)
        // Unlike the block above, this line requires a non-null context; a null one throws
        // NullPointerException here.
        val drawable = ContextCompat.getDrawable(context!!, R.drawable.shape_divider_light_gray)
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable)
        }
        contentList.addItemDecoration(dividerItemDecoration)

        // Browsing starts at the WORK root, and the first fetch is launched before rootLayout is
        // attached.
        currentFolderId = PaxFolderType.WORK.getId()
        GlobalScope.launch { fetchDocsCoroutine(this@FloatChooseDocView) }

        addView(rootLayout)
    }

    fun reloadList() {
        // The old rows are cleared at once, so the previous folder's items don't remain while the
        // new fetch runs.
        refreshLayout.setRefreshing(true)
        val fileAdapter = this.fileAdapter
        if (fileAdapter != null) {
            val data = fileAdapter.getData()
            data.clear()
            fileAdapter.setNewData(data)
            fileAdapter.notifyDataSetChanged()
        }
        GlobalScope.launch { fetchDocsCoroutine(this@FloatChooseDocView) }
    }

    /** Shows the password input for a locked document. */
    fun showDialog() {
        // Clears any earlier entry each time the panel opens. If context was null at init,
        // passwordEt is null and this step is skipped.
        passwordEt?.setText("")
        ViewUtils.show(dialogContainer, true)
    }

    fun onDocSelected(doc: PaxDoc?) {
        // A null doc is ignored. Folders are entered in place, and any other type is treated as
        // the document to open.
        if (doc != null) {
            val requestType = doc.type
            val requestType2 = PaxFileType.FOLDER.requestType
            if (requestType == requestType2) {
                // Saves the current folder and title before switching, so back can return here
                // with the old title.
                folderIdStack.push(currentFolderId)
                titleStack.push(
                    rootLayout.findViewById<TextView>(R.id.mTitleTv)
                    .getText().toString()
                )
                currentFolderId = doc.paxId
                rootLayout.findViewById<TextView>(R.id.mTitleTv).setText(doc.metadata?.title())
                reloadList()
            } else {
                // Opening a document publishes it to FloatWindowManager, reloads the writing
                // view's web view if one exists, shows the writing view and hides this picker.
                FloatWindowManager.currentDoc = doc
                val writingView = FloatWindowManager.writingView
                if (writingView != null) {
                    writingView.reloadWebView()
                }
                FloatWindowManager.showWritingView()
                val chooseDocView = FloatWindowManager.chooseDocView
                if (chooseDocView != null) {
                    ViewUtils.hide(chooseDocView, true)
                }
            }
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Acts only on key-down of BACK or SETTINGS, so the matching key-up does not repeat the
        // step. Every event still goes to super afterwards.
        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SETTINGS))
            && (event != null && event.getAction() == KeyEvent.ACTION_DOWN)
        ) {
            // Steps are tried in priority order: first close the password panel and keyboard, then
            // step up a folder if the back button is visible, and otherwise leave the picker for
            // the writing view.
            if (this.dialogContainer.visibility == View.VISIBLE) {
                KeyboardUtils.hideSoftInput(this.dialogContainer)
                ViewUtils.hide(this.dialogContainer, true)
            } else if (this.backBtn.visibility == View.VISIBLE) {
                this.backBtn.performClick()
            } else {
                val chooseDocView = FloatWindowManager.chooseDocView
                if (chooseDocView != null) {
                    ViewUtils.hide(chooseDocView, true)
                }
                FloatWindowManager.showWritingView()
            }
        }
        return super.dispatchKeyEvent(event)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
