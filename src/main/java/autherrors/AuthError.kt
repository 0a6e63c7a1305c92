/*
 * Lets code in the autherrors package refer to model.AuthError by this short name.
 */
package autherrors

typealias AuthError = model.AuthError
