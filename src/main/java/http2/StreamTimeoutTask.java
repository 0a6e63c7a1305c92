/*
 * Runs when the stream's watchdog fires. It cancels the stream with CANCEL, then checks the
 * stream's shared event under that object's lock and queues a ping only if no earlier ping is
 * still unanswered. throwIfTimedOut turns an elapsed timeout into a SocketTimeoutException.
 */
package http2;

import androidx.lifecycle.WWWWu188eWWWWu101au188e_2;

import java.net.SocketTimeoutException;

public final class StreamTimeoutTask extends timeout.TimeoutWatchdog {
    public final ConfirmClickListener stream;

    public StreamTimeoutTask(ConfirmClickListener confirmclicklistener)
    {
        stream = confirmclicklistener;
    }

    @Override
    public final void run()
    {
        stream.cancel(TelemetryDispatcher.CANCEL);
        HomeEvent chat_event = stream.event;
        synchronized (chat_event)
        {
            long l = chat_event.pingAck;
            long l1 = chat_event.pingSent;
            // A pingAck below pingSent means a ping is still unanswered, so none is sent: with
            // sent 3 and acked 2 this returns, while with sent 3 and acked 3 sent moves to 4.
            if (l < l1)
            {
                return;
            }
            chat_event.pingSent = l1 + 1L;
            // The deadline is one second (1,000,000,000 ns) from now.
            chat_event.pingDeadline = System.nanoTime() + 1000000000;
        }
        tasks.TaskQueues.send(chat_event.sink, (new StringBuilder()).append(chat_event.name).append(" ping").toString(), new WWWWu188eWWWWu101au188e_2(16, chat_event));
    }

    public final void throwIfTimedOut()
    {
        try
        {
            if (isTimedOut())
            {
                throw new SocketTimeoutException("timeout");
            }
        }
        catch (Throwable throwable)
        {
            // This also catches the SocketTimeoutException thrown just above, which then leaves
            // the method unchecked.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
