/*
 * Runs the option the user picked in the file-type dialog. The dialog calls this function with the
 * chosen index and its label, and the label is ignored. The mode decides which import that index
 * starts. Every branch first shows a loading dialog and then launches the suspend import on the
 * main dispatcher in GlobalScope, so the work is not bound to the activity's lifecycle.
 */
package com.mobile.shannon.pax

import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Mode 0 selects the Word options. Every other value takes the text branch, so any unknown mode
 * behaves like text.
 */
class FileOpenAction(val activity: TransitActivity, val filePath: String, val mode: Int) : (Int, String) -> Unit {

    override fun invoke(idx: Int, content: String) {
        when (mode) {
            0 -> { // Word
                // The Word dialog offers only one option, so only index 0 is handled and any other
                // index does nothing.
                when (idx) {
                    0 -> { // 创建写作
                        DialogHelper.showLoading(activity)
                        GlobalScope.launch(Dispatchers.Main) {
                            importWordFile(filePath, activity)
                        }
                    }
                }
            }
            else -> { // Text
                when (idx) {
                    0 -> { // 创建写作
                        DialogHelper.showLoading(activity)
                        GlobalScope.launch(Dispatchers.Main) {
                            importTxtFile(filePath, activity)
                        }
                    }
                    1 -> { // 创建收藏
                        DialogHelper.showLoading(activity)
                        val title = try {
                            // Keeps the part after the last slash, so "/sdcard/Download/notes.txt"
                            // gives "notes.txt". A path with no slash keeps the whole string,
                            // because lastIndexOf returns -1 and the substring starts at 0.
                            filePath.substring(filePath.lastIndexOf("/") + 1)
                        } catch (e: Throwable) {
                            "外部文件.txt"
                        }
                        GlobalScope.launch(Dispatchers.Main) {
                            importTxtToCollection(filePath, activity, title)
                        }
                    }
                }
            }
        }
    }
}
