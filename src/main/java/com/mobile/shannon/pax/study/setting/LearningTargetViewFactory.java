/*
 * Lazy factory for the learning-target setting screen. Mode 0 inflates the screen layout and wraps
 * it in a view binding once it has found the back button and both lists. Any other mode inflates a
 * footer row showing the "nothing" text, in a light theme text color with 14dp of vertical
 * padding. The result comes back as Object, so the caller must cast it to the binding or to View
 * according to the mode it chose.
 */
package com.mobile.shannon.pax.study.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.SizeUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityStudyGoalSettingBinding;

import kotlin.jvm.functions.Function0;
import utils.ResourceUtils;

public final class LearningTargetViewFactory implements Function0 {
    // 0 builds the screen binding; other values build the "nothing" footer view.
    public final int mode;

    public final LearningTargetSettingActivity activity;

    public LearningTargetViewFactory(LearningTargetSettingActivity learningTargetSettingActivity, int mode) {
        this.mode = mode;
        this.activity = learningTargetSettingActivity;
    }

    @Override
    public final Object invoke() {
        LearningTargetSettingActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                // Inflating with a null parent and attach set to false returns the detached root,
                // which the binding later casts to LinearLayoutCompat.
                View view = activity.getLayoutInflater().inflate(R.layout.activity_study_goal_setting, null, false);
                // id is set before each lookup so that, when a view is missing, it holds the id
                // that failed. For example, a missing mTopList leaves id at R.id.mTopList.
                int id = R.id.mBackBtn;
                ImageView backBtn = (ImageView) ViewBindings.findChildViewById(view, id);
                if (backBtn != null) {
                    id = R.id.mBottomList;
                    RecyclerView bottomList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (bottomList != null) {
                        id = R.id.mTopList;
                        RecyclerView topList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (topList != null) {
                            return new ActivityStudyGoalSettingBinding((LinearLayoutCompat) view, backBtn, bottomList, topList);
                        }
                    }
                }
                // Reached only when one of the lookups returned null. The exception message names
                // the failing view's resource.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                // View.inflate with a null root returns the item_no_more view unattached, for the
                // caller to add.
                View view = View.inflate(activity, R.layout.item_no_more, null);
                TextView textView = (TextView) view.findViewById(R.id.mTv);
                textView.setTextColor(ResourceUtils.getThemeColor(activity, R.attr.mainTextColorLight));
                // dp2px converts 14dp to pixels for the screen density, for example 42px at
                // density 3.0. Only the top and bottom get padding.
                textView.setPadding(0, SizeUtils.dp2px(14.0F), 0, SizeUtils.dp2px(14.0F));
                textView.setText(activity.getString(R.string.nothing));
                return view;
            }
            // Same as mode 1, so any nonzero mode produces the footer view.
            default: {
                View view = View.inflate(activity, R.layout.item_no_more, null);
                TextView textView = (TextView) view.findViewById(R.id.mTv);
                textView.setTextColor(ResourceUtils.getThemeColor(activity, R.attr.mainTextColorLight));
                textView.setPadding(0, SizeUtils.dp2px(14.0F), 0, SizeUtils.dp2px(14.0F));
                textView.setText(activity.getString(R.string.nothing));
                return view;
            }
        }
    }
}
