/*
 * Fetches the custom wordbook for the activity's id. The result goes to AddWordbookCallback mode
 * 3, which fills the form.
 */
package com.mobile.shannon.pax.study.word.wordbook

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.share.ShareLambdaSupplier

suspend fun AddCustomWordbookActivity.loadWordbook() {
    StudyDataController.fetchCustomWordBook(
        getWordbookId(),
        ShareLambdaSupplier(3), AddWordbookCallback(this, 3)
    )
}
