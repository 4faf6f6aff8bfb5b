package com.mobile.shannon.pax.entity.event

/**
 * Pairs a word list with an action string; as a plain class, equality is by identity.
 */
class MasterWordChangeEvent(val words: List<String>, val action: String)
