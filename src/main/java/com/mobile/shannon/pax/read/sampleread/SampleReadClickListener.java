/*
 * Handles clicks for all three SampleReadActivity buttons, picking the action by id. Id 0 finishes
 * the activity, id 1 launches CollectSampleAction and any other id starts applying the sample.
 */
package com.mobile.shannon.pax.read.sampleread;

import app.dispatch.StringUtils;

import android.view.View;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.entity.event.QueryCurrentWorkNodeEvent;

import kotlinx.coroutines.BuildersKt;

public final class SampleReadClickListener implements View.OnClickListener {
    public final int id;

    public final SampleReadActivity activity;

    public SampleReadClickListener(SampleReadActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SampleReadActivity this$0 = this.activity;
        switch (id) {
            case 0:
                int defaultValue2 = SampleReadActivity.DEFAULT_VALUE;
                this$0.finish();
                return;
            case 1:
                int defaultValue3 = SampleReadActivity.DEFAULT_VALUE;
                BuildersKt.launch(this$0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CollectSampleAction(this$0, null));
                return;
            default:
                int defaultValue4 = SampleReadActivity.DEFAULT_VALUE;
                // A missing READ_ID extra reads as an empty string, so it counts as blank here and
                // shows the hint instead of applying.
                if (StringUtils.isBlank(this$0.getReadId())) {
                    PrefUtils.showToast(this$0.getString(R.string.apply_sample_hint));
                    return;
                } else {
                    // The posted event carries a handler with id 0, which stores the returned
                    // folder id and then launches ApplySampleAction.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new QueryCurrentWorkNodeEvent(new SampleReadResultHandler(this$0, 0)));
                    return;
                }
        }
    }
}
