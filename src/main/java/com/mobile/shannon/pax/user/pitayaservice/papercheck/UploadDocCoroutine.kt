/*
 * Reports the selected document's paxId and title, and sends -1 and a null title when nothing is
 * selected.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck


/**
 * "上传文档ID"功能
 * */
internal suspend fun uploadDocCoroutine(activity: PaperCheckReleaseActivity) {
    PaperCheckRepository.reportWordLearnTime(
        activity.selectedDoc?.paxId ?: -1L,
        activity.selectedDoc?.metadata?.title(),
        PaperCheckReleaseCallback(activity, 7)
    )
}
