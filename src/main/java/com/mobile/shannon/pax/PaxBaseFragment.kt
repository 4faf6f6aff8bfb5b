/*
 * Adds lifecycle logging and a network-status reaction to fragments. Each lifecycle callback logs
 * under the "pitaya" tag, prefixed with the subclass's getLogTag(), and then hands off to
 * BaseFragment. The EventBus subscriber runs on the main thread and calls refreshData() when the
 * status changes to 0.
 */
package com.mobile.shannon.pax

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mobile.shannon.base.activity.BaseFragment
import com.mobile.shannon.pax.appfunc.NetworkStatus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class PaxBaseFragment : BaseFragment() {

    /**
     * Subclasses supply this prefix so that log lines from different fragments can be told apart.
     */
    abstract fun getLogTag(): String

    override fun onAttach(context: Context) {
        Log.d("pitaya", "${getLogTag()} onAttach")
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d("pitaya", "${getLogTag()} onCreate")
        super.onCreate(savedInstanceState)
    }

    /**
     * This override is final, so subclasses cannot replace it; view creation always goes through
     * BaseFragment after the log line.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d("pitaya", "${getLogTag()} onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        Log.d("pitaya", "${getLogTag()} onDestroy")
        super.onDestroy()
    }

    override fun onDestroyView() {
        Log.d("pitaya", "${getLogTag()} onDestroyView")
        super.onDestroyView()
    }

    override fun onDetach() {
        Log.d("pitaya", "${getLogTag()} onDetach")
        super.onDetach()
    }

    /**
     * refreshData() runs only when the status moves to 0 from another value. A null event, or a 0
     * that follows another 0, does nothing. For example, prev 2 and current 0 refreshes, while
     * prev 0 and current 0 does not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkStatus(networkStatus: NetworkStatus?) {
        if (networkStatus != null && networkStatus.currentStatus == 0) {
            if (networkStatus.prevStatus != 0) {
                refreshData()
            }
        }
    }

    override fun onPause() {
        Log.d("pitaya", "${getLogTag()} onPause")
        super.onPause()
    }

    override fun onResume() {
        Log.d("pitaya", "${getLogTag()} onResume")
        super.onResume()
    }

}
