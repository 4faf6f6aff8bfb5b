/*
 * Holds the reading and app appearance settings as process-wide properties, each seeded once from
 * SharedPreferences on first access to the object, and turns font keys into Typeface objects.
 * getTypeface is the central path: built-in keys map to platform families, other keys to a bundled
 * asset, then to a downloaded file found through ResourceController's cover cache, and finally to
 * the default. applyFont and the TextView extensions put the app font on views. showFontChooser
 * builds a bottom sheet around ReadFontListAdapter and reports the pick through a callback.
 * Initializers run in declaration order and move PrefUtils' shared current file between
 * "pax_common" and "pax_user".
 */
package com.mobile.shannon.pax.read.appearance

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.AppContextHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.DismissDialogListener
import com.mobile.shannon.pax.collection.FolderChooseItemClickListener
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.ResourceController
import kotlin.jvm.internal.Ref

/**
 * 阅读字体工具类
 */
object ReadFontUtils {

    // region [Properties]

    var readFontSize: Int = run {
        // Each preference read first runs com.mobile.shannon.base.utils.PrefUtils.init("pax_common"), before PrefUtils is used.
        com.mobile.shannon.base.utils.PrefUtils.init("pax_common")
        // Default 18 when the key is absent; assignments here change only this in-memory value,
        // since no setter in this object writes back to preferences.
        PrefUtils.getIntPref("READ_FONT_SIZE", 18)
    }

    /**
     * Reading font key; the "serif" default maps to Typeface.SERIF, and getTypeface falls back to
     * this value when its argument is null or blank.
     */
    var readFontType: String? = run {
        com.mobile.shannon.base.utils.PrefUtils.init("pax_common")
        PrefUtils.getStringPref("READ_FONT_TYPE", "serif")
    }

    /**
     * Key used by applyFont for UI text; "Quicksand" is not a built-in key, so getTypeface loads
     * it from assets as fonts/Quicksand.ttf.
     */
    var appFontType: String? = run {
        com.mobile.shannon.base.utils.PrefUtils.init("pax_common")
        PrefUtils.getStringPref("APP_FONT_TYPE", APP_FONT_QUICKSAND)
    }

    var readBackgroundColor: Int = run {
        com.mobile.shannon.base.utils.PrefUtils.init("pax_common")
        PrefUtils.getIntPref("READ_BACKGROUND_COLOR", -1)
    }

    /**
     * Alias of readBackgroundColor; reads and writes go straight through, so both names always
     * hold the same value.
     */
    var bgColor: Int
        get() = readBackgroundColor
        set(value) {
            readBackgroundColor = value
        }

    /**
     * Alias of readFontSize, forwarding both reads and writes in the same way as bgColor.
     */
    var fontSize: Int
        get() = readFontSize
        set(value) {
            readFontSize = value
        }

    /**
     * Read-only view of readFontType with no setter of its own.
     */
    val fontType: String?
        get() = readFontType

    var backgroundPlay: Boolean = run {
        com.mobile.shannon.base.utils.PrefUtils.init("pax_common")
        PrefUtils.getBooleanPref("BACKGROUND_PLAY")
    }

    // Whether exam analysis may be opened outside review mode.
    var allowAnalyzingQuestions: Boolean = run {
        com.mobile.shannon.base.utils.PrefUtils.init("pax_common")
        PrefUtils.getBooleanPref("ALLOW_ANALYZING_QUESTIONS")
    }

    /**
     * These reads open the "pax_user" preference file only when it isn't already the current one,
     * so the cached editor PrefUtils.editor always matches PrefUtils.sharedPreferences.
     */
    var readHideThought: Boolean = run {
        // Switch the shared preferences holder to the user's preference file
        if (PrefUtils.currentName != "pax_user") {
            PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", Context.MODE_PRIVATE)
            PrefUtils.editor = PrefUtils.sharedPreferences.edit()
            PrefUtils.currentName = "pax_user"
        }
        // Defaults to false when the key is missing from the "pax_user" file.
        PrefUtils.sharedPreferences.getBoolean("READ_HIDE_THOUGHT", false)
    }

    /**
     * Copied from AppFlags once, at first access; later changes to the flag don't show up here.
     */
    var highlightPhrase: Boolean = AppFlags.isHighlightPhrase

    // Word tagging switch of the read menu, saved under WORD_TAGGING by its callback.
    var wordTagging: Boolean = run {
        com.mobile.shannon.base.utils.PrefUtils.init("pax_common")
        PrefUtils.getBooleanPref("WORD_TAGGING")
    }

    var readAloudEnabled: Boolean = AppFlags.isReadBookAudioOn()

    var readAloudSpeed: Int = run {
        if (PrefUtils.currentName != "pax_user") {
            PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", Context.MODE_PRIVATE)
            PrefUtils.editor = PrefUtils.sharedPreferences.edit()
            PrefUtils.currentName = "pax_user"
        }
        PrefUtils.sharedPreferences.getInt("READ_ALOUD_SPEED", 5)
    }

    var screenLocked: Boolean = AppFlags.isReadBookAudioOn()

    var screenBrightness: Int = run {
        if (PrefUtils.currentName != "pax_user") {
            PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", Context.MODE_PRIVATE)
            PrefUtils.editor = PrefUtils.sharedPreferences.edit()
            PrefUtils.currentName = "pax_user"
        }
        PrefUtils.sharedPreferences.getInt("SCREEN_BRIGHTNESS", 101)
    }

