// Stand-in for the map's UI settings: keeps the three flags.
package com.google.android.gms.maps;

public class UiSettings {
    public boolean zoomControlsEnabled, compassEnabled, myLocationButtonEnabled;

    public void setZoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; }
    public void setCompassEnabled(boolean enabled) { compassEnabled = enabled; }
    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButtonEnabled = enabled; }
}
