/*
 * Writes a window update for streamId with the given increment through the event's writer. If that
 * write throws IOException, the event is closed with PROTOCOL_ERROR for both codes and the
 * exception is passed along. The unit value is returned in either case.
 */
package http2;

import kotlin.jvm.functions.Function0;
import java.io.IOException;

public final class WindowUpdateTask
    implements Function0<Object>
{

    public WindowUpdateTask(HomeEvent i, int j, long l)
    {
        event = i;
        streamId = j;
        increment = l;
    }

    @Override
    public final Object invoke()
    {
        try
        {
            event.writer.windowUpdate(streamId, increment);
        }
        catch (IOException ioexception)
        {
            HomeEvent confirmclicklistener = event;
            TelemetryDispatcher errorcode = TelemetryDispatcher.PROTOCOL_ERROR;
            confirmclicklistener.closeStream(errorcode, errorcode, ioexception);
        }
        return kotlin.Unit.INSTANCE;
    }

    public final HomeEvent event;
    public final long increment;
    public final int streamId;
}
