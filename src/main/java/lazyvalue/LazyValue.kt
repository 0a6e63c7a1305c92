// kotlin.Lazy under the name the R8-inlined code uses.
package lazyvalue

typealias LazyValue<T> = Lazy<T>
