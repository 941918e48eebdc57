/*
 * Answers a tap on a category row. With a connected network, it runs a nearby search for that
 * category around the fragment's stored coordinates on a new thread. Each result becomes a line of
 * name and vicinity. The lines are shown back on the UI thread as a dialog titled with the
 * category, or as the noplaces toast when the list is empty.
 */
package bmt.smaps.smartmaps.smartfindplaces;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import bmt.smaps.smartmaps.smartfindplaces.model.PlaceItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

public class PlaceItemClickListener implements AdapterView.OnItemClickListener {
    final NearbyPlacesFragment fragment;

    public PlaceItemClickListener(NearbyPlacesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final Activity activity = fragment.getActivity();
        fragment.networkInfo = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (fragment.networkInfo == null || !fragment.networkInfo.isConnected()) {
            Toast.makeText(activity, R.string.nonetwork, Toast.LENGTH_LONG).show();
            return;
        }
        final PlaceItem item = (PlaceItem) parent.getItemAtPosition(position);
        // nearbySearchUrl must end where the coordinates go; latitude 51.51, longitude -0.115 and
        // key restaurant append "51.51,-0.115&types=restaurant".
        final String url = NearbyPlacesFragment.nearbySearchUrl + fragment.latitude + "," + fragment.longitude + "&types=" + item.key;
        new Thread(() -> {
            ArrayList<String> places = new ArrayList<>();
            try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
                // The \A delimiter makes next() return the whole response as one string.
                JSONObject answer = new JSONObject(in.useDelimiter("\\A").next());
                // Any status but OK, such as ZERO_RESULTS, yields an empty list and so the toast.
                JSONArray results = answer.getString("status").equals("OK") ? answer.getJSONArray("results") : new JSONArray();
                for (int i = 0; i < results.length(); i++) {
                    places.add(results.getJSONObject(i).getString("name") + "\n" + results.getJSONObject(i).getString("vicinity"));
                }
            } catch (Exception e) {
                // A network or JSON failure drops any partial results, so the user gets the toast,
                // not half a list.
                places.clear();
            }
            activity.runOnUiThread(() -> {
                if (places.isEmpty()) {
                    Toast.makeText(activity, R.string.noplaces, Toast.LENGTH_LONG).show();
                } else {
                    new AlertDialog.Builder(activity).setTitle(item.name).setItems(places.toArray(new String[0]), null).show();
                }
            });
        }).start();
    }
}
