package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.mobile.shannon.pax.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for layout fragment_discover_main.
 */
public final class FragmentDiscoverMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView mAIFunctionContentList;

  @NonNull
  public final LinearLayout mAigcAvailableWordsLayout;

  @NonNull
  public final LinearLayout mAigcContainer;

  @NonNull
  public final RecyclerView mAigcListRv;

  @NonNull
  public final View mAigcRechargeBtn;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final TextView mAvailableWordCountTv;

  @NonNull
  public final LinearLayout mDiscoverTitleContainer;

  @NonNull
  public final RecyclerView mFastEntryRv;

  @NonNull
  public final ViewStub mHeadNotificationViewStub;

  @NonNull
  public final MagicIndicator mMagicIndicator;

  @NonNull
  public final ImageView mMenuIv;

  @NonNull
  public final View mMoreBtn;

  @NonNull
  public final View mNewDocBtn;

  @NonNull
  public final View mNotificationRedDot;

  @NonNull
  public final LinearLayout mSearchLayout;

  @NonNull
  public final View mSortBtn;

  @NonNull
  public final TextView mTestBtn;

  @NonNull
  public final ViewPager2 mViewPager;

  /** Banner (mBannerLayout), recent section (mRecentContainer) and its list (mRecentList). */
  public cn.bingoogolapple.bgabanner.BGABanner i;

  public View r;

  public RecyclerView s;

  public FragmentDiscoverMainBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mAIFunctionContentList, @NonNull LinearLayout mAigcAvailableWordsLayout, @NonNull LinearLayout mAigcContainer, @NonNull RecyclerView mAigcListRv, @NonNull View mAigcRechargeBtn, @NonNull AppBarLayout mAppBarLayout, @NonNull TextView mAvailableWordCountTv, @NonNull LinearLayout mDiscoverTitleContainer, @NonNull RecyclerView mFastEntryRv, @NonNull ViewStub mHeadNotificationViewStub, @NonNull MagicIndicator mMagicIndicator, @NonNull ImageView mMenuIv, @NonNull View mMoreBtn, @NonNull View mNewDocBtn, @NonNull View mNotificationRedDot, @NonNull LinearLayout mSearchLayout, @NonNull View mSortBtn, @NonNull TextView mTestBtn, @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.mAIFunctionContentList = mAIFunctionContentList;
    this.mAigcAvailableWordsLayout = mAigcAvailableWordsLayout;
    this.mAigcContainer = mAigcContainer;
    this.mAigcListRv = mAigcListRv;
    this.mAigcRechargeBtn = mAigcRechargeBtn;
    this.mAppBarLayout = mAppBarLayout;
    this.mAvailableWordCountTv = mAvailableWordCountTv;
    this.mDiscoverTitleContainer = mDiscoverTitleContainer;
    this.mFastEntryRv = mFastEntryRv;
    this.mHeadNotificationViewStub = mHeadNotificationViewStub;
    this.mMagicIndicator = mMagicIndicator;
    this.mMenuIv = mMenuIv;
    this.mMoreBtn = mMoreBtn;
    this.mNewDocBtn = mNewDocBtn;
    this.mNotificationRedDot = mNotificationRedDot;
    this.mSearchLayout = mSearchLayout;
    this.mSortBtn = mSortBtn;
    this.mTestBtn = mTestBtn;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discover_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mAIFunctionContentList;
      RecyclerView mAIFunctionContentList = ViewBindings.findChildViewById(rootView, id);
      if (mAIFunctionContentList == null) {
        break missingId;
      }

      id = R.id.mAigcAvailableWordsLayout;
      LinearLayout mAigcAvailableWordsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAigcAvailableWordsLayout == null) {
        break missingId;
      }

      id = R.id.mAigcContainer;
      LinearLayout mAigcContainer = ViewBindings.findChildViewById(rootView, id);
      if (mAigcContainer == null) {
        break missingId;
      }

      id = R.id.mAigcListRv;
      RecyclerView mAigcListRv = ViewBindings.findChildViewById(rootView, id);
      if (mAigcListRv == null) {
        break missingId;
      }

      id = R.id.mAigcRechargeBtn;
      View mAigcRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAigcRechargeBtn == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mAvailableWordCountTv;
      TextView mAvailableWordCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mAvailableWordCountTv == null) {
        break missingId;
      }

      id = R.id.mDiscoverTitleContainer;
      LinearLayout mDiscoverTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (mDiscoverTitleContainer == null) {
        break missingId;
      }

      id = R.id.mFastEntryRv;
      RecyclerView mFastEntryRv = ViewBindings.findChildViewById(rootView, id);
      if (mFastEntryRv == null) {
        break missingId;
      }

      id = R.id.mHeadNotificationViewStub;
      ViewStub mHeadNotificationViewStub = ViewBindings.findChildViewById(rootView, id);
      if (mHeadNotificationViewStub == null) {
        break missingId;
      }

      id = R.id.mMagicIndicator;
      MagicIndicator mMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mMagicIndicator == null) {
        break missingId;
      }

      id = R.id.mMenuIv;
      ImageView mMenuIv = ViewBindings.findChildViewById(rootView, id);
      if (mMenuIv == null) {
        break missingId;
      }

      id = R.id.mMoreBtn;
      View mMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (mMoreBtn == null) {
        break missingId;
      }

      id = R.id.mNewDocBtn;
      View mNewDocBtn = ViewBindings.findChildViewById(rootView, id);
      if (mNewDocBtn == null) {
        break missingId;
      }

      id = R.id.mNotificationRedDot;
      View mNotificationRedDot = ViewBindings.findChildViewById(rootView, id);
      if (mNotificationRedDot == null) {
        break missingId;
      }

      id = R.id.mSearchLayout;
      LinearLayout mSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLayout == null) {
        break missingId;
      }

      id = R.id.mSortBtn;
      View mSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSortBtn == null) {
        break missingId;
      }

      id = R.id.mTestBtn;
      TextView mTestBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTestBtn == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      FragmentDiscoverMainBinding binding = new FragmentDiscoverMainBinding((LinearLayout) rootView, mAIFunctionContentList, mAigcAvailableWordsLayout, mAigcContainer, mAigcListRv, mAigcRechargeBtn, mAppBarLayout, mAvailableWordCountTv, mDiscoverTitleContainer, mFastEntryRv, mHeadNotificationViewStub, mMagicIndicator, mMenuIv, mMoreBtn, mNewDocBtn, mNotificationRedDot, mSearchLayout, mSortBtn, mTestBtn, mViewPager);
      id = R.id.mBannerLayout;
      binding.i = ViewBindings.findChildViewById(rootView, id);
      if (binding.i == null) {
        break missingId;
      }
      id = R.id.mRecentContainer;
      binding.r = ViewBindings.findChildViewById(rootView, id);
      if (binding.r == null) {
        break missingId;
      }
      id = R.id.mRecentList;
      binding.s = ViewBindings.findChildViewById(rootView, id);
      if (binding.s == null) {
        break missingId;
      }
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
