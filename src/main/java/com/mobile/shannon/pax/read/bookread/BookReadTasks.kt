package com.mobile.shannon.pax.read.bookread

import android.widget.TextView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Launch block that loads the current book's parts for the part reader. */
class BookLoadTask(private val activity: BookReadActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.runLoadLambda(scope)
}

/** Launch block that loads the current book's parts for the bilingual reader. */
class BilingualBookLoadTask(private val activity: BookReadBilingualActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.runLoadLambda(scope)
}

/** Launch block that splits the laid-out text of [view] into pages. */
class PaginateTask(private val activity: BookReadActivityNew, private val view: TextView, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PaginateTextCoroutine(activity, view)
}

/** First-entry step of the paged reader: loads the book, from the cache when its layout still fits. */
class BookReadLazyInitializer(private val activity: BookReadActivityNew, private val kind: Int) : () -> Any {
    override fun invoke(): Any = activity.launch(Dispatchers.IO) { loadBook(activity) }
}
