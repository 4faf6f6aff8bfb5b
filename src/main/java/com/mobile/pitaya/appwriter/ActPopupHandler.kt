/*
 * Turns callback results into UI work for the writer screen, picking its branch by the index given
 * at construction. With index 0 it takes a popup response and, only when the response exists and
 * has data, inflates the popup layout. It fills the image, texts and buttons, starts an exposure
 * request in the activity's scope, and shows the layout in a bottom sheet. Any other index treats
 * the argument as user info and calls popActCoroutine again, which syncs with a fresh index-0
 * handler, so the two branches chain together.
 */
package com.mobile.pitaya.appwriter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.entity.notification.PopActResponse
import com.mobile.shannon.pax.entity.user.UserInfo
import com.mobile.shannon.pax.user.ActInfoClickListener
import com.mobile.shannon.pax.user.ActInfoExposeRequest
import utils.ResourceUtils
import imageload.FitWidthTarget
import viewutil.visibleOrGone
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * index must match the runtime type of the argument passed to invoke, because each branch casts
 * without checking and a mismatch throws ClassCastException.
 */
public class ActPopupHandler(@JvmField val act: MainActivityWriter, @JvmField val index: Int) : Function1<Any?, Unit> {
    public override operator fun invoke(obj: Any?) {
        when (index) {
            0 -> {
                (obj as PopActResponse).takeIf { it.exist }?.data?.let { actInfo ->
                    val activity = act ?: return

                    // The listeners are attached before the dialog exists, so they receive this
                    // holder; its element stays null until the dialog is assigned at the end of
                    // this block.
                    val dialogRef = Ref.ObjectRef<BottomSheetDialog?>()
                    val actLayout = View.inflate(
                        activity,
                        com.mobile.shannon.pax.R.layout.dialog_pitaya_act,
                        null
                    ).apply {
                        findViewById<View>(com.mobile.shannon.pax.R.id.mCloseBtn).setOnClickListener(
                            ActInfoClickListener(dialogRef, activity, actInfo)
                        )
                        val bgIv = findViewById<ImageView>(com.mobile.shannon.pax.R.id.mBgIv)
                        // The image is loaded as a bitmap and given to FitWidthTarget with the app
                        // screen width as the target width.
                        val targetWidth = com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth()
                        val request = com.bumptech.glide.Glide.with(activity).asBitmap().load(actInfo.image_url)
                        request.into(FitWidthTarget(bgIv, targetWidth, false))
                        findViewById<TextView>(com.mobile.shannon.pax.R.id.mContentTv).apply {
                            // The flag is true when the title is not blank, and that value decides
                            // whether the view is shown or gone.
                            visibleOrGone(!actInfo.title.isNullOrBlank())
                            text = actInfo.title
                        }
                        findViewById<TextView>(com.mobile.shannon.pax.R.id.mDescTv).apply {
                            visibleOrGone(!actInfo.description.isNullOrBlank())
                            text = actInfo.description
                        }
                        findViewById<TextView>(com.mobile.shannon.pax.R.id.mCheckBtn).apply {
                            // A null or blank button label keeps whatever text the layout already
                            // defines.
                            if (!actInfo.button.isNullOrBlank()) {
                                text = actInfo.button
                            }
                            setOnClickListener(ActInfoClickListener(activity, actInfo, dialogRef))
                        }
                    }

                    ResourceUtils.scopeOf(activity).launch {
                        ActInfoExposeRequest(actInfo)
                    }

                    dialogRef.element = BottomSheetDialog(activity).apply {
                        setContentView(actLayout)
                        window?.run {
                            // Clearing the bottom sheet container's background leaves only the
                            // inflated layout's own drawing visible.
                            findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
                                setBackgroundResource(android.R.color.transparent)
                            }
                        }
                        BottomSheetHelper.expandSheet(this, true)
                        show()
                    }
                }
            }

            else -> {
                obj as UserInfo
                // Once the user info is in, the activity popup is synced again.
                act.launch { popActCoroutine(act) }
            }
        }
    }
}
