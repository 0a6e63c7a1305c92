/*
 * Callback that receives an endpoint and a port, both passed as strings.
 */
package app.auth.client;

public interface ResponseHandler {
    void handle(String endpoint, String port);
}
