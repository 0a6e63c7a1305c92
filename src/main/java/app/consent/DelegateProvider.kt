package app.consent

// A provider set after construction (breaks a cycle in the consent graph); delegate is the same slot as target.
class DelegateProvider : InnerProvider {
    @JvmField var target: Provider2? = null
    var delegate: Provider2?
        get() = target
        set(value) { target = value }
    override fun get(): Any? = target!!.get()
}
