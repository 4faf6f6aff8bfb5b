/*
 * Handles the two buttons of MyQAActivity: kind 0 finishes the activity, and any other kind opens
 * the ask-question screen through AppNavigator.openAskQuestionDefault, with the activity as the
 * starting context.
 */
package com.mobile.shannon.pax.discover.qa;

import android.view.View;

import app.navigation.AppNavigator;

public final class MyQAClickListener implements View.OnClickListener {
    
    public final int kind;
    public final MyQAActivity activity;
    
    public MyQAClickListener(MyQAActivity myQAActivity, int kind) {
        this.kind = kind;
        this.activity = myQAActivity;
    }
    
    @Override
    public final void onClick(View view) {
        MyQAActivity activity = this.activity;
        switch (this.kind) {
            case 0 :
                int i = MyQAActivity.DEFAULT_TAB;
                activity.finish();
                return;
            default:
                int i2 = MyQAActivity.DEFAULT_TAB;
                int i3 = AskQuestionActivity.DEFAULT_INDEX;
                AppNavigator.openAskQuestionDefault(activity);
                return;
        }
    }
}
