package appcontext

/** Holds the application (a dependency-graph module's provided value). */
interface ApplicationRef {
    val app: Any?
}
