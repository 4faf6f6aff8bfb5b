/*
 * Writes a chosen answer into the open cloze paper. It replaces st..ed of mCurrentContent with the
 * answer wrapped in "__", shows the new text, stores the answer at position in mMyAnswers and
 * saves all answers. Type 0 takes any result. Any other type casts the activity to
 * GrammarClozeActivity, ignores blank input and shows underscores as spaces, while storing the
 * answer unchanged.
 */
package com.mobile.shannon.pax.study.examination.cloze

class ClozeAnswerCallback(private val activity: BankedClozeActivity, private val st: Int, private val ed: Int, private val position: Int, private val type: Int) : (String) -> Unit {
    override fun invoke(result: String) {
        when (type) {
            0 -> {
                val replaced = activity.mCurrentContent.replaceRange(st, ed, "__" + result + "__").toString()
                activity.mCurrentContent = replaced
                activity.getBinding().mContentTv.setText(activity.mCurrentContent)
                activity.mMyAnswers[position] = result
                activity.saveUserInput()
            }

            else -> {
                if (!result.isBlank()) {

                    val replaced = (activity as GrammarClozeActivity).mCurrentContent.replaceRange(st, ed, "__" + result.replace("_", " ") + "__").toString()
                    activity.mCurrentContent = replaced
                    activity.getBinding().mContentTv.setText(activity.mCurrentContent)
                    activity.mMyAnswers[position] = result
                    activity.saveUserInput()
                }
            }
        }
    }
}
