package app.consent

// A provider set after construction (breaks a cycle in the consent graph).
class DelegateProvider : InnerProvider {
    @JvmField var delegate: Provider2? = null
    override fun get(): Any? = delegate!!.get()
}
