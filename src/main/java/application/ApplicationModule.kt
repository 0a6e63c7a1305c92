package application

import app.parcel.CreatorHolder

/** The consent graph's application module: the holder AppComponent builds around the Application (CreatorHolder kind 8). */
typealias ApplicationModule = CreatorHolder

/** The Application the module holds. */
val CreatorHolder.application: Any? get() = target
