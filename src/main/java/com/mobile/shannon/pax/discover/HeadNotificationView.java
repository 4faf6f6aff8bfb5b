/*
 * Contract for a view that inflates a head notification from a ViewStub, attaches and shows it
 * from a HeadNotificationResponse, and closes it when a CloseHeadNotificationEvent arrives through
 * EventBus on the main thread.
 */
package com.mobile.shannon.pax.discover;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import com.mobile.shannon.pax.entity.event.CloseHeadNotificationEvent;
import com.mobile.shannon.pax.entity.sys.HeadNotificationResponse;

import org.greenrobot.eventbus.ThreadMode;

public interface HeadNotificationView {

    View getNotificationView();

    void attachView(View view);

    void inflate(Context context, ViewStub viewStub, HeadNotificationResponse tempResponse);

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    void onReceiveCloseHeadNotificationEvent(CloseHeadNotificationEvent closeHeadNotificationEvent);

    HeadNotificationResponse getNotification();

    void show(HeadNotificationResponse response);
}
