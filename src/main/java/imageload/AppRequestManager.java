/*
 * The same request manager under the name the import list uses.
 */
package imageload;

public interface AppRequestManager extends imaging.AppRequestManager {
}
