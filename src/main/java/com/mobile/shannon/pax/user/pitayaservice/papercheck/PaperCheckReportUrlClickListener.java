/*
 * Holds an adapter and one report entry, both fixed at construction, and on a click calls one of
 * two static adapter share methods with them, picked by mode, so each row's listener shares that
 * row's report.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck;

import android.view.View;

/** Click listener for PaperCheckReportUrlAdapter that shares a report as a file or as a link. */
public final class PaperCheckReportUrlClickListener implements View.OnClickListener {
  public final int mode;

  public final PaperCheckReportUrlAdapter adapter;

  public final PaperCheckResultUrlData report;

  public PaperCheckReportUrlClickListener(PaperCheckReportUrlAdapter paperCheckReportUrlAdapter, PaperCheckResultUrlData paperCheckResultUrlData, int mode) {
    this.mode = mode;
    this.adapter = paperCheckReportUrlAdapter;
    this.report = paperCheckResultUrlData;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 0:
        PaperCheckReportUrlAdapter.shareReportFile(adapter, report);
        break;
      // Every mode except 0 shares the link.
      default:
        PaperCheckReportUrlAdapter.shareReportLink(adapter, report);
    }
  }
}
