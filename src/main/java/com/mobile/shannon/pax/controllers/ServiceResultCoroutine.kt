/*
 * Suspends on getRecommendBooks, called on the state that StudyDataController.getPaxState()
 * returns.
 */
package com.mobile.shannon.pax.controllers

suspend fun serviceResultCoroutine() = StudyDataController.getPaxState().getRecommendBooks()
