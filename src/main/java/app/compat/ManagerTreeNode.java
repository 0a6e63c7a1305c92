/*
 * Gathers the request managers that belong to every fragment under a fragment manager. It walks
 * the fragments depth-first and looks each fragment's lifecycle up in the handler's map. It also
 * descends into child fragment managers, so nested fragments count too.
 */
package app.compat;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ads2.TaggedHandler;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Glide's tree of request managers under a fragment manager: those the handler's cache (kind 26) holds for child fragments. */
public final class ManagerTreeNode implements RequestManagerTreeNode {
    private final TaggedHandler handler;
    private final FragmentManager fragmentManager;

    public ManagerTreeNode(TaggedHandler handler, FragmentManager fragmentManager) {
        this.handler = handler;
        this.fragmentManager = fragmentManager;
    }

    @NonNull
    @Override
    public Set<RequestManager> getDescendants() {
        // A new set on each call; later fragment changes do not alter a set already returned.
        Set<RequestManager> result = new HashSet<>();
        collect(fragmentManager, result);
        return result;
    }

    private void collect(FragmentManager manager, Set<RequestManager> result) {
        for (Fragment fragment : manager.getFragments()) {
            // The map is keyed by Lifecycle objects. A fragment with no entry adds nothing, but
            // its children are still searched.
            Object child = ((Map<?, ?>) handler.first).get(fragment.getLifecycle());
            if (child != null) {
                // The result is a HashSet, so a manager shared by several lifecycles appears once.
                result.add((RequestManager) child);
            }
            // Recurses for every fragment, found or not, so a grandchild's manager is found even
            // when its parent has none.
            collect(fragment.getChildFragmentManager(), result);
        }
    }
}
