/*
 * Sends a request body to a URL with a POST-style write over HttpURLConnection and reports the
 * outcome to a ResultCallback. send encodes the body, sets a fixed-length streaming mode, a
 * 15-second connect timeout and client-supplied settings, writes the bytes, then passes the
 * connection to readResponse. readResponse reads the stream that matches the status and joins its
 * lines. It decodes the text into the requested type for a 2xx status, or into a String failure
 * message otherwise. Exceptions caught in send, including those thrown from readResponse, become
 * one onFailure call.
 */
package app.auth;

import app.consent.Checks;
import app.json.CloseableUtils;
import app.strings.StringDecoder;

import com.android.auth.impl.JsonParseException;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class HttpJsonClient {
    public static void send(
            String url, RequestBody requestBody, ResultCallback responseListener,
            Class responseType, RequestOptions.ClientInfo clientInfo) {
        try {
            Checks.checkNotNull(requestBody);
            URL requestUrl = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) requestUrl.openConnection();

            connection.setDoOutput(true);
            // The byte length fixes the streaming length, not the string length: with a charset
            // that encodes one character as two bytes, a 10-character body declares 11 bytes.
            byte[] bodyBytes = requestBody.build().getBytes(Charset.defaultCharset());
            // In fixed-length mode exactly bodyBytes.length bytes must be written before the
            // response can be read.
            connection.setFixedLengthStreamingMode(bodyBytes.length);
            connection.setRequestProperty(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            connection.setConnectTimeout(15000);

            // clientInfo runs after the fixed settings so it can add or override them; this must
            // happen before getOutputStream connects, after which request properties can no longer
            // be set.
            clientInfo.apply(connection);

            // The buffer is sized to the body, so the whole body goes out in one write.
            BufferedOutputStream output = new BufferedOutputStream(connection.getOutputStream(), bodyBytes.length);
            try {
                output.write(bodyBytes, 0, bodyBytes.length);
                output.close();
            } catch (Throwable th) {
                try {
                    output.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            // The response is read only after the body has been fully written and the stream
            // closed.
            readResponse(connection, responseListener, responseType);
        } catch (SocketTimeoutException ste) {
            // Timeouts and unknown hosts are caught before the broader IOException so each gets
            // its own prefix; other exceptions pass only their message, which may be null.
            responseListener.onFailure(StringDecoder.decode(new byte[0], new byte[0]) + ste.getMessage());
        } catch (UnknownHostException uhe) {
            responseListener.onFailure(StringDecoder.decode(new byte[0], new byte[0]) + uhe.getMessage());
        } catch (IOException ioe) {
            responseListener.onFailure(StringDecoder.decode(new byte[0], new byte[0]) + ioe.getMessage());
        } catch (Exception e) {
            responseListener.onFailure(e.getMessage());
        }
    }

    /**
     * Reads and parses the response for a connection whose request has already been sent; parse
     * and I/O exceptions propagate to the caller after the connection is disconnected.
     */
    public static void readResponse(HttpURLConnection connection, ResultCallback responseListener, Class responseType) throws JsonParseException, IOException {
        try {
            int responseCode = connection.getResponseCode();
            boolean isSuccess = responseCode >= 200 && responseCode < 300;
            // Statuses from 200 through 299 read the normal stream; all others read the error
            // stream.
            InputStream inputStream = isSuccess ? connection.getInputStream() : connection.getErrorStream();

            StringBuilder responseBuilder = new StringBuilder();
            InputStreamReader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);

            try (BufferedReader bufferedReader = new BufferedReader(reader)) {
                String line;
                // readLine strips line terminators, so "{\n\"a\":1\n}" is collected as
                // "{\"a\":1}".
                while ((line = bufferedReader.readLine()) != null) {
                    responseBuilder.append(line);
                }
            }

            String jsonResponse = responseBuilder.toString();

            boolean isOk = responseCode >= 200 && responseCode < 300;
            if (!isOk) {
                // The error body is decoded as a String and becomes the failure message.
                responseListener.onFailure((String) CloseableUtils.fromJson(String.class, jsonResponse));
            } else {
                Object parsedResponse = CloseableUtils.fromJson(responseType, jsonResponse);
                responseListener.onSuccess(parsedResponse);
            }
        } finally {
            // disconnect runs even when reading or parsing throws.
            connection.disconnect();
        }
    }
}
