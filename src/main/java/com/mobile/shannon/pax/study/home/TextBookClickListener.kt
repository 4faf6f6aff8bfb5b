/*
 * Click listener for the textbook fragment, where kind picks the action. Kind 0 opens the textbook
 * selection screen, and any other kind forwards the click to the fragment's add-textbook button.
 */
package com.mobile.shannon.pax.study.home

import android.content.Intent
import android.view.View
import com.mobile.shannon.pax.study.textbook.TextBookSelectActivity

class TextBookClickListener(val fragment: TextBookFragment, val kind: Int) : View.OnClickListener {

  override fun onClick(view: View?) {
    when (kind) {
      0 -> {
        fragment.requireActivity().apply {
          fragment.requireActivity()?.let {
            startActivity(Intent(it, TextBookSelectActivity::class.java))
          }
        }
      }
      else -> fragment.binding!!.mAddTextBookBtn.performClick()
    }
  }
}
