/*
 * Routes a click on a paper-check product view to one of two static adapter actions, chosen by the
 * mode fixed at construction.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck;

import android.view.View;

public final class PaperCheckProductClickListener implements View.OnClickListener {
  // Selects which adapter action a click triggers.
  public final int mode;

  public final PaperCheckProductAdapter adapter;

  public PaperCheckProductClickListener(PaperCheckProductAdapter paperCheckProductAdapter, int mode) {
    this.mode = mode;
    this.adapter = paperCheckProductAdapter;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 0:
        PaperCheckProductAdapter.showSelfBuiltLibraryCheckDialog(adapter);
        break;
      // Every mode other than 0 lands here and opens the upload options.
      default:
        PaperCheckProductAdapter.showUploadOptions(adapter);
    }
  }
}
