/*
 * Handles clicks for four unrelated dialog actions in one View.OnClickListener. Each constructor
 * sets mType and fills only the fields its branch of onClick reads, leaving the rest null. onClick
 * dispatches on mType and force-unwraps those fields, so a listener must be built with the
 * constructor matching its action. Dialogs are reached through a Ref.ObjectRef whose element is
 * read only at click time and must by then hold the shown dialog.
 */
package com.mobile.shannon.pax.mywork

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.ui.util.AppContextHolder
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.collection.CollectionTask
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.study.word.wordbook.WordListAdapter
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlin.jvm.internal.Ref

class DialogClickListener : View.OnClickListener {
    /**
     * Set by every constructor to one of the companion codes; onClick has a branch for each.
     */
    private var mType: Int
    private var mEditText: EditText? = null
    private var mDoc: PaxDoc? = null
    private var mSelectedTags: List<String>? = null
    /**
     * A shared holder rather than the dialog, so the caller can store the dialog after building
     * this listener; its element is force-unwrapped when dismissing.
     */
    private var mDialogRef: Ref.ObjectRef<BottomSheetDialog?>? = null
    private var mIsChecked: Boolean = false
    private var mAction: Function1<String, Unit>? = null
    private var mActivityContext: Context? = null
    private var mActivity: PaxBaseActivity? = null
    /**
     * The delete flag in the collection and rename modes; the fourth constructor stores its
     * allSelected argument here instead.
     */
    private var mIsDeleteMode: Boolean = false
    /**
     * In the select-limit mode this holds the selectMax counter; a zero element stops the callback
     * from running.
     */
    private var mAllSelected: Ref.IntRef? = null
    private var mPassagePoolAction: Function1<ArrayList<String>, Unit>? = null
    private var mDeselectedList: List<String>? = null
    private var mWordListAdapter: WordListAdapter? = null
    private var mDescText: ImageView? = null
    private var mWord: String? = null
    private var mHeader: BaseViewHolder? = null

    constructor(activity: PaxBaseActivity, dialogRef: Ref.ObjectRef<BottomSheetDialog?>, isDelete: Boolean, doc: PaxDoc, selectedTags: List<String>?) {
        mType = COLLECTION_DIALOG
        mActivity = activity
        mDialogRef = dialogRef
        mDoc = doc
        mIsDeleteMode = isDelete
        mSelectedTags = selectedTags
    }

    constructor(editText: EditText, isDelete: Boolean, context: Context, action: Function1<String, Unit>, dialogRef: Ref.ObjectRef<BottomSheetDialog?>) {
        mType = EDIT_RENAME_DIALOG
        mEditText = editText
        mIsDeleteMode = isDelete
        mActivityContext = context
        mAction = action
        mDialogRef = dialogRef
    }

    constructor(isMastered: Boolean, descText: ImageView, adapter: WordListAdapter, header: BaseViewHolder, word: String) {
        mType = WORD_MASTERED
        mIsChecked = isMastered
        mDescText = descText
        mWordListAdapter = adapter
        mHeader = header
        mWord = word
    }

    constructor(allSelected: Boolean, selectMax: Ref.IntRef, deselectedList: List<String>, action: Function1<ArrayList<String>, Unit>, dialogRef: Ref.ObjectRef<BottomSheetDialog?>) {
        mType = SELECT_LIMIT_DIALOG
        mIsDeleteMode = allSelected
        mAllSelected = selectMax
        mDeselectedList = deselectedList
        mPassagePoolAction = action
        mDialogRef = dialogRef
    }

    override fun onClick(v: View?) {
        when (mType) {
            COLLECTION_DIALOG -> {
                val activity = mActivity!!
                // Connectivity is checked first; with no available network the user gets a retry
                // hint and the dialog closes without collecting.
                val cm = AppContextHolder.sApplication.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = cm.activeNetworkInfo
                if (networkInfo != null && networkInfo.isAvailable) {
                    val dialogRef = mDialogRef!!
                    // The task is built now but invoked only from the password dialog's callback,
                    // which receives the inverse of the delete flag.
                    CollectionTask(activity, mDoc!!, mSelectedTags, dialogRef, 4).let { task -> DialogHelper.showPasswordVerifyDialog(activity, !mIsDeleteMode) { task() } }
                } else {
                    PrefUtils.showToast(activity.getString(R.string.network_error_retry_hint))
                    mDialogRef!!.element!!.dismiss()
                }
            }
            EDIT_RENAME_DIALOG -> {
                // isBlank counts whitespace-only input as empty, yet in delete mode empty input is
                // still passed on.
                val isEditEmpty = mEditText!!.text.toString().isBlank()
                if (isEditEmpty && !mIsDeleteMode) {
                    PrefUtils.showToast(mActivityContext!!.getString(R.string.input_must_not_empty))
                } else {
                    // The callback gets the trimmed text, so "  Notes " arrives as "Notes"; the
                    // dialog closes only after it returns.
                    mAction!!.invoke(mEditText!!.text.toString().trim())
                    mDialogRef!!.element!!.dismiss()
                }
            }
            WORD_MASTERED -> {
                WordListAdapter.setMastered(mIsChecked, mDescText!!, mWordListAdapter!!, mHeader!!, mWord!!)
            }
            SELECT_LIMIT_DIALOG -> {
                // The callback runs only when allSelected is true and the counter is nonzero,
                // receiving the deselected words WordRepository reports as not mastered, copied
                // into a new ArrayList; dismissal and the analytics event follow either way.
                if (mIsDeleteMode && mAllSelected!!.element != 0) {
                    mPassagePoolAction!!.invoke(mDeselectedList!!.filter { word ->
                        WordRepository.isNotMastered(word)
                    }.toCollection(ArrayList()))
                }
                mDialogRef!!.element!!.dismiss()

                AnalyticsReporter.reportEvent(AnalysisCategory.WORD, AnalysisEvent.WORD_GROUP_CHECK_DETAIL_START_CLICK)
            }
        }
    }

    companion object {
        /**
         * Mode codes kept in mType; each is assigned by exactly one constructor.
         */
        private const val COLLECTION_DIALOG = 0

        private const val EDIT_RENAME_DIALOG = 1

        private const val WORD_MASTERED = 2

        private const val SELECT_LIMIT_DIALOG = 3
    }
}
