/*
 * Builds the screen for creating or editing a custom wordbook from a name, a description and a
 * word list that is typed in or imported from a .txt file. When wordbookId is above 0, initView
 * loads the stored wordbook in a coroutine and fills the fields on the main thread. initData wires
 * the buttons, the clickable import hint and the text watchers. parsedWords is the shared state
 * that validateInput checks and that refreshState uses to colour the confirm button. pickTextFile
 * asks for storage permission where needed, then opens a picker whose result onActivityResult
 * reads into the word field.
 */
package com.mobile.shannon.pax.study.word.wordbook

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.databinding.ActivityAddCustomWordbookBinding
import com.mobile.shannon.pax.file.CallbackDispatcher
import com.mobile.shannon.pax.read.category.CategoryTextWatcher
import com.mobile.shannon.pax.util.FileUriUtils
import com.mobile.shannon.pax.util.TimeTextUtils
import com.mobile.shannon.pax.util.dialog.DialogHelper
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permission.PermissionInterceptor
import utils.ResourceUtils
import viewutil.ListenerHolder
import viewutil.visible

/** Page: Add Custom Wordbook */
class AddCustomWordbookActivity : PaxBaseActivity() {

    /**
     * The binding is built on first access by AddCustomWordbookBindingSupplier selector 0, and the
     * getter casts the result to ActivityAddCustomWordbookBinding.
     */
    val bindingLazy = lazy(AddCustomWordbookBindingSupplier(this, 0))
    val binding: ActivityAddCustomWordbookBinding
        get() = bindingLazy.value as ActivityAddCustomWordbookBinding
    override fun getViewBinding(): ViewBinding = binding

    val pageTitle = "添加自定义单词书页"
    override fun getPageName(): String = pageTitle

    /**
     * The same supplier with selector 1 yields the id as any Number, which is truncated by toInt.
     * A value above 0 switches initView and initData into edit mode.
     */
    val wordbookIdLazy = lazy(
        AddCustomWordbookBindingSupplier(
            this,
            1
        )
    )
    val wordbookId: Int
        get() = (wordbookIdLazy.value as Number).toInt()

    @JvmName("wordbookIdValue") fun getWordbookId() = wordbookId

    /**
     * Holds the deduplicated word list. It is null until assigned, and validateInput and
     * refreshState both read it.
     */
    @JvmField var parsedWords: Set<String>? = null

    override fun initView() {
        if (wordbookId > 0) {
            DialogHelper.showLoading(this)

            launch {
                // The fetch runs in the launched coroutine, and all view updates wait for the
                // switch to Dispatchers.Main.
                val result = StudyDataController.fetchWordbook(-1, wordbookId, true)
                withContext(Dispatchers.Main) {
                    if (result.succeed) {
                        val data = result.wordbook
                        binding.mNameEt.setText(data?.name ?: "")
                        binding.mDescEt.setText(data?.description ?: "")

                        // LinkedHashSet drops repeats but keeps first-seen order, so words a, b, a
                        // become a, b. A null word list gives an empty set, not null.
                        parsedWords = LinkedHashSet(result.words?.map { it.word } ?: emptyList())
                        if (parsedWords?.isNotEmpty() == true) {
                            binding.mWordEt.setText(parsedWords?.joinToString("\n") ?: "")
                        }
                        refreshState()
                    }
                    // Loading is hidden whether or not the fetch succeeded. On failure the fields
                    // stay as they were.
                    DialogHelper.hideLoading(this@AddCustomWordbookActivity)
                }
            }
        }
    }

    override fun initData() {
        binding.mCancelBtn.setOnClickListener(AddCustomWordbookClickListener(this, 0))

        if (wordbookId > 0) {
            binding.confirmBtn.text = getString(R.string.modify)
        }

        // Each listed keyword in the import hint is underlined and made clickable through
        // AddWordbookCallback selector 0.
        TimeTextUtils.highlightKeywords(
            binding.mImportHintTv,
            arrayOf("导入", "import"),
            true,
            highlightStyles = listOf("underline"),
            click = AddWordbookCallback(this, 0)
        )
        binding.mImportHintTv.setOnClickListener(AddCustomWordbookClickListener(this, 1))

        // The name and word fields each get their own holder, with AddWordbookCallback selectors 1
        // and 2, attached through a CategoryTextWatcher.
        val nameWatcherHolder = ListenerHolder()
        nameWatcherHolder.onChanged = AddWordbookCallback(this, 1)
        binding.mNameEt.addTextChangedListener(CategoryTextWatcher(2, nameWatcherHolder))
        val wordsWatcherHolder = ListenerHolder()
        wordsWatcherHolder.onChanged = AddWordbookCallback(this, 2)
        binding.mWordEt.addTextChangedListener(CategoryTextWatcher(2, wordsWatcherHolder))
        binding.mPreviewBtn.setOnClickListener(AddCustomWordbookClickListener(this, 2))
        binding.confirmBtn.setOnClickListener(AddCustomWordbookClickListener(this, 3))
    }

