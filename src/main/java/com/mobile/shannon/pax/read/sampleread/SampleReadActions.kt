package com.mobile.shannon.pax.read.sampleread

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launch block that loads the sample (result handler 1). */
class LoadSampleReadAction(private val activity: SampleReadActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.loadSampleRead()
}

/** Launch block that saves the sample as a doc of the user's own (result handler 2). */
class CollectSampleAction(private val activity: SampleReadActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.createSampleDoc()
}

/** Launch block that applies the sample in the folder stored just before (result handler 3). */
class ApplySampleAction(private val activity: SampleReadActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.loadSampleReadDoc()
}
