package com.mobile.shannon.pax.chat.deepseek

/** The sentence card's translation display (ChatLambda kind 7). */
typealias DeepSeekCallback = ChatLambda
