/*
 * A zero-argument action that launches one of two coroutine blocks, chosen by which constructor
 * built it. The first constructor sets kind 0. On invoke it launches a FetchReadMarkListAction on
 * the PaxBaseActivity, passing on its refs, index range, position and marks list. The second sets
 * kind 1 and launches an OpenThoughtListLoader on the scope that ResourceUtils.coroutineScopeOf
 * gives for the context. Fields are typed loosely (Serializable, Any) to fit both forms, and
 * invoke casts them back by kind. Both Ref.IntRef and Ref.ObjectRef are Serializable.
 */
package com.mobile.shannon.pax.dictionary

import android.content.Context
import android.widget.TextView

import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.read.OpenThoughtListLoader
import com.mobile.shannon.pax.read.readmark.OpenThoughtListAdapter

import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

import utils.ResourceUtils

/**
 * Returns Any: kind 0 yields Unit, and kind 1 yields the Job from launch.
 */
class ThoughtLaunchAction : () -> Any {

    /**
     * Set only by the constructors, to 0 or 1. invoke treats any value other than 0 as the second
     * form.
     */
    private val kind: Int
    private val context: Context
    /**
     * Handed to the launched block as the same Ref object, so the block's writes are visible to
     * every other holder of that ref.
     */
    private val stateRef: Ref.IntRef
    private val readId: String?
    private val readType: String?
    private val startIndex: Int
    private val endIndex: Int

    // Ref holder in the first form, second state ref in the second
    private val extraRef: Serializable
    // Ref holder in the first form, target TextView in the second
    private val anchor: Any
    /**
     * The same list object goes to the launched block. CopyOnWriteArrayList lets it be iterated
     * while it is being written to, without ConcurrentModificationException.
     */
    private val marks: CopyOnWriteArrayList<*>
    // Position in the first form, thought list adapter in the second
    private val payload: Any?

    constructor(
        readId: String?,
        readType: String?,
        context: PaxBaseActivity,
        extraRef: Ref.ObjectRef<*>,
        stateRef: Ref.IntRef,
        startIndex: Int,
        endIndex: Int,
        payload: Int?,
        marks: CopyOnWriteArrayList<*>,
        anchor: Ref.ObjectRef<*>,
    ) {
        // In this form, invoke casts context back to PaxBaseActivity to launch on it.
        this.kind = 0
        this.readId = readId
        this.readType = readType
        this.context = context
        this.extraRef = extraRef
        this.stateRef = stateRef
        this.startIndex = startIndex
        this.endIndex = endIndex
        this.payload = payload
        this.marks = marks
        this.anchor = anchor
    }

    constructor(
        context: Context,
        stateRef: Ref.IntRef,
        readId: String?,
        readType: String?,
        startIndex: Int,
        endIndex: Int,
        extraRef: Ref.IntRef,
        anchor: TextView,
        marks: CopyOnWriteArrayList<ReadMark>,
        payload: OpenThoughtListAdapter
    ) {
        // Form 1: extraRef is a second Ref.IntRef, anchor the target TextView and payload the list
        // adapter.
        this.kind = 1
        this.context = context
        this.stateRef = stateRef
        this.readId = readId
        this.readType = readType
        this.startIndex = startIndex
        this.endIndex = endIndex
        this.extraRef = extraRef
        this.anchor = anchor
        this.marks = marks
        this.payload = payload
    }

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // A null or blank readId launches nothing and just returns Unit.
                if (readId != null && !readId.isBlank()) {
                    // Types "exam" and "english_listen" are skipped as well. A null readType
                    // passes this check and still launches.
                    if (readType != "exam" && readType != "english_listen") {
                        (context as PaxBaseActivity).launch(
                            block = FetchReadMarkListAction(
                                extraRef as Ref.ObjectRef<*>,
                                stateRef,
                                readId,
                                readType,
                                startIndex,
                                endIndex,
                                payload as Int?,
                                marks,
                                anchor as Ref.ObjectRef<*>
                            )
                        )
                    }
                }
                // Unit is returned whether or not a block was launched.
                return Unit
            }
            else -> {
                // Kind 1 has no readId or readType check and launches even when both are null.
                return ResourceUtils.coroutineScopeOf(context).launch(
                    block = OpenThoughtListLoader(
                        stateRef,
                        readId,
                        readType,
                        startIndex,
                        endIndex,
                        extraRef as Ref.IntRef,
                        anchor as TextView,
                        context,
                        marks as CopyOnWriteArrayList<ReadMark>,
                        payload as OpenThoughtListAdapter
                    )
                )
            }
        }
    }

}
