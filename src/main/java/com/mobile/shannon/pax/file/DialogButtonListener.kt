/*
 * Runs one result callback chosen by an integer action code given at construction, and casts the
 * incoming data to the type that code expects. Code 1 hands a book to LoadReadMarksPageJob on the
 * main thread. Code 2 hides the loading dialog, sets the current reading book and runs the
 * callback at once. The other codes just run the callback.
 */
package com.mobile.shannon.pax.file

import com.afollestad.materialdialogs.MaterialDialog
import com.mobile.shannon.pax.entity.doc.CreatePaxDocResponse
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver
import com.mobile.shannon.pax.read.bookread.LoadReadMarksPageJob
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DialogButtonListener(
    val action: Int,
    val callback: (() -> Unit)?
) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when (action) {
            0 -> {
                val result = data as CreatePaxDocResponse?
                callback?.invoke()
            }

            // A null book does nothing here, and the callback is not run.
            1 -> {
                val book = data as Book?
                if (book != null) {
                    GlobalScope.launch(Dispatchers.Main) {
                        LoadReadMarksPageJob(book, callback)
                    }
                }
            }

            2 -> {
                val book = data as Book?
                if (book != null) {
                    DialogHelper.dismissLoading()
                    BookReadEventReceiver.currentBook = book
                    callback!!.invoke()
                }
            }

            // Codes 3, 4 and any other value need a non-null MaterialDialog as data, or the cast
            // throws; code 4, and code 2 when given a book, also need a non-null callback.
            3 -> {
                data as MaterialDialog
                callback?.invoke()
            }

            4 -> {
                data as MaterialDialog
                callback!!.invoke()
            }

            else -> {
                data as MaterialDialog
                callback?.invoke()
            }
        }
    }
}

/** The same callback under the name the folder doc loader uses. */
typealias FileCallbackLambda = DialogButtonListener
