package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout activity_word_recite_ranking.
 */
public final class ActivityWordReciteRankingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemWordReciteRankingBinding includeItemWordReciteRank;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final CardView mContainer0;

  @NonNull
  public final CardView mContainer1;

  @NonNull
  public final CardView mContainer2;

  @NonNull
  public final LinearLayoutCompat mContentLayout;

  @NonNull
  public final QuickSandFontTextView mOneCountTv;

  @NonNull
  public final ImageView mOneIv;

  @NonNull
  public final QuickSandFontTextView mOneNameTv;

  @NonNull
  public final RecyclerView mRankingRv;

  @NonNull
  public final ImageView mShareBtn;

  @NonNull
  public final QuickSandFontTextView mThreeCountTv;

  @NonNull
  public final ImageView mThreeIv;

  @NonNull
  public final QuickSandFontTextView mThreeNameTv;

  @NonNull
  public final ImageView mTitleBgIv;

  @NonNull
  public final QuickSandFontTextView mTwoCountTv;

  @NonNull
  public final ImageView mTwoIv;

  @NonNull
  public final QuickSandFontTextView mTwoNameTv;

  // The views under the names the ranking screen reads.
  @NonNull
  public final ImageView mRankingIv;

  @NonNull
  public final CardView mCardView0;

  @NonNull
  public final CardView mCardView1;

  @NonNull
  public final CardView mCardView2;

  @NonNull
  public final RecyclerView mRankList;

  @NonNull
  public final View mRankTypeBtn;

  public ActivityWordReciteRankingBinding(@NonNull LinearLayout rootView, @NonNull ItemWordReciteRankingBinding includeItemWordReciteRank, @NonNull ImageView mBackBtn, @NonNull CardView mContainer0, @NonNull CardView mContainer1, @NonNull CardView mContainer2, @NonNull LinearLayoutCompat mContentLayout, @NonNull QuickSandFontTextView mOneCountTv, @NonNull ImageView mOneIv, @NonNull QuickSandFontTextView mOneNameTv, @NonNull RecyclerView mRankingRv, @NonNull ImageView mShareBtn, @NonNull QuickSandFontTextView mThreeCountTv, @NonNull ImageView mThreeIv, @NonNull QuickSandFontTextView mThreeNameTv, @NonNull ImageView mTitleBgIv, @NonNull QuickSandFontTextView mTwoCountTv, @NonNull ImageView mTwoIv, @NonNull QuickSandFontTextView mTwoNameTv) {
    this.rootView = rootView;
    this.includeItemWordReciteRank = includeItemWordReciteRank;
    this.mBackBtn = mBackBtn;
    this.mContainer0 = mContainer0;
    this.mContainer1 = mContainer1;
    this.mContainer2 = mContainer2;
    this.mContentLayout = mContentLayout;
    this.mOneCountTv = mOneCountTv;
    this.mOneIv = mOneIv;
    this.mOneNameTv = mOneNameTv;
    this.mRankingRv = mRankingRv;
    this.mShareBtn = mShareBtn;
    this.mThreeCountTv = mThreeCountTv;
    this.mThreeIv = mThreeIv;
    this.mThreeNameTv = mThreeNameTv;
    this.mTitleBgIv = mTitleBgIv;
    this.mTwoCountTv = mTwoCountTv;
    this.mTwoIv = mTwoIv;
    this.mTwoNameTv = mTwoNameTv;
    this.mRankingIv = mTitleBgIv;
    this.mCardView0 = mContainer0;
    this.mCardView1 = mContainer1;
    this.mCardView2 = mContainer2;
    this.mRankList = mRankingRv;
    this.mRankTypeBtn = mShareBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordReciteRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordReciteRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_word_recite_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordReciteRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_item_word_recite_rank;
      View includeItemWordReciteRankView = ViewBindings.findChildViewById(rootView, id);
      if (includeItemWordReciteRankView == null) {
        break missingId;
      }
      ItemWordReciteRankingBinding includeItemWordReciteRank = ItemWordReciteRankingBinding.bind(includeItemWordReciteRankView);

      id = R.id.mBackBtn;
      ImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mContainer0;
      CardView mContainer0 = ViewBindings.findChildViewById(rootView, id);
      if (mContainer0 == null) {
        break missingId;
      }

      id = R.id.mContainer1;
      CardView mContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (mContainer1 == null) {
        break missingId;
      }

      id = R.id.mContainer2;
      CardView mContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (mContainer2 == null) {
        break missingId;
      }

      id = R.id.mContentLayout;
      LinearLayoutCompat mContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mOneCountTv;
      QuickSandFontTextView mOneCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mOneCountTv == null) {
        break missingId;
      }

      id = R.id.mOneIv;
      ImageView mOneIv = ViewBindings.findChildViewById(rootView, id);
      if (mOneIv == null) {
        break missingId;
      }

      id = R.id.mOneNameTv;
      QuickSandFontTextView mOneNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mOneNameTv == null) {
        break missingId;
      }

      id = R.id.mRankingRv;
      RecyclerView mRankingRv = ViewBindings.findChildViewById(rootView, id);
      if (mRankingRv == null) {
        break missingId;
      }

      id = R.id.mShareBtn;
      ImageView mShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShareBtn == null) {
        break missingId;
      }

      id = R.id.mThreeCountTv;
      QuickSandFontTextView mThreeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mThreeCountTv == null) {
        break missingId;
      }

      id = R.id.mThreeIv;
      ImageView mThreeIv = ViewBindings.findChildViewById(rootView, id);
      if (mThreeIv == null) {
        break missingId;
      }

      id = R.id.mThreeNameTv;
      QuickSandFontTextView mThreeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mThreeNameTv == null) {
        break missingId;
      }

      id = R.id.mTitleBgIv;
      ImageView mTitleBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBgIv == null) {
        break missingId;
      }

      id = R.id.mTwoCountTv;
      QuickSandFontTextView mTwoCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mTwoCountTv == null) {
        break missingId;
      }

      id = R.id.mTwoIv;
      ImageView mTwoIv = ViewBindings.findChildViewById(rootView, id);
      if (mTwoIv == null) {
        break missingId;
      }

      id = R.id.mTwoNameTv;
      QuickSandFontTextView mTwoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mTwoNameTv == null) {
        break missingId;
      }

      return new ActivityWordReciteRankingBinding((LinearLayout) rootView, includeItemWordReciteRank, mBackBtn, mContainer0, mContainer1, mContainer2, mContentLayout, mOneCountTv, mOneIv, mOneNameTv, mRankingRv, mShareBtn, mThreeCountTv, mThreeIv, mThreeNameTv, mTitleBgIv, mTwoCountTv, mTwoIv, mTwoNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
