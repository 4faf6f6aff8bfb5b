package com.mobile.shannon.pax.controllers

// One study data controller under the names its callers use.
typealias DocumentController = StudyDataController

typealias StudyController = StudyDataController
