/*
 * Launches the release-page load separately, then, without waiting, requests check_rewrite
 * recommended products, which callback type 2 renders as bundle cards.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck

import kotlinx.coroutines.launch

internal suspend fun PaperCheckRewriteCoroutine(activity: PaperCheckReleaseActivity) {
        activity.launch {
            PaperCheckReleaseLoadCoroutine(activity, null)
        }
        PaperCheckRepository.getRecommendProducts("check_rewrite", PaperCheckReleaseCallback(activity, 2))
    }
