/*
 * Supplies each lazily built value of UserActivity, picked by index: the ActivityUserBinding (0),
 * the "uid" intent extra (1), three tab fragments (2) and, for any other index, three tab titles.
 * Fragments and titles share one order (study data, recent reading, thoughts), so a pager can pair
 * them by position. Case 2 reads the activity's userInfo at the moment it runs, so the privacy
 * flags reflect only what has loaded by then. invoke caches nothing, and each call builds new
 * objects.
 */
package com.mobile.shannon.pax.user.userpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.UserRepository;
import com.mobile.shannon.pax.databinding.ActivityUserBinding;
import com.mobile.shannon.pax.entity.user.UserInfo;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class UserTabsLazyProvider implements Function0 {

    // Selects which lazily created value of the activity is produced
    public final int index;

    public final UserActivity activity;

    public UserTabsLazyProvider(UserActivity userActivity, int i) {
        this.index = i;
        this.activity = userActivity;
    }

    @Override
    public final Object invoke() {
        // Stays false throughout and serves only as the fallback privacy flag in case 2.
        boolean followsPrivateToMe = false;
        switch (this.index) {
            case 0: {
                // Inflated detached from any parent; the root becomes the binding's LinearLayout.
                View view = this.activity.getLayoutInflater().inflate(R.layout.activity_user, null, false);
                // id is reassigned before every lookup, so when one fails, the throw below names
                // exactly that view.
                int id = R.id.mAppBarLayout;
                // mAppBarLayout, mTitleContainer and mToolbar must be present but are not kept in
                // the binding.
                if ((AppBarLayout) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.mBackBtn;
                    ImageView backBtn = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (backBtn != null) {
                        id = R.id.mFanCountTv;
                        QuickSandFontTextView fanCountTv = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                        if (fanCountTv != null) {
                            id = R.id.mFansLayout;
                            LinearLayoutCompat fansLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                            if (fansLayout != null) {
                                id = R.id.mMagicIndicator;
                                MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(view, id);
                                if (magicIndicator != null) {
                                    id = R.id.mMoreBtn;
                                    ImageView moreBtn = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (moreBtn != null) {
                                        id = R.id.mSubscribeBtn;
                                        LinearLayoutCompat subscribeBtn = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                                        if (subscribeBtn != null) {
                                            id = R.id.mSubscribeCountTv;
                                            QuickSandFontTextView subscribeCountTv = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                            if (subscribeCountTv != null) {
                                                id = R.id.mSubscribeIv;
                                                ImageView subscribeIv = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (subscribeIv != null) {
                                                    id = R.id.mSubscribeTv;
                                                    QuickSandFontTextView subscribeTv = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                                    if (subscribeTv != null) {
                                                        id = R.id.mSubscribesLayout;
                                                        LinearLayoutCompat subscribesLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                                                        if (subscribesLayout != null) {
                                                            id = R.id.mTitleContainer;
                                                            if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                                id = R.id.mToolbar;
                                                                if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, id) != null) {
                                                                    id = R.id.mUserIconIv;
                                                                    ImageView userIconIv = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                    if (userIconIv != null) {
                                                                        id = R.id.mUserIconLayout;
                                                                        LinearLayout userIconLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (userIconLayout != null) {
                                                                            id = R.id.mUserNameTv;
                                                                            QuickSandFontTextView userNameTv = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                                                            if (userNameTv != null) {
                                                                                id = R.id.mViewPager;
                                                                                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
                                                                                if (viewPager != null) {
                                                                                    id = R.id.mVipIv;
                                                                                    ImageView vipIv = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                    if (vipIv != null) {
                                                                                        // The constructor arguments are positional, so this
                                                                                        // order (root, then 15 views) must match the binding
                                                                                        // constructor's parameter order; swapping two views
                                                                                        // of the same type would compile but bind the wrong
                                                                                        // widgets.
                                                                                        return new ActivityUserBinding((LinearLayout) view, backBtn,
                                                                                                fanCountTv, fansLayout, magicIndicator, moreBtn,
                                                                                                subscribeBtn, subscribeCountTv, subscribeIv, subscribeTv,
                                                                                                subscribesLayout, userIconIv, userIconLayout, userNameTv,
                                                                                                viewPager, vipIv);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName gives the full "package:id/name" form, so a layout lacking
                // mVipIv produces a message ending in ":id/mVipIv".
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            case 1:
                // Yields -1 when the intent has no "uid" extra.
                return Long.valueOf(this.activity.getIntent().getLongExtra("uid", -1L));
            case 2:
                // Declared without values and assigned exactly once below, one pair per tab.
                long duration;
                boolean onlyStartTime;
                long duration2;
                boolean onlyStartTime2;
                long duration3;
                boolean onlyStartTime3;
                // Each tab gets the shown user's uid through startTime and its own privacy flag
                // through isPrivate or onlyStartTime. While userInfo is still null every flag falls back to
                // false.
                ArrayList fragments = new ArrayList();
                UserActivity userActivity = this.activity;
                // The value returned by getUid is stored in the local named duration and passed on
                // as the fragment's startTime.
                duration = userActivity.getUid();
                UserInfo access$getUserInfo = userActivity.userInfo;
                // The study-data tab uses the study-data privacy flag.
                onlyStartTime = access$getUserInfo != null ? access$getUserInfo.isStudyDataPrivateToMe() : followsPrivateToMe;
                UserStudyDataFragment userStudyDataFragment = new UserStudyDataFragment();
                userStudyDataFragment.startTime = duration;
                userStudyDataFragment.isPrivate = onlyStartTime;
                fragments.add(userStudyDataFragment);
                UserActivity userActivity2 = this.activity;
                duration2 = userActivity2.getUid();
                UserInfo access$getUserInfo2 = userActivity2.userInfo;
                // The reading tab uses its own read-data flag, so each tab can be private
                // independently of the others.
                onlyStartTime2 = access$getUserInfo2 != null ? access$getUserInfo2.isReadDataPrivateToMe() : followsPrivateToMe;
                UserReadHistoryFragment userReadHistoryFragment = new UserReadHistoryFragment();
                userReadHistoryFragment.startTime = duration2;
                userReadHistoryFragment.isPrivate = onlyStartTime2;
                fragments.add(userReadHistoryFragment);
                UserActivity userActivity3 = this.activity;
                duration3 = userActivity3.getUid();
                UserInfo access$getUserInfo3 = userActivity3.userInfo;
                // The thoughts tab uses the thoughts privacy flag.
                onlyStartTime3 = access$getUserInfo3 != null ? access$getUserInfo3.isThoughtsPrivateToMe() : followsPrivateToMe;
                UserThoughtsFragment userThoughtsFragment = new UserThoughtsFragment();
                userThoughtsFragment.startTime = duration3;
                userThoughtsFragment.onlyStartTime = onlyStartTime3;
                fragments.add(userThoughtsFragment);
                // Order: study data, recent reading, thoughts; this must stay aligned with the
                // titles in the default case.
                return fragments;
            default:
                long userId;
                // Each "my" versus "ta_de" title depends on whether the shown uid equals the
                // signed-in user's id. For example, uid 42 viewed by user 42 gives my_data,
                // recent_read, my_thoughts; viewed by user 7, it gives ta_de_data, recent_read,
                // ta_de_thoughts.
                userId = this.activity.getUid();
                // getUid is called again for the third title, so both comparisons use the uid
                // current at the time this runs.
                return CollectionsKt.listOf(new String[]{this.activity.getString(userId == UserRepository.getUserId() ? R.string.my_data : R.string.ta_de_data), this.activity.getString(R.string.recent_read), this.activity.getString(this.activity.getUid() == UserRepository.getUserId() ? R.string.my_thoughts : R.string.ta_de_thoughts)});
        }
    }
}
