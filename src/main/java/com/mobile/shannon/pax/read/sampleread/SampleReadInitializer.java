/*
 * Serves as the lazy initializer for SampleReadActivity's properties, picking the value to build
 * by id. Id 0 inflates activity_sample_read and checks that every required child view is present
 * before creating ActivitySampleReadBinding. Ids 1 and 2 read the READ_TYPE and READ_ID extras.
 * Any other id, including 3, reads READ_TITLE. A missing extra yields an empty string, so callers
 * never get null.
 */
package com.mobile.shannon.pax.read.sampleread;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivitySampleReadBinding;
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView;

import kotlin.jvm.functions.Function0;

public final class SampleReadInitializer implements Function0 {

    public final SampleReadActivity activity;

    public final int id;

    public SampleReadInitializer(SampleReadActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        String str = "";
        SampleReadActivity activity = this.activity;
        switch (id) {
            case 0:
                int defaultValue = SampleReadActivity.DEFAULT_VALUE;
                // The view is inflated with no parent, so the root is later cast to RelativeLayout
                // and then given to the activity through getViewBinding.
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_sample_read, null, false);
                // Holds the id of the view being looked up, so a missing one can be reported
                int viewId = R.id.mApplySampleBtn;
                FloatingActionButton mApplySampleBtn = (FloatingActionButton) ViewBindings.findChildViewById(inflate, viewId);

                // The lookups run in a fixed nested order, and the first missing view stops the
                // chain; for example, if mBackBtn is absent, viewId still holds R.id.mBackBtn when
                // control reaches the throw.
                if (mApplySampleBtn != null) {
                    viewId = R.id.mBackBtn;
                    ImageView mBackBtn = (ImageView) ViewBindings.findChildViewById(inflate, viewId);

                    if (mBackBtn != null) {
                        viewId = R.id.mCollectBtn;
                        ImageView mCollectBtn = (ImageView) ViewBindings.findChildViewById(inflate, viewId);

                        if (mCollectBtn != null) {
                            viewId = R.id.mContentTv;
                            GetWordTextView mContentTv = (GetWordTextView) ViewBindings.findChildViewById(inflate, viewId);

                            if (mContentTv != null) {
                                viewId = R.id.mFooterTv;
                                GetWordTextView mFooterTv = (GetWordTextView) ViewBindings.findChildViewById(inflate, viewId);

                                if (mFooterTv != null) {
                                    viewId = R.id.mHeaderTv;
                                    GetWordTextView mHeaderTv = (GetWordTextView) ViewBindings.findChildViewById(inflate, viewId);

                                    if (mHeaderTv != null) {
                                        viewId = R.id.mTitleContainer;

                                        // The title container must exist, but it is only checked
                                        // and is not passed into the binding.
                                        if ((LinearLayout) ViewBindings.findChildViewById(inflate, viewId) != null) {
                                            viewId = R.id.mTitleTv;
                                            GetWordTextView mTitleTv = (GetWordTextView) ViewBindings.findChildViewById(inflate, viewId);

                                            if (mTitleTv != null) {
                                                return new ActivitySampleReadBinding((RelativeLayout) inflate, mApplySampleBtn, mBackBtn, mCollectBtn,
                                                    mContentTv, mFooterTv, mHeaderTv, mTitleTv);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only when a lookup returned null, so viewId names the first missing view
                // in the exception message.
                String resourceName = inflate.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                int defaultValue2 = SampleReadActivity.DEFAULT_VALUE;
                String stringExtra = activity.getIntent().getStringExtra("READ_TYPE");
                // A null extra becomes an empty string, which is why the blank check in
                // SampleReadClickListener also covers a missing extra.
                return stringExtra != null ? stringExtra : str;
            case 2:
                int defaultValue3 = SampleReadActivity.DEFAULT_VALUE;
                String stringExtra2 = activity.getIntent().getStringExtra("READ_ID");
                return stringExtra2 != null ? stringExtra2 : str;
            default:
                int defaultValue4 = SampleReadActivity.DEFAULT_VALUE;
                String stringExtra3 = activity.getIntent().getStringExtra("READ_TITLE");
                return stringExtra3 != null ? stringExtra3 : str;
        }
    }
}
