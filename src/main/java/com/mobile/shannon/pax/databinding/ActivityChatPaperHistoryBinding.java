package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;

/**
 * Binding for layout activity_chat_paper_history.
 */
public final class ActivityChatPaperHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View mBackBtn;

  @NonNull
  public final View mChatBtn;

  @NonNull
  public final RecyclerView mChatContentRv;

  @NonNull
  public final View mChatConversationDetailView;

  @NonNull
  public final View mDeleteBtn;

  /** The rename (mDeleteBtn) and delete (mChatBtn) actions under the names the row buttons use. */
  @NonNull
  public final View mPrimaryActionView;

  @NonNull
  public final View mSecondaryActionView;

  @NonNull
  public final RecyclerView mHistoryRv;

  @NonNull
  public final View mSearchBtn;

  @NonNull
  public final EditText mSearchEt;

  @NonNull
  public final View mSearchEtClearBtn;

  @NonNull
  public final LinearLayout mSearchLayout;

  @NonNull
  public final View mLoadingView;

  public ActivityChatPaperHistoryBinding(@NonNull LinearLayout rootView, @NonNull View mBackBtn, @NonNull View mChatBtn, @NonNull RecyclerView mChatContentRv, @NonNull View mChatConversationDetailView, @NonNull View mDeleteBtn, @NonNull RecyclerView mHistoryRv, @NonNull View mSearchBtn, @NonNull EditText mSearchEt, @NonNull View mSearchEtClearBtn, @NonNull LinearLayout mSearchLayout, @NonNull View mLoadingView) {
    this.mLoadingView = mLoadingView;
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mChatBtn = mChatBtn;
    this.mSecondaryActionView = mChatBtn;
    this.mChatContentRv = mChatContentRv;
    this.mChatConversationDetailView = mChatConversationDetailView;
    this.mDeleteBtn = mDeleteBtn;
    this.mPrimaryActionView = mDeleteBtn;
    this.mHistoryRv = mHistoryRv;
    this.mSearchBtn = mSearchBtn;
    this.mSearchEt = mSearchEt;
    this.mSearchEtClearBtn = mSearchEtClearBtn;
    this.mSearchLayout = mSearchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatPaperHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatPaperHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_paper_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatPaperHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBackBtn;
      View mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mChatBtn;
      View mChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (mChatBtn == null) {
        break missingId;
      }

      id = R.id.mChatContentRv;
      RecyclerView mChatContentRv = ViewBindings.findChildViewById(rootView, id);
      if (mChatContentRv == null) {
        break missingId;
      }

      id = R.id.mChatConversationDetailView;
      View mChatConversationDetailView = ViewBindings.findChildViewById(rootView, id);
      if (mChatConversationDetailView == null) {
        break missingId;
      }

      id = R.id.mDeleteBtn;
      View mDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteBtn == null) {
        break missingId;
      }

      id = R.id.mHistoryRv;
      RecyclerView mHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (mHistoryRv == null) {
        break missingId;
      }

      id = R.id.mSearchBtn;
      View mSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSearchBtn == null) {
        break missingId;
      }

      id = R.id.mSearchEt;
      EditText mSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (mSearchEt == null) {
        break missingId;
      }

      id = R.id.mSearchEtClearBtn;
      View mSearchEtClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSearchEtClearBtn == null) {
        break missingId;
      }

      id = R.id.mSearchLayout;
      LinearLayout mSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLayout == null) {
        break missingId;
      }

      id = R.id.mLoadingView;
      View mLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingView == null) {
        break missingId;
      }

      return new ActivityChatPaperHistoryBinding((LinearLayout) rootView, mBackBtn, mChatBtn, mChatContentRv, mChatConversationDetailView, mDeleteBtn, mHistoryRv, mSearchBtn, mSearchEt, mSearchEtClearBtn, mSearchLayout, mLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
