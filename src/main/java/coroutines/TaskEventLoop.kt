package coroutines

import kotlinx.coroutines.internal.ArrayQueue

// Unconfined uses are counted in the upper 32 bits of the use count, other uses in the lower bits.
private const val delta = (1L shl 32)

abstract class TaskEventLoop : EventLoop() {
    // Set once a non-unconfined use is registered; shutdown() then runs when the use count drops to zero.
    private var isShutDown = false
    private var useCount: Long = 0


    // An unconfined use adds 1 shl 32 = 4294967296, so one unconfined and two other uses give
    // 4294967298.
    fun incrementUseCount(unconfined: Boolean = false) {
        useCount += if (unconfined) delta else 1
        if (!unconfined) isShutDown = true
    }

    fun decrementUseCount() {
        useCount -= 1
        if (useCount > 0) return
        if (isShutDown) shutdown()
    }

    open fun shutdown() {}

    // Runs at most one task per call; returns false when no queue exists yet or it is empty.
    fun runNextTask(): Boolean {
        val task = taskQueue?.removeFirstOrNull() ?: return false
        task.run()
        return true
    }


    private var taskQueue: ArrayQueue<Task<*>>? = null

    // The queue is created on first enqueue, so a loop that never gets tasks allocates none.
    fun enqueue(task: Task<*>) {
        if (taskQueue == null) {
            taskQueue = ArrayQueue()
        }
        taskQueue?.addLast(task)
    }


}
