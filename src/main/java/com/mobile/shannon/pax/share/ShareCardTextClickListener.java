/*
 * Opens a text edit dialog for one of the share card's three text fields, chosen by the action
 * number, then reports an analytics event. Action 0 targets mainText, 1 targets subText, and any
 * other value targets extraText. The dialog is seeded with the field's current text from the
 * activity binding and is given a TextViewSetter built over the stored text view.
 */
package com.mobile.shannon.pax.share;

import android.view.View;

import com.mobile.shannon.pax.controllers.AnalyticsReporter;
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory;
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent;
import com.mobile.shannon.pax.file.TextViewSetter;
import com.mobile.shannon.pax.read.ReadDialogHelper;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

public final class ShareCardTextClickListener implements View.OnClickListener {

    public final CommonShareCardActivity activity;

    /**
     * Passed to TextViewSetter. The dialog's starting text is read from the binding, not from this
     * view.
     */
    public final QuickSandFontTextView textView;

    public final int action;

    public ShareCardTextClickListener(CommonShareCardActivity activity, QuickSandFontTextView textView, int action) {
        this.action = action;
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        QuickSandFontTextView textView = this.textView;
        int flag;
        AnalyticsReporter reporter;
        CommonShareCardActivity activity;
        switch (this.action) {
            case 0:
                flag = CommonShareCardActivity.DEFAULT_FLAG;
                activity = this.activity;
                // The main text passes 28 as the first argument and false as the last, whereas the
                // other two fields pass 24 and true. TextViewSetter gets index 2 here.
                ReadDialogHelper.showTextEditDialog(28, activity, activity.getBinding().mainText.getText().toString(), null, new TextViewSetter(textView, 2), false);
                reporter = AnalyticsReporter.instance;
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_MAIN_TEXT_CLICK);
                return;
            case 1:
                flag = CommonShareCardActivity.DEFAULT_FLAG;
                activity = this.activity;
                // Sub text uses setter index 1, and the default branch uses index 3 for the extra
                // text.
                ReadDialogHelper.showTextEditDialog(24, activity, activity.getBinding().subText.getText().toString(), null, new TextViewSetter(textView, 1), true);
                reporter = AnalyticsReporter.instance;
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_SUB_TEXT_CLICK);
                return;
            default:
                flag = CommonShareCardActivity.DEFAULT_FLAG;
                activity = this.activity;
                ReadDialogHelper.showTextEditDialog(24, activity, activity.getBinding().extraText.getText().toString(), null, new TextViewSetter(textView, 3), true);
                reporter = AnalyticsReporter.instance;
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_SUB_TEXT_CLICK);
        }
    }
}
