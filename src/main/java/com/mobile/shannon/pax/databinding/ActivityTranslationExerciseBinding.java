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
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView;

/**
 * Binding for layout activity_translation_exercise.
 */
public final class ActivityTranslationExerciseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View backBtn;

  @NonNull
  public final TextView checkAnswerBtn;

  @NonNull
  public final TextView checkCommentTv;

  @NonNull
  public final View clearMyAnswerBtn;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final View commitAnswerBtn;

  @NonNull
  public final View copyExerciseBtn;

  @NonNull
  public final View copyMyAnswerBtn;

  @NonNull
  public final View copySuggestedAnswerBtn;

  @NonNull
  public final LinearLayout copySuggestedAnswerLayout;

  @NonNull
  public final GetWordTextView exerciseTv;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final View historyBtn;

  @NonNull
  public final View languageBtn;

  @NonNull
  public final TextView languageTv;

  @NonNull
  public final EditText myAnswerEt;

  @NonNull
  public final View nextBtn;

  @NonNull
  public final View refreshBtn;

  @NonNull
  public final TextView scoreHint;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final GetWordTextView suggestedAnswerTv;

  @NonNull
  public final View tagBtn;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView titleTv;

  // The same views under the names the exercise click listener reads.
  public final GetWordTextView mExerciseTv;
  public final EditText mInputEt;
  public final View mConfirmTv;
  public final LinearLayout mSuggestedAnswerPanel;
  public final TextView mHideSuggestedAnswerTv;
  public final GetWordTextView mSuggestedAnswerTv;

  // The score of a submitted answer, inside the score layout.
  @NonNull
  public final TextView scoreTv;

  public ActivityTranslationExerciseBinding(@NonNull LinearLayout rootView, @NonNull View backBtn, @NonNull TextView checkAnswerBtn, @NonNull TextView checkCommentTv, @NonNull View clearMyAnswerBtn, @NonNull RecyclerView commentRv, @NonNull View commitAnswerBtn, @NonNull View copyExerciseBtn, @NonNull View copyMyAnswerBtn, @NonNull View copySuggestedAnswerBtn, @NonNull LinearLayout copySuggestedAnswerLayout, @NonNull GetWordTextView exerciseTv, @NonNull LinearLayout filterLayout, @NonNull View historyBtn, @NonNull View languageBtn, @NonNull TextView languageTv, @NonNull EditText myAnswerEt, @NonNull View nextBtn, @NonNull View refreshBtn, @NonNull TextView scoreHint, @NonNull LinearLayout scoreLayout, @NonNull GetWordTextView suggestedAnswerTv, @NonNull View tagBtn, @NonNull TextView tagTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.checkAnswerBtn = checkAnswerBtn;
    this.checkCommentTv = checkCommentTv;
    this.clearMyAnswerBtn = clearMyAnswerBtn;
    this.commentRv = commentRv;
    this.commitAnswerBtn = commitAnswerBtn;
    this.copyExerciseBtn = copyExerciseBtn;
    this.copyMyAnswerBtn = copyMyAnswerBtn;
    this.copySuggestedAnswerBtn = copySuggestedAnswerBtn;
    this.copySuggestedAnswerLayout = copySuggestedAnswerLayout;
    this.exerciseTv = exerciseTv;
    this.filterLayout = filterLayout;
    this.historyBtn = historyBtn;
    this.languageBtn = languageBtn;
    this.languageTv = languageTv;
    this.myAnswerEt = myAnswerEt;
    this.nextBtn = nextBtn;
    this.refreshBtn = refreshBtn;
    this.scoreHint = scoreHint;
    this.scoreLayout = scoreLayout;
    this.suggestedAnswerTv = suggestedAnswerTv;
    this.tagBtn = tagBtn;
    this.tagTv = tagTv;
    this.titleTv = titleTv;
    this.mExerciseTv = exerciseTv;
    this.mInputEt = myAnswerEt;
    this.mConfirmTv = commitAnswerBtn;
    this.mSuggestedAnswerPanel = copySuggestedAnswerLayout;
    this.mHideSuggestedAnswerTv = checkAnswerBtn;
    this.mSuggestedAnswerTv = suggestedAnswerTv;
    this.scoreTv = rootView.findViewById(R.id.mScoreTv);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslationExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslationExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_translation_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslationExerciseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBackBtn;
      View backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.mCheckAnswerBtn;
      TextView checkAnswerBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkAnswerBtn == null) {
        break missingId;
      }

      id = R.id.mCheckCommentTv;
      TextView checkCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (checkCommentTv == null) {
        break missingId;
      }

      id = R.id.mClearMyAnswerBtn;
      View clearMyAnswerBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearMyAnswerBtn == null) {
        break missingId;
      }

      id = R.id.mCommentRv;
      RecyclerView commentRv = ViewBindings.findChildViewById(rootView, id);
      if (commentRv == null) {
        break missingId;
      }

      id = R.id.mCommitAnswerBtn;
      View commitAnswerBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitAnswerBtn == null) {
        break missingId;
      }

      id = R.id.mCopyExerciseBtn;
      View copyExerciseBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyExerciseBtn == null) {
        break missingId;
      }

      id = R.id.mCopyMyAnswerBtn;
      View copyMyAnswerBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyMyAnswerBtn == null) {
        break missingId;
      }

      id = R.id.mCopySuggestedAnswerBtn;
      View copySuggestedAnswerBtn = ViewBindings.findChildViewById(rootView, id);
      if (copySuggestedAnswerBtn == null) {
        break missingId;
      }

      id = R.id.mCopySuggestedAnswerLayout;
      LinearLayout copySuggestedAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (copySuggestedAnswerLayout == null) {
        break missingId;
      }

      id = R.id.mExerciseTv;
      GetWordTextView exerciseTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTv == null) {
        break missingId;
      }

      id = R.id.mFilterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.mHistoryBtn;
      View historyBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.mLanguageBtn;
      View languageBtn = ViewBindings.findChildViewById(rootView, id);
      if (languageBtn == null) {
        break missingId;
      }

      id = R.id.mLanguageTv;
      TextView languageTv = ViewBindings.findChildViewById(rootView, id);
      if (languageTv == null) {
        break missingId;
      }

      id = R.id.mMyAnswerEt;
      EditText myAnswerEt = ViewBindings.findChildViewById(rootView, id);
      if (myAnswerEt == null) {
        break missingId;
      }

      id = R.id.mNextBtn;
      View nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.mRefreshBtn;
      View refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.mScoreHint;
      TextView scoreHint = ViewBindings.findChildViewById(rootView, id);
      if (scoreHint == null) {
        break missingId;
      }

      id = R.id.mScoreLayout;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.mSuggestedAnswerTv;
      GetWordTextView suggestedAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (suggestedAnswerTv == null) {
        break missingId;
      }

      id = R.id.mTagBtn;
      View tagBtn = ViewBindings.findChildViewById(rootView, id);
      if (tagBtn == null) {
        break missingId;
      }

      id = R.id.mTagTv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityTranslationExerciseBinding((LinearLayout) rootView, backBtn, checkAnswerBtn, checkCommentTv, clearMyAnswerBtn, commentRv, commitAnswerBtn, copyExerciseBtn, copyMyAnswerBtn, copySuggestedAnswerBtn, copySuggestedAnswerLayout, exerciseTv, filterLayout, historyBtn, languageBtn, languageTv, myAnswerEt, nextBtn, refreshBtn, scoreHint, scoreLayout, suggestedAnswerTv, tagBtn, tagTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
