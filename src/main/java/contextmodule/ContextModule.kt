package contextmodule

/** The event-transport graph's name for the application Context holder. */
typealias ContextModule = appmodule.AppModule
