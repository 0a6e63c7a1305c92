package refs

/** A reference to a module of a dependency graph; [target] is the module. */
class ModuleRef(@JvmField val target: Any?)
