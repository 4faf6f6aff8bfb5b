/*
 * Turns a filled direction table into an edit list: invoking it at (x, y) walks back one cell per
 * step through the callback held in onStep, and each step adds its equal, delete or insert entry
 * to edits only after the deeper steps run, so entries come out first line first.
 */
package com.mobile.shannon.pax.util

import kotlin.jvm.internal.Ref

// Walks the direction table back from (x, y) and collects the edit steps.
class DiffBacktracker(
        val oldLines: List<String>,
        val newLines: List<String>,
        val table: ArrayList<out List<*>>,
        val onStep: Ref.ObjectRef<((x: Int, y: Int) -> Unit)?>,
        val edits: ArrayList<DiffResult>
) : (Int, Int) -> Unit {

    override fun invoke(x: Int, y: Int) {
        // On an edge row or column the remaining prefix lines are added whole, e.g. (2, 0) adds
        // two deletes.
        if (x == 0 || y == 0) {
            if (x != 0) {
                oldLines.subList(0, x).forEach { edits.add(DiffResult(DiffOperation.delete, it)) }
            }
            if (y != 0) {
                newLines.subList(0, y).forEach { edits.add(DiffResult(DiffOperation.insert, it)) }
            }
        } else {
            if (table[x][y] == DiffMove.diagonal.value) {
                onStep.element?.invoke(x - 1, y - 1)
                val item = oldLines[x - 1]
                edits.add(DiffResult(DiffOperation.equal, item))
            } else if (table[x][y] == DiffMove.vertical.value) {
                onStep.element?.invoke(x - 1, y)
                val item = oldLines[x - 1]
                edits.add(DiffResult(DiffOperation.delete, item))
            } else if (table[x][y] == DiffMove.horizontal.value) {
                onStep.element?.invoke(x, y - 1)
                val item = newLines[y - 1]
                edits.add(DiffResult(DiffOperation.insert, item))
            }
        }
    }
}
