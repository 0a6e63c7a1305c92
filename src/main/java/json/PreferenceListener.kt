package json

import com.google.gson.internal.ObjectConstructor

// Gson's ObjectConstructor under the name the app uses: createContainer makes the empty collection or map.
interface PreferenceListener : ObjectConstructor<Any> {
    fun createContainer(): Any

    override fun construct(): Any = createContainer()
}
