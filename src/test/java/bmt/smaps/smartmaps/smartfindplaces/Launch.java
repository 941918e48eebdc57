/*
 * Drives the app under Robolectric the way a device would. launch optionally installs Play
 * services, sets a last GPS fix, points the search URL at a local PlacesServer, builds
 * MainActivity and drains the main looper. tap clicks a category row and waits for the search
 * thread's result. screen renders the list, progress bar, map, toast and dialog as text.
 */
package bmt.smaps.smartmaps.smartfindplaces;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import com.google.android.gms.maps.GoogleMap;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import places.PlacesServer;

// The start: plays the device's part (-Dlocation=LAT,LNG, -Dtap=NAME) and prints the screen.
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        NearbyPlacesFragment fragment = launch(true, System.getProperty("location"));
        System.out.println(screen(fragment));
        if (System.getProperty("tap") != null) {
            tap(fragment, System.getProperty("tap"));
            System.out.println("tapped " + System.getProperty("tap") + "\n" + screen(fragment));
        }
    }

    /**
     * Play services and the fix are set before the activity is built, so the fragment finds them,
     * and the final idle runs posted work such as onConnected; e.g. launch(true, "51.5,-0.12")
     * centres the map at longitude -0.12.
     */
    static NearbyPlacesFragment launch(boolean playServices, String location) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        if (playServices) {
            PackageInfo info = new PackageInfo();
            info.packageName = "com.google.android.gms";
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        if (location != null) locate(location);
        if (NearbyPlacesFragment.nearbySearchUrl.startsWith("https://maps.googleapis.com")) {
            NearbyPlacesFragment.nearbySearchUrl = NearbyPlacesFragment.nearbySearchUrl.replace("https://maps.googleapis.com",
                "http://127.0.0.1:" + PlacesServer.start(0));
        }
        NearbyPlacesFragment fragment = (NearbyPlacesFragment) Robolectric.buildActivity(MainActivity.class).setup().get()
            .getSupportFragmentManager().findFragmentById(R.id.fragment);
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /**
     * "51.5,-0.12" gives latitude 51.5 and longitude -0.12, recorded as the last known GPS fix; a
     * string without a comma throws ArrayIndexOutOfBoundsException.
     */
    static void locate(String location) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(Double.parseDouble(location.split(",")[0]));
        fix.setLongitude(Double.parseDouble(location.split(",")[1]));
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
            .setLastKnownLocation(fix.getProvider(), fix);
    }

    static void tap(NearbyPlacesFragment fragment, String name) throws InterruptedException {
        ListView list = fragment.rootView.findViewById(R.id.listview);
        Dialog dialog = ShadowDialog.getLatestDialog();
        int toasts = ShadowToast.shownToastCount();
        for (int i = 0; i < list.getCount(); i++) {
            // Row i is matched through placeTypes entry i, because the adapter shows that list in
            // order; if no name matches exactly, nothing is clicked.
            if (fragment.placeTypes.get(i).name.equals(name)) list.performItemClick(null, i, i);
        }
        // Waits up to 500 polls 10 ms apart, about 5 s, draining the looper so that runOnUiThread
        // work runs, until a new dialog or toast appears.
        for (int wait = 0; wait < 500 && ShadowDialog.getLatestDialog() == dialog && ShadowToast.shownToastCount() == toasts; wait++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String screen(NearbyPlacesFragment fragment) {
        ListView list = fragment.rootView.findViewById(R.id.listview);
        String out = "rows:";
        for (int i = 0; i < list.getCount(); i++) {
            // Rows go through the adapter, so the text is what a user sees; i % 8 starts a new
            // indented line every eight rows.
            out += (i % 8 == 0 ? "\n  " : ", ") + ((TextView) list.getAdapter().getView(i, null, list)).getText();
        }
        out += "\nprogress bar shown: " + fragment.progressBar.isShown();
        GoogleMap map = fragment.map;
        if (map != null) {
            out += "\nmap camera: " + map.cameraPosition.target.latitude + "," + map.cameraPosition.target.longitude + " zoom "
                + map.cameraPosition.zoom + "; my location, zoom controls, compass, my-location button: " + map.myLocationEnabled
                + "," + map.getUiSettings().zoomControlsEnabled + "," + map.getUiSettings().compassEnabled + "," + map.getUiSettings().myLocationButtonEnabled;
        }
        out += "\ntoast: " + ShadowToast.getTextOfLatestToast();
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog) {
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            out += "\ndialog: " + shadowOf(dialog).getTitle() + " " + Arrays.toString(shadowOf(dialog).getItems()).replace("\n", " - ");
        }
        return out;
    }
}
