/*
 * Routes a tap in a bottom-sheet list to one of four branches chosen by mode: covers, type names,
 * local edit history, or fonts. Constructors either fix the mode or pass it through, and they
 * store the adapter, context and callback as untyped fields that onItemClick casts back for each
 * mode. The dialog sits in a Ref.ObjectRef that is read only at tap time, so it may be stored
 * there after the listener is built.
 */
package com.mobile.shannon.pax.collection

import android.content.Context
import android.view.View
import app.dispatch.StringUtils
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.chat.deepseek.DialogDismissAction
import com.mobile.shannon.pax.controllers.ResourceController
import com.mobile.shannon.pax.discover.SimpleTypeListAdapter
import com.mobile.shannon.pax.discover.qa.QaReplyCallback
import com.mobile.shannon.pax.entity.resource.FolderCoverInfo
import com.mobile.shannon.pax.entity.resource.FontItem
import com.mobile.shannon.pax.mywork.LaunchEditHistorySync
import com.mobile.shannon.pax.mywork.MyWorkDialogHelper.LocalEditHistoryAdapter
import com.mobile.shannon.pax.read.appearance.FontLoadContinuation
import com.mobile.shannon.pax.read.appearance.ReadFontListAdapter
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.launch
import com.mobile.shannon.pax.util.LanguageUtils
import kotlin.jvm.internal.Ref
import java.io.File
import utils.ResourceUtils

class FolderChooseItemClickListener private constructor(
    private val mode: Int, val dialogRef: Ref.ObjectRef<BottomSheetDialog>,
    private val data: Any?, private val context: Any?,
    private val callback: Any?
) : BaseQuickAdapter.OnItemClickListener {
    constructor(context: Context, data: String, callback: LocalEditHistoryAdapter, dialogRef: Ref.ObjectRef<BottomSheetDialog>) : this(
        2, dialogRef, data, context, callback
    )

    /**
     * Here i becomes the mode. Mode 0 expects a FolderCoversAdapter and a one-argument callback.
     * Mode 1 expects a SimpleTypeListAdapter, the list of type names as context and an (Int,
     * String?) callback.
     */
    constructor(
        adapter: BaseQuickAdapter<*, *>,
        context: Any?,
        callback: Function<*>?,
        dialogRef: Ref.ObjectRef<BottomSheetDialog>,
        i: Int
    ) : this(i, dialogRef, adapter, context, callback)

    constructor(adapter: ReadFontListAdapter, context: Context, dialogRef: Ref.ObjectRef<BottomSheetDialog>, callback: Function1<*, *>) : this(
        3, dialogRef, adapter, context, callback
    )

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (mode) {
            0 -> {
                val adapter1 = data as FolderCoversAdapter
                // A locked cover shows the upgrade dialog instead, and only accessible covers
                // reach the callback.
                if (!(adapter1.data[i] as FolderCoverInfo).canAccess()) {
                    DialogHelper.showDialog(
                        context as Context, ResourceUtils.getString(R.string.please_upgrade_to_unlock_item), null, "其他", null, null,
                        DialogDismissAction(dialogRef, 1)
                    )
                } else {
                    (callback as (Any?) -> Any?).invoke(adapter1.data[i])
                }
            }

            1 -> {
                // In this mode the context field holds the list of type names, indexed by the
                // tapped position.
                val type = (context as List<*>)[i] as String
                val adapter1 = data as SimpleTypeListAdapter
                // The selection is set before the callback runs, so tapping position 2 of [a, b,
                // c] reports (2, c).
                adapter1.selectedItem = type
                @Suppress("UNCHECKED_CAST")
                val pp = callback as Function2<Int, String?, Any?>?
                pp?.invoke(i, adapter1.selectedItem)
                adapter1.notifyDataSetChanged()
                dialogRef.element.dismiss()
            }

            2 -> {
                // Nothing is created until the user confirms; the confirm action receives the
                // tapped position and the dialog ref.
                DialogHelper.showConfirmDialog(
                    context as Context, LanguageUtils.pick("从本地编辑记录创建", "Create with local history"),
                    LanguageUtils.pick("确认从这条本地记录创建一个新文档吗？", "Are you sure to create a new doc with this history?"), null, null, null,
                    LaunchEditHistorySync(context, data as String, callback as LocalEditHistoryAdapter, i, dialogRef)
                )
            }

            else -> {
                val adapter1 = data as ReadFontListAdapter
                // When no fonts are loaded yet, the tap only shows a hint and starts
                // FontLoadContinuation in the context's scope, and no font is selected.
                if (adapter1.data.isEmpty()) {
                    PrefUtils.showToast(ResourceUtils.getString(R.string.resource_loading_hint))
                    ResourceUtils.scopeOf(context as Context).launch { FontLoadContinuation().invokeSuspend() }
                } else {
                    // The font is marked selected and the sheet is closed before any download
                    // starts.
                    adapter1.selectedFont = (adapter1.data[i] as FontItem).font
                    dialogRef.element.dismiss()
                    val item = adapter1.data[i] as FontItem
                    @Suppress("UNCHECKED_CAST")
                    val listener = callback as Function1<Any?, Any?>
                    // A font that is not built in is downloaded first unless its local file is already there.
                    if (!ResourceController.isBuiltinFont(item.font)) {
                        if (StringUtils.isBlank(item.localPath()) || !FileUtils.isFileExists(File(item.localPath()))) {
                            ResourceController.downloadFont(adapter1.data[i] as FontItem, QaReplyCallback(listener, adapter1, i))
                            // This path skips the listener call and the list refresh below, and
                            // hands the listener, adapter and position to QaReplyCallback instead.
                            return
                        }
                    }
                    // Built-in fonts and fonts already on disk are reported at once, and then the
                    // list redraws to show the selection.
                    listener.invoke(adapter1.data[i])
                    adapter1.notifyDataSetChanged()
                }
            }
        }
    }
}
