/*
 * Runs fullRequest first and starts thumbRequest as a fallback only when fullRequest fails,
 * presenting both as one Request. Each side has its own integer state, guarded by the shared lock,
 * and canSetImage reads those states to pick which side may set the image. parent hears of either
 * side's success and of thumbRequest's failure, but not of fullRequest's failure.
 */
package app.request;

public final class PairedRequestCoordinator implements RequestCoordinator, Request {
  public final Object lock;
  public final RequestCoordinator parent;
  public volatile Request fullRequest;
  public volatile Request thumbRequest;
  // States: 1 running, 2 paused, 3 cleared, 4 complete, 5 failed
  public int fullState = 3;
  public int thumbState = 3;

  public PairedRequestCoordinator(Object lock, RequestCoordinator parent) {
    this.lock = lock;
    this.parent = parent;
  }

  @Override
  public boolean canSetImage(Request request) {
    synchronized (lock) {
      if (parent == null || parent.canSetImage(this)) {
        // While fullRequest has not failed, only it may set the image, even if thumbRequest
        // finished first.
        if (fullState != 5) {
          return request.equals(fullRequest);
        }

        if (request.equals(thumbRequest)) {
          // After fullRequest fails, thumbRequest may set it once it is complete or failed, e.g.
          // fullState 5 with thumbState 4 gives true.
          return thumbState == 4 || thumbState == 5;

        } else {
          return false;
        }

      } else {
        return false;
      }

    }

  }

  @Override
  public boolean isAnyResourceSet() {
    synchronized (lock) {
      return fullRequest.isAnyResourceSet() || thumbRequest.isAnyResourceSet();
    }
  }

  @Override
  public boolean canNotifyCleared(Request request) {
    synchronized (lock) {
      return (parent == null || parent.canNotifyCleared(this)) && request.equals(fullRequest);

    }
  }

  @Override
  public boolean isCleared() {
    synchronized (lock) {
        // A thumbRequest that is still running keeps this false.
        return fullState == 3 && thumbState == 3;

    }
  }

  @Override
  public void begin() {
    synchronized (lock) {
      // Guard so a repeated begin does not restart a running fullRequest.
      if (fullState !=  1) {
        fullState = 1;
        fullRequest.begin();
      }

    }

  }

  @Override
  public void onRequestFailed(Request request) {
    synchronized (lock) {
      // A thumbRequest failure ends the pair and is reported; a fullRequest failure only starts
      // the fallback below.
      if (request.equals(thumbRequest)) {
        thumbState = 5;
        if (parent != null) {
          parent.onRequestFailed(this);
        }

        return;
      }
      fullState = 5;
      if (thumbState != 1) {
        thumbState = 1;
        thumbRequest.begin();
      }

    }

  }

  @Override
  public boolean isEquivalentTo(Request request) {
    // Runs without the lock; a Request of any other type is never equivalent.
    if (request instanceof PairedRequestCoordinator) {
      PairedRequestCoordinator paired = (PairedRequestCoordinator) request;

      return fullRequest.isEquivalentTo(paired.fullRequest)
          && thumbRequest.isEquivalentTo(paired.thumbRequest);
    }

    return false;
  }

  @Override
  public boolean canNotifyStatusChanged(Request request) {
    synchronized (lock) {
      return (parent == null || parent.canNotifyStatusChanged(this));

    }
  }

  @Override
  public boolean isComplete() {
    synchronized (lock) {
      // A finished fallback alone counts as complete.
      return fullState == 4 || thumbState == 4;
    }

  }

  @Override
  public void onRequestSuccess(Request request) {
    synchronized (lock) {
      if (request.equals(fullRequest)) {
        fullState = 4;

      } else if (request.equals(thumbRequest)) {
        thumbState = 4;
      }

      if (parent != null) {
        parent.onRequestSuccess(this);
      }

    }

  }

  @Override
  public void clear() {
    synchronized (lock) {
      fullState = 3;
      fullRequest.clear();
      // fullRequest is always cleared; thumbRequest only when it has left state 3, so it is not
      // cleared twice.
      if (thumbState != 3) {
        thumbState = 3;
        thumbRequest.clear();
      }

    }

  }

  @Override
  public RequestCoordinator getRoot() {
    synchronized (lock) {
      if (parent != null) {
        return parent.getRoot();
      }

      return this;
    }
  }

  @Override
  public boolean isRunning() {
    synchronized (lock) {
      return fullState == 1 || thumbState == 1;
    }
  }

  @Override
  public void pause() {
    synchronized (lock) {
      // Only running sides are paused; a side in any other state keeps it.
      if (fullState == 1) {
        fullState = 2;
        fullRequest.pause();
      }

      if (thumbState == 1) {
        thumbState = 2;
        thumbRequest.pause();
      }

    }

  }

}
