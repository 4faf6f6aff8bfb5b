/*
 * Starts the head-notification flow by calling UserRepository.fetchBookList with a
 * MultiCaseCallback that carries the view holder, context, stub and the value 6.
 */
package com.mobile.shannon.pax.discover

import android.content.Context
import android.view.ViewStub
import com.mobile.shannon.pax.controllers.MultiCaseCallback
import com.mobile.shannon.pax.controllers.UserRepository

/**
 * The stub is non-null here, unlike showHeadNotification, which accepts null.
 */
class ShowHeadNotificationCoroutine(
    private val headNotificationView: HeadNotificationView,
    private val context: Context,
    private val headViewStub: ViewStub,){
    suspend operator fun invoke() {
        UserRepository.fetchBookList(
            callback = MultiCaseCallback(
                headNotificationView,
                context,
                headViewStub,
                6
            ))
    }

}
