package app.core

/** Three values taken together, in order: [left], [middle], [right]. */
class ValueTriple(@JvmField val left: Any?, @JvmField val middle: Any?, @JvmField val right: Any?)
