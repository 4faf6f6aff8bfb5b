/*
 * Handles clicks on the translation exercise screen: one listener class serves many buttons, and
 * the kind given to the constructor picks the branch of onClick that runs. Every branch works on
 * the shared TranslationExerciseActivity, reading its binding views and its fields exercise, tag,
 * language and commentList. Submitting an answer and reloading the exercise are launched as
 * coroutines on the activity. The tag and language pickers and the answer dialog get callbacks
 * built on the same activity.
 */
package com.mobile.shannon.pax.study.translationexercise;

import android.content.Intent;
import android.view.View;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.appfunc.AppFunctions;
import com.mobile.shannon.pax.entity.comment.CommentListResponse;
import com.mobile.shannon.pax.entity.study.ExamHelper;

import helper.ExerciseOptionHelper;

import kotlinx.coroutines.BuildersKt;

public final class TranslationExerciseClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 11 each have their own case, and any other value falls to
     * the default branch, which copies the user's own translation.
     */
    public final int $kind;
    public final TranslationExerciseActivity activity;

    public TranslationExerciseClickListener(TranslationExerciseActivity translationExerciseActivity, int kind) {
        this.$kind = kind;
        this.activity = translationExerciseActivity;
    }

    // Each kind handles one button of the translation exercise screen.
    @Override
    public final void onClick(View view) {
        switch (this.$kind) {
            case 0: {
                int defaultIndex = TranslationExerciseActivity.DEFAULT_INDEX;
                this.activity.finish();
                return;
            }
            case 1: {
                int defaultIndex = TranslationExerciseActivity.DEFAULT_INDEX;
                CharSequence text = this.activity.getBinding().mExerciseTv.getText();
                // A null or blank exercise text is skipped silently, so no clipboard write and no
                // toast happen.
                if (text != null && !kotlin.text.StringsKt.isBlank(text)) {
                    AppFunctions.copyToClipboard(this.activity, this.activity.getBinding().mExerciseTv.getText().toString());
                    PrefUtils.showToast(this.activity.getString(R.string.copy_exercise_hint));
                }
                return;
            }
            case 2: {
                int defaultIndex = TranslationExerciseActivity.DEFAULT_INDEX;
                // The current tag is passed to the picker along with a callback of kind 1 bound to
                // the same activity; the language picker below does the same with kind 2.
                ExerciseOptionHelper.showTagPicker(this.activity, this.activity.tag, new TranslationExerciseCallback(this.activity, 1));
                return;
            }
            case 3: {
                int defaultIndex = TranslationExerciseActivity.DEFAULT_INDEX;
                ExerciseOptionHelper.showLanguagePicker(this.activity, this.activity.language, new TranslationExerciseCallback(this.activity, 2));
                return;
            }
            case 4:
                // Nothing happens until an exercise is loaded: with none there is nothing to
                // submit, and focus and keyboard are left as they are.
                if (this.activity.exercise != null) {
                    String translation = String.valueOf(this.activity.getBinding().mInputEt.getText());
                    if (kotlin.text.StringsKt.isBlank(translation)) {
                        PrefUtils.showToast(this.activity.getString(R.string.please_input_translation));
                    } else {
                        // The confirm button is disabled before the launch, so further taps on it
                        // cannot start a second submission from this handler while it stays
                        // disabled.
                        this.activity.getBinding().mConfirmTv.setEnabled(false);
                        TranslationExerciseActivity translationExerciseActivity = this.activity;
                        // The translation text is read before the launch, so the coroutine submits
                        // the text as it was at tap time even if the field changes afterwards.
                        BuildersKt.launch(translationExerciseActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SubmitAnswerSuspendLambdaKt.submitAnswer(translationExerciseActivity, translation, continuation));
                    }
                    // Focus is cleared and the keyboard hidden after both outcomes, the submit and
                    // the blank-input toast.
                    this.activity.getBinding().mInputEt.clearFocus();
                    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this.activity.getBinding().mInputEt);
                }
                return;
            case 5: {
                int defaultIndex = TranslationExerciseActivity.DEFAULT_INDEX;
                // 8 is View.GONE and 0 is View.VISIBLE. When isCopySuggestedAnswerVisible() is
                // true, the panel is set to GONE, the label gets the hide text and the exercise is
                // reloaded. When it is false, the panel is set to VISIBLE and the label asks to
                // check the answer.
                this.activity.getBinding().mSuggestedAnswerPanel.setVisibility(this.activity.isCopySuggestedAnswerVisible() ? 8 : 0);
                this.activity.getBinding().mHideSuggestedAnswerTv.setText(this.activity.isCopySuggestedAnswerVisible() ? this.activity.getString(R.string.hide_suggested_answer) : this.activity.getString(R.string.check_suggested_answer));
                if (this.activity.isCopySuggestedAnswerVisible()) {
                    BuildersKt.launch(this.activity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LoadExerciseSuspendLambdaKt.loadExercise(this.activity, continuation));
                }
                return;
            }
            case 6: {
                int defaultIndex = TranslationExerciseActivity.DEFAULT_INDEX;
                ExamHelper examHelper = ExamHelper.INSTANCE;
                String title = this.activity.getString(R.string.guoyou_answer);
                CommentListResponse commentListResponse = this.activity.commentList;
                // Without a loaded commentList the dialog gets null instead of a list. The
                // dialog's two-argument callback is SwitchLambda kind 18, bound to the activity.
                examHelper.showGuoyouAnswerDialog(this.activity, title, commentListResponse != null ? commentListResponse.getCommentList() : null, (kotlin.jvm.functions.Function2) new app.dispatch.SwitchLambda(18, this.activity));
                return;
            }
            case 7: {
                int defaultIndex = TranslationExerciseActivity.DEFAULT_INDEX;
                // Opens the history screen, and is skipped if the listener was built with a null
                // activity.
                if (this.activity != null) {
                    this.activity.startActivity(new Intent(this.activity, TranslationExerciseHistoryActivity.class));
                }
                return;
            }
            case 8: {
                int defaultIndex = TranslationExerciseActivity.DEFAULT_INDEX;
                // Kinds 8 and 9 do the same thing: both rebuild the screen through initView().
                this.activity.initView();
                return;
            }
            case 9: {
                int defaultIndex = TranslationExerciseActivity.DEFAULT_INDEX;
                this.activity.initView();
                return;
            }
            case 10: {
                int defaultIndex = TranslationExerciseActivity.DEFAULT_INDEX;
                // Clears only the typed translation; the exercise text and the suggested answer
                // are left untouched.
                this.activity.getBinding().mInputEt.setText("");
                return;
            }
            case 11: {
                int defaultIndex = TranslationExerciseActivity.DEFAULT_INDEX;
                CharSequence text = this.activity.getBinding().mSuggestedAnswerTv.getText();
                if (text != null && !kotlin.text.StringsKt.isBlank(text)) {
                    AppFunctions.copyToClipboard(this.activity, this.activity.getBinding().mSuggestedAnswerTv.getText().toString());
                    PrefUtils.showToast(this.activity.getString(R.string.copy_exercise_hint));
                }
                return;
            }
            default: {
                int defaultIndex = TranslationExerciseActivity.DEFAULT_INDEX;
                // The copy uses its own toast text, different from the exercise copy; a blank
                // field gets the same please-input toast as the blank-submit case.
                if (!kotlin.text.StringsKt.isBlank(String.valueOf(this.activity.getBinding().mInputEt.getText()))) {
                    AppFunctions.copyToClipboard(this.activity, String.valueOf(this.activity.getBinding().mInputEt.getText()));
                    PrefUtils.showToast(this.activity.getString(R.string.copy_your_translation_hint));
                    return;
                }
                PrefUtils.showToast(this.activity.getString(R.string.please_input_translation));
                return;
            }
        }
    }
}
