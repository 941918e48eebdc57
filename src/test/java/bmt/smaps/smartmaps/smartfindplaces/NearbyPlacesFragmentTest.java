package bmt.smaps.smartmaps.smartfindplaces;

import static bmt.smaps.smartmaps.smartfindplaces.Launch.launch;
import static bmt.smaps.smartmaps.smartfindplaces.Launch.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.SupportMapFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NearbyPlacesFragmentTest {
    static ListView list(NearbyPlacesFragment fragment) {
        return fragment.rootView.findViewById(R.id.listview);
    }

    @Test
    public void launchListsCategoriesSortedWithIconAndName() throws Exception {
        NearbyPlacesFragment fragment = launch(false, null);
        ListView list = list(fragment);
        assertEquals(96, list.getCount());
        for (int i = 1; i < 96; i++) {
            assertTrue(fragment.placeTypes.get(i - 1).name.compareToIgnoreCase(fragment.placeTypes.get(i).name) < 0);
        }
        TextView row = (TextView) list.getAdapter().getView(0, null, list);
        assertEquals("Accounting", row.getText().toString());
        assertNotNull(row.getCompoundDrawables()[0]);
        assertEquals(View.VISIBLE, fragment.progressBar.getVisibility());
        assertNotNull(((AdView) fragment.rootView.findViewById(R.id.adView)).request);
    }

    @Test
    public void playServicesMissingShowsDialogElseClientConnectsAgainWhenSuspended() throws Exception {
        NearbyPlacesFragment fragment = launch(false, null);
        assertEquals("Google Play services is missing", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle());
        assertNull(fragment.apiClient);
        assertNull(fragment.map);
        fragment = launch(true, "1,2");
        assertEquals(1, fragment.map.cameraPosition.target.latitude, 0);
        Launch.locate("3,4");
        fragment.onConnectionSuspended(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, fragment.map.cameraPosition.target.latitude, 0);
    }

    @Test
    public void connectedMapCentresOnLastLocation() throws Exception {
        NearbyPlacesFragment fragment = launch(true, "51.5,-0.12");
        assertTrue(fragment.k().a(R.id.map) instanceof SupportMapFragment);
        assertEquals(51.5, fragment.map.cameraPosition.target.latitude, 0);
        assertEquals(-0.12, fragment.map.cameraPosition.target.longitude, 0);
        assertEquals(15, fragment.map.cameraPosition.zoom, 0);
        assertTrue(fragment.map.myLocationEnabled && fragment.map.b().zoomControlsEnabled
            && fragment.map.b().compassEnabled && fragment.map.b().myLocationButtonEnabled);
        assertEquals(View.GONE, fragment.progressBar.getVisibility());
    }

    @Test
    public void noLastLocationToastsAndOpensOnZero() throws Exception {
        NearbyPlacesFragment fragment = launch(true, null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.notgps), ShadowToast.getTextOfLatestToast());
        assertEquals(0, fragment.map.cameraPosition.target.latitude, 0);
    }

    @Test
    public void tapListsPlacesOfThatTypeNearestFirst() throws Exception {
        NearbyPlacesFragment fragment = launch(true, "51.51,-0.115");
        tap(fragment, "Restaurant");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Restaurant", shadowOf(dialog).getTitle());
        assertArrayEquals(new String[] {"Riverside Grill\n7 Wharf Row", "Golden Wok\n3 Mill Ln", "Harbour Trattoria\n12 Quay St",
            "Copper Kettle\n48 High Rd"}, shadowOf(dialog).getItems());
    }

    @Test
    public void searchErrorsToast() throws Exception {
        NearbyPlacesFragment fragment = launch(true, "51.51,-0.115");
        Context app = RuntimeEnvironment.getApplication();
        tap(fragment, "Zoo");
        assertEquals(app.getString(R.string.noplaces), ShadowToast.getTextOfLatestToast());
        String url = NearbyPlacesFragment.nearbySearchUrl;
        NearbyPlacesFragment.nearbySearchUrl = url.replace("nearbysearch", "missing");
        tap(fragment, "Restaurant");
        NearbyPlacesFragment.nearbySearchUrl = url;
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(fragment, "Restaurant");
        assertEquals(app.getString(R.string.nonetwork), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondViewBuildKeepsNinetySixCategories() throws Exception {
        NearbyPlacesFragment fragment = launch(false, null);
        fragment.getFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertEquals(96, list(fragment).getCount());
    }
}
