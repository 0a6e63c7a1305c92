/*
 * Lifecycle and status operations for a single load that coordinators drive.
 */
package app.request;

public interface Request {

  void begin();

  void clear();

  void pause();

  boolean isRunning();

  boolean isComplete();

  boolean isAnyResourceSet();

  boolean isCleared();

  boolean isEquivalentTo(Request request);

}
