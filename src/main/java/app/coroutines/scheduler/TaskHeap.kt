package app.coroutines.scheduler

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.m0
import kotlinx.coroutines.n0_2

// Binary min-heap stored in an array; every node keeps its own slot index in b
open class TaskHeap {

    @JvmField
    var heap: Array<m0?>? = null

    /**
     * The array starts with 4 slots and doubles when full (4, 8, 16); each node's slot goes into b
     * so remove can find it without searching.
     */
    fun push(m: m0) {
        m.d(this as n0_2)
        var heap = this.heap
        if (heap == null) {
            heap = arrayOfNulls<m0>(4).also { this.heap = it }
        } else if (SIZE_UPDATER.get(this) >= heap.size) {
            heap = heap.copyOf(2 * SIZE_UPDATER.get(this)).also { this.heap = it }
        }
        val index = SIZE_UPDATER.get(this)
        SIZE_UPDATER.set(this, index + 1)
        heap[index] = m
        m.b = index
        siftUp(index)
    }

    /**
     * Slot 0 holds the smallest node by compareTo; with no array allocated, or after every node is
     * removed, this gives null.
     */
    fun peek(): m0? = synchronized(this) { heap?.get(0) }

    fun remove(m: m0) {
        synchronized(this) {
            if (m.b() != null) removeAt(m.b)
        }
    }

    /**
     * The last node fills the hole and then moves up if it is smaller than its parent, otherwise
     * down.
     */
    fun removeAt(index: Int): m0 {
        val h = heap!!
        val lastIndex = SIZE_UPDATER.decrementAndGet(/* obj: */ /*this*/ this)
        if (index < lastIndex) {
            swap(
                index, lastIndex
            )
            val parentIndex = (index - 1) / 2
            if (index > 0 && h[index]!!.compareTo(h[parentIndex]!!) < 0) {
                swap(index, parentIndex)
                siftUp(parentIndex)
            } else {
                var state = index
                while (true) {
                    // The children of slot i are 2i+1 and 2i+2, so slot 3 has 7 and 8; lastIndex
                    // is excluded because it holds the node being removed.
                    var left = 2 * state + 1
                    if (left >= lastIndex) break
                    val right = left + 1
                    if (right < lastIndex) {
                        if ((h[right]!!).compareTo(h[left]!!) < 0) left = right
                    }
                    if ((h[state]!!).compareTo(h[left]!!) <= 0) break
                    swap(
                        state, left
                    )
                    state = left
                }
            }
        }
        val res = h[lastIndex]

        (res!!.d(null))
        // b is set to -1 and the slot cleared, so the removed node no longer points into the heap.
        res.b = -1
        heap!![lastIndex] = null
        return res
    }

     fun siftUp(index: Int) {
        var ix = index
        while (ix > 0) {
            val h = heap!!
            // Parent of slot ix is (ix-1)/2; slots 5 and 6 both give 2.
            val parentIndex = (ix - 1) / 2
            val parent = h[parentIndex]!!
            val element = h[ix]!!
            if (parent.compareTo(element) <= 0) break
            swap(parentIndex, ix)
            ix = parentIndex
        }
    }

    fun swap(i: Int, j: Int) {
        val h = heap!!
        val other = h[j]!!
        val tmp = h[i]!!
        h[i] = other
        h[j] = tmp
        // Both nodes get their new slot in b, keeping the stored index equal to the real position.
        other.b = i
        tmp.b = j
    }

    companion object{
        @JvmField
        val SIZE_UPDATER: AtomicIntegerFieldUpdater<TaskHeap> =
            AtomicIntegerFieldUpdater.newUpdater(TaskHeap::class.java,
                "_size"
            )
    }

    @Volatile
    private  var _size  = 0

}
