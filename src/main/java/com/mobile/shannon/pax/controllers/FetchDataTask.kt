/*
 * Returns the algorithm result fetched through AIGenerateController's repository, untyped.
 */
package com.mobile.shannon.pax.controllers

final class FetchDataTask {
  suspend operator fun invoke(): Any? {
    return AIGenerateController.getAlgoRepository().fetchAlgoResult()
  }
}
