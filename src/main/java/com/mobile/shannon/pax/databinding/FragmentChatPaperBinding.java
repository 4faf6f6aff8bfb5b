package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;

/**
 * Binding for layout fragment_chat_paper.
 */
public final class FragmentChatPaperBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView mChatRv;

  @NonNull
  public final View mMenuBtn;

  @NonNull
  public final View mNewConversationBtn;

  @NonNull
  public final View mSendBtn;

  @NonNull
  public final EditText mSendEt;

  @NonNull
  public final LinearLayout mSendLayout;

  @NonNull
  public final View mStopBtn;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  public FragmentChatPaperBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mChatRv, @NonNull View mMenuBtn, @NonNull View mNewConversationBtn, @NonNull View mSendBtn, @NonNull EditText mSendEt, @NonNull LinearLayout mSendLayout, @NonNull View mStopBtn, @NonNull SwipeRefreshLayout mSwipeRefreshLayout) {
    this.rootView = rootView;
    this.mChatRv = mChatRv;
    this.mMenuBtn = mMenuBtn;
    this.mNewConversationBtn = mNewConversationBtn;
    this.mSendBtn = mSendBtn;
    this.mSendEt = mSendEt;
    this.mSendLayout = mSendLayout;
    this.mStopBtn = mStopBtn;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatPaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mChatRv;
      RecyclerView mChatRv = ViewBindings.findChildViewById(rootView, id);
      if (mChatRv == null) {
        break missingId;
      }

      id = R.id.mMenuBtn;
      View mMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (mMenuBtn == null) {
        break missingId;
      }

      id = R.id.mNewConversationBtn;
      View mNewConversationBtn = ViewBindings.findChildViewById(rootView, id);
      if (mNewConversationBtn == null) {
        break missingId;
      }

      id = R.id.mSendBtn;
      View mSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSendBtn == null) {
        break missingId;
      }

      id = R.id.mSendEt;
      EditText mSendEt = ViewBindings.findChildViewById(rootView, id);
      if (mSendEt == null) {
        break missingId;
      }

      id = R.id.mSendLayout;
      LinearLayout mSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSendLayout == null) {
        break missingId;
      }

      id = R.id.mStopBtn;
      View mStopBtn = ViewBindings.findChildViewById(rootView, id);
      if (mStopBtn == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentChatPaperBinding((LinearLayout) rootView, mChatRv, mMenuBtn, mNewConversationBtn, mSendBtn, mSendEt, mSendLayout, mStopBtn, mSwipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
