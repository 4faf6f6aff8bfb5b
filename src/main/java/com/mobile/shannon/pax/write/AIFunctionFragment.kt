/*
 * Shows four fixed AI writing actions ("proofread", "rewrite", "translate", "generate") in a
 * two-column grid, and tapping one only pops a toast with its key. inflateBinding stores the
 * binding, initView reads it with !!, so initView must run after inflation, and onDestroyView
 * clears the binding again.
 */
package com.mobile.shannon.pax.write

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.databinding.FragmentAiFunctionBinding
import com.mobile.shannon.pax.home.writer.AIFunctionAdapter

/**
 * 使用 AI 写作页面
 */
class AIFunctionFragment : PaxBaseFragment() {

    override fun getLogTag() = "AIFunctionFragment"

    var binding: FragmentAiFunctionBinding? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentAiFunctionBinding.inflate(inflater, container, false).also { binding = it }
    }

    /**
     * Blank views created once per fragment instance; initView removes all headers and footers
     * before adding these, so a repeated call does not stack duplicates.
     */
    private val headerView by lazy {
        View(requireContext())
    }

    private val footerView by lazy {
        View(requireContext())
    }

    override fun loadData() {

    }

    override fun initView() {
        binding!!.mContentList.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = AIFunctionAdapter(arrayListOf("proofread", "rewrite", "translate", "generate")).also { adapter ->
                adapter.setOnItemClickListener { _, _, pos ->
                    Toast.makeText(requireContext(), adapter.data[pos], Toast.LENGTH_SHORT).show()
                }

                // Any failure here is swallowed, so the list is still set up without the header or
                // footer.
                try {
                    adapter.removeAllHeaderView()
                    adapter.addHeaderView(headerView)
                } catch (e: Throwable) {
                }

                try {
                    adapter.removeAllFooterView()
                    adapter.addFooterView(footerView)
                } catch (e: Throwable) {
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
