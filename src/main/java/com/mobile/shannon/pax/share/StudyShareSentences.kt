package com.mobile.shannon.pax.share

import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.pax.controllers.ResourceController
import com.mobile.shannon.pax.entity.resource.ChickenSoupSentence

/** The text a recommended sentence is shared with. */
data class ShareContentInfo(val shareContent: String?)

/** The study card's recommended sentence: [content] is shown, [authorInfoEvent] under it. */
data class RecommendLighter(val content: String?, val authorInfoEvent: String?, val share: ShareContentInfo?)

/** The study card's fallback daily sentence: [collectResp] holds the sentence and its caption. */
data class RecommendDailySentence(val collectResp: CollectResp?, val share: ShareContentInfo?) {
    data class CollectResp(val sentence: String?, val caption: String?)
}

/** The share-card sentence resource (the one the book card shows); null when the request fails. */
private suspend fun fetchShareSentence(): ChickenSoupSentence? =
    (ResourceController.fetchShareResult(null) as? SuccessResult)?.data as? ChickenSoupSentence

/** The recommended sentence: English as the content, Chinese under it. */
suspend fun StudyShareCardActivity.getRecommendLighter(onSuccess: suspend (RecommendLighter?) -> Unit) {
    val sentence = fetchShareSentence()
    onSuccess(sentence?.let { RecommendLighter(it.enContent, it.zhContent, ShareContentInfo(it.enContent)) })
}

suspend fun StudyShareCardActivity.getPersonRecommendDailySentence(onSuccess: (RecommendDailySentence?) -> Unit) {
    val sentence = fetchShareSentence()
    onSuccess(sentence?.let {
        RecommendDailySentence(RecommendDailySentence.CollectResp(it.enContent, it.zhContent), ShareContentInfo(it.enContent))
    })
}

/** Shows [html] as styled text. */
fun TextView.loadHtml(html: String?) {
    text = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun String?.isNotEmptyOrNull(): Boolean = !isNullOrEmpty()
