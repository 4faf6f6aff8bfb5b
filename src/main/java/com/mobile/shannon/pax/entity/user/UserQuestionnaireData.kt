/*
 * Describes one questionnaire item whose positive next values point onward; isHead and isTail mark
 * the chain's ends.
 */
package com.mobile.shannon.pax.entity.user

data class UserQuestionnaireData(
  val id: Int,
  val type: String,
  val tag: String? = null,
  val title: String?,
  val desc: String?,
  val choices: List<UserQuestionnaireChoice>?,
  val is_multiple_choice: Boolean = false,
  val next: Int = -1
) {
  /**
   * The item's own next or any choice's next must be positive; default -1 yields false.
   */
  private fun checkHasNext(): Boolean {
    if (next > 0) {
      return true
    }
    choices?.forEach { choice ->
      if (choice.next > 0) {
        return true
      }
    }
    return false
  }

  fun isHead(): Boolean {
    return tag == "first"
  }

  fun isTail(): Boolean {
    // A "last" tag ends the chain even when next values remain positive.
    return tag == "last" || !checkHasNext()
  }
}
