/*
 * Loads an image URL as an InputStream for Glide. loadData turns the ImageUrl into a request with
 * its headers, stores Glide's callback and enqueues the call with this object as the result
 * handler. onResponse then hands Glide either a wrapped body stream or a failure, and onLoadFailed
 * forwards I/O errors. Glide later calls cleanup to close the stream and body. cancel may run on
 * another thread, so call is volatile and always holds the latest call.
 */
package app.network;

import app.io.ContentLengthInputStream;

import app.util.compat.Intrinsics;

import app.util.checks.Preconditions;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.gms.internal.ads.W50;

import app.util.text.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import app.image.ImageUrl;

import app.network.http.Call;
import app.network.http.HttpCallback;
import app.network.http.HttpUrl;
import app.network.http.Request;
import app.network.http.Response;
import app.network.http.ResponseBody;

public final class OkHttpFetcher implements DataFetcher<InputStream>, HttpCallback {
    public final Call.Factory callFactory;
    public final ImageUrl glideUrl;
    /**
     * The stream and body are both kept so cleanup can close them after Glide has read the data.
     */
    public ContentLengthInputStream responseStream;
    public ResponseBody responseBody;
    /**
     * Set in loadData before the call is enqueued, because both response handlers read it; cleared
     * by cleanup.
     */
    public DataFetcher.DataCallback<? super InputStream> callback;
    public volatile Call call;

    public OkHttpFetcher(Call.Factory callFactory, ImageUrl glideUrl) {
        this.callFactory = callFactory;
        this.glideUrl = glideUrl;
    }

    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public final void cleanup() {
        try {
            // The stream is closed first and its IOException is ignored, so the body is still
            // closed after a failed stream close.
            InputStream inputStream = this.responseStream;
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException iOException) {
            // empty catch block
        }
        ResponseBody body = this.responseBody;
        if (body != null) {
            body.close();
        }
        this.callback = null;
    }

    @Override
    public final void onResponse(Response response) {
        ResponseBody body = response.body;
        // The body is stored before the status check so that cleanup also closes it for
        // unsuccessful responses.
        this.responseBody = body;
        if (response.isSuccessful) {
            Preconditions.checkNotNull("Argument must not be null", body);
            long contentLength = body.contentLength();
            InputStream stream = this.responseBody.source().inputStream();
            // The raw body stream is wrapped with the reported content length, and the wrapper is
            // kept so cleanup can close it.
            ContentLengthInputStream lengthStream = this.responseStream = new ContentLengthInputStream(stream, contentLength);
            this.callback.onDataReady(lengthStream);
        } else {
            // A non-success status becomes a W50 built from the response message and code.
            this.callback.onLoadFailed(new W50(response.message, response.code, null));
        }
    }

    @Override
    public final void cancel() {
        // Reading the volatile field once into a local keeps the null check and the cancel on the
        // same call object.
        Call currentCall = this.call;
        if (currentCall != null) {
            currentCall.cancel();
        }
    }

    @Override
    public final DataSource getDataSource() {
        // Tells Glide the data came from a remote source.
        return DataSource.REMOTE;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> dataCallback) {
        Request.Builder requestBuilder = new Request.Builder();
        String string = this.glideUrl.toUrlString();
        Intrinsics.checkNotNullParameter("url", string);
        // WebSocket schemes are requested over their HTTP counterparts
        if (StringUtils.startsWith(string, "ws:", true)) {
            String string2 = string.substring(3);
            Intrinsics.checkNotNullExpressionValue("substring(...)", string2);
            string = "http:".concat(string2);
        } else if (StringUtils.startsWith(string, "wss:", true)) {
            String string3 = string.substring(4);
            Intrinsics.checkNotNullExpressionValue("substring(...)", string3);
            string = "https:".concat(string3);
        }
        Intrinsics.checkNotNullParameter("<this>", string);
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.parse(null, string);
        requestBuilder.url(urlBuilder.build());
        // Every header carried by the ImageUrl is added to the request builder.
        for (Map.Entry<String, String> entry : this.glideUrl.headers.getHeaders().entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            Intrinsics.checkNotNullParameter("name", key);
            Intrinsics.checkNotNullParameter("value", value);
            requestBuilder.headers.add(key, value);
        }
        Request request = new Request(requestBuilder);
        // The callback is stored before the call is created and enqueued, so it is in place before
        // any response handler can run.
        this.callback = dataCallback;
        this.call = callFactory.newCall(request);
        this.call.enqueue(this);
    }

    @Override
    public final void onLoadFailed(IOException iOException) {
        // Logs only when the tag is loggable at the level checked, and forwards the exception
        // either way.
        if (Log.isLoggable("OkHttpFetcher", 3)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", iOException);
        }
        this.callback.onLoadFailed(iOException);
    }
}
