/*
 * Packs the command with source and target languages into a GenerateByCommandRequest and returns
 * the response from AIGenerateController's API.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.algo.GenerateByCommandRequest

suspend fun generateByCommand(command: String, srcLang: String, tgtLang: String) =
    AIGenerateController.getApi().generateByCommand(GenerateByCommandRequest(command, srcLang, tgtLang))
