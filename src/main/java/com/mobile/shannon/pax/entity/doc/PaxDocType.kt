/*
 * Lists the kinds of document by integer code and looks them up by code.
 */
package com.mobile.shannon.pax.entity.doc

enum class PaxDocType(val id: Int) {
    FOLDER(1),
    DELTA(2),
    IMAGE(3),
    PDF(4),
    HTML(5),
    DISCOVER(6),
    TXT(7),

    UNKNOWN(-1001);

    companion object {
        private val map = values().associateBy(PaxDocType::id)
        operator fun contains(id: Int) = id in map.keys
        /**
         * A code that is not listed, such as 99, gives null rather than UNKNOWN.
         */
        operator fun get(id: Int) = map[id]
    }
}
