// Stand-in for kotlinx.serialization's SerialDescriptorImpl (not a dependency here): a descriptor's name and its elements.
package descriptors

class DescriptorImpl(val serialName: String, val elementNames: Array<String>, val elementDescriptors: Array<DescriptorImpl>)
