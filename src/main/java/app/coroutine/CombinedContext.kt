/*
 * Keeps a coroutine context as a left-leaning chain: each node holds one element on the right and
 * the rest of the context on the left, ending in a single element. Lookups walk from the newest
 * element leftward, fold yields elements innermost first, and minusKey rebuilds only the nodes
 * above a removed element.
 */
package app.coroutine

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
  element: CoroutineContext.Element,
  left: CoroutineContext
) : CoroutineContext, Serializable
{
  val left = left
  val right = element

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CombinedContext) return false

    // Comparing sizes first stops a longer chain from equaling a shorter one it contains, while
    // the membership check lets the same elements in another order compare equal.
    return other.size() == size() && other.containsAll(this)
  }

  // Number of elements held by this chain of contexts
  private fun size(): Int {
    var cur = this
    // Starts at 2 for the innermost node's two elements, so three nodes give 2 + 1 + 1 = 4.
    var size = 2
    while (true) {
      cur = cur.left as? CombinedContext ?: return size
      size++
    }
  }

  // True when every element of the given chain is found in this context
  private fun containsAll(context: CombinedContext): Boolean {
    var cur = context
    while (true) {
      val element = cur.right
      if (get(element.key) != element) return false

      val next = cur.left
      if (next is CombinedContext) {
        cur = next
      } else {
        next as CoroutineContext.Element
        return get(next.key) == next
      }
    }
  }

  // Summing over the chain makes the hash ignore element order, as equals does.
  override fun hashCode(): Int = left.hashCode() + this.right.hashCode()

  override fun toString(): String {
    return "[" + this.fold("") { acc, elem ->
      if (acc.isEmpty())
        elem.toString()
      else "$acc, $elem"
    } + "]"
  }

  override operator fun <E: CoroutineContext.Element>get(key: CoroutineContext.Key<E>): E? {
    var cur = this as CoroutineContext

    do {
      val element = (cur as CombinedContext).right[key]
      if (element != null) return element

      val next = cur.left

      if (next is CombinedContext) {
        cur = next
        continue
      } else {
        return next[key]
      }
    } while (true);
  }

  override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
    operation(left.fold(initial, operation), this.right)

  override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
    val elem = this.right
    val r = elem[key]

    if (r != null) return this.left

    val l = this.left.minusKey(key)
    return if (l === this.left) {
      this
    } else {
      if (l === EmptyCoroutineContext) {
        elem
      } else {
        CombinedContext(elem, l)
      }
    }
  }
}
