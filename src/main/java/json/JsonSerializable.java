/*
 * A request body that is one JSON object (its build() is toJson()) and is told when sending it failed.
 */
package json;

import app.auth.RequestBody;

import org.json.JSONException;

public interface JsonSerializable extends RequestBody {
    String toJson() throws JSONException;

    void onFailure(Exception e);

    @Override
    default String build() throws JSONException {
        return toJson();
    }
}
