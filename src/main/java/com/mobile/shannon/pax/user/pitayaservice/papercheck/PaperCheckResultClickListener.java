/*
 * Forwards a click on a paper-check result list view to a static adapter method chosen by mode: 0
 * calls openFeedback, and any other value calls openNewCheck.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck;

import android.view.View;

public final class PaperCheckResultClickListener implements View.OnClickListener {
  // Selects which adapter action a click triggers.
  public final int mode;

  public final PaperCheckResultListAdapter adapter;

  public PaperCheckResultClickListener(PaperCheckResultListAdapter paperCheckResultListAdapter, int mode) {
    this.mode = mode;
    this.adapter = paperCheckResultListAdapter;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 0:
        PaperCheckResultListAdapter.openFeedback(adapter);
        break;
      // All non-zero modes reach this branch.
      default:
        PaperCheckResultListAdapter.openNewCheck(adapter);
    }
  }
}
