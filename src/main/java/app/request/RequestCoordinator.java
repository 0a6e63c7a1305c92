/*
 * Parent-side callbacks that a request consults before setting an image or notifying, and calls
 * when it succeeds or fails.
 */
package app.request;

public interface RequestCoordinator {

  RequestCoordinator getRoot();

  boolean canSetImage(Request request);

  boolean canNotifyStatusChanged(Request request);

  boolean canNotifyCleared(Request request);

  boolean isAnyResourceSet();

  void onRequestSuccess(Request request);

  void onRequestFailed(Request request);

}
