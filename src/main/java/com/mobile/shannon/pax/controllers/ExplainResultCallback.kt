package com.mobile.shannon.pax.controllers

// The success callback of a grammar explanation: it gets the GrammarExplainResponse.
typealias ExplainResultCallback = (Any?) -> Any?
