/*
 * Handles a long press by clickType, casting clickTarget to the type that branch expects, so a
 * mismatched pair throws ClassCastException. Types 0, 2, 3 and 4 open EnvironmentActivity from a
 * login activity, a discover fragment, a settings activity or any view's context. Type 1 shows a
 * one-row list dialog whose selection saves the current photo. Every other value runs the
 * keyboard's backspace long-press callback. Each branch returns true, so the press is always
 * consumed and no normal click follows.
 */
package com.mobile.pitaya.appwriter

import android.content.Intent
import android.view.View
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.EnvironmentActivity
import com.mobile.shannon.pax.collection.PhotoBrowseFragment
import com.mobile.shannon.pax.discover.DiscoverMainFragment
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.user.setting.SettingActivity
import com.mobile.shannon.pax.widget.PaxEnKeyboardView
import com.mobile.shannon.pax.util.LanguageUtils
class ItemLongClickListener(
    val clickType: Int,
    val clickTarget: Any,
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        return when (clickType) {
            0 -> {
                // 打開環境配置界面
                (clickTarget as LoginActivityWriter).apply {
                    startActivity(Intent(this, EnvironmentActivity::class.java))
                }
                true
            }

            1 -> {
                val fragment = clickTarget as PhotoBrowseFragment
                val activity = fragment.requireActivity()
                val titles = ArrayList<String>()
                titles.add(LanguageUtils.pick("保存", "Download"))
                val icons = ArrayList<Int>()
                icons.add(R.drawable.ic_download)
                // Only one title and icon are passed, so the click lambda ignores its arguments
                // and always saves.
                DiscoverTypeDialogHelper.showListDialog(
                    activity,
                    titles,
                    icons,
                    null,
                    "",
                    null,
                    { _, _ -> fragment.savePhoto() }
                )
                true
            }

            2 -> {
                val fragment = (clickTarget as DiscoverMainFragment)
                val activity = fragment.requireActivity()
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the press arrives.
                activity.startActivity(Intent(fragment.requireActivity(), EnvironmentActivity::class.java))
                true
            }

            3 -> {
                // 打開環境配置界面
                (clickTarget as SettingActivity).apply {
                    startActivity(Intent(this, EnvironmentActivity::class.java))
                }
                true
            }

            4 -> {
                // 打開環境配置界面
                val context = (clickTarget as View).context
                context.startActivity(Intent(context, EnvironmentActivity::class.java))
                true
            }

            else -> {
                (clickTarget as PaxEnKeyboardView).mBackspaceLongClickCallback?.invoke()
                true
            }
        }
    }
}
