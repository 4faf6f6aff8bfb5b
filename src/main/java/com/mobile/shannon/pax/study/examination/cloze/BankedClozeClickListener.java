/*
 * A click listener that does one of three things, chosen by the integer type given at
 * construction. Type 0 closes the banked cloze screen and type 1 opens the reader appearance
 * dialog with the flag value 30. Any other value resets the exercise. The reset clears the
 * answer-changed flag, restores the show-answer button text, refills the user's answers with
 * blanks, puts the original content back in the content view, hides the analysis text and records
 * the exam access.
 */
package com.mobile.shannon.pax.study.examination.cloze;

import android.view.View;
import android.widget.TextView;

import com.mobile.shannon.pax.PaxApplication;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.read.ReadDialogHelper;
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView;

import java.util.ArrayList;
import java.util.List;

import viewutil.ViewUtils;

public final class BankedClozeClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own case, so every other value, such as 2 or -1, runs the reset
     * branch.
     */
    public final int type;
    public final BankedClozeActivity activity;

    public BankedClozeClickListener(BankedClozeActivity bankedClozeActivity, int type) {
        this.type = type;
        this.activity = bankedClozeActivity;
    }

    @Override
    public final void onClick(View view) {
        BankedClozeActivity bankedClozeActivity = this.activity;
        switch (this.type) {
            case 0: {
                int typeCode = BankedClozeActivity.TYPE_CODE;
                bankedClozeActivity.finish();
                return;
            }
            case 1: {
                int typeCode = BankedClozeActivity.TYPE_CODE;
                ReadDialogHelper.INSTANCE.showAppearanceDialogByFlags(bankedClozeActivity, 30);
                return;
            }
            default:
                // Reset the exercise: clear the filled-in answers and restore the original content
                bankedClozeActivity.setAnswerChanged(false);
                TextView textView = bankedClozeActivity.getBinding().mShowAnswerBtn;
                PaxApplication paxApplication = PaxApplication.instance;
                textView.setText(PaxApplication.instance.getString(R.string.show_answer));
                ArrayList<String> myAnswers = bankedClozeActivity.getMyAnswers();
                // The answer list is emptied and then refilled with one empty string per expected
                // answer, so its size again matches the answer count. For example, 4 answers give
                // ["", "", "", ""]. If the entity's answers are null, the list stays empty.
                myAnswers.clear();
                List<String> answers = bankedClozeActivity.getClozeEntity().getAnswers();
                if (answers != null) {
                    for (String answer : answers) {
                        myAnswers.add("");
                    }
                }
                GetWordTextView getWordTextView = bankedClozeActivity.getBinding().mContentTv;
                // Clears the right-answer segments so that none are left on the restored text set
                // below.
                getWordTextView.setMBankedClozeRightAnswerSegments((List) null);
                // String.valueOf turns a null content into the text "null" instead of leaving the
                // field null.
                bankedClozeActivity.mCurrentContent = String.valueOf(bankedClozeActivity.getClozeEntity().getContent());
                getWordTextView.setText(bankedClozeActivity.getClozeEntity().getContent());
                ViewUtils.setGone(bankedClozeActivity.getBinding().mAnalysisTv, true);
                // Runs last, after every view and field has been put back to its start state.
                bankedClozeActivity.recordExamAccess();
                return;
        }
    }
}
