package app.consent

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** UMP's background executor: one worker thread for the consent-info requests. */
class BackgroundExecutor : Executor {
    private val worker = Executors.newSingleThreadExecutor { Thread(it, "UserMessagingPlatform").apply { isDaemon = true } }

    override fun execute(command: Runnable) = worker.execute(command)
}
