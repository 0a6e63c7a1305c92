package app.auth;

import com.android.auth.impl.JsonParseException;

/** A response model that fills itself from the server's JSON text. */
public interface JsonParser {
    JsonParser parse(String json) throws JsonParseException;
}
