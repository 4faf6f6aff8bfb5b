package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;

/**
 * Binding for layout fragment_study_word.
 */
public final class FragmentStudyWordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View mRootLayout;

  @NonNull
  public final View mAddWordBookBtn;

  @NonNull
  public final CardView mAddWordBookLayout;

  @NonNull
  public final View mWordExplosionLayout;

  @NonNull
  public final View mRankLayout;

  @NonNull
  public final TextView mEbbinghausReviewTv0;

  @NonNull
  public final TextView mEbbinghausReviewTv1;

  @NonNull
  public final View mMyWordBookLayout;

  @NonNull
  public final RecyclerView mWordListRv;

  @NonNull
  public final View mWordListLayout;

  @NonNull
  public final RecyclerView mWordBookListRv;

  @NonNull
  public final RecyclerView mCompletedList;

  @NonNull
  public final View mCompletedLayout;

  @NonNull
  public final TextView mCompletedCountTv;

  @NonNull
  public final View reviewLayout;

  @NonNull
  public final ImageView rankFlowerLeft;

  @NonNull
  public final ImageView rankFlowerRight;

  @NonNull
  public final TextView rankText;

  public FragmentStudyWordBinding(@NonNull LinearLayout rootView, @NonNull View mRootLayout, @NonNull View mAddWordBookBtn, @NonNull CardView mAddWordBookLayout, @NonNull View mWordExplosionLayout, @NonNull View mRankLayout, @NonNull TextView mEbbinghausReviewTv0, @NonNull TextView mEbbinghausReviewTv1, @NonNull View mMyWordBookLayout, @NonNull RecyclerView mWordListRv, @NonNull View mWordListLayout, @NonNull RecyclerView mWordBookListRv, @NonNull RecyclerView mCompletedList, @NonNull View mCompletedLayout, @NonNull TextView mCompletedCountTv, @NonNull View reviewLayout, @NonNull ImageView rankFlowerLeft, @NonNull ImageView rankFlowerRight, @NonNull TextView rankText) {
    this.rootView = rootView;
    this.mRootLayout = mRootLayout;
    this.mAddWordBookBtn = mAddWordBookBtn;
    this.mAddWordBookLayout = mAddWordBookLayout;
    this.mWordExplosionLayout = mWordExplosionLayout;
    this.mRankLayout = mRankLayout;
    this.mEbbinghausReviewTv0 = mEbbinghausReviewTv0;
    this.mEbbinghausReviewTv1 = mEbbinghausReviewTv1;
    this.mMyWordBookLayout = mMyWordBookLayout;
    this.mWordListRv = mWordListRv;
    this.mWordListLayout = mWordListLayout;
    this.mWordBookListRv = mWordBookListRv;
    this.mCompletedList = mCompletedList;
    this.mCompletedLayout = mCompletedLayout;
    this.mCompletedCountTv = mCompletedCountTv;
    this.reviewLayout = reviewLayout;
    this.rankFlowerLeft = rankFlowerLeft;
    this.rankFlowerRight = rankFlowerRight;
    this.rankText = rankText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_study_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRootLayout;
      View mRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRootLayout == null) {
        break missingId;
      }

      id = R.id.mAddWordBookBtn;
      View mAddWordBookBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAddWordBookBtn == null) {
        break missingId;
      }

      id = R.id.mAddWordBookLayout;
      CardView mAddWordBookLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAddWordBookLayout == null) {
        break missingId;
      }

      id = R.id.mWordExplosionLayout;
      View mWordExplosionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mWordExplosionLayout == null) {
        break missingId;
      }

      id = R.id.mRankLayout;
      View mRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRankLayout == null) {
        break missingId;
      }

      id = R.id.mEbbinghausReviewTv0;
      TextView mEbbinghausReviewTv0 = ViewBindings.findChildViewById(rootView, id);
      if (mEbbinghausReviewTv0 == null) {
        break missingId;
      }

      id = R.id.mEbbinghausReviewTv1;
      TextView mEbbinghausReviewTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mEbbinghausReviewTv1 == null) {
        break missingId;
      }

      id = R.id.mMyWordBookLayout;
      View mMyWordBookLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMyWordBookLayout == null) {
        break missingId;
      }

      id = R.id.mWordListRv;
      RecyclerView mWordListRv = ViewBindings.findChildViewById(rootView, id);
      if (mWordListRv == null) {
        break missingId;
      }

      id = R.id.mWordListLayout;
      View mWordListLayout = ViewBindings.findChildViewById(rootView, id);
      if (mWordListLayout == null) {
        break missingId;
      }

      id = R.id.mWordBookListRv;
      RecyclerView mWordBookListRv = ViewBindings.findChildViewById(rootView, id);
      if (mWordBookListRv == null) {
        break missingId;
      }

      id = R.id.mCompletedList;
      RecyclerView mCompletedList = ViewBindings.findChildViewById(rootView, id);
      if (mCompletedList == null) {
        break missingId;
      }

      id = R.id.mCompletedLayout;
      View mCompletedLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCompletedLayout == null) {
        break missingId;
      }

      id = R.id.mCompletedCountTv;
      TextView mCompletedCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCompletedCountTv == null) {
        break missingId;
      }

      id = R.id.reviewLayout;
      View reviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }

      id = R.id.rankFlowerLeft;
      ImageView rankFlowerLeft = ViewBindings.findChildViewById(rootView, id);
      if (rankFlowerLeft == null) {
        break missingId;
      }

      id = R.id.rankFlowerRight;
      ImageView rankFlowerRight = ViewBindings.findChildViewById(rootView, id);
      if (rankFlowerRight == null) {
        break missingId;
      }

      id = R.id.rankText;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      return new FragmentStudyWordBinding((LinearLayout) rootView, mRootLayout, mAddWordBookBtn, mAddWordBookLayout, mWordExplosionLayout, mRankLayout, mEbbinghausReviewTv0, mEbbinghausReviewTv1, mMyWordBookLayout, mWordListRv, mWordListLayout, mWordBookListRv, mCompletedList, mCompletedLayout, mCompletedCountTv, reviewLayout, rankFlowerLeft, rankFlowerRight, rankText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
