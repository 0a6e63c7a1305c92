// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder (not a dependency here): the annotations it collects.
package descriptors

class SerialDescriptorHolder {
    var annotations: List<Annotation> = emptyList()
}
