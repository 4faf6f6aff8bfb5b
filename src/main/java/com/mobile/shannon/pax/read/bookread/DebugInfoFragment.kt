/*
 * Provides a debug screen for inspecting the current book's text. One button logs the substring
 * for a typed start,end pair, one copies the whole content to the clipboard, and one lists each
 * part's text length and the total content length. The binding exists only between inflateBinding
 * and onDestroyView, and the button handlers assume it is set.
 */
package com.mobile.shannon.pax.read.bookread

import android.content.ClipData
import android.content.ClipboardManager
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.base.activity.BaseFragment
import com.mobile.shannon.pax.databinding.FragmentDebugInfoBinding

class DebugInfoFragment : BaseFragment() {

    var binding: FragmentDebugInfoBinding? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentDebugInfoBinding.inflate(inflater, container, false).also { binding = it }
    }

    override fun initView() {
        binding!!.mBtn0.setOnClickListener {
            // Bad input, such as a missing comma or non-numeric text, throws, and the stack trace
            // is shown in place of the result.
            try {
                // input is "start,end"
                val range = binding!!.mEt0.text.toString().split(",")
                Log.e("pitaya", "jdoe: text = ${BookReadEventReceiver.currentBook.subContent(range[0].trim().toInt(), range[1].trim().toInt())}")
            } catch (t: Throwable) {
                binding!!.mTv0.text = Log.getStackTraceString(t)
            }
        }

        binding!!.mBtn1.setOnClickListener {
            val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
            clipboard?.setPrimaryClip(ClipData.newPlainText("pitaya", BookReadEventReceiver.currentBook.getContent()))
        }

        binding!!.mBtn2.setOnClickListener {
            // runCatching swallows any failure and leaves the previous text in place.
            runCatching {
                val book = BookReadEventReceiver.currentBook
                val builder = StringBuilder()
                book.parts?.forEachIndexed { id, bookPart ->
                    builder.append("partId: $id")
                    builder.append("\n")
                    builder.append("text.length: ${bookPart.content?.length ?: 0}")
                    builder.append("\n")
                }
                builder.append("content.length: ${book.getContent().length}")
                binding!!.mTv0.text = builder.toString()
            }
        }
    }

    override fun loadData() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view.
        binding = null
    }
}
