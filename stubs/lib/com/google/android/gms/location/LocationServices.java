// Stand-in for Play services' location API: the last location is the platform's last GPS fix.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public class LocationServices {
    public static final Api API = new Api();
    public static final FusedLocationProviderApi FusedLocationApi = client -> ((LocationManager) client.context
        .getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);

    public interface FusedLocationProviderApi { Location getLastLocation(GoogleApiClient client); }
}
