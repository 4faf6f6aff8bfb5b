package app.image

/** Boxes stacked top to bottom; the baseline is that of the last box. */
class VerticalStack : OnSentenceSelectedListener() {
    val children = ArrayList<OnSentenceSelectedListener>()

    fun append(box: OnSentenceSelectedListener) = insert(children.size, box)

    fun insert(index: Int, box: OnSentenceSelectedListener) {
        children.add(index, box)
        width = children.maxOf { it.width }
        depth = children.last().depth
        height = children.sumOf { (it.height + it.depth).toDouble() }.toFloat() - depth
    }
}
