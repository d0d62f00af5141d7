/*
 * Wraps an HTTP connection so a failed request can be turned into a readable message, and closes
 * it by disconnecting. readErrorBody checks the status class and returns null for 2xx responses.
 * Otherwise it returns a header line naming the URL and status, followed by the error body line by
 * line. Call readErrorBody before close, since close disconnects the connection the read depends
 * on.
 */
package app.remote;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import com.airbnb.lottie.utils.Logger;

public final class HttpErrorReader implements Closeable {
    public final HttpURLConnection connection;

    public HttpErrorReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    public final String readErrorBody() {
        HttpURLConnection conn = this.connection;

        boolean successResponse = false;

        try {
            // Integer division keeps only the status class: 204/100 is 2 and counts as success,
            // while 304/100 is 3 and takes the error path. If the call throws, the flag stays
            // false and the error path runs.
            successResponse = conn.getResponseCode() / 100 == 2;
        } catch (IOException e) {
            // ignore
        }

        if (!successResponse) {
            // on an error response, build a message from the body the server returned
            try {
                StringBuilder sb = new StringBuilder();
                sb.append("Unable to fetch ").append(conn.getURL()).append(". Failed with ").
                        append(conn.getResponseCode()).append("\n");

                // A response without a body (a redirect, or an empty error) gives the header line alone.
                InputStream body = conn.getErrorStream();
                if (body == null) {
                    return sb.toString();
                }
                BufferedReader errorStream = new BufferedReader(
                        new InputStreamReader(body));
                StringBuilder errorMessageBuilder = new StringBuilder();

                try {
                    String read;
                    // readLine strips line terminators and each line gets a single '\n' back, so a
                    // body "a\r\nb" becomes "a\nb\n".
                    while ((read = errorStream.readLine()) != null) {
                        errorMessageBuilder.append(read).append('\n');
                    }
                } finally {
                    // A failure while closing is swallowed so the message already read is still
                    // returned.
                    try {
                        errorStream.close();
                    } catch (Exception e) {
                        // ignore
                    }
                }
                return sb.append(errorMessageBuilder.toString()).toString();
            } catch (IOException e2) {
                Logger.error("get error failed ", e2);
                // The exception message is returned in place of the built text and can be null
                // when the exception carries none.
                return e2.getMessage();
            }
        }
        // Null here means the response was 2xx, so callers must tell it apart from an error
        // string.
        return null;
    }

    @Override
    public final void close() {
        connection.disconnect();
    }
}
