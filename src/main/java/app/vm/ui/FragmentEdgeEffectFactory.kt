package app.vm.ui

import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView
import com.android.vmapp.ui.vm.main.VMFragment

public class FragmentEdgeEffectFactory(
    @JvmField public val fragment: VMFragment
) : RecyclerView.EdgeEffectFactory() {

    // Top and bottom edges get a custom effect; the other edges keep the default one.
    public override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
        if (direction != 1 && direction != 3) {
            val edgeEffect = super.createEdgeEffect(view, direction)
            return edgeEffect
        }
        return SpringEdgeEffect(view, direction, ScrollPrivacyCallback(this.fragment, direction))
    }
}
