package com.mobile.shannon.pax.util

import kotlin.jvm.internal.Ref

// Kind of one diff step.
enum class DiffOperation { equal, delete, insert }

// Direction stored in the diff table: both sequences advance, or only the old, or only the new.
enum class DiffMove(val value: Int) { diagonal(0), vertical(1), horizontal(2) }

/**
 * Longest-common-subsequence diff from this text to `other`, word by word (split on blanks) or
 * character by character; the steps come out in text order.
 */
fun String.diffWords(other: String, byWord: Boolean): ArrayList<DiffResult> {
    val oldLines = if (byWord) split(Regex("\\s+")).filter { it.isNotEmpty() } else map { it.toString() }
    val newLines = if (byWord) other.split(Regex("\\s+")).filter { it.isNotEmpty() } else other.map { it.toString() }
    val length = Array(oldLines.size + 1) { IntArray(newLines.size + 1) }
    val table = ArrayList<ArrayList<Int>>()
    for (x in 0..oldLines.size) {
        val row = ArrayList<Int>()
        for (y in 0..newLines.size) {
            if (x == 0 || y == 0) {
                row.add(-1)
            } else if (oldLines[x - 1] == newLines[y - 1]) {
                length[x][y] = length[x - 1][y - 1] + 1
                row.add(DiffMove.diagonal.value)
            } else if (length[x - 1][y] >= length[x][y - 1]) {
                length[x][y] = length[x - 1][y]
                row.add(DiffMove.vertical.value)
            } else {
                length[x][y] = length[x][y - 1]
                row.add(DiffMove.horizontal.value)
            }
        }
        table.add(row)
    }
    val edits = ArrayList<DiffResult>()
    val walker = Ref.ObjectRef<((x: Int, y: Int) -> Unit)?>()
    walker.element = DiffBacktracker(oldLines, newLines, table, walker, edits)
    walker.element?.invoke(oldLines.size, newLines.size)
    return edits
}
