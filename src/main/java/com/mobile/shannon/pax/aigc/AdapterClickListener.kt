/*
 * Sends clicks from a generation list item to the adapter, with clickType choosing the action.
 * Type 0 opens the count dialog. Type 1 and every other value start a generation.
 */
package com.mobile.shannon.pax.aigc

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import viewutil.ViewUtils

class AdapterClickListener(val adapter: AIGenerateAdapter, val holder: BaseViewHolder, val clickType: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                this.adapter.showGenerateNumDialog(this.holder)
            }
            1 -> {
                // Both generation branches do nothing while the adapter is loading or when
                // validateInputs fails. Otherwise they hide the keyboard and show the progress bar
                // first.
                if (!this.adapter.isLoading) {
                    KeyboardUtils.hideSoftInput(v)
                    if (this.adapter.validateInputs()) {
                        // Shows the holder's progress bar.
                        ViewUtils.setVisible(holder.getView(R.id.mProgressBar), true)
                        // For "长篇" the outline is generated first. Branch 1 tags its updater and
                        // action with 1 and passes true to startGeneration, while the else branch
                        // uses 0 and false.
                        if (this.adapter.generateType == "长篇") {
                            this.adapter.generateOutline(false, AIGenerateHolderUpdater(this.holder, 1), AIGenerateHolderAction(this.holder, 1))
                        } else {
                            this.adapter.startGeneration(this.holder, true)
                        }
                    }
                }
            }
            else -> {
                if (!this.adapter.isLoading) {
                    KeyboardUtils.hideSoftInput(v)
                    if (this.adapter.validateInputs()) {
                        if (this.adapter.generateType == "长篇") {
                            ViewUtils.setVisible(this.holder.getView(R.id.mProgressBar), true)
                            this.adapter.generateOutline(false, AIGenerateHolderUpdater(this.holder, 0), AIGenerateHolderAction(this.holder, 0))
                        } else {
                            ViewUtils.setVisible(holder.getView(R.id.mProgressBar), true)
                            this.adapter.startGeneration(this.holder, false)
                        }
                    }
                }
            }
        }
    }
}
