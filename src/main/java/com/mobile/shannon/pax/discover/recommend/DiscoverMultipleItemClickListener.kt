/*
 * Dispatches clicks on the discover screen's sections by a type code fixed at construction. Codes
 * 0 to 6 forward to static openers on DiscoverMultipleItemAdapter. Code 7 shows an import-source
 * dialog and logs an analytics event. Every other code checks connectivity first. It opens the
 * writing web page when a network is available and otherwise shows a network error toast. It logs
 * an event in both cases. Every path resolves its context through
 * DiscoverMultipleItemAdapter.getAdapterContext.
 */
package com.mobile.shannon.pax.discover.recommend

import android.net.ConnectivityManager
import android.view.View

import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.share.ShareHelper

import dialogcallback.ImportTypeClickCallback
import com.mobile.shannon.pax.PaxApplication
class DiscoverMultipleItemClickListener(
    @JvmField val adapter: DiscoverMultipleItemAdapter,
    @JvmField val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> DiscoverMultipleItemAdapter.openUnusedKnowledgeTag(adapter)
            1 -> DiscoverMultipleItemAdapter.openQuotesTag(adapter)
            2 -> DiscoverMultipleItemAdapter.openSamplesTag(adapter)
            3 -> DiscoverMultipleItemAdapter.openSamplesAll(adapter)
            4 -> DiscoverMultipleItemAdapter.openTranscriptsAll(adapter)
            5 -> DiscoverMultipleItemAdapter.openPoetryAll(adapter)
            6 -> DiscoverMultipleItemAdapter.openBooksAll(adapter)
            7 -> {
                // Shows the import source chooser
                val context = DiscoverMultipleItemAdapter.getAdapterContext(adapter)
                // The titles and icons lists are built in matching order (files, album, url), so
                // the entries at the same index belong together.
                val titles = ArrayList<String>()
                titles.add(DiscoverMultipleItemAdapter.getAdapterContext(adapter).getString(R.string.import_from_files))
                titles.add(DiscoverMultipleItemAdapter.getAdapterContext(adapter).getString(R.string.import_from_album))
                titles.add(DiscoverMultipleItemAdapter.getAdapterContext(adapter).getString(R.string.import_from_url))
                val icons = ArrayList<Int>()
                icons.add(R.drawable.ic_wenji_black)
                icons.add(R.drawable.ic_pic)
                icons.add(R.drawable.ic_link)
                DiscoverTypeDialogHelper.createTypeDialog(context, titles, icons, callback = ImportTypeClickCallback(2))
                // The event is reported as soon as the dialog is requested, whether or not a
                // source is then picked.
                AnalyticsReporter.reportEvent(AnalysisCategory.DISCOVER, AnalysisEvent.DISCOVER_MY_COLLECTION_IMPORT_CLICK)
            }
            else -> {
                // The connectivity service is looked up from the application instance. The safe
                // cast and the null checks send a missing service, or no active network, to the
                // toast branch instead of throwing.
                val manager = PaxApplication.instance.getSystemService("connectivity") as? ConnectivityManager
                val activeNetworkInfo = manager?.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
                    val context = DiscoverMultipleItemAdapter.getAdapterContext(adapter)
                    ShareHelper.startWritingWebForDoc(context)
                } else {
                    PrefUtils.showToast(
                        DiscoverMultipleItemAdapter.getAdapterContext(adapter).getString(R.string.network_error)
                    )
                }
                // This sits outside the if, so taps made while offline are counted too.
                AnalyticsReporter.reportEvent(AnalysisCategory.DISCOVER, AnalysisEvent.DISCOVER_MY_WORKS_ALL_CLICK)
            }
        }
    }
}
