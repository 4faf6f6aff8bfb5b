/*
 * One tab of the service order list: a fragment that keeps orders of one orderType in mData, which
 * backs MyPitayaServiceOrderAdapter, while initView sets up the recycler. loadData launches
 * loadOrderCoroutine in a new coroutine, and the view binding exists only between inflateBinding
 * and onDestroyView.
 */
package com.mobile.shannon.pax.user.pitayaservice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.FragmentMyPitayaServiceOrderBinding
import com.mobile.shannon.pax.entity.pitayaservice.ServiceOrder
import kotlinx.coroutines.launch

class MyPitayaServiceOrderFragment : PaxBaseFragment() {

    /**
     * Non-null only while the view exists; initView dereferences it with !!, so it must run after
     * inflateBinding.
     */
    var binding: FragmentMyPitayaServiceOrderBinding? = null

    var orderType = ""

    // The empty view and the report list header that the order list shows.
    val dataLazy: Lazy<View> = lazy { OrderFragmentProvider(this, 0).invoke() as View }
    val loaderLazy: Lazy<View> = lazy { OrderFragmentProvider(this, 1).invoke() as View }

    override fun getLogTag() = "MyPitayaServiceOrderFragment"

    private val mData: MutableList<ServiceOrder> by lazy {
        mutableListOf()
    }

    /**
     * Built over mData itself, so changes to mData appear once the adapter is notified.
     */
    private val mLoader: MyPitayaServiceOrderAdapter by lazy {
        MyPitayaServiceOrderAdapter(R.layout.base_list_item_my_pitaya_service_order, mData)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        binding = FragmentMyPitayaServiceOrderBinding.inflate(layoutInflater, parent, false)
        return binding as ViewBinding
    }

    override fun loadData() {
        launch {
            loadOrderCoroutine()
        }
    }

    override fun initView() {
        binding!!.b.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireActivity())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no reference to its destroyed views until the next
        // inflateBinding.
        binding = null
    }
}
