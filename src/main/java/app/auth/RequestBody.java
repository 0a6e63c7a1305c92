/*
 * Supplies the text sent as the request body by HttpJsonClient.send; a JSONException from build is
 * reported by send as a failure.
 */
package app.auth;

import org.json.JSONException;

public interface RequestBody {
    String build() throws JSONException;
}
