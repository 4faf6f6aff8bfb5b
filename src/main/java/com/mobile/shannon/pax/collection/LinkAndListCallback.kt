/*
 * Handles the result of a link input or a picked list by state: state 0 checks and saves a link,
 * and any other state saves a list, both under parentRelId.
 */
package com.mobile.shannon.pax.collection

import android.content.Context
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.PaxApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 根据 [state] 取出不同的参数，分别用不同的方式实现 invoke() 函数体。
 */
class LinkAndListCallback(val context: Context, val parentRelId: Long, val state: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (state) {
            0 -> {
                (p1 as String).let {
                    when (it.isBlank()) {
                        // Blank or whitespace-only input shows a toast and returns false. Other
                        // input returns true even when context is not a PaxBaseActivity and
                        // nothing is launched.
                        true -> false.also { PrefUtils.showToast(PaxApplication.instance.getString(R.string.link_must_not_empty)) }
                        else -> {
                            (context as? PaxBaseActivity)?.launch { saveAndUploadLink(context, it, parentRelId) }
                            true
                        }
                    }
                }
            }
            else -> {
                val list = p1 as List<Any>
                // The loading dialog shows before the save starts; when context is not a
                // CoroutineScope, the save never runs.
                DialogHelper.showLoading(context)
                (context as? CoroutineScope)?.launch(Dispatchers.Main) {
                    saveListAndUploadResAfterGetId(list, parentRelId)
                }
                Unit
            }
        }
    }
}
