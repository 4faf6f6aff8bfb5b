package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

/**
 * Binding for layout item_word_recite_ranking.
 */
public final class ItemWordReciteRankingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QuickSandFontTextView mCountTv;

  @NonNull
  public final ImageView mIconIv;

  @NonNull
  public final QuickSandFontTextView mRankTv;

  @NonNull
  public final QuickSandFontTextView mUserNameTv;

  public ItemWordReciteRankingBinding(@NonNull LinearLayout rootView, @NonNull QuickSandFontTextView mCountTv, @NonNull ImageView mIconIv, @NonNull QuickSandFontTextView mRankTv, @NonNull QuickSandFontTextView mUserNameTv) {
    this.rootView = rootView;
    this.mCountTv = mCountTv;
    this.mIconIv = mIconIv;
    this.mRankTv = mRankTv;
    this.mUserNameTv = mUserNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordReciteRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordReciteRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_word_recite_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordReciteRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCountTv;
      QuickSandFontTextView mCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountTv == null) {
        break missingId;
      }

      id = R.id.mIconIv;
      ImageView mIconIv = ViewBindings.findChildViewById(rootView, id);
      if (mIconIv == null) {
        break missingId;
      }

      id = R.id.mRankTv;
      QuickSandFontTextView mRankTv = ViewBindings.findChildViewById(rootView, id);
      if (mRankTv == null) {
        break missingId;
      }

      id = R.id.mUserNameTv;
      QuickSandFontTextView mUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserNameTv == null) {
        break missingId;
      }

      return new ItemWordReciteRankingBinding((LinearLayout) rootView, mCountTv, mIconIv, mRankTv, mUserNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
