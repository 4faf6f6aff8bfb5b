/*
 * Handles clicks from four kinds of menus or pickers, chosen by the type that is fixed when the
 * handler is built: question and answer item menus, a word group picker, trash box item menus and
 * purchase history item menus. Each public constructor sets the type and stores a host (fragment,
 * activity or text view) and a data object, both untyped, which invoke casts back according to
 * that type. p1 is always read as an Int that picks the action, and only the word group picker
 * reads p2, as the group name. Deletions do not run here; they go to DiscoverDeferredAction, which
 * runs only after the user confirms a dialog.
 */
package com.mobile.shannon.pax.discover.qa

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.ViewClickHandler
import com.mobile.shannon.pax.appfunc.AppEnvironment
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.discover.DiscoverDeferredAction
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.study.word.wordrecite.WordGroupListUpdateCallback
import com.mobile.shannon.pax.trashbox.RecoverDocCoroutine
import com.mobile.shannon.pax.trashbox.TrashBoxActivity
import com.mobile.shannon.pax.user.membership.PurchaseHistoryActivity
import com.mobile.shannon.pax.user.membership.PurchaseHistoryAdapter
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.util.TimeTextUtils
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.router.UserNavigator

/**
 * context and data have no fixed type here, so each branch of invoke casts them to what its
 * constructor received; a handler built with the wrong pairing of type and data fails with a
 * ClassCastException on the first click.
 */
