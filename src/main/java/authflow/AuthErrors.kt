package authflow

import auth.AuthErrorParser
import model.AuthError

object AuthErrors {
    /** Turns the server's "CODE : detail" failure text into an [AuthError]. */
    @JvmStatic
    fun fromMessage(message: String?): AuthError = AuthErrorParser.parse(message)
}
