/*
 * Marker interface with no methods; implementing it adds only the type.
 */
package app.client;

public interface ModuleMarker {
}
