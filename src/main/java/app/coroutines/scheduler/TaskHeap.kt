package app.coroutines.scheduler

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/** An entry of [TaskHeap]: the heap that holds it and its slot there. */
interface TaskHeapNode : Comparable<TaskHeapNode> {
    var heap: TaskHeap?
    var index: Int
}

// Binary min-heap stored in an array; every node keeps its own slot index in index
open class TaskHeap {

    @JvmField
    var heap: Array<TaskHeapNode?>? = null

    /**
     * The array starts with 4 slots and doubles when full (4, 8, 16); each node's slot goes into index
     * so remove can find it without searching.
     */
    fun push(m: TaskHeapNode) {
        m.heap = this
        var heap = this.heap
        if (heap == null) {
            heap = arrayOfNulls<TaskHeapNode>(4).also { this.heap = it }
        } else if (SIZE_UPDATER.get(this) >= heap.size) {
            heap = heap.copyOf(2 * SIZE_UPDATER.get(this)).also { this.heap = it }
        }
        val index = SIZE_UPDATER.get(this)
        SIZE_UPDATER.set(this, index + 1)
        heap[index] = m
        m.index = index
        siftUp(index)
    }

    /**
     * Slot 0 holds the smallest node by compareTo; with no array allocated, or after every node is
     * removed, this gives null.
     */
    fun peek(): TaskHeapNode? = synchronized(this) { heap?.get(0) }

    fun remove(m: TaskHeapNode) {
        synchronized(this) {
            if (m.heap != null) removeAt(m.index)
        }
    }

    /**
     * The last node fills the hole and then moves up if it is smaller than its parent, otherwise
     * down.
     */
    fun removeAt(index: Int): TaskHeapNode {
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

        res!!.heap = null
        // index is set to -1 and the slot cleared, so the removed node no longer points into the heap.
        res.index = -1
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
        // Both nodes get their new slot in index, keeping the stored index equal to the real position.
        other.index = i
        tmp.index = j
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
