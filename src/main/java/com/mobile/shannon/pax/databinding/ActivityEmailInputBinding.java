package com.mobile.shannon.pax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.shannon.pax.R;

/**
 * Binding for layout activity_email_input.
 */
public final class ActivityEmailInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final View inputContainer;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView mErrorTv;

  public ActivityEmailInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn, @NonNull ImageView clearBtn, @NonNull EditText emailEt, @NonNull View inputContainer, @NonNull TextView submitBtn, @NonNull TextView mErrorTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.clearBtn = clearBtn;
    this.emailEt = emailEt;
    this.inputContainer = inputContainer;
    this.submitBtn = submitBtn;
    this.mErrorTv = mErrorTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_email_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBackBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.mClearBtn;
      ImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.mEmailEt;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.mInputLayout;
      View inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.mSubmitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.mErrorTv;
      TextView mErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (mErrorTv == null) {
        break missingId;
      }

      return new ActivityEmailInputBinding((LinearLayout) rootView, backBtn, clearBtn, emailEt, inputContainer, submitBtn, mErrorTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
