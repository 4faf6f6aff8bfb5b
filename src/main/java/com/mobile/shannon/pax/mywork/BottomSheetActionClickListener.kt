/*
 * Handles taps on a document's bottom sheet actions by switching on an integer kind that the
 * chosen constructor fixes. Kinds 0 to 5 act on a PaxDoc from a PaxBaseActivity. All of them
 * except kind 4 first check the network, then pass a follow-up action and the inverse of the
 * bilingual flag to CommonDialogs.runAfterCheck. Any other kind opens a two-choice dialog for a
 * TextView target. The dialog is read from dialogRef when the tap happens, so the reference must
 * already hold a BottomSheetDialog by then.
 */
package com.mobile.shannon.pax.mywork

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import app.ui.util.AppContextHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.PaxDispatchAction
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.DialogActionHandler
import com.mobile.shannon.pax.collection.DocMenuActionHandler
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.util.dialog.CommonDialogs
import kotlin.jvm.internal.Ref

/**
 * The primary constructor is private. The public ones set actionKind and decide whether target is
 * a PaxDoc or a TextView, and the casts in onClick rely on that pairing.
 */
class BottomSheetActionClickListener private constructor(
        private val actionKind: Int,
        private val context: Context,
        private val dialogRef: Ref.ObjectRef<out Any?>,
        private val bilingualMode: Boolean,
        private val target: Any?
) : View.OnClickListener {
    constructor(activity: PaxBaseActivity, dialogRef: Ref.ObjectRef<out Any?>, bilingualMode: Boolean, doc: PaxDoc, kind: Int) : this(kind, activity, dialogRef, bilingualMode, doc)

    /**
     * Fixes the kind to 4, the only document action that skips the network check and leaves the
     * sheet open.
     */
    constructor(activity: PaxBaseActivity, bilingualMode: Boolean, doc: PaxDoc, dialogRef: Ref.ObjectRef<out Any?>) : this(4, activity, dialogRef, bilingualMode, doc)

    /**
     * Fixes the kind to 6 and accepts a plain Context. This works because the page-mode branch
     * never casts context to PaxBaseActivity.
     */
    constructor(bilingualMode: Boolean, context: Context, target: TextView, dialogRef: Ref.ObjectRef<out Any?>) : this(6, context, dialogRef, bilingualMode, target)

    override fun onClick(view: View?) {
        when (actionKind) {
            0 -> {
                // A null active network info counts as offline, so the toast path runs.
                if (!((AppContextHolder.sApplication.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo?.isAvailable == true)) {
                    PrefUtils.showToast((context as PaxBaseActivity).getString(R.string.network_error_retry_hint))
                    (dialogRef.element as BottomSheetDialog).dismiss()
                } else {
                    // Unlike kinds 1, 2, 3 and 5, this kind dismisses the sheet in both branches.
                    CommonDialogs.runAfterCheck((context as PaxBaseActivity), (!bilingualMode), PaxDispatchAction(14, context, target as PaxDoc))
                    (dialogRef.element as BottomSheetDialog).dismiss()
                }
            }
            1, 2, 3, 5 -> {
                // Without a network the sheet is closed; otherwise it stays open for the handler
                if (!((AppContextHolder.sApplication.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo?.isAvailable == true)) {
                    PrefUtils.showToast((context as PaxBaseActivity).getString(R.string.network_error_retry_hint))
                    (dialogRef.element as BottomSheetDialog).dismiss()
                } else {
                    CommonDialogs.runAfterCheck((context as PaxBaseActivity), (!bilingualMode), DocMenuActionHandler(
                            context,
                            target as PaxDoc,
                            dialogRef,
                            when (actionKind) {
                                // Maps the click kind onto the handler's own kind: 1 becomes 2, 2
                                // becomes 5, 3 becomes 1 and 5 becomes 3.
                                1 -> 2
                                2 -> 5
                                3 -> 1
                                else -> 3
                            }))
                }
            }
            4 -> CommonDialogs.runAfterCheck((context as PaxBaseActivity), (!bilingualMode), DocMenuActionHandler(context, target as PaxDoc, dialogRef, 4))
            else -> {
                if (bilingualMode) {
                    PrefUtils.showToast(context.getString(R.string.please_exit_bilingual_read_mode))
                } else {
                    // Offers vertical and horizontal modes. Page mode 0 preselects horizontal and
                    // every other value preselects vertical. DialogActionHandler receives the
                    // choice together with the TextView and the dialog reference.
                    DiscoverTypeDialogHelper.showSimpleTypeDialog(
                            context,
                            items = arrayListOf(context.getString(R.string.vertical_continuous), context.getString(R.string.horizontal_page)),
                            selectedItem = if (AppFlags.getPageMode() == 0) context.getString(R.string.horizontal_page) else context.getString(R.string.vertical_continuous),
                            onSelected = DialogActionHandler(9, (target as TextView), dialogRef))
                }
            }
        }
    }
}
