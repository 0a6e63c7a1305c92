// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor (not a dependency here): element names and descriptors.
package serial

import descriptors.DescriptorImpl

class ExceptionMap(val serialName: String, val elementNames: Array<String>, private val elementDescriptors: Array<DescriptorImpl>) {
    fun elementDescriptorAt(index: Int): DescriptorImpl = elementDescriptors[index]
}
