/*
 * Hides the fragment's progress bar once the map reports that it has loaded; progressBar must
 * already be set before that callback fires.
 */
package bmt.smaps.smartmaps.smartfindplaces;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;

public class MapReadyListener implements GoogleMap.OnMapLoadedCallback {
    final NearbyPlacesFragment fragment;

    public MapReadyListener(NearbyPlacesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapLoaded() {
        fragment.progressBar.setVisibility(View.GONE);
    }
}
