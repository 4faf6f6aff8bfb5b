/*
 * Shows a half-translucent input page for a single writing feature, which start() passes in the
 * Intent as the "type" extra. Both the view binding and the feature name come from lazy values
 * built by TextInputInitializer, so the first read of binding or category creates them. initData
 * attaches listeners to the binding and uses the feature name to pick an icon and a title, and
 * getCategoryKey turns the same name into an ASCII key. onActivityResult handles two picker
 * results: one hands a URI to AppNavigator, and the other checks the picked file's extension
 * before importing it.
 */
package com.mobile.shannon.pax.home.writer

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.google.android.material.snackbar.SharedClickListener
import com.mobile.pitaya.appwriter.MenuClickListener
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.chat.deepseek.MultiTouchListener
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.databinding.ActivityTextInputBinding
import com.mobile.shannon.pax.read.category.CategoryTextWatcher
import com.mobile.shannon.pax.util.FileUriUtils
import com.mobile.shannon.pax.PaxApplication
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.navigation.AppNavigator
import viewutil.ListenerHolder

class TextInputActivity : PaxBaseActivity() {
    companion object {
        const val INITIAL_MODE = 0

        // type 是功能名（如"续写"、"翻译"）
        fun start(context: Context, type: String?) {
            // type is stored under the "type" key, and a null is passed through unchanged.
            context.startActivity(Intent(context, TextInputActivity::class.java).putExtra("type", type))
        }
    }

    override fun getPageName(): String = "TextInputActivity"
    override fun getViewBinding() = binding
    /**
     * Both lazies use the default synchronized mode and differ only in the second argument to
     * TextInputInitializer. binding casts the first lazy's value to ActivityTextInputBinding, and
     * category is read as a nullable String.
     */
    private val bindingLazy = lazy(TextInputInitializer(this, 0))
    private val category = lazy(TextInputInitializer(this, 1))

    val binding: ActivityTextInputBinding
        get() = bindingLazy.value as ActivityTextInputBinding

    override fun getThemeResId(): Int {
        return if (PaxDeviceHelper.isDarkTheme()) {
            R.style.HalfTranslucentActivityThemeDark
        } else {
            R.style.HalfTranslucentActivityThemeLight
        }
    }

    override fun finish() {
        super.finish()
        // The fade pair is applied after super.finish() so that it replaces the default close
        // transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun initView() {}

    override fun initData() {
        binding.h.setOnTouchListener(MultiTouchListener(1, this))
        binding.b.setOnClickListener(TextInputClickHandler(this, 0))
        binding.c.setOnClickListener(MenuClickListener(9))
        binding.d.addTextChangedListener(
            CategoryTextWatcher(2, ListenerHolder().apply { callback = TextInputCallback(this@TextInputActivity, 0) })
        )
        binding.e.setOnClickListener(SharedClickListener(20, Ref.ObjectRef<Any?>(), this))
        binding.g.setOnClickListener(TextInputClickHandler(this, 1))
        // A null or unrecognized category falls to the else branch, which gives ic_proofread as
        // the icon here and an empty title below.
        binding.f.setImageResource(
            when ((category.value as String?)) {
                "基础改写" -> R.drawable.ic_gaixie
                "续写" -> R.drawable.ic_xuxie
                "翻译" -> R.drawable.ic_translate1
                "纠错校对" -> R.drawable.ic_yes_bold_green
                "强力改写" -> R.drawable.ic_gaixie1
                "学术改写" -> R.drawable.ic_xueshugaixie
                "移除AI痕迹" -> R.drawable.ic_brush_ai
                else -> R.drawable.ic_proofread
            })
        binding.i.text = when ((category.value as String?)) {
            "基础改写" -> getString(R.string.basic_rewrite)
            "续写" -> getString(R.string.autowrite)
            "翻译" -> getString(R.string.translate)
            "纠错校对" -> getString(R.string.proofread)
            "强力改写" -> getString(R.string.max_rewrite)
            "学术改写" -> getString(R.string.academic_rewrite)
            "移除AI痕迹" -> getString(R.string.ai_remover)
            else -> ""
        }
    }

    /**
     * For example, "纠错校对" yields "correct", and a null or unknown name yields an empty string.
     */
    fun getCategoryKey(): String {
        return when ((category.value as String?)) {
            "基础改写" -> "basic_rewrite"
            "续写" -> "autowrite"
            "翻译" -> "translate"
            "纠错校对" -> "correct"
            "强力改写" -> "strong_rewrite"
            "学术改写" -> "academic_rewrite"
            "移除AI痕迹" -> "eliminate_rewrite"
            else -> ""
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            98 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        // Only RESULT_OK is acted on, so any other result code for this request
                        // does nothing.
                        AppNavigator.importDocumentDefault(this, data?.data, 0L, 28)
                    }
                }
            }

            99 -> { // 文件选择器返回 非目标格式文件不可选择
                when (resultCode) {
                    RESULT_OK -> {
                        val uri = data?.data
                        if (uri != null) {
                            // If getPath throws anything, getPathFromUri is tried on the same URI
                            // instead.
                            var path = try {
                                FileUriUtils.getPath(this@TextInputActivity, uri)
                            } catch (e: Throwable) {
                                FileUriUtils.getPathFromUri(uri)
                            }
                            if (path!!.isBlank()) {
                                PrefUtils.showToast(getString(R.string.failed_to_get_file_path))
                            } else {
                                val isSupportedFile = path.run {
                                    // The extension runs from the last dot to the end of the path
                                    // and is lowercased. For example, "/sdcard/Notes.TXT" gives
                                    // ".txt" and passes, "README" has no dot and gives "", and
                                    // "/a.b/file" gives ".b/file"; the last two are rejected.
                                    val dotIndex = lastIndexOf(".")
                                    val extension = if (dotIndex >= 0) {
                                        try {
                                            substring(dotIndex, length).lowercase()
                                        } catch (e: Throwable) {
                                            ""
                                        }
                                    } else {
                                        ""
                                    }
                                    when (extension) {
                                        ".md", ".doc", ".txt", ".docx" -> true
                                        else -> false
                                    }
                                }
                                if (isSupportedFile) {
                                    // The import runs in a coroutine launched from the activity,
                                    // using the path already resolved above.
                                    this@TextInputActivity.launch { importDocFile(this@TextInputActivity, path) }
                                } else {
                                    // The rejection toast uses the application instance rather
                                    // than the activity as its context.
                                    Toast.makeText(PaxApplication.instance, PaxApplication.instance.getString(R.string.choose_file_invalid_hint), Toast.LENGTH_LONG).show()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
