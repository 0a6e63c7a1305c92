/*
 * Empty abstract base class with no fields or methods of its own.
 */
package app.client.api;

public abstract class ApiClientBase {
}
