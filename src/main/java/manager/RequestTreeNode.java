/*
 * The app's name for Glide's RequestManagerTreeNode: forwards to the node Glide hands over.
 */
package manager;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Set;

public final class RequestTreeNode implements RequestManagerTreeNode {
  private final RequestManagerTreeNode base;

  public RequestTreeNode(RequestManagerTreeNode base) {
    this.base = base;
  }

  @Override
  public Set<RequestManager> getDescendants() {
    return base.getDescendants();
  }
}
