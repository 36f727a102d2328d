// Stand-in for the Nodes architecture library's ThreadExecutor, written for this app.
package dk.nodes.arch.domain.executor

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * [Executor] backed by a cached thread pool of daemon threads; UI work is posted to the main looper.
 */
class ThreadExecutor : Executor {

    private val threadCount = AtomicInteger()

    private val pool: ExecutorService = Executors.newCachedThreadPool(ThreadFactory { runnable ->
        Thread(runnable, "ThreadExecutor-" + threadCount.incrementAndGet()).apply { isDaemon = true }
    })

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    override fun execute(runnable: Runnable) {
        pool.execute(runnable)
    }

    override fun runOnUIThread(runnable: Runnable) {
        mainHandler.post(runnable)
    }
}
