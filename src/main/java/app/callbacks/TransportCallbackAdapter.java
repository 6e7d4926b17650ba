/*
 * Dispatches several callback interfaces, with kind and the runtime type of target choosing the
 * behaviour. In apply, kind 3 sends a gzipped JSON POST through HttpURLConnection and wraps the
 * outcome in a result of status code, redirect URL and a long parsed from the body. kind 4 groups
 * cursor rows into a map of sets, and any other kind encodes an event to bytes. a compares a list
 * element with a field of the target. b either hands the target list to a host or only checks the
 * host's type. Checked exceptions from apply escape unchanged via sneakyRethrow.
 */
package app.callbacks;

import android.database.Cursor;
import android.util.Log;

import b8.y_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class TransportCallbackAdapter implements
        C0.o_2.a_2,
        F2.n_2.a_2,
        u5.p_2.a_2,
        k5.e_2 {

    /**
     * Picks the branch in b and apply; a does not read it.
     */
    public final int kind;
    public final Object target;

    public TransportCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean a(int position) {
        E2.c_2 drawer = (E2.c_2) target;
        int previousIndex = E2.c_2.i;
        // Reference equality (==), not equals: true only when the element at position is the very
        // object held in drawer.h.
        return drawer.c().j.get(position) == drawer.h;
    }

    @Override
    public void b(Object host) {
        // kind 0 expects a List target. Any other kind only casts the host and calls getClass,
        // which throws for a wrong type or null.
        switch (kind) {
            case 0: {
                List list = (List) target;
                z0.C_2.c_2 view = (z0.C_2.c_2) host;
                view.g0(list);
                break;
            }
            default:
                ((H0.b_2) host).getClass();
                break;
        }
    }

    @Override
    public Object apply(Object in) {
        // Every Throwable, including the checked IOException from the network code, is caught and
        // rethrown as the same object, so callers see the original type.
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 3: {
                    l5.b_2 b = (l5.b_2) target;
                    l5.b_2.a_2 httpRequest = (l5.b_2.a_2) in;
                    URL baseUrl = httpRequest.a;
                    String logTag = r5.a_2.c("CctTransportBackend");
                    // Level 4 is Log.INFO, so the URL is only formatted when info logging is
                    // enabled for the tag.
                    if (Log.isLoggable(logTag, 4)) {
                        Log.i(logTag, String.format("Making request to: %s", baseUrl));
                    }
                    HttpURLConnection connection = (HttpURLConnection) httpRequest.a.openConnection();
                    // Connect timeout is fixed at 30 seconds while the read timeout comes from
                    // b.g.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(b.g);
                    connection.setDoOutput(true);
                    // Redirects are not followed; 301, 302 and 307 are returned to the caller with
                    // the Location header as a URL instead.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = httpRequest.c;
                    // The API key header is added only when the request carries a key.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // write the request body as gzipped JSON
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
                        L7.d_2 encoder = b.a;
                        m5.n_2 requestBody = httpRequest.b;
                        // JSON text goes through the writer into the gzip stream and then the
                        // connection. Try-with-resources closes the gzip stream before the raw
                        // stream, writing the gzip trailer before the response is read.
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
                        L7.e_2 config = encoder.a;
                        L7.f_2 jsonContext = new L7.f_2(writer, config.a, config.b, config.c, config.d);
                        jsonContext.h(requestBody);
                        jsonContext.j();
                        // The BufferedWriter is never closed, so this flush is what moves its
                        // buffered characters into the gzip stream; without it the body would be
                        // cut short.
                        jsonContext.b.flush();
                    } catch (ConnectException | UnknownHostException ex) {
                        r5.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", ex);
                        return new l5.b_2.b_3(500, null, 0L);
                    } catch (J7.b_2 | IOException detail) {
                        r5.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", detail);
                        return new l5.b_2.b_3(400, null, 0L);
                    }
                    // Outside the catches above, so an IOException while reading the status
                    // propagates through sneakyRethrow rather than becoming 500 or 400.
                    int responseCode = connection.getResponseCode();
                    String s = r5.a_2.c("CctTransportBackend");
                    if (Log.isLoggable(s, 4)) {
                        Log.i(s, String.format("Status Code: %d", responseCode));
                    }
                    r5.a_2.a(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    r5.a_2.a(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String location = connection.getHeaderField("Location");
                        return new l5.b_2.b_3(responseCode, new URL(location), 0L);
                    }
                    // Any other status that is not 200, including other 2xx codes, returns without
                    // reading the body and with 0L.
                    if (responseCode != 200) {
                        return new l5.b_2.b_3(responseCode, null, 0L);
                    }
                    // The body is unzipped only when the server's Content-Encoding is exactly
                    // "gzip"; otherwise the raw stream is parsed.
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream inputStream2 = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream) : inputStream) {
                        long waitMillis = m5.v_2.a(new BufferedReader(new InputStreamReader(inputStream2))).a;
                        return new l5.b_2.b_3(responseCode, null, waitMillis);
                    }
                }
                case 4: {
                    // group the (column 1, column 2) pairs by the id in column 0
                    Map map = (Map) target;
                    Cursor cursor = (Cursor) in;
                    k5.b_2 b = u5.p_2.M;
                    // Reads from the cursor's current position to its end and leaves the cursor
                    // open. Keys are boxed Long values, so lookups must use Long, not Integer.
                    while (cursor.moveToNext()) {
                        final long n2 = cursor.getLong(0);
                        Set<u5.p_2.b_2> set = (Set<u5.p_2.b_2>) map.get(n2);
                        if (set == null) {
                            set = new HashSet<u5.p_2.b_2>();
                            map.put(n2, set);
                        }
                        set.add(new u5.p_2.b_2(cursor.getString(1), cursor.getString(2)));
                    }
                    // The grouped result lives in the target map; this branch always returns null.
                    return null;
                }
                default: {
                    b8.k_2 owner = (b8.k_2) target;
                    b8.x_2 event = (b8.x_2) in;
                    owner.getClass();
                    // The event is encoded to a string, logged at debug level, then turned into
                    // bytes with the charset held in fa.a_2.b.
                    final String encoded = y_2.b.a(event);
                    Log.d("EventGDTLogger", "Session Event: ".concat(encoded));
                    byte[] bytes = encoded.getBytes(fa.a_2.b);
                    return bytes;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyRethrow(t).
        throw (T) t;
    }
}
