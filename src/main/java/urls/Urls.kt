/*
 * Gives OkHttp's URL and connection-address types the names callers use.
 */
package urls

typealias WebUrl = okhttp3.HttpUrl
typealias Endpoint = okhttp3.Address