    // endregion

    // region [Methods]

    /**
     * 获取字体
     */
    fun getTypeface(fontType: String?): Typeface {
        var type = fontType

        // Null or blank falls back to the saved reading font, so getTypeface(null) returns the
        // reading typeface.
        if (type.isNullOrBlank()) {
            type = readFontType
        }

        try {
            // Example: "serif" returns Typeface.SERIF without touching assets, while "Quicksand"
            // tries assets/fonts/Quicksand.ttf.
            return when (type) {
                FONT_TYPE_SANS -> Typeface.SANS_SERIF
                FONT_TYPE_SERIF -> Typeface.SERIF
                FONT_TYPE_MONOSPACE -> Typeface.MONOSPACE
                FONT_TYPE_NORMAL -> Typeface.DEFAULT
                else -> {
                    val res = PaxApplication.instance.assets
                    // createFromAsset throws when the asset is missing, which sends control to the
                    // catch below.
                    Typeface.createFromAsset(res, "fonts/$type.ttf")
                }
            }
        } catch (e: Throwable) {
            // Second chance for downloaded fonts: the cover cache is searched for the first item
            // whose font key equals type.
            try {
                // 从资源缓存里找
                val cloudFontItem = ResourceController.getCoverCache()
                    .firstOrNull { font -> font.font == type }

                val cloudFontPath = cloudFontItem?.localPath()
                // Only an existing file is loaded; otherwise, or if anything in this block throws,
                // the method ends with Typeface.DEFAULT.
                if (com.blankj.utilcode.util.FileUtils.isFileExists(cloudFontPath)) {
                    // 如果有下载好，从文件加载
                    return Typeface.createFromFile(cloudFontPath)
                }
            } catch (e: Throwable) {
                // Ignore
            }

            // 都不行，直接用默认字体
            return Typeface.DEFAULT
        }
    }

    @JvmStatic
    fun applyNormalFont(textView: TextView?) {
        // Same as applyFont with fake bold turned off.
        applyFont(textView, false)
    }

    /**
     * 给控件应用字体
     */
    @JvmStatic
    fun applyFont(textView: TextView?, fakeBold: Boolean?) {
        if (textView != null) {
            // Uses appFontType, not readFontType, so UI text follows the app font setting.
            textView.typeface = getTypeface(appFontType)
            textView.paint.isFakeBoldText = fakeBold!!
        }
    }

    /**
     * 显示字体选择菜单
     */
    fun showFontChooser(activity: Context, category: String, callback: (Any?) -> Unit) {
        // The item listener and the cancel button both need the dialog before it exists, so they
        // share a Ref.ObjectRef that is filled only after show() and read at click time.
        val contentView = View.inflate(activity, R.layout.dialog_read_font_choose_menu, null)
        val bottomSheetDialogRef = Ref.ObjectRef<BottomSheetDialog>()

        val fontRv = contentView.findViewById<RecyclerView>(R.id.mTypeList)
        fontRv.layoutManager = LinearLayoutManager(activity)

        val adapter = ReadFontListAdapter().apply {
            // For "read" the reading font key is marked, for "app" the app font key; any other
            // category passes an empty string.
            selectedFont = when (category) {
                FONT_CATEGORY_READ -> readFontType ?: ""
                FONT_CATEGORY_APP -> appFontType ?: ""
                else -> ""
            }
            // Item clicks go to FolderChooseItemClickListener together with the adapter, context,
            // dialog reference and callback.
            val listener = FolderChooseItemClickListener(
                this, activity, bottomSheetDialogRef, callback
            )
            setOnItemClickListener(listener)
        }
        fontRv.adapter = adapter

        val cancelView = contentView.findViewById<View>(R.id.mCancelBtn)
        cancelView.setOnClickListener(DismissDialogListener(bottomSheetDialogRef, 19))

        val dialog = BottomSheetDialog(activity).apply {
            setContentView(contentView)
            window?.apply {
                // Clears the material bottom-sheet container's background so the inflated layout's
                // own background shows.
                findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.run {
                    setBackgroundResource(android.R.color.transparent)
                }
            }
        }

        // The sheet is asked to open fully expanded before it is shown.
        BottomSheetHelper.expandSheet(dialog, true)

        dialog.show()
        bottomSheetDialogRef.element = dialog
    }

    // endregion

    // region [Constants]

    const val APP_FONT_QUICKSAND = "Quicksand"

    private const val FONT_TYPE_SANS = "sans"
    private const val FONT_TYPE_SERIF = "serif"
    private const val FONT_TYPE_MONOSPACE = "monospace"
    private const val FONT_TYPE_NORMAL = "normal"

    private const val FONT_CATEGORY_READ = "read"
    private const val FONT_CATEGORY_APP = "app"

    // endregion
}

/** Applies the app font to this view; [fakeBold] draws it bold. */
fun TextView.applyQuickSandFont(fakeBold: Boolean) = ReadFontUtils.applyFont(this, fakeBold)

/** Applies the normal reading font to this view. */
fun TextView.applyNormalFont() = ReadFontUtils.applyNormalFont(this)
