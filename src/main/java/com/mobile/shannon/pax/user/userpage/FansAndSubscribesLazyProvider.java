/*
 * Supplies each lazily built value of FansAndSubscribesActivity, picked by index: the view binding
 * (0), the "uid" intent extra (1), the initial tab key (2), the two list fragments (3) and, for
 * any other index, the two tab titles. invoke caches nothing, so every call inflates or allocates
 * afresh. Case 3 reads getUserId from the activity, so that value must be readable by the time the
 * fragments are requested. The fragment list and the title list use the same order (subscribes,
 * then fans), so the two can be paired by position.
 */
package com.mobile.shannon.pax.user.userpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityFansAndSubscribesBinding;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FansAndSubscribesLazyProvider implements Function0 {

    // Selects which lazily created value of the activity is produced
    public final int index;

    /**
     * Source of the inflater, intent, resources and user id for every case.
     */
    public final FansAndSubscribesActivity activity;

    public FansAndSubscribesLazyProvider(FansAndSubscribesActivity fansAndSubscribesActivity, int i) {
        this.index = i;
        this.activity = fansAndSubscribesActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // Inflated with no parent and attachToRoot false, so the root is detached and can
                // become the binding's root LinearLayout.
                View view = this.activity.getLayoutInflater().inflate(R.layout.activity_fans_and_subscribes, null, false);
                // id is reassigned before each lookup so that a failed lookup leaves it naming
                // that view; for example, a layout without mTitleTv ends with id = R.id.mTitleTv
                // in the thrown message.
                int id = R.id.mBackBtn;
                ImageView backBtn = (ImageView) ViewBindings.findChildViewById(view, id);
                if (backBtn != null) {
                    id = R.id.mMagicIndicator;
                    MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(view, id);
                    if (magicIndicator != null) {
                        id = R.id.mMoreBtn;
                        // mMoreBtn and mTitleContainer must be present, but they are not passed to
                        // the binding.
                        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.mTitleContainer;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.mTitleTv;
                                QuickSandFontTextView titleTv = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                if (titleTv != null) {
                                    id = R.id.mViewPager;
                                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
                                    if (viewPager != null) {
                                        return new ActivityFansAndSubscribesBinding((LinearLayout) view, backBtn, magicIndicator, titleTv, viewPager);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            case 1:
                // Yields -1 when the intent carries no "uid" extra.
                return Long.valueOf(this.activity.getIntent().getLongExtra("uid", -1L));
            case 2:
                String stringExtra = this.activity.getIntent().getStringExtra("init_type");
                // Falls back to "subscribes" when no "init_type" extra was given.
                return stringExtra != null ? stringExtra : "subscribes";
            case 3:
                // Position 0 holds the subscribes list and position 1 the fans list, matching the
                // title order built in the default case.
                ArrayList fragments = new ArrayList();
                long userId = this.activity.getUserId();
                FansOrSubscribesFragment fansOrSubscribesFragment = new FansOrSubscribesFragment();
                fansOrSubscribesFragment.keyword = "subscribes";
                fansOrSubscribesFragment.uid = userId;
                fragments.add(fansOrSubscribesFragment);
                long userId2 = this.activity.getUserId();
                FansOrSubscribesFragment fansOrSubscribesFragment2 = new FansOrSubscribesFragment();
                fansOrSubscribesFragment2.keyword = "fans";
                fansOrSubscribesFragment2.uid = userId2;
                fragments.add(fansOrSubscribesFragment2);
                return fragments;
            default:
                // Any index other than 0–3 lands here and builds the titles: subscribes first,
                // then fans.
                return CollectionsKt.arrayListOf(new String[]{this.activity.getString(R.string.subscribes), this.activity.getString(R.string.fans)});
        }
    }
}
