/*
 * Downloads a remote PDF to a file and then shows it in the activity's pager, in two passes chosen
 * by kind. Kind 0 streams the response into filePath and posts ProgressUpdate messages to the
 * holder's handler while it runs. When the stream ends it posts a copy of itself with kind 1, and
 * URL or IO errors are posted as DispatchTask(16) instead. Any other kind builds the pager
 * adapter, wires up the seek bar and page listener, puts the pager into the root view, restores a
 * saved page from the pax_read preferences and dismisses the loading dialog.
 */
package app.pdf

import android.os.Handler
import android.view.View
import app.task.DispatchTask
import app.task.TaskHolder
import app.vip.AppRenderingHelper
import app.ui.util.AppContextHolder
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.pdf.RemotePDFPageChangeListener
import com.mobile.shannon.pax.util.dialog.DialogHelper
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import com.mobile.shannon.pax.PaxApplication
import app.tts.SeekBarChangeListener
import pdfconfig.PdfViewConfig

/**
 * kind 0 runs the download pass and any other value runs the display pass; filePath and url are
 * passed unchanged to the follow-up task.
 */
class DownloadTask(private val holder: TaskHolder, private val filePath: String, private val url: String, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                try {
                    val outputFile = File(filePath)
                    val output = FileOutputStream(outputFile)
                    val url1 = URL(url)
                    val connection = url1.openConnection() as HttpURLConnection
                    // HttpURLConnection reports -1 here when the server sends no length, and that
                    // value is passed to ProgressUpdate unchanged.
                    val totalLength = connection.contentLength
                    val data = ByteArray(1024)
                    val input = connection.inputStream
                    val bufferedInput = BufferedInputStream(input)
                    var read = 0
                    var total = 0
                    while (true) {
                        val readCount = bufferedInput.read(data)
                        // read returns -1 at the end of the stream; a count of zero also ends the
                        // loop.
                        if (readCount <= 0) {
                            break
                        } else {
                            output.write(data, 0, readCount)
                            total += readCount
                            read += readCount
                            // Report progress after every 150 KB written
                            if (read > 1024 * 150) {
                                (holder.handler as Handler).post(ProgressUpdate(total, totalLength, holder))
                                // read counts bytes since the last report and total counts the
                                // whole file. With full 1024-byte reads, the first report fires
                                // after 151 chunks, because 150 chunks make exactly 153600 bytes,
                                // which is not above the limit.
                                read = 0
                            }
                        }
                    }
                    connection.disconnect()
                    // The display pass is posted only after every chunk has been written and the
                    // output is closed.
                    output.close()
                    (holder.handler as Handler).post(DownloadTask(holder, filePath, url, 1))
                } catch (e: MalformedURLException) {
                    (holder.handler as Handler).post(DispatchTask(16, holder, e))
                    // After a failure the display pass is never posted, so the pager is left as it
                    // was.
                    return
                } catch (e: IOException) {
                    (holder.handler as Handler).post(DispatchTask(16, holder, e))
                    return
                }
            }
            else -> {
                // The holder's pager must be set, because the !! on the next line throws
                // otherwise.
                val pager = holder.pager as RemotePDFViewPager?
                val activity = pager!!.b
                try {
                    // Only the part after the last slash is kept: a path of /data/doc.pdf gives
                    // doc.pdf, and a path with no slash stays whole because lastIndexOf returns
                    // -1.
                    val fileName = this.filePath.substring(this.filePath.lastIndexOf('/') + 1)
                    val adapter = PDFPagerAdapter()
                    adapter.h = AppRenderingHelper(8)
                    adapter.a = fileName
                    adapter.b = activity
                    adapter.f = 2.0f
                    adapter.g = 1
                    adapter.b()
                    adapter.i = PdfViewConfig()
                    // The adapter reaches the activity only if every step above succeeded.
                    activity.pdfAdapter = adapter
                } catch (e: Throwable) {
                    // If building the adapter throws, a toast is shown, the loading dialog is
                    // dismissed and the pager is not built.
                    PrefUtils.showToast(PaxApplication.instance.getString(R.string.data_error))
                    DialogHelper.dismissLoading()
                    return
                }

                val seekBar = activity.getBinding().seekBar
                // max is one less than the page count. A 10-page document gives 9, while a 2-page
                // document gives 1, which hides the bar, so the bar shows only from 3 pages up.
                seekBar.max = activity.pdfAdapter!!.count.toFloat() - 1
                seekBar.visibility = if (seekBar.max > 1) View.VISIBLE else View.GONE
                seekBar.setOnSeekChangeListener(SeekBarChangeListener(10, activity))
                activity.pdfViewPager!!.adapter = activity.pdfAdapter
                activity.pdfViewPager!!.addOnPageChangeListener(RemotePDFPageChangeListener(activity))
                activity.root!!.removeAllViewsInLayout()
                activity.root!!.addView(activity.pdfViewPager, -1, -2)
                if (!activity.progressKey.isNullOrBlank()) {
                    // Switch the shared preference store to the "pax_read" file if another one is active
                    if (PrefUtils.currentName != "pax_read") {
                        val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_read", 0)
                        PrefUtils.sharedPreferences = sharedPreferences
                        PrefUtils.editor = PrefUtils.sharedPreferences.edit()
                        PrefUtils.currentName = "pax_read"
                    }
                    // A missing key yields -1. Only a stored page above 0 moves the pager, so both
                    // page 0 and absent progress leave it on the first page.
                    val page = PrefUtils.sharedPreferences.getInt(activity.progressKey!!, -1)
                    if (page > 0) {
                        activity.pdfViewPager?.currentItem = page
                    }
                }
                // The loading dialog is dismissed on this success path as well as on the adapter
                // failure path above.
                DialogHelper.dismissLoading()
            }
        }

    }

}