class QaActionHandler private constructor(
    private val context: Any?,
    private val data: Any,
    private val inputPosition: Int,
    private val type: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * Word group picker: context is the label that shows the chosen group's name, and
     * inputPosition is the key passed to AppFlags when reading and storing the chosen index.
     */
    constructor(inputPosition: Int, context: TextView, data: WordGroupListUpdateCallback) : this(context, data, inputPosition, 1)

    /**
     * Trash box menu: data is the single document the menu was opened for, not an adapter.
     */
    constructor(context: TrashBoxActivity, inputPosition: Int, data: PaxDoc) : this(context, data, inputPosition, 2)

    /**
     * The caller passes the type, so this one constructor serves both the question and answer menu
     * (0) and the purchase history menu (any other value). The cast to Any makes the call go to
     * the private primary constructor instead of back to this one.
     */
    constructor(context: Any?, data: BaseQuickAdapter<*, *>, inputPosition: Int, type: Int) : this(context, data as Any, inputPosition, type)

    // type: 0 = QA item menu, 1 = word group picker, 2 = trash box menu, otherwise purchase history menu
    override fun invoke(p1: Any?, p2: Any?) {
        when (type) {
            0 -> {
                // Only menu index 0 (delete) is handled for question and answer items; any other
                // index does nothing.
                when (p1 as Int) {
                    0 -> {
                        val mContext = context as QAFragment
                        // The message names the item by the fragment keyword, for example keyword
                        // "my_answer" in English gives "Are you sure to delete this answer: 「…」"
                        // with the row's markContent inside the brackets; keywords other than the
                        // two listed are called thoughts.
                        DialogHelper.showConfirmDialog(
                            context = mContext.requireContext(),
                            title = mContext.getString(R.string.delete),
                            message = "${if (LanguageUtils.isChinese()) "确定要删除这条" else "Are you sure to delete this "}${
                                when (mContext.keyword) {
                                    "my_question" -> {
                                        mContext.getString(R.string.question).lowercase()
                                    }

                                    "my_answer" -> {
                                        mContext.getString(R.string.answer).lowercase()
                                    }

                                    else -> {
                                        mContext.getString(R.string.thought).lowercase()
                                    }
                                }
                            }: 「${(data as QAListAdapter).data[inputPosition].markContent()}」",
                            onConfirm = DiscoverDeferredAction(mContext, data, inputPosition, 2)
                        )
                    }
                }
            }

            1 -> {
                val wordGroupIndex = p1 as Int
                val name = p2 as String
                // Choosing the group that is already stored for this key does nothing, so the
                // label, the stored index and the callback change only on a real switch.
                if (wordGroupIndex != AppFlags.getWordGroupIndex(inputPosition)) {
                    (context as TextView).text = name
                    // The new index is stored before the callback runs, so the callback already
                    // sees the new selection in AppFlags.
                    AppFlags.setWordGroupIndex(inputPosition, wordGroupIndex)
                    (data as WordGroupListUpdateCallback).invoke(wordGroupIndex)
                }
            }

            2 -> {
                when (p1 as Int) {
                    0 -> {
                        val mActivity = context as TrashBoxActivity
                        // The recovery is a suspend call, so it runs in a coroutine on the
                        // activity, which acts as the CoroutineScope here.
                        mActivity.launch {
                            RecoverDocCoroutine(data as PaxDoc, mActivity, inputPosition).recoverDoc()
                        }
                    }

                    1 -> {
                        val mActivity = context as TrashBoxActivity
                        DialogHelper.showConfirmDialog(
                            context = mActivity,
                            title = mActivity.getString(R.string.delete_permanently),
                            message = mActivity.getString(R.string.delete_permanently_hint),
                            confirmText = mActivity.getString(R.string.delete),
                            onConfirm = DiscoverDeferredAction(mActivity, data as PaxDoc, inputPosition, 7)
                        )
                    }
                }
            }

            else -> {
                when (p1 as Int) {
                    0 -> {
                        val mActivity = context as PurchaseHistoryActivity
                        // The record comes from the adapter's current data at the position given
                        // when the handler was built, so that position must still point at the
                        // same row when the menu is used.
                        val purchaseRecord = (data as PurchaseHistoryAdapter).data[inputPosition]
                        val contentView = View.inflate(mActivity, R.layout.dialog_purchase_bill, null)
                        // The close listener is set before the dialog exists, so it holds this
                        // reference and reads the dialog that is assigned later. That works
                        // because the sheet is shown only after the assignment.
                        val dialog = Ref.ObjectRef<BottomSheetDialog>()
                        contentView.findViewById<View>(R.id.mCloseIv).setOnClickListener {
                            dialog.element.dismiss()
                        }
                        contentView.findViewById<View>(R.id.mDownloadIv).setOnClickListener(ViewClickHandler(contentView, 2))
                        contentView.findViewById<TextView>(R.id.mIdTv0).text = LanguageUtils.pick("发票号码", "Invoice ID")
                        contentView.findViewById<TextView>(R.id.mDateTv0).text = LanguageUtils.pick("发票日期", "Invoice Date")
                        contentView.findViewById<TextView>(R.id.mRecipientTv0).text = LanguageUtils.pick("收件人", "Recipient")
                        contentView.findViewById<TextView>(R.id.mSubscribeTv).text = LanguageUtils.pick("订阅", "Subscribe")
                        contentView.findViewById<TextView>(R.id.mIdTv1).text = purchaseRecord.order_no
                        // create_timestamp is in seconds and millis2String expects milliseconds,
                        // so 1,700,000,000 becomes 1,700,000,000,000 before it is formatted.
                        contentView.findViewById<TextView>(R.id.mDateTv1).text = TimeUtils.millis2String(purchaseRecord.create_timestamp * 1000, "yyyy-MM-dd HH:mm")
                        contentView.findViewById<TextView>(R.id.mRecipientTv1).text = UserRepository.currentUser?.showName
                        // vip_type is checked before algorithm_type, so a "vip" or "vvip" record
                        // gets the membership icon whatever its algorithm_type; "wanfang" and
                        // "easy_essay" share one icon, and any other value falls to the last icon.
                        contentView.findViewById<ImageView>(R.id.mTypeIv).setImageResource(when {
                            purchaseRecord.vip_type == "vip" -> R.drawable.ic_vip
                            purchaseRecord.vip_type == "vvip" -> R.drawable.ic_vvip
                            purchaseRecord.algorithm_type == "wanfang" -> R.drawable.ic_purchase_type_0
                            purchaseRecord.algorithm_type == "easy_essay" -> R.drawable.ic_purchase_type_0
                            purchaseRecord.algorithm_type == "ai_template" -> R.drawable.ic_purchase_type_1
                            purchaseRecord.algorithm_type == "rewrite" -> R.drawable.ic_purchase_type_2
                            purchaseRecord.algorithm_type == "correct" -> R.drawable.ic_purchase_type_3
                            purchaseRecord.algorithm_type == "check_rewrite" -> R.drawable.ic_purchase_type_4
                            else -> R.drawable.ic_purchase_type_5
                        })
                        // The title uses the same order of checks as the icon above, so each icon
                        // and title come from the same branch; only the English prefix has a
                        // trailing space before the product name.
                        contentView.findViewById<TextView>(R.id.mPurchaseTitleTv).text = LanguageUtils.pick("订阅", "Subscribe ") + when {
                            purchaseRecord.vip_type == "vip" -> LanguageUtils.pick("标准版", "Standard")
                            purchaseRecord.vip_type == "vvip" -> LanguageUtils.pick("专业版", "Pro")
                            purchaseRecord.algorithm_type == "wanfang" -> LanguageUtils.pick("查重", "WanFang")
                            purchaseRecord.algorithm_type == "easy_essay" -> LanguageUtils.pick("查重", "EasyEssay")
                            purchaseRecord.algorithm_type == "ai_template" -> LanguageUtils.pick("灵感字数包", "Inspire")
                            purchaseRecord.algorithm_type == "rewrite" -> LanguageUtils.pick("改写报告", "Rewrite")
                            purchaseRecord.algorithm_type == "correct" -> LanguageUtils.pick("勘误报告", "Correct")
                            purchaseRecord.algorithm_type == "check_rewrite" -> LanguageUtils.pick("查改套餐", "Check/Rewrite bundle")
                            else -> LanguageUtils.pick("其他商品", "Other")
                        }
                        contentView.findViewById<TextView>(R.id.mPurchaseTimeTv).text = TimeTextUtils.formatDate(purchaseRecord.create_timestamp)
                        // The currency sign depends only on is_usd, for example price 9.9 shows as
                        // "$9.9" when it is set and "￥9.9" when it is not; the same text fills all
                        // three price fields.
                        val price = "${if (purchaseRecord.is_usd) "$" else "￥"}${purchaseRecord.price}"
                        contentView.findViewById<TextView>(R.id.mPriceTv0).text = price
                        contentView.findViewById<TextView>(R.id.mPriceTv1).text = price
                        contentView.findViewById<TextView>(R.id.mPriceTv2).text = price
                        contentView.findViewById<TextView>(R.id.mHintTv0).text = LanguageUtils.pick("国际付款，可能需要额外的银行费用", "International payments may require additional bank fees.")
                        contentView.findViewById<TextView>(R.id.mTotalTv1).text = LanguageUtils.pick("合计支付", "Total payment")
                        contentView.findViewById<TextView>(R.id.mHintTv1).text = LanguageUtils.pick("请保留您的记录\n示例科技\n示例市示例区示例路1号\n版权®示例科技", "Please keep your records\nExample Tech\n1 Example Road, Example District, Example City\nCopyright ® Example Tech")
                        dialog.element = BottomSheetDialog(mActivity)
                        dialog.element.setContentView(contentView)
                        // Making the Material sheet container transparent lets the background of
                        // the inflated layout show through.
                        dialog.element.window?.findViewById<View>(MaterialR.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
                        BottomSheetHelper.expandSheet(dialog.element, true)
                        // Setting the peek height to the full app screen height, along with the
                        // expand call above, makes the sheet open at full height.
                        dialog.element.behavior.peekHeight = com.blankj.utilcode.util.ScreenUtils.getAppScreenHeight()
                        dialog.element.show()
                    }

                    1 -> {
                        val mActivity = context as PurchaseHistoryActivity
                        // Opens one of two invoice pages depending on whether
                        // AppEnvironment.appEnv is 1, and passes hide_share as true.
                        UserNavigator.jumpTo(mActivity, if (AppEnvironment.appEnv == 1) "http://www-test.app.example/invoice" else "https://app.example/invoice", "hide_share" to true)
                    }
                }
            }
        }
    }
}
