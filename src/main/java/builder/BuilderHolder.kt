/*
 * Holds a Builder set after construction; reading it before then throws.
 */
package builder

class BuilderHolder {
    lateinit var builder: Builder
}
