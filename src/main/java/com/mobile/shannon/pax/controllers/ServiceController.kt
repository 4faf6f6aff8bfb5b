package com.mobile.shannon.pax.controllers

// The discover controller under the names its callers use.
typealias ServiceController = AccountController

typealias PaxServiceController = AccountController

typealias TranscriptController = AccountController

typealias CacheDataManager = AccountController

// The AI generation controller under the name most screens use.
typealias AIGenerateController = AigcController

// The comment and like controller under the name the discover pages use.
typealias DiscoverController = CommentController
