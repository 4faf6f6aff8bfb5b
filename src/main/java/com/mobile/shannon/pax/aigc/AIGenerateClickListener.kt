/*
 * One click listener serves several controls of AIGenerateActivity and picks its behaviour from
 * the `type` fixed at construction. Types 0 to 3 close the activity, scroll list d to the top,
 * show the word-package info dialog, or start the "AIGC" payment. Any other type drives the "next"
 * button in two stages that are told apart by whether a type-3 condition item already exists in
 * the adapter. The first stage validates the selected outline, locks the adapter read-only,
 * inserts quality and length conditions and relabels the button. A later click starts outline
 * generation and an auto-scroll job stored in activity.job.
 */
package com.mobile.shannon.pax.aigc

import android.view.View
import com.mobile.shannon.base.utils.showToast
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.AIGenerateController
import com.mobile.shannon.pax.entity.algo.AvailableWordCountResponse
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import utils.ResourceUtils
import viewutil.ViewUtils

class AIGenerateClickListener(private val activity: AIGenerateActivity, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> activity.finish()

            1 -> activity.binding.d.smoothScrollToPosition(0)

            2 -> DialogHelper.showConfirmDialog(
                activity,
                activity.getString(R.string.available_package_words),
                AvailableWordCountResponse.AIGCWordsHint,
                activity.getString(R.string.confirm),
                {}
            )

            3 -> com.mobile.shannon.pax.PaxApplication.instance.startPay(activity, "AIGC", null)

            else -> {
                // `&&` binds tighter than `||`, so this passes when there is no adapter, or when
                // it is neither loading nor generating. With a null adapter the validation below
                // yields false, so nothing further happens.
                if (activity.adapter.let { it == null || !it.isLoading && !it.isGenerating }) {
                    // This is true only when at least one selected outline entity holds a topic
                    // that is not blank. A null adapter or a missing type-10 item gives false.
                    val anyTopicValidation = activity.adapter?.let { adapter ->
                        var anyTopicValidation = false
                        // item type 10 holds the outline entities
                        val outlineData =
                            adapter.data.find { multiItem -> multiItem.itemType == 10 }
                        (outlineData?.data as? ArrayList<OutlineEntity>)?.let { outlineDataList ->
                            if (outlineDataList.isEmpty() || outlineDataList.find { outlineEntity -> outlineEntity.isSelected } == null) {
                                // This covers an empty outline list or one with nothing selected,
                                // and the flag stays false.
                                showToast(ResourceUtils.getString(R.string.please_choose_an_outline))
                            } else {
                                outlineDataList.forEach { outlineEntity ->
                                    if (outlineEntity.isSelected) {
                                        outlineEntity.data?.forEach { aigcTopic ->
                                            if (!aigcTopic.isNullOrBlank()) {
                                                // The flag is shared by all entities in the loop, so
                                                // once it is true it stays true for every later
                                                // entity.
                                                anyTopicValidation = true
                                            }
                                        }
                                        if (!anyTopicValidation) {
                                            // This marks the selected entity's topic adapter as
                                            // required and rebinds it, so its topic list can show
                                            // that input is missing.
                                            outlineEntity.adapter?.isRequired = true
                                            outlineEntity.adapter?.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        }
                        anyTopicValidation
                    } ?: false
                    // The first valid click finds no type-3 item and inserts the conditions. Every
                    // later click then takes the else branch and generates.
                    if (anyTopicValidation) {
                        // item type 3 holds a ConditionData
                        if (activity.adapter?.data?.none { it.itemType == 3 } == true) {
                            activity.adapter?.apply {
                                // This locks the list from edits once the conditions appear, so
                                // the validated outline cannot change before generation.
                                isReadOnly = true

                                val outlineData =
                                    data.find { multiItem -> multiItem.itemType == 10 }
                                (outlineData?.data as? ArrayList<OutlineEntity>)?.forEach { outlineEntity ->
                                    outlineEntity.adapter?.also {
                                        // This strips blank topics from every outline entity's
                                        // adapter, not only from the selected ones, then rebinds
                                        // each list.
                                        it.data.removeAll { topic -> topic.isBlank() }
                                        it.notifyDataSetChanged()
                                    }
                                }
                                notifyDataSetChanged()

                                // the conditions go in front of the first item of type 5
                                var startPosition =
                                    this@AIGenerateClickListener.activity.adapter?.data?.indexOfFirst { multiItem -> multiItem.itemType == 5 } ?: 0
                                // `startPosition++` inserts at the current index and then advances
                                // it, so quality lands above length. For example, if the first
                                // type-5 item is at 4, quality goes to 4, length to 5, and that
                                // item moves to 6.
                                addData(
                                    startPosition++,
                                    AIGenerateMultiItem(
                                        3,
                                        ConditionData(
                                            title = this@AIGenerateClickListener.activity.getString(R.string.generate_quality),
                                            hint = this@AIGenerateClickListener.activity.getString(R.string.aigc_quality_hint),
                                            required = false,
                                            choices = AIGenerateActivity.toneOptions.map { it.first },
                                            defaultChoice = AIGenerateActivity.toneOptions.find { it.second == AppFlags.articleQuality }
                                                ?.first
                                                ?: this@AIGenerateClickListener.activity.getString(R.string.economy)
                                        )
                                    )
                                )
                                // The hint uses the controller's tip for the current language when
                                // one is set and falls back to the generic length hint otherwise.
                                // The default choice matches AppFlags.articleLength and falls back
                                // to medium.
                                addData(
                                    startPosition,
                                    AIGenerateMultiItem(
                                        3,
                                        ConditionData(
                                            title = this@AIGenerateClickListener.activity.getString(R.string.generate_length),
                                            hint =
                                            (if (LanguageUtils.isChinese())
                                                AIGenerateController.chineseWordCountTip
                                            else
                                                AIGenerateController.englishWordCountTip)
                                                ?: this@AIGenerateClickListener.activity.getString(R.string.aigc_article_length_hint),
                                            required = false,
                                            choices = AIGenerateActivity.lengthOptions.map { it.first },
                                            defaultChoice = AIGenerateActivity.lengthOptions.find { it.second == AppFlags.articleLength }
                                                ?.first
                                                ?: this@AIGenerateClickListener.activity.getString(R.string.medium_length)
                                        )
                                    )
                                )
                            }
                            activity.launch(Dispatchers.Main) {
                                // let the new condition items lay out before bringing them into view
                                delay(200L)
                                // If the adapter is gone, the fallback of 1 makes this scroll to
                                // position 0.
                                activity.binding.d.smoothScrollToPosition((activity.adapter?.itemCount ?: 1) - 1)
                            }
                            // The relabelled button shows that the next click generates rather
                            // than validates.
                            activity.binding.mNextBtnTv.text = activity.getString(R.string.inspire)
                        } else {
                            val adapter = activity.adapter
                            // The guard at the top already excluded generating. This also requires
                            // a non-null adapter that is not loading.
                            if (adapter?.isLoading == false) {
                                ViewUtils.setVisible(activity.binding.mProgressBar, true)
                                // The loop scrolls to the newest item every 500 ms. It ends only
                                // when activity.job is cancelled or the activity's scope ends, so
                                // whatever finishes generation must cancel it.
                                activity.job = activity.launch(Dispatchers.Main) {
                                    // keep the growing outline in view until the job is cancelled
                                    while (isActive) {
                                        delay(500L)
                                        val itemCount = activity.adapter?.itemCount ?: 0
                                        if (itemCount > 0) {
                                            activity.binding.d.smoothScrollToPosition(itemCount - 1)
                                        }
                                    }
                                }
                                // Generation starts after the scroll job so the list follows
                                // output as it arrives. The callback and binding provider are
                                // built with the kind codes 1 and 0.
                                activity.adapter?.generateOutline(
                                    true,
                                    AIGenerateActivityCallback(activity, 1),
                                    { AIGenerateBindingProvider(activity, 0)() }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
