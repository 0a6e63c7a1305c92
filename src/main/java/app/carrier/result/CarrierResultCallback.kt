/*
 * Gives TaggedDispatcher a second name; both names are the same type.
 */
package app.carrier.result

import app.settings.license.TaggedDispatcher

typealias CarrierResultCallback = TaggedDispatcher
