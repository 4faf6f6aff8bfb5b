/*
 * Runs a screen with a single RecyclerView on top of PaxBaseFragment's lifecycle hooks.
 * inflateBinding builds FragmentPitayaGameBinding by hand and stores it. initView then reads that
 * stored binding to set up the list, and loadData starts loadPitayaGameCoroutine in the fragment's
 * own coroutine scope. The binding exists only between inflateBinding and onDestroyView, so code
 * that reads it with !! must run while the view exists.
 */
package com.mobile.shannon.pax.study.game

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.FragmentPitayaGameBinding
import kotlinx.coroutines.launch

class PitayaGameFragment : PaxBaseFragment() {
    /**
     * Set by inflateBinding and cleared in onDestroyView.
     */
    @JvmField
    var binding: FragmentPitayaGameBinding? = null
    @JvmField
    val logTag = "PitayaGameFragment"

    override fun inflateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        val inflate = layoutInflater.inflate(R.layout.fragment_pitaya_game, viewGroup, false)
        val id = R.id.mContentList
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(inflate, id)
        if (recyclerView != null) {
            val fragmentPitayaGameBinding = FragmentPitayaGameBinding(inflate as CoordinatorLayout, recyclerView)
            this.binding = fragmentPitayaGameBinding
            return fragmentPitayaGameBinding
        }
        // Reached only when mContentList is absent from the layout; the message carries the
        // resource name of that ID.
        val resourceName = inflate.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun loadData() {
        launch { loadPitayaGameCoroutine(this@PitayaGameFragment) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun initView() {
        // Skipped when the fragment has no activity, since the layout manager needs
        // requireActivity(), which throws without one.
        if (activity != null) {
            val fragmentPitayaGameBinding = this.binding!!
            val recyclerView = fragmentPitayaGameBinding.mContentList
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        }
    }

    override fun getLogTag(): String {
        return this.logTag
    }
}
