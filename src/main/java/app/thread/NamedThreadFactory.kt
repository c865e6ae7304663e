/*
 * Creates threads that all share the one configured name and daemon flag, so threads from one
 * factory cannot be told apart by name.
 */
package app.thread

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(name: String, isDaemonThread: Boolean) : ThreadFactory {
    val threadName: String
    val daemon: Boolean
    override fun newThread(r: Runnable?): Thread {
        val thread = Thread(r, threadName)
        thread.isDaemon = daemon
        return thread
    }

    init {
        threadName = name
        daemon = isDaemonThread
    }
}
