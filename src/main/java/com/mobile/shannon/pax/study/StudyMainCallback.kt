/*
 * A single callback whose behaviour depends on source. A value of 0 sets the sign-in total, 1
 * passes a learning-target list to the fragment, and any other value sets the total and the
 * selected state of the sign button. Each branch casts the result to the type it expects, so
 * pairing a source with the wrong result type throws outside runCatching.
 */
package com.mobile.shannon.pax.study

import com.mobile.shannon.pax.entity.study.LearningTarget
import com.mobile.shannon.pax.entity.user.SignInResponse
import viewutil.ViewUtils

class StudyMainCallback(val fragment: StudyMainFragment, val source: Int) : (Any?) -> Unit {

    override operator fun invoke(result: Any?) {
        when (source) {
            0 -> {
                fragment.binding.mSignTotalTv.text = (result as SignInResponse).total.toString()
            }

            1 -> {
                val list = result as List<LearningTarget>
                // runCatching swallows any exception thrown while the fragment applies the list.
                kotlin.runCatching { fragment.updateLearningTargets(list) }
            }

            else -> {
                val viewModel = result as SignInResponse
                kotlin.runCatching {
                    fragment.binding.mSignTotalTv.text = viewModel.total.toString()
                    if (viewModel.checked) {
                        ViewUtils.setSelected(fragment.binding.mSignBtn, true)
                    } else {
                        ViewUtils.setUnselected(fragment.binding.mSignBtn, true)
                    }
                }
            }
        }
    }
}
