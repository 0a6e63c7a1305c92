/*
 * A task result that carries one value; ResumingHttpCallback resumes its coroutine with [value].
 */
package connection

class ConnectionObserver(@JvmField val value: Any?)
