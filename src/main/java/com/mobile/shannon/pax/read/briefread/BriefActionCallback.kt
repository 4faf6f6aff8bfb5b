/*
 * Applies the answer to a collect or like request to one brief item and its on-screen controls.
 * Each public constructor fixes the private type: 0 for collect and 1 for like. In invoke, the
 * type decides which response class the argument is cast to, which BriefDetail fields change, and
 * which icon and counter are redrawn. The adapter passes instances to its request helpers as the
 * function to run with the result.
 */
package com.mobile.shannon.pax.read.briefread

import android.widget.ImageView
import android.widget.TextView

import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.BasicResponse
import com.mobile.shannon.pax.entity.doc.CreatePaxDocResponse
import com.mobile.shannon.pax.entity.read.BriefDetail

import com.mobile.shannon.pax.PaxApplication
/**
 * Callback for collect and like responses in the brief pager.
 */
class BriefActionCallback private constructor(
    private val type: Int,
    private val button: ImageView,
    private val detail: BriefDetail,
    private val countTv: TextView
) : (Any?) -> Unit {

    // Collect result
    constructor(button: ImageView, detail: BriefDetail, countTv: TextView) : this(0, button, detail, countTv)

    // Like result
    constructor(detail: BriefDetail, button: ImageView, countTv: TextView) : this(1, button, detail, countTv)

    override fun invoke(response: Any?) {
        when (type) {
            0 -> {
                // The response must be a CreatePaxDocResponse, because any other value makes this
                // cast throw.
                val response2 = response as CreatePaxDocResponse
                button.setImageResource(R.drawable.ic_collect_fill)
                // A null paxId still stores a non-zero id (-999). A non-zero collectId is what
                // makes the adapter draw the filled icon and refuse to collect again.
                detail.collectId = response2.paxId ?: -999L
                detail.collectCount++
                countTv.text = detail.collectCount.toString()
                PrefUtils.showToast(PaxApplication.instance.getString(R.string.collect_success))
            }
            else -> {
                val response3 = response as BasicResponse
                detail.isLike = response3.msg == "like"
                // Only the message "like" counts as liked, and any other message counts as
                // unliked: with likeCount 5, "like" gives 6 and anything else gives 4.
                detail.likeCount = if (response3.msg == "like") detail.likeCount + 1 else detail.likeCount - 1
                
                if (detail.isLike) button.setImageResource(R.drawable.ic_like_fill)
                else button.setImageResource(R.drawable.ic_like)
                
                countTv.text = detail.likeCount.toString()
            }
        }
    }
}
