/*
 * Routes list item clicks and palette results for several screens through one listener class,
 * picking the behavior from the integer type given at construction. Each branch casts target and
 * source to the concrete types it needs, so the type must be paired with matching objects. Item
 * clicks show a dialog, start an activity, post an EventBus event, or save a chosen country code.
 * Palette callbacks turn the extracted colors into a gradient background for a view and pick black
 * or white text for its labels.
 */
package com.mobile.shannon.pax.user.membership

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.palette.graphics.Palette
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.discover.qa.QaActionHandler
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.event.CountryCodeSelectEvent
import com.mobile.shannon.pax.entity.event.ExerciseListChangeEvent
import com.mobile.shannon.pax.file.PaxFileMultipleItemAdapter
import com.mobile.shannon.pax.home.writer.AIFunctionAdapter
import com.mobile.shannon.pax.login.LoginUtils
import com.mobile.shannon.pax.share.ResultActionHandler
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.study.textbook.TextBookSelectActivity
import com.mobile.shannon.pax.study.textbook.TextBookSelectAdapter
import com.mobile.shannon.pax.user.countrycode.CountryCodeListAdapter
import com.mobile.shannon.pax.user.countrycode.CountryCodeSelectActivity
import com.mobile.shannon.pax.user.my.BookShelfAdapter
import com.mobile.shannon.pax.user.my.MyAdapter
import com.mobile.shannon.pax.user.pitayaservice.MyPitayaServiceOrderAdapter
import com.mobile.shannon.pax.user.pitayaservice.MyPitayaServiceOrderDetailActivity
import com.mobile.shannon.pax.user.pitayaservice.MyPitayaServiceOrderFragment
import com.mobile.shannon.pax.user.userpage.FansAdapter
import com.mobile.shannon.pax.entity.user.SimpleUserItem
import com.mobile.shannon.pax.user.userpage.FansOrSubscribesFragment
import com.mobile.shannon.pax.util.AlbumImageSaver
import com.mobile.shannon.pax.util.ColorUtils
import com.mobile.shannon.pax.write.AIFunctionFragment
import app.router.UserNavigator
import app.ui.util.AppContextHolder
import org.greenrobot.eventbus.EventBus
import java.io.Serializable
import com.mobile.shannon.pax.util.LanguageUtils

/**
 * target and source carry no fixed meaning: each branch casts them to different classes, and a
 * type paired with the wrong objects throws ClassCastException only when the click or palette
 * callback runs.
 */
