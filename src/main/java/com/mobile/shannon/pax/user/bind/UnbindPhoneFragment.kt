/*
 * Shows the current user's phone number in the unbind layout and routes clicks on c through
 * ClickDispatcher with this fragment. The binding lives from inflateBinding until onDestroyView,
 * and initView relies on it being set.
 */
package com.mobile.shannon.pax.user.bind

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.click.ClickDispatcher
import com.mobile.shannon.base.activity.BaseFragment
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.databinding.FragmentUnbindPhoneBinding

class UnbindPhoneFragment : BaseFragment() {
    var binding: FragmentUnbindPhoneBinding? = null
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentUnbindPhoneBinding.inflate(inflater, container, false).also { this.binding = it }
    }

    override fun loadData() {
    }

    override fun initView() {
        binding!!.apply {
            // Shows an empty string when there is no current user or the user has no phone.
            b.setText(UserRepository.currentUser?.phone ?: "")
            c.setOnClickListener(ClickDispatcher(26, this@UnbindPhoneFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps no view references after the view is destroyed.
        binding = null
    }
}
