package navigator

import androidx.lifecycle.LifecycleObserver
import core.ConfigValue
import entries.ViewEntry

/**
 * Stands for the fragment navigator's state that AdsDisplayLambda kind 2 reads (internal in androidx navigation):
 * the pending fragment operations and the factory of the observers kept on a destination's view lifecycle.
 */
class ItemsHolder(
    @JvmField val items: List<ConfigValue>,
    @JvmField val observerFactory: (ViewEntry) -> LifecycleObserver,
)
