/*
 * Checks observable behaviour through Launch's helpers: the sorted category list with icons and an
 * ad request, the Play services dialog and reconnection, and map setup on the last fix. It also
 * checks a nearest-first result dialog, the toasts for empty, failed and offline searches, and
 * that a rebuilt view keeps 96 rows.
 */
package bmt.smaps.smartmaps.smartfindplaces;

import static bmt.smaps.smartmaps.smartfindplaces.Launch.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NearbyPlacesFragmentTest {
    Context app = RuntimeEnvironment.getApplication();

    @Test
    public void launchListsCategoriesSortedWithIconAndName() throws Exception {
        NearbyPlacesFragment fragment = launch(false, null);
        ListView list = fragment.rootView.findViewById(R.id.listview);
        assertEquals(96, list.getCount());
        // Strict < 0 also requires distinct names, so a duplicate fails here as well as a
        // misordering.
        for (int i = 1; i < 96; i++) {
            assertTrue(fragment.placeTypes.get(i - 1).name.compareToIgnoreCase(fragment.placeTypes.get(i).name) < 0);
        }
        TextView row = (TextView) list.getAdapter().getView(0, null, list);
        assertEquals("Accounting", row.getText().toString());
        // Index 0 is the left drawable, where PlaceListAdapter puts the icon.
        assertNotNull(row.getCompoundDrawables()[0]);
        assertTrue(fragment.progressBar.isShown());
        // The AdView used here only keeps what loadAd received, so non-null means an ad was
        // requested.
        assertNotNull(((AdView) fragment.rootView.findViewById(R.id.adView)).request);
    }

    @Test
    public void playServicesMissingShowsDialogElseClientConnectsAndReconnects() throws Exception {
        NearbyPlacesFragment fragment = launch(false, null);
        assertEquals("Google Play services is missing", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle());
        assertNull(fragment.apiClient);
        fragment = launch(true, null);
        // Relaunching with the package installed but no fix expects the notgps toast and the
        // camera at latitude 0.
        assertEquals(app.getString(R.string.notgps), ShadowToast.getTextOfLatestToast());
        assertEquals(0, fragment.map.cameraPosition.target.latitude, 0);
        locate("3,4");
        // With a fix now set, the suspension is expected to lead to a reconnect, whose onConnected
        // runs at the idle and recentres the camera on latitude 3.
        fragment.onConnectionSuspended(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, fragment.map.cameraPosition.target.latitude, 0);
    }

    @Test
    public void mapIsMountedAndCentredOnLastLocation() throws Exception {
        NearbyPlacesFragment fragment = launch(true, "51.5,-0.12");
        // Reading the map from the child SupportMapFragment also checks that it is mounted under
        // R.id.map.
        GoogleMap map = ((SupportMapFragment) fragment.getChildFragmentManager().findFragmentById(R.id.map)).getMap();
        assertEquals(-0.12, map.cameraPosition.target.longitude, 0);
        assertEquals(15, map.cameraPosition.zoom, 0);
        assertTrue(map.myLocationEnabled && map.getUiSettings().zoomControlsEnabled && map.getUiSettings().compassEnabled && map.getUiSettings().myLocationButtonEnabled);
        assertEquals(View.GONE, fragment.progressBar.getVisibility());
    }

    @Test
    public void tapListsPlacesOfThatTypeNearestFirst() throws Exception {
        // These are the entries tagged restaurant, ordered by distance from 51.51,-0.115 as
        // PlacesServer sorts them; each item is name, newline, vicinity.
        tap(launch(true, "51.51,-0.115"), "Restaurant");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Restaurant", shadowOf(dialog).getTitle());
        assertArrayEquals(new String[] {"Riverside Grill\n7 Wharf Row", "Golden Wok\n3 Mill Ln", "Harbour Trattoria\n12 Quay St",
            "Copper Kettle\n48 High Rd"}, shadowOf(dialog).getItems());
    }

    @Test
    public void searchErrorsToast() throws Exception {
        NearbyPlacesFragment fragment = launch(true, "51.51,-0.115");
        // Zoo is expected to find nothing, which gives the first noplaces toast.
        tap(fragment, "Zoo");
        String url = NearbyPlacesFragment.nearbySearchUrl;
        // The server has no context for this path, so it answers 404; openStream throws, and the
        // catch gives the second toast.
        NearbyPlacesFragment.nearbySearchUrl = url.replace("nearbysearch", "missing");
        tap(fragment, "Restaurant");
        // Restored before any assert, so a failure cannot leave the static URL broken for later
        // tests.
        NearbyPlacesFragment.nearbySearchUrl = url;
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(app.getString(R.string.noplaces), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // With no active network, the tap is refused before any thread starts.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(fragment, "Restaurant");
        assertEquals(app.getString(R.string.nonetwork), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondViewBuildKeepsNinetySixCategories() throws Exception {
        NearbyPlacesFragment fragment = launch(false, null);
        fragment.onCreateView(LayoutInflater.from(fragment.getActivity()), null, null);
        assertEquals(96, ((ListView) fragment.rootView.findViewById(R.id.listview)).getCount());
    }
}
