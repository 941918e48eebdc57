// Stand-in for Play services' client: connecting answers onConnected later on the main thread unless disconnected first.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {
    public Context context;
    ConnectionCallbacks callbacks;

    boolean connected;

    public void connect() { connected = true; new Handler(Looper.getMainLooper()).post(() -> { if (connected) callbacks.onConnected(null); }); }
    public void disconnect() { connected = false; }

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);
        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener { void onConnectionFailed(ConnectionResult result); }

    public static class Builder {
        final GoogleApiClient client = new GoogleApiClient();
        public Builder(Context context) { client.context = context; }
        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) { client.callbacks = callbacks; return this; }
        /**
         * The listener is dropped, so no connection failure is ever reported, unlike the library.
         */
        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) { return this; }
        public Builder addApi(Api api) { return this; }
        public GoogleApiClient build() { return client; }
    }
}
