/*
 * Returns the vocab book list from the PaxState that StudyDataController provides.
 */
package com.mobile.shannon.pax.controllers

internal suspend fun fetchUserInfoLambda() =
    StudyDataController.getPaxState().getVocabBookList()
