/*
 * Static wrapper that sets an arbitrary path as an outline.
 */
package platform;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class PathHelper {
   public static void setPath(Outline outline, Path path) {
      outline.setPath(path);
   }
}
