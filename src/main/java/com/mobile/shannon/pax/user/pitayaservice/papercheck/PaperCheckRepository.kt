package com.mobile.shannon.pax.user.pitayaservice.papercheck

import com.mobile.shannon.base.service.ServiceResult
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.service.executeWithRetry
import com.mobile.shannon.pax.controllers.CreatePayOrder
import com.mobile.shannon.pax.controllers.FetchSettings
import com.mobile.shannon.pax.controllers.PaxDocPaperCheckUploader
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.controllers.createOrderContinuation
import com.mobile.shannon.pax.controllers.duplicateCheckLambda
import com.mobile.shannon.pax.controllers.fetchPaxByIdsTask
import com.mobile.shannon.pax.controllers.submitDuplicateCheckateApi
import com.mobile.shannon.pax.controllers.uploadPaxFileTask
import com.mobile.shannon.pax.controllers.ServiceCallByIntIdCoroutine
import com.mobile.shannon.pax.controllers.SetLibraryShareStatusCoroutine
import com.mobile.shannon.pax.controllers.onServiceQueryCall
import com.mobile.shannon.pax.entity.pitayaservice.SelfBuiltDoc
import java.io.File

/** The self-built library of the paper check: its documents and the global share plan. */
object PaperCheckRepository {

    /** The uploaded reference documents; none when the request fails. */
    suspend fun querySelfBuiltDocs(): List<SelfBuiltDoc> = runCatching { FetchSettings().files }.getOrNull().orEmpty()

    suspend fun isInSharePlan(): Boolean = runCatching { onServiceQueryCall().operation == "open" }.getOrDefault(false)

    suspend fun joinSharePlan() = runCatching { SetLibraryShareStatusCoroutine(true) }

    suspend fun quitSharePlan() = runCatching { SetLibraryShareStatusCoroutine(false) }

    suspend fun deleteSelfBuiltDoc(doc: SelfBuiltDoc) = runCatching { ServiceCallByIntIdCoroutine(doc.id) }

    // The paper-check calls below keep the names and parameter names their callers use. A
    // callback gets the response on success; a failure callback is invoked without it.

    @Suppress("UNCHECKED_CAST")
    private fun ServiceResult.deliver(onSuccess: Any?, onFailure: Any? = null): ServiceResult {
        val callback = if (this is SuccessResult) onSuccess else onFailure
        when (callback) {
            is Function1<*, *> -> (callback as (Any?) -> Any?).invoke((this as? SuccessResult)?.data)
            is Function0<*> -> callback.invoke()
        }
        return this
    }

    /** The check products offered for the uploaded document. */
    suspend fun fetchPaperCheckDetail(paperCheckCallback: Any?) =
        executeWithRetry { duplicateCheckLambda() }.deliver(paperCheckCallback)

    /** Submits the check of a document with one product specification. */
    suspend fun fetchWordDetail(word_id: String?, paper_reduction_specification_id: Int, fetchWordDetailCallback: Any?) =
        executeWithRetry { submitDuplicateCheckateApi(paper_reduction_specification_id, word_id.orEmpty()) }.deliver(fetchWordDetailCallback)

    /** Uploads one of the user's documents for checking. */
    suspend fun reportWordLearnTime(paxId: Long, title: String?, callback: Any?) =
        executeWithRetry { PaxDocPaperCheckUploader(paxId, title.orEmpty())() }.deliver(callback)

    /** Uploads a Word file for checking. */
    suspend fun uploadAvatar(file: File, callback: Any?, failure: Any?) =
        executeWithRetry { uploadPaxFileTask(file) }.deliver(callback, failure)

    /** Adds documents to the self-built library. */
    suspend fun uploadImages(paxIds: List<Long>, failure: Any?, callback: Any?) =
        executeWithRetry { fetchPaxByIdsTask(paxIds) }.deliver(callback, failure)

    /** The user's check reports of every type. */
    suspend fun fetchPaperCheckResults(callback: Any?) =
        executeWithRetry { UserRepository.getApiService().getPaperReportList("", 0, 100) }.deliver(callback)

    /** Deletes one check report. */
    suspend fun updateProfile(id: Int, originalDocId: String?, type: String?) =
        executeWithRetry { UserRepository.getApiService().deletePaperReport(originalDocId, type, id) }

    /** Orders a check of the document with the chosen product and payment method. */
    suspend fun registerWithPhone(payment_type: String, algorithm_type: String?, word_id: String, service_order_id: String,
                                  specification_id: Int, checkAlgorithmSelectedCallback: Any?, paperCheckCallback: Any?) =
        executeWithRetry { CreatePayOrder(word_id, service_order_id, specification_id, payment_type, algorithm_type) }
            .deliver(paperCheckCallback, checkAlgorithmSelectedCallback)

    /** Orders a recommended check bundle with the chosen payment method. */
    suspend fun submitFeedback(feedback_type: String, algorithm_to_specification_id: Int, feedback_content: String,
                               submitFeedbackCallback: Any?, submitFeedbackCallback2: Any?) =
        executeWithRetry { createOrderContinuation(algorithm_to_specification_id, feedback_type, feedback_content) }
            .deliver(submitFeedbackCallback, submitFeedbackCallback2)

    /** The self-built library's documents; on failure the first callback runs. */
    suspend fun submitSpellingResult(failure: Any?, callback: Any?) =
        executeWithRetry { FetchSettings() }.deliver(callback, failure)

    /** Whether the user shares the library with the global one; on failure the first callback runs. */
    suspend fun fetchAigcMessages(failure: Any?, callback: Any?) =
        executeWithRetry { onServiceQueryCall() }.deliver(callback, failure)

    /** The products recommended for a product type. */
    suspend fun getRecommendProducts(productType: String, callback: Any?) =
        executeWithRetry { UserRepository.getApiService().getProductsRecommendation(productType) }.deliver(callback)

    /** The user's service orders of one type (all_check, polish, translate). */
    suspend fun fetchComments(type: String, callback: Any?) =
        executeWithRetry { UserRepository.getApiService().getServiceOrders(type, 0, 100) }.deliver(callback)
}
