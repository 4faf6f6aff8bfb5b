/*
 * Returns the listening tags from StudyDataController's state object, untyped.
 */
package com.mobile.shannon.pax.controllers

final class FetchTagListTask {
  suspend operator fun invoke(): Any? {
    return StudyDataController.getPaxState().getListeningTags()
  }
}