class ItemAndPaletteListener(val type: Int, val target: Any, val source: Any)
            : BaseQuickAdapter.OnItemClickListener, Palette.PaletteAsyncListener {
    /**
     * Items are read from the constructor's target or source by position, not from the adapter
     * argument. Any type not listed, including 5, falls through to the country code branch.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            0 -> {
                // Each label is chosen by the current language, so the dialog shows either the
                // Chinese or the English text.
                val list2 = arrayListOf(
                    LanguageUtils.pick("查看账单", "View bill"),
                    LanguageUtils.pick("开具发票", "Invoicing")
                )

                // The QaActionHandler is built with the clicked position and the purchase adapter,
                // so the handler receives the tapped row along with the activity.
                DiscoverTypeDialogHelper
                    .showSimpleTypeDialog(
                        target as PurchaseHistoryActivity, null, list2, null, null,
                        QaActionHandler(
                            target, source as PurchaseHistoryAdapter, position,
                            3
                        )
                    )
            }

            1 -> {
                // Here target is the inner file adapter and source is the outer MyAdapter that
                // owns it. The shared static handler does the work.
                MyAdapter.onSavedItemClick(
                    target as PaxFileMultipleItemAdapter,
                    source as MyAdapter,
                    position
                )
            }

            2 -> {
                MyAdapter.onBookClick(
                    target as BookShelfAdapter,
                    source as MyAdapter,
                    position
                )
            }

            // The clicked order is passed to the detail screen as the "order_data" extra. The cast
            // needs the data item to implement Serializable.
            3 -> {
                with(target as MyPitayaServiceOrderFragment) {
                    startActivity(
                        Intent(
                            requireActivity(),
                            MyPitayaServiceOrderDetailActivity::class.java
                        ).putExtra(
                            "order_data",
                            (source as MyPitayaServiceOrderAdapter).data[position] as Serializable
                        )
                    )
                }
            }

            4 -> {
                // Opens the profile of the tapped follower or followed user by uid.
                UserNavigator.startUserActivity(
                    (target as FansOrSubscribesFragment).requireActivity(),
                    ((source as FansAdapter).data[position] as SimpleUserItem).uid
                )
            }

            6 -> {
                // Opens the writing page in the WORK folder for the tapped AI function, then
                // records the click under the write category.
                ShareHelper.startWritingWebForDoc(
                    (target as AIFunctionFragment).requireContext(),
                    null,
                    PaxFolderType.WORK.id,
                    (source as AIFunctionAdapter).data[position]
                )
                arrayListOf((source as AIFunctionAdapter).data[position])
                AnalyticsReporter.reportEvent(
                    AnalysisCategory.WRITE,
                    AnalysisEvent.HOME_AI_FUNCTION_CLICK
                )
            }

            7 -> {
                // Rows with the id "divider" are separators, so tapping them does nothing.
                if ((target as TextBookSelectAdapter).data[position].id() != "divider") {
                    // The already-added check runs first. A textbook that is both added and
                    // completed therefore shows only the already-added toast.
                    if (StudyDataController.hasStudyBoardTag(target.data[position].id())) {
                        PrefUtils.showToast((source as TextBookSelectActivity).getString(R.string.already_added))
                    } else if (StudyDataController.hasStudyBoardWordTag(target.data[position].id())) {
                        PrefUtils.showToast((source as TextBookSelectActivity).getString(R.string.already_completed))
                    } else {
                        // Only a textbook that is not yet added posts an add event and closes the
                        // picker. The toast branches leave the screen open.
                        EventBus.getDefault()
                            .post(
                                ExerciseListChangeEvent(
                                    "textbook",
                                    target.data[position].id(),
                                    "add"
                                )
                            )
                        (source as TextBookSelectActivity).finish()
                    }
                }
            }

            else -> {
                // The selection event is posted on every tap, before the entry is checked. Only an
                // entry that is not null and has a code above zero is saved below.
                EventBus.getDefault()
                    .post(
                        CountryCodeSelectEvent(
                            (target as CountryCodeListAdapter).data[position]
                        )
                    )
                val countryCodeEntity = target.data[position]
                if (countryCodeEntity != null && countryCodeEntity.code > 0) {
                    LoginUtils.selectedCountry = countryCodeEntity
                    // Switch the shared preferences store to the user file before saving
                    if (PrefUtils.currentName != "pax_user") {
                        // Mode 0 is Context.MODE_PRIVATE. The store, its editor and currentName
                        // are replaced together, so the putPref call below writes into the
                        // pax_user file.
                        PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", 0)
                        PrefUtils.editor = PrefUtils.sharedPreferences.edit()
                        PrefUtils.currentName = "pax_user"
                    }
                    // The whole entity is saved as JSON, so it can be restored as the same object.
                    PrefUtils.putPref(Gson().toJson(countryCodeEntity), "USER_CURRENT_CHOOSE_COUNTRY_ENTITY")
                }
                (source as CountryCodeSelectActivity).finish()
            }
        }
    }

    /**
     * A null palette leaves the view untouched. Each getter returns white when its swatch is
     * missing, so the seven candidates may include white and repeated values.
     */
    override fun onGenerated(palette: Palette?) {
        palette?.let {
            val colors = arrayListOf(
                palette.getDarkMutedColor(Color.WHITE),
                palette.getLightMutedColor(Color.WHITE),
                palette.getDarkVibrantColor(Color.WHITE),
                palette.getLightVibrantColor(Color.WHITE),
                palette.getDominantColor(Color.WHITE),
                palette.getVibrantColor(Color.WHITE),
                palette.getMutedColor(Color.WHITE)
            )
            // Drops the extracted colors that fell back to white (-1)
            colors.removeAll { ResultActionHandler(11)(it) == true }
            // In the palette role, target must be a View and source a list of TextViews or null. A
            // null list skips the text coloring.
            val targetView = target as View
            val textViews = source as List<TextView>?
            when (colors.size) {
                // If no usable color is left, a fixed dark gradient with white text is used.
                0 -> {
                    AlbumImageSaver.drawGradientBackground(
                        Color.parseColor("#41656D"),
                        targetView,
                        Color.parseColor("#315952")
                    )
                    textViews?.let {
                        for (tv in it) {
                            tv.setTextColor(Color.WHITE)
                        }
                    }
                }

                1 -> {
                    // With a single color, the gradient runs from that color to white.
                    AlbumImageSaver.drawGradientBackground(colors[0], targetView, Color.WHITE)
                    textViews?.let {
                        for (tv in it) {
                            // A light background gets black text here, the same rule the two-color
                            // branch uses.
                            tv.setTextColor(if (ColorUtils.isLightColor(colors[0])) Color.BLACK else Color.WHITE)
                        }
                    }
                }

                else -> {
                    // The gradient starts at the first color and ends at the first later color
                    // that differs from it. For example, [A, A, B, C] gives A to B. If every entry
                    // equals A, the background is a flat A.
                    try {
                        val color1 = colors[0]
                        val color2 = colors.find { cl -> cl != color1 } ?: color1
                        AlbumImageSaver.drawGradientBackground(color1, targetView, color2)
                        // Text becomes black only when both colors count as light; one dark color
                        // is enough to keep it white.
                        val toBlack =
                            ColorUtils.isLightColor(color1) && ColorUtils.isLightColor(color2)
                        textViews?.let {
                            for (tv in it) {
                                tv.setTextColor(if (toBlack) Color.BLACK else Color.WHITE)
                            }
                        }
                    } catch (e: Throwable) {
                        // If anything in the two-color path throws, the view falls back to the
                        // single-color rule based on colors[0].
                        AlbumImageSaver.drawGradientBackground(colors[0], targetView, Color.WHITE)
                        textViews?.let {
                            for (tv in it) {
                                tv.setTextColor(if (ColorUtils.isLightColor(colors[0])) Color.BLACK else Color.WHITE)
                            }
                        }
                    }
                }
            }
        }
    }
}
