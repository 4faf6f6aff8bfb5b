/*
 * Fetches the study-board word items through the controller's cached call and returns that call's
 * result; the exam load runs this alongside the prefetch.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.share.ResultActionHandler

suspend fun HomeSyncCoroutine() =
    StudyDataController.fetchStudyBoardWordItemsCached(ResultActionHandler(2))
