/*
 * Ties one result item and its view holder to a click, so a row's button asks the adapter to
 * delete that result: mode 0 calls the retry variant and any other mode calls the plain one.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.shannon.pax.entity.pitayaservice.PaperCheckResult;

public final class PaperCheckResultItemClickListener implements View.OnClickListener {
  // Selects which adapter action a click triggers.
  public final int mode;

  public final PaperCheckResultListAdapter adapter;

  public final PaperCheckResult result;

  public final BaseViewHolder holder;

  /**
   * Takes mode first and the adapter last, the reverse of the other click listeners in this
   * package.
   */
  public PaperCheckResultItemClickListener(int mode, BaseViewHolder baseViewHolder, PaperCheckResult paperCheckResult, PaperCheckResultListAdapter paperCheckResultListAdapter) {
    this.mode = mode;
    this.adapter = paperCheckResultListAdapter;
    this.result = paperCheckResult;
    this.holder = baseViewHolder;
  }

  @Override
  public final void onClick(View v) {
    switch (this.mode) {
      case 0:
        {
          PaperCheckResultListAdapter adapter = this.adapter;
          // Both static calls take the holder, the result and the adapter, in that order.
          PaperCheckResultListAdapter.confirmDeleteResultRetry(this.holder, this.result, adapter);
          break;
        }
      default:
        {
          PaperCheckResultListAdapter adapter = this.adapter;
          PaperCheckResultListAdapter.confirmDeleteResult(this.holder, this.result, adapter);
        }
    }
  }
}
