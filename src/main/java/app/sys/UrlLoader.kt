package app.sys

// Loads URLs; a load's result goes to a Visitor.
class UrlLoader
