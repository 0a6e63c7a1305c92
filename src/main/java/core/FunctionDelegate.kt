// The function a kotlin.jvm.internal.FunctionAdapter stands for (its functionDelegate type).
package core

typealias FunctionDelegate = kotlin.Function<*>
