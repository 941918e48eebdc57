// Stand-in for the map: keeps its settings and camera, and reports itself loaded on the main thread.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.maps.model.CameraPosition;

public class GoogleMap {
    public boolean myLocationEnabled;
    public CameraPosition cameraPosition;
    final UiSettings uiSettings = new UiSettings();

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
    public UiSettings getUiSettings() { return uiSettings; }
    public void moveCamera(CameraUpdate update) { cameraPosition = update.position; }
    /**
     * Calls back on the next main-loop pass; the library waits until rendering finishes.
     */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) { new Handler(Looper.getMainLooper()).post(callback::onMapLoaded); }

    public interface OnMapLoadedCallback { void onMapLoaded(); }
}
