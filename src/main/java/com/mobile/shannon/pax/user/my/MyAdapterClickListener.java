/*
 * Routes a view click to one of the static MyAdapter handlers. The handler is chosen by a code
 * fixed when the listener is built, and each case passes the stored adapter as its only argument.
 */
package com.mobile.shannon.pax.user.my;

import android.view.View;

public final class MyAdapterClickListener implements View.OnClickListener {
    // Selects which MyAdapter action this listener runs.
    public final int id;
    /**
     * Every case hands this same adapter to a static MyAdapter method, so the listener calls no
     * instance methods of its own.
     */
    public final MyAdapter adapter;

    /**
     * The stored code is the argument plus one. For example, i = 3 gives id 4 and runs
     * pickPdfFile. i = -1 reaches case 0, and any i from 12 upward falls to the default branch,
     * including Integer.MAX_VALUE, whose sum wraps to a negative number.
     */
    public MyAdapterClickListener(MyAdapter myAdapter, int i) {
        // MyAdapter numbers its views one below these cases (the avatar passes 7 for case 8).
        this.id = i + 1;
        this.adapter = myAdapter;
    }

    @Override
    public final void onClick(View view) {
        // id is final, so a given listener always runs the same branch, and each branch returns
        // straight after its one call.
        switch (this.id) {
            case 0:
                MyAdapter.openWordBook(this.adapter);
                return;
            case 1:
                MyAdapter.openBooksPage(this.adapter);
                return;
            case 2:
                MyAdapter.openMyCollection(this.adapter);
                return;
            case 3:
                MyAdapter.openCollectionSelect(this.adapter);
                return;
            case 4:
                MyAdapter.pickPdfFile(this.adapter);
                return;
            case 5:
                MyAdapter.pickTextFile(this.adapter);
                return;
            case 6:
                MyAdapter.openCollection(this.adapter);
                return;
            case 7:
                MyAdapter.showImportUrlDialog(this.adapter);
                return;
            case 8:
                MyAdapter.openAccountSettings(this.adapter);
                return;
            case 9:
                MyAdapter.startAccountSettings(this.adapter);
                return;
            case 10:
                MyAdapter.openUserPage(this.adapter);
                return;
            case 11:
                MyAdapter.openDailyTask(this.adapter);
                return;
            case 12:
                MyAdapter.openBookshelfCollection(this.adapter);
                return;
            // Any id outside 0 to 12, negative ones included, lands here and calls openMyPage.
            default:
                MyAdapter.openMyPage(this.adapter);
                return;
        }
    }
}
