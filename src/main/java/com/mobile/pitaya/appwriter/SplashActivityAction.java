/*
 * Packs several splash-screen steps into one no-argument Kotlin function type, chosen by index.
 * invoke returns a new binding for index 0 and Unit for every other index, so callers must cast by
 * the index they built it with.
 */
package com.mobile.pitaya.appwriter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mobile.pitaya.appwriter.databinding.ActivitySplashWriterBinding;
import com.mobile.pitaya.appwriter1.R;
import com.mobile.shannon.pax.widget.CircularProgressView;

import kotlin.jvm.functions.Function0;

// 按 index 执行启动页动作：0 创建视图绑定，1 调用 getBinding()，其余关闭页面
public final class SplashActivityAction implements Function0 {
    public final int index;

    public SplashActivityAction(SplashActivityWriter splashActivityWriter, int index) {
        this.index = index;
        this.activity = splashActivityWriter;
    }

    @Override
    public final Object invoke() {
        View view;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SplashActivityWriter activity = this.activity;
        switch (this.index) {
            case 0: {
                int flag = SplashActivityWriter.FLAG;
                // The layout is inflated with no parent and attachToRoot false, so the view is not
                // yet attached anywhere.
                view = activity.getLayoutInflater().inflate(R.layout.activity_splash_writer, null, false);
                CircularProgressView circularProgressView = (CircularProgressView) ViewBindings.findChildViewById(view, R.id.mCircleProgressView);
                // The progress view is required. If it is missing, this throws a
                // NullPointerException whose message ends with the resource's full name, in
                // package:id/entry form.
                if (circularProgressView == null) {
                    String resourceName = view.getResources().getResourceName(R.id.mCircleProgressView);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                } else {
                    // The cast requires the layout's root to be a ConstraintLayout. The binding
                    // keeps only that root, not the progress view found above.
                    return new ActivitySplashWriterBinding((ConstraintLayout) view);
                }
            }
            case 1: {
                int flag = SplashActivityWriter.FLAG;
                // The returned binding is discarded, and this branch returns Unit.
                activity.getBinding();
                return unit;
            }
            default: {
                int flag = SplashActivityWriter.FLAG;
                // Any index other than 0 or 1 closes the splash activity, for example 2.
                activity.finish();
                return unit;
            }
        }
    }

    public final SplashActivityWriter activity;
}
