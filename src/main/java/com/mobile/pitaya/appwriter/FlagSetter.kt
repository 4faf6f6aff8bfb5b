/*
 * Writes into a shared boolean holder according to kay. With 0 the holder takes the boolean
 * argument. With 1 or 2 it becomes true after the argument is cast to a document response or local
 * document. Any other kay casts the argument to String and sets false.
 */
package com.mobile.pitaya.appwriter

import com.mobile.shannon.pax.entity.doc.CreatePaxDocResponse
import com.mobile.shannon.pax.entity.doc.PaxLocalDoc
import kotlin.jvm.internal.Ref

public class FlagSetter(@JvmField val flag: Ref.BooleanRef, @JvmField val kay: Int) : Function1<Any?, Unit> {
    override operator fun invoke(obj: Any?): Unit = when (kay) {
        0 -> {
            val defaultTabIndex = MainActivityWriter.defaultTabIndex
            flag.element = obj as Boolean
        }

        1 -> {
            obj as CreatePaxDocResponse
            flag.element = true
        }

        2 -> {
            obj as PaxLocalDoc
            flag.element = true
        }

        else -> {
            obj as String
            flag.element = false
        }
    }

}
