/*
 * Receives the share callbacks of the Tencent QQ SDK and turns each outcome into a ShareToQQEvent
 * posted on the default EventBus, logging it under the "pitaya" tag. Cancel, complete and error
 * map to CANCELED, SUCCESS and FAILURE, and warnings are ignored.
 */
package com.mobile.pitaya.appwriter;

import android.util.Log;

import com.mobile.shannon.pax.entity.ThirdShareState;
import com.mobile.shannon.pax.entity.event.ShareToQQEvent;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.EventBus;

// QQ 分享回调：把分享结果作为 ShareToQQEvent 发送出去
public final class ShareToQqListener implements IUiListener {
    /**
     * The path handed to FileUtils.delete once a share completes. The file is kept on cancel and
     * on error.
     */
    public final String content;

    public ShareToQqListener(String content) {
        this.content = content;
    }

    @Override
    public final void onCancel() {
        Log.i("pitaya", "ShareToQQCancel");
        EventBus.getDefault().post(new ShareToQQEvent(ThirdShareState.CANCELED));
    }

    @Override
    public final void onComplete(Object obj) {
        Log.i("pitaya", "ShareToQQComplete");
        // The file is deleted before the success event is posted, so subscribers run after its
        // removal.
        com.blankj.utilcode.util.FileUtils.delete(this.content);
        EventBus.getDefault().post(new ShareToQQEvent(ThirdShareState.SUCCESS));
    }

    @Override
    public final void onError(UiError uiError) {
        Log.i("pitaya", String.valueOf("ShareToQQError" + uiError));
        EventBus.getDefault().post(new ShareToQQEvent(ThirdShareState.FAILURE));
    }

    @Override
    public final void onWarning(int i) {
    }
}
