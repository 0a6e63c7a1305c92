/*
 * Handler subclass bound to the calling thread's looper or to a given one.
 */
package ui;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
   public MainHandler() {
      Looper.getMainLooper();
   }

   public MainHandler(Looper looper) {
      super(looper);
      Looper.getMainLooper();
   }
}
