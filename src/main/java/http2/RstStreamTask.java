/*
 * Writes a stream reset for streamId with the stored errorCode through the event's writer. A
 * failed write closes the event with PROTOCOL_ERROR for both codes and passes along the
 * IOException. The unit value is returned either way.
 */
package http2;

import kotlin.jvm.functions.Function0;
import java.io.IOException;

public final class RstStreamTask
    implements Function0<Object>
{

    public RstStreamTask(HomeEvent i, int j, TelemetryDispatcher errorcode)
    {
        event = i;
        streamId = j;
        errorCode = errorcode;
    }

    @Override
    public final Object invoke()
    {
        try
        {
            // Makes the IOException catch below legal
            if (false)
            {
                throw (IOException) null;
            }
            event.writer.rstStream(streamId, errorCode);
        }
        catch (IOException ioexception)
        {
            HomeEvent confirmclicklistener = event;
            TelemetryDispatcher errorcode = TelemetryDispatcher.PROTOCOL_ERROR;
            // The stored errorCode is used only for the reset frame; a write failure always closes
            // with PROTOCOL_ERROR.
            confirmclicklistener.closeStream(errorcode, errorcode, ioexception);
        }
        return kotlin.Unit.INSTANCE;
    }

    public final TelemetryDispatcher errorCode;
    public final HomeEvent event;
    public final int streamId;
}
