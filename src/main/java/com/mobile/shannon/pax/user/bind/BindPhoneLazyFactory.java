/*
 * Produces the bind-phone activity's lazily computed values, one per $id: ids 0, 2 and 3 read
 * string extras from the launching intent, id 1 reads the SHOW_SKIP flag, and any other id
 * inflates the activity layout into its view binding. Each absent string extra becomes the empty
 * string, so callers never receive null.
 */
package com.mobile.shannon.pax.user.bind;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityBindPhoneBinding;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import kotlin.jvm.functions.Function0;

public final class BindPhoneLazyFactory implements Function0 {
    // Selects which lazy value of the activity this instance produces.
    public final int $id;
    public final BindPhoneActivity activity;

    public BindPhoneLazyFactory(BindPhoneActivity activity, int id) {
        this.$id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.$id;
        BindPhoneActivity activity = this.activity;
        String str = "";
        switch (i) {
            case 0:
                int bindTypeFlag = BindPhoneActivity.DEFAULT_FLAG;
                String bindType = activity.getIntent().getStringExtra("BIND_TYPE");
                if (bindType != null) {
                    return bindType;
                }
                return str;
            case 1:
                int showSkipFlag = BindPhoneActivity.DEFAULT_FLAG;
                // getBooleanExtra returns false when SHOW_SKIP is absent, so this value is always
                // a boxed Boolean.
                return activity.getIntent().getBooleanExtra("SHOW_SKIP", false);
            case 2:
                int bindKeyFlag = BindPhoneActivity.DEFAULT_FLAG;
                String stringExtra = activity.getIntent().getStringExtra("THIRD_BIND_KEY");
                if (stringExtra != null) {
                    return stringExtra;
                }
                return str;
            case 3:
                int loginTagFlag = BindPhoneActivity.DEFAULT_FLAG;
                String loginTag = activity.getIntent().getStringExtra("THIRD_LOGIN_TAG");
                if (loginTag != null) {
                    return loginTag;
                }
                return str;
            default:
                int bindingFlag = BindPhoneActivity.DEFAULT_FLAG;
                // Inflates with no parent and attachToRoot false, so the returned view is the
                // layout's own top view.
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_bind_phone, null, false);
                // missingId is moved to each id just before its lookup, so a failure names the
                // view that was absent; for example, if mBackBtn is found but mFragmentContainer
                // is not, the message is "Missing required view with ID: " plus the resource name
                // of mFragmentContainer.
                int missingId = R.id.mBackBtn;
                ImageView backButton = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mBackBtn);
                if (backButton != null) {
                    missingId = R.id.mFragmentContainer;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.mFragmentContainer);
                    if (frameLayout != null) {
                        missingId = R.id.mSkipTv;
                        QuickSandFontTextView skipText = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mSkipTv);
                        if (skipText != null) {
                            missingId = R.id.mTitleTv;
                            QuickSandFontTextView titleText = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mTitleTv);
                            if (titleText != null) {
                                // The layout's top view must be a LinearLayout, or this cast
                                // throws ClassCastException.
                                return new ActivityBindPhoneBinding((LinearLayout) inflate, backButton, skipText, titleText);
                            }
                        }
                    }
                }
                String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
                // Any missing view ends lazy initialisation with this NullPointerException instead
                // of returning a partial binding.
                throw new NullPointerException(concat);
        }
    }
}
