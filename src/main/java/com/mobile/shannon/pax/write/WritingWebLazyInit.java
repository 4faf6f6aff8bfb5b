/*
 * Lazily produces one of two values for WritingWebActivity, chosen by $r8$classId. Id 0 reads the
 * document passed in the launching intent. Any other id inflates the activity's layout and wraps
 * it in its view binding. Both branches read only from the activity held in f$0.
 */
package com.mobile.shannon.pax.write;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityWebWritingBinding;
import com.mobile.shannon.pax.entity.file.common.PaxDoc;
import com.mobile.shannon.pax.web.PaxWebView;

import kotlin.jvm.functions.Function0;

public final class WritingWebLazyInit implements Function0 {
    public final int $r8$classId;
    public final WritingWebActivity f$0;

    public WritingWebLazyInit(WritingWebActivity writingWebActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = writingWebActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$r8$classId;
        Object obj = null;
        WritingWebActivity this$0 = this.f$0;
        switch (i) {
            case 0:
                int initialValue = WritingWebActivity.DEFAULT_VALUE;
                // Returns null when the intent has no PAX_DOC extra; otherwise the JSON string is
                // parsed into a PaxDoc.
                String stringExtra = this$0.getIntent().getStringExtra("PAX_DOC");
                if (stringExtra != null) {
                    obj = PaxDoc.Companion.fromJson(stringExtra);
                }
                return obj;
            default:
                int initialValue2 = WritingWebActivity.DEFAULT_VALUE;
                // The layout is inflated with no parent and attach set to false, so the root view
                // is not yet placed in any hierarchy.
                View inflate = this$0.getLayoutInflater().inflate(R.layout.activity_web_writing, (ViewGroup) null, false);
                // missingId is updated before each lookup, so if a child is absent the exception
                // names the exact view that could not be found.
                int missingId = R.id.mWebView;
                PaxWebView paxWebView = (PaxWebView) ViewBindings.findChildViewById(inflate, missingId);
                if (paxWebView != null) {
                    missingId = R.id.mWebViewFL;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, missingId);
                    if (frameLayout != null) {
                        return new ActivityWebWritingBinding((ConstraintLayout) inflate, paxWebView, frameLayout);
                    }
                }
                // Reached when either the web view or its frame layout is absent. The message ends
                // with the resource name of the last id tried.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
    }
}
