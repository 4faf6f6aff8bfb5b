package app.dispatch

import android.content.Context
import com.mobile.shannon.pax.dictionary.sentence.MultiItemWrapper
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper

/** A function entry's key: the first of its three values. */
internal fun <A> Triple<A, *, *>.a(): A = first

/** The object a list item wraps. */
internal val MultiItemWrapper.data: Any get() = dataObj

/** The long-press menu of a text: copy it. */
internal fun DiscoverTypeDialogHelper.showTextActionDialog(context: Context, content: String?) = showCopyMenu(context, content)

/** A menu of labelled actions with icons. */
internal fun DiscoverTypeDialogHelper.showMenuDialog(
    activity: Context, typeList: List<String>, iconList: List<Int>?, title: String?, selectedItem: String?,
    onCancel: (() -> Unit)?, onItemClick: ((Int, String) -> Any?)?
) = showListDialog(activity, typeList, iconList, title, selectedItem, onCancel, onItemClick)
