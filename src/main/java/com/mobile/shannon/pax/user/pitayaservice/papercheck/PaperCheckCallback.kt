/*
 * Delivers a result to a screen as a plain (Any?) -> Unit callback, and taskType chooses how the
 * result is handled. Each branch casts the result p1, the extra data and the host to fixed types,
 * so the three must match the result that arrives or a ClassCastException is thrown. Codes 0 and 1
 * serve the paper check release screen, code 2 serves the writing web screen, and every other code
 * serves the drawer's floating-ball switch.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck

import android.net.ConnectivityManager
import android.view.KeyEvent
import app.ui.util.AppContextHolder
import com.bitvale.switcher.SwitcherX
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.entity.doc.SharePaxDocResponse
import com.mobile.shannon.pax.entity.pay.PaxPayInfo
import com.mobile.shannon.pax.entity.pitayaservice.ResourceCheckInfo
import com.mobile.shannon.pax.entity.share.DocH5ShareInfo
import com.mobile.shannon.pax.entity.sys.PayInfo
import com.mobile.shannon.pax.floatball.FloatWindowManager
import com.mobile.shannon.pax.read.readmark.ReadMarkClickHandler
import com.mobile.shannon.pax.study.examination.cloze.ViewBindingLambda
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.write.DocShareDialogRunnable
import com.mobile.shannon.pax.write.WritingWebActivity
import drawer.DrawerMenu

class PaperCheckCallback(
    val host: KeyEvent.Callback,
    val data: Any?,
    val taskType: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (taskType) {
            0 -> {
                // Code 0: p1 is the pay response and data is the product being bought.
                val payInfo = p1 as PaxPayInfo
                DialogHelper.dismissLoading()
                val product = data as ResourceCheckInfo
                // Joins the product's price and name with the response's mweb_url and order_no
                // under the fixed type "algorithm".
                val info = PayInfo(
                    product.price_single_calculate,
                    payInfo.mweb_url,
                    product.name,
                    "algorithm",
                    payInfo.order_no
                )
                val activity = host as PaperCheckReleaseActivity
                // The PayInfo is stored on the activity and is also passed as the PAY_INFO extra.
                activity.payInfo = info
                activity.startActivity(android.content.Intent(activity, com.mobile.shannon.pax.user.membership.WechatPayH5Activity::class.java).putExtra("PAY_INFO", info))
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as MutableList<ResourceCheckInfo>
                val activity = host as PaperCheckReleaseActivity
                val recyclerView = activity.binding.mProductRv
                // 适配器在构造时注册各产品类型的布局
                val adapter = PaperCheckProductAdapter(list)
                // Code 1: each load replaces the adapter, which is kept on the activity so that
                // fetchProductCoroutine can read its selection.
                activity.productAdapter = adapter
                adapter.setOnItemClickListener(ReadMarkClickHandler(14, activity))
                recyclerView.adapter = adapter
                // data is an optional callback that runs only after the adapter is attached.
                @Suppress("UNCHECKED_CAST")
                (data as (() -> Any?)?)?.invoke()
            }

            2 -> {
                val paxDocResponse = p1 as SharePaxDocResponse
                val docInfo = data as DocH5ShareInfo
                val activity = host as WritingWebActivity
                // Code 2: the share dialog is built inside a runnable posted to the activity's UI
                // thread.
                activity.runOnUiThread(DocShareDialogRunnable(activity, docInfo, paxDocResponse, 4))
            }

            else -> {
                // Other codes: p1 is the switch's new checked state and data is its drawer menu.
                val isChecked = p1 as Boolean
                val menu = data as DrawerMenu
                if (isChecked) {
                    val context = AppContextHolder.sApplication
                    val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
                    val activeNetworkInfo = connectivityManager.activeNetworkInfo
                    val switcher = host as SwitcherX
                    // With no available network, a toast is shown, the flag is cleared and the
                    // switch is turned back off.
                    if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
                        AppFunctions.enableFloatBall(menu.owner) { ViewBindingLambda(26, switcher)() }
                    } else {
                        PrefUtils.showToast(
                            com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.floating_writing_network_error_hint)
                        )
                        FloatWindowManager.isEnabled = false
                        switcher.setChecked(false)
                    }
                } else {
                    FloatWindowManager.dismiss()
                }
                // The drawer closes in every case.
                menu.drawerLayout.closeDrawers()
            }
        }
    }
}