    /**
     * Checks run in order and return at the first failure, so at most one toast shows. They test
     * for a blank name, a name over 200 characters, a description over 200, no words, then fewer
     * than 30 words. For example, name "Verbs" with 29 words fails only the last check. With
     * showError false the check is silent.
     */
    fun validateInput(showError: Boolean): Boolean {
        if (binding.mNameEt.text.toString().isBlank()) {
            if (showError) {
                PrefUtils.showToast(getString(R.string.name_required_hint))
            }
            return false
        }

        if (binding.mNameEt.text.toString().length > 200) {
            if (showError) {
                PrefUtils.showToast(getString(R.string.name_too_long_hint))
            }
            return false
        }

        if (binding.mDescEt.text.toString().length > 200) {
            if (showError) {
                PrefUtils.showToast(getString(R.string.desc_too_long_hint))
            }
            return false
        }

        if (parsedWords.isNullOrEmpty()) {
            if (showError) {
                PrefUtils.showToast(getString(R.string.parse_word_empty_hint))
            }
            return false
        }

        // The null case already returned above, so the !! holds here. Exactly 30 words passes.
        if (parsedWords!!.size < 30) {
            if (showError) {
                PrefUtils.showToast(getString(R.string.parse_word_not_enough_hint))
            }
            return false
        }

        return true
    }

    fun refreshState() {
        // The text turns pink when the input would pass validation, and otherwise takes the
        // theme's light text colour. Validation runs without toasts.
        binding.confirmBtn.setTextColor(
            if (validateInput(false)) ContextCompat.getColor(
                this,
                R.color.pitaya_pink
            ) else ResourceUtils.getAttrColor(this, R.attr.mainTextColorLight)
        )
        binding.mPreviewBtn.visible(parsedWords.isNullOrEmpty())
    }

    fun pickTextFile(context: Context) {
        // Below API 33 without the storage grant, permission is requested first and
        // CallbackDispatcher selector 25 receives the outcome. In every other case the picker
        // opens directly.
        if (Build.VERSION.SDK_INT < 33 && !XXPermissions.isGranted(
                this@AddCustomWordbookActivity,
                Permission.READ_EXTERNAL_STORAGE
            )
        ) {
            XXPermissions
                .with(this@AddCustomWordbookActivity)
                .unchecked()
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .interceptor(
                    PermissionInterceptor().apply {
                        description = getString(
                            R.string.read_storage_import_word_book_request_desc
                        )
                    }
                )
                .request(CallbackDispatcher(25, this@AddCustomWordbookActivity, context))
        } else {
            // context must be a PaxBaseActivity or the cast throws. Request code 198 is what
            // onActivityResult matches.
            AppFunctions.openFilePicker(
                context as PaxBaseActivity,
                arrayOf("text/plain"),
                198
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picker's code with RESULT_OK is handled, so a cancelled pick does nothing
        // beyond super.
        if (requestCode == 198 && resultCode == RESULT_OK) {
            val textFile = data?.data
            textFile?.let {
                // If the first resolver throws, getPathFromUri is tried instead. A null or blank
                // path ends with a toast.
                val textFilePath = try {
                    FileUriUtils.getPath(this@AddCustomWordbookActivity, it)
                } catch (ignore: Throwable) {
                    FileUriUtils.getPathFromUri(it)
                }
                if (textFilePath == null || textFilePath.isBlank()) {
                    PrefUtils.showToast(getString(R.string.failed_to_get_file_path))
                    return
                }
                // The suffix test is case-sensitive, so list.TXT is rejected.
                if (!textFilePath.endsWith(".txt")) {
                    PrefUtils.showToast(getString(R.string.invalid_file_type))
                    return
                }
                val strBuff = StringBuffer("")
                if (!textFilePath.isBlank()) {
                    try {
                        // Blank lines are skipped and each kept line gets a trailing newline, so
                        // lines apple, empty, pear give "apple\npear\n". A read error is printed,
                        // and the text read so far is kept.
                        val isr = InputStreamReader(FileInputStream(File(textFilePath)))
                        val br = BufferedReader(isr)
                        var line: String?
                        while (br.readLine()
                                .also { line = it } != null
                        ) {
                            if (line.isNullOrBlank()) {
                                continue
                            }
                            strBuff.append(line + "\n")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val fileContent = strBuff.toString()
                // A file with only blank lines, or one that could not be read, shows the
                // empty-words toast and leaves the word field unchanged.
                if (fileContent.isBlank()) {
                    PrefUtils.showToast(getString(R.string.parse_word_empty_hint))
                } else {
                    binding.mWordEt.setText(fileContent)
                }
            }
        }
    }

    companion object {
        const val MODE_NEW = 0
        const val REQUEST_CODE = 0
    }
}
