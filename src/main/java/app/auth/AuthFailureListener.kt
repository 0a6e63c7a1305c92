package app.auth

// Told when an auth call failed, with the error as the server sent it.
interface AuthFailureListener {
  fun onFailure(auth: String)
}
