package app.points

/** Made by [ServiceHolder]'s constructor and dropped at once; it holds nothing. */
class StartupTask
