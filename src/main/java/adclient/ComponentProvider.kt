package adclient

// ConsentFormLoader's name for ProviderGroup (the same six-provider presenter factory).
class ComponentProvider(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, kind: Int) :
    ProviderGroup(a, b, c, d, e, f, kind)
