/*
 * Handles the two WriterHomeFragment clicks, with kind 0 for the logo and kind 1 for the search
 * button.
 */
package com.mobile.shannon.pax.home.writer

import android.content.Intent
import android.view.View

import androidx.core.view.GravityCompat

import com.mobile.pitaya.appwriter.MainActivityWriter
import com.mobile.shannon.pax.home.writer.search.WriterHomeSearchActivity


// kind 0 opens the drawer of the host activity, any other kind opens the search page
class WriterHomeFragmentClickListener(val fragment: WriterHomeFragment, val kind: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (kind) {
      0 -> {
        // requireContext throws if the fragment is not attached.
        val activity = fragment.requireContext()
        // In any host other than MainActivityWriter, the logo click does nothing.
        if (activity is MainActivityWriter) {
          activity.binding.mDrawerLayout.openDrawer(GravityCompat.START)
        }
      }
      else -> fragment.requireContext().startActivity(Intent(fragment.requireContext(), WriterHomeSearchActivity::class.java))
    }
  }
}
