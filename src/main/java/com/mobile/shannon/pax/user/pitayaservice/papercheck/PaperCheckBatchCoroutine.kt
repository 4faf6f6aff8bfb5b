/*
 * Uploads images for the given ids; callback type 1 then dismisses the loading dialog and
 * refreshes the activity's product adapter.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck

import com.mobile.shannon.pax.share.ShareLambdaSupplier

internal suspend fun PaperCheckBatchCoroutine(paxIds: List<Long>, activity: PaperCheckReleaseActivity) {
        PaperCheckRepository.uploadImages(
            paxIds,
            ShareLambdaSupplier(14),
            PaperCheckReleaseCallback(activity, 1)
        )
    }
