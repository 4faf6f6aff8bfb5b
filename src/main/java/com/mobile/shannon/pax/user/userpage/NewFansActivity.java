/*
 * Shows the signed-in user's new fans as a single FansOrSubscribesFragment with keyword
 * "new_fans", added into mRootView below a back button and a title chosen by language. initData
 * and getViewBinding both read the same lazily built binding, so they share one view tree.
 */
package com.mobile.shannon.pax.user.userpage;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.mobile.shannon.pax.PaxBaseActivity;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.UserRepository;
import com.mobile.shannon.pax.databinding.ActivityNewFansBinding;
import com.mobile.shannon.pax.study.examination.cloze.ViewBindingLambda;
import com.mobile.shannon.pax.user.membership.ViewClickDispatcher;
import com.mobile.shannon.pax.util.LanguageUtils;

import kotlin.UnsafeLazyImpl;

/** 新增粉丝页 */
public final class NewFansActivity extends PaxBaseActivity {
    public static final int DEFAULT_TYPE = 0;

    public final String pageTitle = "新增粉丝页";

    /**
     * Kotlin's UnsafeLazyImpl builds the binding on the first getValue and returns that same
     * instance afterwards, without locking.
     */
    public final UnsafeLazyImpl binding = new UnsafeLazyImpl(new ViewBindingLambda(19, this));

    @Override
    public final String getPageName() {
        return this.pageTitle;
    }

    @Override
    public final void initData() {
        ((ActivityNewFansBinding) this.binding.getValue()).mBackBtn.setOnClickListener(new ViewClickDispatcher(7, this));
        ((ActivityNewFansBinding) this.binding.getValue()).mTitleTv.setText(LanguageUtils.isChinese() ? "新增关注" : "New fans");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The uid comes from UserRepository rather than from an intent extra, so this page always
        // lists the signed-in user's new fans.
        long userId = UserRepository.getUserId();
        FansOrSubscribesFragment fansOrSubscribesFragment = new FansOrSubscribesFragment();
        fansOrSubscribesFragment.keyword = "new_fans";
        fansOrSubscribesFragment.uid = userId;
        // commitAllowingStateLoss commits even after the activity's state has been saved instead
        // of throwing; a fragment added in that window may be missing after a restore.
        transaction.add(R.id.mRootView, fansOrSubscribesFragment).commitAllowingStateLoss();
    }

    @Override
    public final void initView() {
    }

    @Override
    public final ViewBinding getViewBinding() {
        // Returns the same cached binding that initData configured.
        return (ActivityNewFansBinding) this.binding.getValue();
    }
}
