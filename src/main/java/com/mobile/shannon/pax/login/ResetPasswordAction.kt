/*
 * Bundles several ResetPasswordActivity jobs into one callable, and caseIndex chooses which one
 * runs on invoke. The jobs are building the view binding, reading two intent extras, showing a
 * failure toast, and leaving the screen after success. Cases 0 to 2 return a value, and the rest
 * return Unit. ResetPasswordSubmitCoroutine creates cases 3 and 4 and hands them on as callbacks
 * for its requests.
 */
package com.mobile.shannon.pax.login

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.blankj.utilcode.util.ActivityUtils
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.ActivityResetPasswordBinding
import com.mobile.shannon.pax.widget.PowerfulEditText
import com.mobile.shannon.pax.widget.QuickSandFontTextView

/**
 * Holds the activity and a fixed case index. Both are read only in invoke and never reassigned, so
 * one instance always performs the same job.
 */
class ResetPasswordAction(@JvmField val activity: ResetPasswordActivity, @JvmField val caseIndex: Int) :
    () -> Any {
    override fun invoke(): Any {
        // Case 0 builds the binding, cases 1 and 2 read extras, case 3 shows a toast, and any
        // other index, not only 4, runs the finish logic.
        when (caseIndex) {
            0 -> {
                // Inflates with no parent and attachToRoot false, so the result is the layout's
                // own root and is not added to any view hierarchy here.
                val rootView = activity.layoutInflater.inflate(R.layout.activity_reset_password, null, false)
                val titleViewId = R.id.mBackBtn
                // Required views are looked up in this order: back button, description, confirm
                // field, new password field, reset button, reset label, title bar, title. The
                // first one that is missing stops the chain, and its own else branch reports it.
                val backBtnView = ViewBindings.findChildViewById<ImageView>(rootView, titleViewId)
                if (backBtnView != null) {
                    val descViewId = R.id.mDescTv
                    val descView = ViewBindings.findChildViewById<QuickSandFontTextView>(rootView, descViewId)
                    if (descView != null) {
                        val nextPasswordViewId = R.id.mNewPasswordConfirmEt
                        val nextPasswordView = ViewBindings.findChildViewById<PowerfulEditText>(rootView, nextPasswordViewId)
                        if (nextPasswordView != null) {
                            val nextPasswordViewId2 = R.id.mNewPasswordEt
                            val nextPasswordView2 = ViewBindings.findChildViewById<PowerfulEditText>(rootView, nextPasswordViewId2)
                            if (nextPasswordView2 != null) {
                                val resetBtnViewId = R.id.mResetBtn
                                val resetBtnView = ViewBindings.findChildViewById<Button>(rootView, resetBtnViewId)
                                if (resetBtnView != null) {
                                    val resetViewId = R.id.mResetPasswordTV
                                    val resetView = ViewBindings.findChildViewById<QuickSandFontTextView>(rootView, resetViewId)
                                    if (resetView != null) {
                                        val titleBarViewId = R.id.mTitleBar
                                        val titleBarView = ViewBindings.findChildViewById<LinearLayout>(rootView, titleBarViewId)
                                        if (titleBarView != null) {
                                            val titleViewId2 = R.id.mTitleTv
                                            val titleView = ViewBindings.findChildViewById<QuickSandFontTextView>(rootView, titleViewId2)
                                            if (titleView != null) {
                                                // This is reached only when all eight views were
                                                // found. The root is cast to LinearLayout, so a
                                                // layout with another root type fails here with a
                                                // cast error, not in the null checks.
                                                return ActivityResetPasswordBinding(
                                                    rootView as LinearLayout,
                                                    backBtnView,
                                                    descView,
                                                    nextPasswordView,
                                                    nextPasswordView2,
                                                    resetBtnView,
                                                    resetView,
                                                    titleBarView,
                                                    titleView,
                                                )
                                            } else {
                                                // Each else branch throws with the resource name of
                                                // the ID that was not found. For example, if every
                                                // other view exists, this branch names the title
                                                // view's ID.
                                                throw NullPointerException(
                                                    "Missing required view with ID: ${rootView.resources.getResourceName(
                                                        titleViewId2
                                                    )}"
                                                )
                                            }
                                        } else {
                                            throw NullPointerException(
                                                "Missing required view with ID: ${rootView.resources.getResourceName(
                                                    titleBarViewId
                                                )}"
                                            )
                                        }
                                    } else {
                                        throw NullPointerException(
                                            "Missing required view with ID: ${rootView.resources.getResourceName(
                                                resetViewId
                                            )}"
                                        )
                                    }
                                } else {
                                    throw NullPointerException(
                                        "Missing required view with ID: ${rootView.resources.getResourceName(
                                            resetBtnViewId
                                        )}"
                                    )
                                }
                            } else {
                                throw NullPointerException(
                                    "Missing required view with ID: ${rootView.resources.getResourceName(
                                        nextPasswordViewId2
                                    )}"
                                )
                            }
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: ${rootView.resources.getResourceName(
                                    nextPasswordViewId
                                )}"
                            )
                        }
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: ${rootView.resources.getResourceName(
                                descViewId
                            )}"
                        )
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: ${rootView.resources.getResourceName(
                            titleViewId
                        )}"
                    )
                }
            }

            1 -> {
                // Falls back to "LOGIN" when the intent has no FROM_WHERE string, so this case
                // never returns null.
                return activity.intent.getStringExtra("FROM_WHERE") ?: "LOGIN"
            }

            2 -> {
                // Returns -99 when the SHOULD_ENCRYPT_PAX_ID extra is absent. The Long is boxed
                // because invoke returns Any.
                return activity.intent.getLongExtra("SHOULD_ENCRYPT_PAX_ID", -99L)
            }

            3 -> {
                // ResetPasswordSubmitCoroutine uses this case as a callback for the WRITING
                // request. It only shows the retry message and leaves the screen open.
                PrefUtils.showToast(activity.getString(R.string.set_failed_retry))
            }

            else -> {
                // Only the LOGIN and SETTING modes act. Any other mode value does nothing, and the
                // screen stays open.
                when (activity.mode) {
                    "LOGIN" -> {
                        // Every open activity is finished before relaunch is called with this
                        // activity, so none of the earlier screens stay behind it.
                        ActivityUtils.finishAllActivities()
                        com.mobile.shannon.pax.PaxApplication.instance.relaunch(activity)
                    }

                    "SETTING" -> {
                        // From settings, only this screen closes, and nothing is relaunched.
                        activity.finish()
                    }
                }
            }
        }
        // Case 3 and the finish logic fall through to here and return Unit to satisfy the () ->
        // Any type.
        return Unit
    }
}
