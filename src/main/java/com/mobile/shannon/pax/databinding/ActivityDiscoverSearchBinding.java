package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.PowerfulEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for layout activity_discover_search.
 */
public final class ActivityDiscoverSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final QuickSandFontTextView mCancelBtn;

  @NonNull
  public final ImageView mClearHistoryBtn;

  @NonNull
  public final NestedScrollView mHistoryContainer;

  @NonNull
  public final RecyclerView mHistoryList;

  @NonNull
  public final RecyclerView mInputSuggestionList;

  @NonNull
  public final MagicIndicator mMagicIndicator;

  @NonNull
  public final RecyclerView mRecommendList;

  @NonNull
  public final ImageView mRefreshRecommendBtn;

  @NonNull
  public final LinearLayoutCompat mResultLayout;

  @NonNull
  public final PowerfulEditText mSearchEt;

  @NonNull
  public final ViewPager mViewPager;

  public View mSearchBtn;

  public ActivityDiscoverSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBackBtn, @NonNull QuickSandFontTextView mCancelBtn, @NonNull ImageView mClearHistoryBtn, @NonNull NestedScrollView mHistoryContainer, @NonNull RecyclerView mHistoryList, @NonNull RecyclerView mInputSuggestionList, @NonNull MagicIndicator mMagicIndicator, @NonNull RecyclerView mRecommendList, @NonNull ImageView mRefreshRecommendBtn, @NonNull LinearLayoutCompat mResultLayout, @NonNull PowerfulEditText mSearchEt, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mCancelBtn = mCancelBtn;
    this.mClearHistoryBtn = mClearHistoryBtn;
    this.mHistoryContainer = mHistoryContainer;
    this.mHistoryList = mHistoryList;
    this.mInputSuggestionList = mInputSuggestionList;
    this.mMagicIndicator = mMagicIndicator;
    this.mRecommendList = mRecommendList;
    this.mRefreshRecommendBtn = mRefreshRecommendBtn;
    this.mResultLayout = mResultLayout;
    this.mSearchEt = mSearchEt;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_discover_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBackBtn;
      ImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mCancelBtn;
      QuickSandFontTextView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.mClearHistoryBtn;
      ImageView mClearHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (mClearHistoryBtn == null) {
        break missingId;
      }

      id = R.id.mHistoryContainer;
      NestedScrollView mHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (mHistoryContainer == null) {
        break missingId;
      }

      id = R.id.mHistoryList;
      RecyclerView mHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (mHistoryList == null) {
        break missingId;
      }

      id = R.id.mInputSuggestionList;
      RecyclerView mInputSuggestionList = ViewBindings.findChildViewById(rootView, id);
      if (mInputSuggestionList == null) {
        break missingId;
      }

      id = R.id.mMagicIndicator;
      MagicIndicator mMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mMagicIndicator == null) {
        break missingId;
      }

      id = R.id.mRecommendList;
      RecyclerView mRecommendList = ViewBindings.findChildViewById(rootView, id);
      if (mRecommendList == null) {
        break missingId;
      }

      id = R.id.mRefreshRecommendBtn;
      ImageView mRefreshRecommendBtn = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshRecommendBtn == null) {
        break missingId;
      }

      id = R.id.mResultLayout;
      LinearLayoutCompat mResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (mResultLayout == null) {
        break missingId;
      }

      id = R.id.mSearchEt;
      PowerfulEditText mSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (mSearchEt == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      ActivityDiscoverSearchBinding binding = new ActivityDiscoverSearchBinding((LinearLayout) rootView, mBackBtn, mCancelBtn, mClearHistoryBtn, mHistoryContainer, mHistoryList, mInputSuggestionList, mMagicIndicator, mRecommendList, mRefreshRecommendBtn, mResultLayout, mSearchEt, mViewPager);
      id = R.id.mSearchBtn;
      binding.mSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (binding.mSearchBtn == null) {
        break missingId;
      }
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
