/*
 * Produces values for MyQAActivity's lazily built members, chosen by kind. Kind 0 inflates
 * activity_my_qa and returns an ActivityMyQaBinding, checking each required child in turn and
 * throwing if one is absent. Any other kind returns the two tab titles, my questions then my
 * answers, read from string resources when invoke runs.
 */
package com.mobile.shannon.pax.discover.qa;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityMyQaBinding;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import kotlin.jvm.functions.Function0;


import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MyQAViewsProvider implements Function0 {
    
    public final int kind;
    public final MyQAActivity activity;
    
    public MyQAViewsProvider(MyQAActivity myQAActivity, int kind) {
        this.kind = kind;
        this.activity = myQAActivity;
    }
    
    @Override
    public final Object invoke() {
        MyQAActivity activity = this.activity;
        switch (this.kind) {
            case 0 :
                int i = MyQAActivity.DEFAULT_TAB;
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_my_qa, null, false);
                // i2 tracks the id being looked up, so the exception names the first missing view.
                int i2 = R.id.mAddBtn;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mAddBtn);
                if (imageView != null) {
                    i2 = R.id.mBackBtn;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mBackBtn);
                    if (imageView2 != null) {
                        i2 = R.id.mMagicIndicator;
                        MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(inflate, R.id.mMagicIndicator);
                        if (magicIndicator != null) {
                            i2 = R.id.mTitleContainer;
                            // mTitleContainer and mTitleTv are only checked for presence. The
                            // binding receives the root, both image views, the indicator and the
                            // pager.
                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mTitleContainer)) != null) {
                                i2 = R.id.mTitleTv;
                                if (((QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mTitleTv)) != null) {
                                    i2 = R.id.mViewPager;
                                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, R.id.mViewPager);
                                    if (viewPager != null) {
                                        return new ActivityMyQaBinding((LinearLayout) inflate, imageView, imageView2, magicIndicator, viewPager);
                                    }
                                }
                            }
                        }
                    }
                }
                // Thrown when a required view is absent; a layout without mViewPager, for example,
                // reports that id's resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            default:
                int i3 = MyQAActivity.DEFAULT_TAB;
                // arrayListOf returns a mutable list of two titles: index 0 for questions and
                // index 1 for answers.
                return kotlin.collections.CollectionsKt.arrayListOf(new String[]{activity.getString(R.string.my_questions), activity.getString(R.string.my_answers)});
        }
    }
}
