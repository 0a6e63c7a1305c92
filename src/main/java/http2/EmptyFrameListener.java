/*
 * Implements FrameListener without declaring any members of its own.
 */
package http2;

public final class EmptyFrameListener implements FrameListener
{
}
