package app.ordering

/**
 * Comparator of comparables in ascending or descending order.
 * To create a comparator use either [ASCENDING] or [DESCENDING] mode.
 */
class OrderComparator(val mode: Int) : Comparator<Comparable<Any>> {

  companion object {
    /** Sort comparables in ascending order. */
    val ASCENDING: OrderComparator = OrderComparator(0)
    /** Sort comparables in descending order. */
    val DESCENDING: OrderComparator = OrderComparator(1)
  }

  /**
   * Mode 0 sorts ascending; every other value, not only 1, sorts descending by swapping the
   * operands.
   */
  override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
    return when (mode) {
      0 -> a.compareTo(b)
      else -> b.compareTo(a)
    }
  }

  /**
   * Returns the shared opposite constant rather than wrapping this instance.
   */
  override fun reversed(): Comparator<Comparable<Any>> {
    return when (mode) {
      0 -> DESCENDING
      else -> ASCENDING
    }
  }
}
