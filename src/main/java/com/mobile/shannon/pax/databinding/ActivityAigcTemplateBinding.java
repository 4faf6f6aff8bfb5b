package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;

/**
 * Binding for layout activity_aigc_template.
 */
public final class ActivityAigcTemplateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView mAvailableCountTv;

  @NonNull
  public final View mBackBtn;

  @NonNull
  public final View mFifthEntryBtn;

  @NonNull
  public final View mFirstEntryBtn;

  @NonNull
  public final View mFourthEntryBtn;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final View mSecondEntryBtn;

  @NonNull
  public final View mSeventhEntryBtn;

  @NonNull
  public final View mSixthEntryBtn;

  @NonNull
  public final View mThirdEntryBtn;

  @NonNull
  public final EditText inputEditText;

  public ActivityAigcTemplateBinding(@NonNull LinearLayout rootView, @NonNull TextView mAvailableCountTv, @NonNull View mBackBtn, @NonNull View mFifthEntryBtn, @NonNull View mFirstEntryBtn, @NonNull View mFourthEntryBtn, @NonNull RecyclerView mRecyclerView, @NonNull View mSecondEntryBtn, @NonNull View mSeventhEntryBtn, @NonNull View mSixthEntryBtn, @NonNull View mThirdEntryBtn, @NonNull EditText inputEditText) {
    this.rootView = rootView;
    this.mAvailableCountTv = mAvailableCountTv;
    this.mBackBtn = mBackBtn;
    this.mFifthEntryBtn = mFifthEntryBtn;
    this.mFirstEntryBtn = mFirstEntryBtn;
    this.mFourthEntryBtn = mFourthEntryBtn;
    this.mRecyclerView = mRecyclerView;
    this.mSecondEntryBtn = mSecondEntryBtn;
    this.mSeventhEntryBtn = mSeventhEntryBtn;
    this.mSixthEntryBtn = mSixthEntryBtn;
    this.mThirdEntryBtn = mThirdEntryBtn;
    this.inputEditText = inputEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAigcTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAigcTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_aigc_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAigcTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mAvailableCountTv;
      TextView mAvailableCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mAvailableCountTv == null) {
        break missingId;
      }

      id = R.id.mBackBtn;
      View mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mFifthEntryBtn;
      View mFifthEntryBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFifthEntryBtn == null) {
        break missingId;
      }

      id = R.id.mFirstEntryBtn;
      View mFirstEntryBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFirstEntryBtn == null) {
        break missingId;
      }

      id = R.id.mFourthEntryBtn;
      View mFourthEntryBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFourthEntryBtn == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSecondEntryBtn;
      View mSecondEntryBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSecondEntryBtn == null) {
        break missingId;
      }

      id = R.id.mSeventhEntryBtn;
      View mSeventhEntryBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSeventhEntryBtn == null) {
        break missingId;
      }

      id = R.id.mSixthEntryBtn;
      View mSixthEntryBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSixthEntryBtn == null) {
        break missingId;
      }

      id = R.id.mThirdEntryBtn;
      View mThirdEntryBtn = ViewBindings.findChildViewById(rootView, id);
      if (mThirdEntryBtn == null) {
        break missingId;
      }

      id = R.id.mInputEt;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      return new ActivityAigcTemplateBinding((LinearLayout) rootView, mAvailableCountTv, mBackBtn, mFifthEntryBtn, mFirstEntryBtn, mFourthEntryBtn, mRecyclerView, mSecondEntryBtn, mSeventhEntryBtn, mSixthEntryBtn, mThirdEntryBtn, inputEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
