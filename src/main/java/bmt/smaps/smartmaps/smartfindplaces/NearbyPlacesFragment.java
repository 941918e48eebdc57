/*
 * Shows a list of place categories next to a Google map centered on the device's last known
 * position, with an ad view in the same layout. onCreate checks Play services and builds the
 * GoogleApiClient only if they are available. onStart and onStop connect and disconnect that
 * client. Each successful connection runs fetchLastLocation and then setupMap, so latitude and
 * longitude are set before the camera is placed. Separately, onCreateView refills placeTypes and
 * binds the list adapter and item click listener, both of which receive this fragment. The map,
 * the location and the coordinates are fields that the connection callbacks overwrite on every
 * reconnect.
 */
package bmt.smaps.smartmaps.smartfindplaces;

import android.location.Location;
import android.location.LocationListener;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import bmt.smaps.smartmaps.smartfindplaces.model.PlaceItem;
import bmt.smaps.smartmaps.smartfindplaces.listener.LocationAwareListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Acts as its own callback target for the Play services client (connected, suspended, failed) and
 * for LocationListener and LocationAwareListener events. Helpers such as the adapter, the click
 * listener, the map-loaded listener and the comparator are each handed this instance.
 */
public class NearbyPlacesFragment extends Fragment implements LocationListener, LocationAwareListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    View rootView;
    GoogleMap map;
    /**
     * Last fix read by fetchLastLocation. It becomes null when no fix is cached, while latitude
     * and longitude keep their earlier values.
     */
    Location location;
    /**
     * Null when checkPlayServices failed in onCreate; otherwise built once and reconnected on each
     * onStart.
     */
    GoogleApiClient apiClient;
    /**
     * Camera target for setupMap. Both start at 0.0, so if no fix is ever read the map opens at
     * LatLng(0.0, 0.0) at zoom 15.
     */
    double latitude, longitude;
    ProgressBar progressBar;
    NetworkInfo networkInfo;
    /**
     * Category entries behind the list, rebuilt from scratch by populatePlaceTypes on every
     * onCreateView.
     */
    ArrayList<PlaceItem> placeTypes = new ArrayList<>();

    /**
     * Nearby Search request prefix: JSON output, English results ranked by distance, with the
     * location parameter placed last and given no value.
     */
    static String nearbySearchUrl =
        "https://maps.googleapis.com/maps/api/place/nearbysearch/json?sensor=false&key=YOUR_API_KEY&language=en&rankby=distance&location=";
    @Override
    public void onConnected(Bundle connectionHint) {
        // Order matters: setupMap builds the camera position from latitude and longitude, so the
        // fix must be read first. Swapping the two calls would center the map on the previous
        // coordinates, or on 0.0, 0.0.
        fetchLastLocation();
        // Runs again after every reconnect (onStop disconnects, onStart connects), so setupMap has
        // to handle a map fragment that already exists.
        setupMap();
    }
    @Override
    public void onStart() {
        super.onStart();
        // apiClient is null when Play services were unavailable in onCreate. In that case no
        // connection is made and onConnected is never reached.
        if(apiClient != null) {
            apiClient.connect();
        }
    }
    @Override
    public void onStop() {
        // Disconnects before super.onStop; the next onStart reconnects and triggers onConnected
        // again.
        if(apiClient != null) {
            apiClient.disconnect();
        }
        super.onStop();
    }

    /**
     * Left empty: the camera is placed from the one-time getLastLocation read, and nothing here
     * changes latitude, longitude or the map.
     */
    @Override
    public void onLocationChanged(Location location) {
    }
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
    @Override
    public void onProviderEnabled(String provider) {
    }
    @Override
    public void onProviderDisabled(String provider) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // apiClient is built only when Play services are available, so it stays null otherwise.
        // Code that touches apiClient outside its own callbacks has to check for null, as onStart()
        // does.
        if (checkPlayServices()) {
            buildApiClient();
        }
    }
    /*
        Returns false when Google Play services are unavailable, showing a dialog or a toast
         */
    private boolean checkPlayServices() {
        // Starts true and flips to false on any code other than SUCCESS, whichever of the two
        // messages is shown.
        boolean isCheck = true;
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity());
        if (resultCode != ConnectionResult.SUCCESS) {
            // User-recoverable codes, such as Play services missing or needing an update, get the
            // library's error dialog with request code 1000. All other codes get a long toast.
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode))
                GooglePlayServicesUtil.getErrorDialog(resultCode, getActivity(),1000).show();
            else {
                int duration = Toast.LENGTH_LONG;
                Toast toast = Toast.makeText(getActivity(), "This device is not supported GooglePlay Service.", duration);
                toast.show();
            }
            isCheck = false;
        }
        return isCheck;
    }
    /*
                Mounts map and sets initial values for zoom, coordinates and UI settings
         */
    public void setupMap() {
        // Uses the child fragment manager because the map fragment sits inside this fragment's
        // layout at R.id.map. It is looked up first so that a reconnect reuses the existing map
        // instead of adding a second one.
        FragmentManager manager = getChildFragmentManager();
        SupportMapFragment fragment = (SupportMapFragment)manager.findFragmentById(R.id.map);
        if(fragment == null) {
            fragment = SupportMapFragment.newInstance();
            manager.beginTransaction().add(R.id.map, fragment).commit();
            // commit() is asynchronous; executing pending transactions now attaches the new
            // fragment before getMap() is called on the next line.
            manager.executePendingTransactions();
        }
        map = fragment.getMap();
        try {
            // Enabling the my-location layer can throw, for instance a SecurityException when
            // location permission is missing. The exception is logged and the rest of the setup
            // still runs.
            map.setMyLocationEnabled(true);
        } catch(Exception e) {
            Log.e("LOG", e.getMessage());
        }
        // Example: after a fix of 51.5, -0.12 the camera targets that point at zoom 15.0. With no
        // fix ever read it targets 0.0, 0.0.
        CameraPosition position = new CameraPosition.Builder().target(new LatLng(latitude, longitude)).
            zoom(15.0f).build();
        map.getUiSettings().setZoomControlsEnabled(true);
        map.getUiSettings().setCompassEnabled(true);
        map.getUiSettings().setMyLocationButtonEnabled(true);
        // moveCamera jumps without animation, so the map opens already centered on the target.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(position));
        // The listener receives this fragment and is called by the map once it has finished
        // rendering.
        map.setOnMapLoadedCallback(new MapReadyListener(this));
    }

    /**
     * Registers this fragment for both connection callbacks and adds only the location services
     * API. connect() is not called here; onStart calls it. synchronized locks on this fragment
     * instance.
     */
    protected synchronized void buildApiClient() {
        apiClient = new GoogleApiClient.Builder(getActivity()).addConnectionCallbacks(this).
            addOnConnectionFailedListener(this).
            addApi(LocationServices.API).
            build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the view is returned unattached for the framework to place
        // in the container.
        rootView = inflater.inflate(R.layout.fragment_home, null);
        ListView listView = rootView.findViewById(R.id.listview);
        progressBar = rootView.findViewById(R.id.progressbar);
        // The progress bar is made visible as soon as the view is created.
        progressBar.setVisibility(View.VISIBLE);
        // Filled before the adapter is created, so all 96 sorted entries are in place when the
        // list first binds.
        populatePlaceTypes();
        // The adapter and the click listener both receive the fragment itself rather than the
        // list.
        PlaceListAdapter adapter = new PlaceListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new PlaceItemClickListener(this));
        AdView adView = rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A default AdRequest with no extra settings is sent to the layout's AdView each time the
        // view is created.
        adView.loadAd(adRequest);
        return rootView;
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Retries with the same client. apiClient is non-null here because only a built client
        // delivers this callback, and a successful reconnect runs onConnected again.
        apiClient.connect();
    }
    /**
     * Empty: after a failed connection onConnected is not called, so no location is read and the
     * map setup that onConnected triggers does not happen.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
    }
    /*
        Attempts to retrieve current location e.g. latitude and longitude
         */
    public void fetchLastLocation() {
        // Called from onConnected, where the client is connected as this call requires.
        // getLastLocation returns the cached fix without waiting for a new one, and can return
        // null, for example when location is off or no fix has been made yet.
        location = LocationServices.FusedLocationApi.getLastLocation(apiClient);
        // The field is overwritten even with null, but latitude and longitude keep their previous
        // values, so the map falls back to the last coordinates that were read.
        if(location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        } else {
            // Warns with the R.string.notgps text. Execution continues, and setupMap still runs
            // with the old coordinates.
            Toast.makeText(getActivity(), getResources().getString(R.string.notgps),
                Toast.LENGTH_LONG).show();
        }
    }

    /*
        Populate the place types list
         */
    public void populatePlaceTypes() {
        // Clearing first matters because onCreateView can run several times for one fragment
        // instance. Without it, a second view creation would leave 192 entries instead of 96.
        placeTypes.clear();
        // Each entry pairs the key at PLACE_TYPE_KEYS[i] with a localized label and an icon.
        // Indexes run from 0 to 95 and must follow the order of that array.
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[0], getResources().getString(R.string.accounting), R.mipmap.accounting));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[1], getResources().getString(R.string.airport), R.mipmap.airport));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[2], getResources().getString(R.string.amusement_park), R.mipmap.amusement_park));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[3], getResources().getString(R.string.aquarium), R.mipmap.aquarium));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[4], getResources().getString(R.string.art_gallery), R.mipmap.art_gallery));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[5], getResources().getString(R.string.atm), R.mipmap.atm));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[6], getResources().getString(R.string.bakery), R.mipmap.bakery));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[7], getResources().getString(R.string.bank), R.mipmap.bank));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[8], getResources().getString(R.string.bar), R.mipmap.bar));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[9], getResources().getString(R.string.beauty_salon), R.mipmap.beauty_salon));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[10], getResources().getString(R.string.bicycle_store), R.mipmap.bicycle_store));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[11], getResources().getString(R.string.book_store), R.mipmap.book_store));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[12], getResources().getString(R.string.bowling_alley), R.mipmap.bowling_alley));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[13], getResources().getString(R.string.bus_station), R.mipmap.bus_station));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[14], getResources().getString(R.string.cafe), R.mipmap.cafe));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[15], getResources().getString(R.string.campground), R.mipmap.campground));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[16], getResources().getString(R.string.car_dealer), R.mipmap.car_dealer));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[17], getResources().getString(R.string.car_rental), R.mipmap.car_rental));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[18], getResources().getString(R.string.car_repair), R.mipmap.car_repair));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[19], getResources().getString(R.string.car_wash), R.mipmap.car_wash));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[20], getResources().getString(R.string.casino), R.mipmap.casino));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[21], getResources().getString(R.string.cemetery), R.mipmap.cemetery));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[22], getResources().getString(R.string.church), R.mipmap.church));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[23], getResources().getString(R.string.city_hall), R.mipmap.city_hall));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[24], getResources().getString(R.string.clothing_store), R.mipmap.clothing_store));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[25], getResources().getString(R.string.convenience_store), R.mipmap.convenience_store));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[26], getResources().getString(R.string.courthouse), R.mipmap.courthouse));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[27], getResources().getString(R.string.dentist), R.mipmap.dentist));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[28], getResources().getString(R.string.department_store), R.mipmap.department_store));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[29], getResources().getString(R.string.doctor), R.mipmap.doctor));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[30], getResources().getString(R.string.electrician), R.mipmap.electrician));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[31], getResources().getString(R.string.electronics_store), R.mipmap.electronics_store));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[32], getResources().getString(R.string.embassy), R.mipmap.embassy));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[33], getResources().getString(R.string.establishment), R.mipmap.establishment));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[34], getResources().getString(R.string.finance), R.mipmap.finance));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[35], getResources().getString(R.string.fire_station), R.mipmap.fire_station));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[36], getResources().getString(R.string.florist), R.mipmap.florist));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[37], getResources().getString(R.string.food), R.mipmap.food));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[38], getResources().getString(R.string.funeral_home), R.mipmap.funeral_home));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[39], getResources().getString(R.string.furniture_store), R.mipmap.furniture_store));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[40], getResources().getString(R.string.gas_station), R.mipmap.gas_station));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[41], getResources().getString(R.string.general_contractor), R.mipmap.general_contractor));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[42], getResources().getString(R.string.grocery_or_supermarket), R.mipmap.grocery_or_supermarket));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[43], getResources().getString(R.string.gym), R.mipmap.gym));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[44], getResources().getString(R.string.hair_care), R.mipmap.hair_care));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[45], getResources().getString(R.string.hardware_store), R.mipmap.hardware_store));
        // The health entry shares its icon with hospital at index 49.
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[46], getResources().getString(R.string.health), R.mipmap.hospital));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[47], getResources().getString(R.string.hindu_temple), R.mipmap.hindu_temple));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[48], getResources().getString(R.string.home_goods_store), R.mipmap.home_goods_store));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[49], getResources().getString(R.string.hospital), R.mipmap.hospital));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[50], getResources().getString(R.string.insurance_agency), R.mipmap.insurance_agency));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[51], getResources().getString(R.string.jewelry_store), R.mipmap.jewelry_store));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[52], getResources().getString(R.string.laundry), R.mipmap.laundry));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[53], getResources().getString(R.string.lawyer), R.mipmap.lawyer));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[54], getResources().getString(R.string.library), R.mipmap.library));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[55], getResources().getString(R.string.liquor_store), R.mipmap.liquor_store));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[56], getResources().getString(R.string.local_government_office), R.mipmap.local_government_office));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[57], getResources().getString(R.string.locksmith), R.mipmap.locksmith));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[58], getResources().getString(R.string.lodging), R.mipmap.lodging));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[59], getResources().getString(R.string.meal_delivery), R.mipmap.meal_delivery));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[60], getResources().getString(R.string.meal_takeaway), R.mipmap.meal_take_away));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[61], getResources().getString(R.string.mosque), R.mipmap.mosque));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[62], getResources().getString(R.string.movie_rental), R.mipmap.movie_rental));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[63], getResources().getString(R.string.movie_theater), R.mipmap.movie_theater));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[64], getResources().getString(R.string.moving_company), R.mipmap.moving_company));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[65], getResources().getString(R.string.museum), R.mipmap.museum));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[66], getResources().getString(R.string.night_club), R.mipmap.night_club));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[67], getResources().getString(R.string.painter), R.mipmap.painter));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[68], getResources().getString(R.string.park), R.mipmap.park));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[69], getResources().getString(R.string.parking), R.mipmap.parking));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[70], getResources().getString(R.string.pet_store), R.mipmap.pet_store));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[71], getResources().getString(R.string.pharmacy), R.mipmap.pharmacy));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[72], getResources().getString(R.string.physiotherapist), R.mipmap.physiotherapist));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[73], getResources().getString(R.string.place_of_worship), R.mipmap.place_of_worship));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[74], getResources().getString(R.string.plumber), R.mipmap.plumber));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[75], getResources().getString(R.string.police), R.mipmap.police));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[76], getResources().getString(R.string.post_office), R.mipmap.post_office));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[77], getResources().getString(R.string.real_estate_agency), R.mipmap.real_estate_agency));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[78], getResources().getString(R.string.restaurant), R.mipmap.restaurant));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[79], getResources().getString(R.string.roofing_contractor), R.mipmap.roofing_contractor));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[80], getResources().getString(R.string.rv_park), R.mipmap.rv_park));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[81], getResources().getString(R.string.school), R.mipmap.school));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[82], getResources().getString(R.string.shoe_store), R.mipmap.shoe_store));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[83], getResources().getString(R.string.shopping_mall), R.mipmap.shopping_mall));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[84], getResources().getString(R.string.spa), R.mipmap.spa));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[85], getResources().getString(R.string.stadium), R.mipmap.stadium));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[86], getResources().getString(R.string.storage), R.mipmap.storage));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[87], getResources().getString(R.string.store), R.mipmap.store));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[88], getResources().getString(R.string.subway_station), R.mipmap.subway_station));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[89], getResources().getString(R.string.synagogue), R.mipmap.synagogue));
        // taxi_stand shows the car dealer icon, the same one used at index 16.
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[90], getResources().getString(R.string.taxi_stand), R.mipmap.car_dealer));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[91], getResources().getString(R.string.train_station), R.mipmap.train_station));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[92], getResources().getString(R.string.travel_agency), R.mipmap.travel_agency));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[93], getResources().getString(R.string.university), R.mipmap.university));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[94], getResources().getString(R.string.veterinary_care), R.mipmap.veterinary_care));
        placeTypes.add(new PlaceItem(PLACE_TYPE_KEYS[95], getResources().getString(R.string.zoo), R.mipmap.zoo));

        // Sorted in place after all entries are added, so list positions follow the comparator
        // rather than the PLACE_TYPE_KEYS index. Code that maps a row to a type should use the
        // item at that row, not this index.
        Collections.sort(placeTypes, new PlaceComparator(this));
    }
}
