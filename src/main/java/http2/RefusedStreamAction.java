/*
 * Handles a stream by closing it with REFUSED_STREAM, passing null as the second argument.
 */
package http2;

public final class RefusedStreamAction extends FetchStateMachine
{

    public RefusedStreamAction()
    {
    }

    @Override
    public final void handle(ConfirmClickListener confirmclicklistener)
    {
        confirmclicklistener.closeWith(TelemetryDispatcher.REFUSED_STREAM, null);
    }
}
