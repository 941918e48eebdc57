// Stand-in for the map's UI settings: keeps the three flags.
package com.google.android.gms.maps;

public class UiSettings {
    public boolean zoomControlsEnabled, compassEnabled, myLocationButtonEnabled;

    public void a(boolean enabled) { zoomControlsEnabled = enabled; }
    public void b(boolean enabled) { compassEnabled = enabled; }
    public void c(boolean enabled) { myLocationButtonEnabled = enabled; }
}
