/*
 * Lazily yields a chain of values, the first from getInitialValue and each next one from
 * getNextValue applied to the previous value, stopping at the first null. Each iterator() call
 * starts over from getInitialValue.
 */
package sequences.generator

internal class GeneratorSequence<T : Any>(
    private val getInitialValue: () -> T?,
    private val getNextValue: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

        private fun calcNext() {
            // State -1 is only set once next() has returned a non-null item, so nextItem holds the
            // previous value here.
            nextItem = if (nextState == -2) getInitialValue() else getNextValue(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0)
                calcNext()

            if (nextState == 0)
                throw NoSuchElementException()

            val result = nextItem
            // Setting -1 defers computing the following value until hasNext or next asks for it,
            // so each generator call runs at most once per element.
            nextState = -1
            @Suppress("UNCHECKED_CAST")
            return result as T
        }

        override fun hasNext(): Boolean {
            if (nextState < 0)
                calcNext()

            return nextState == 1
        }
    }
}
