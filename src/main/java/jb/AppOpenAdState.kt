package jb

// What an ad load returns to the caller that asked for it (the loaded ad's state).
open class AppOpenAdState
