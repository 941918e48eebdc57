/*
 * Shows the activity_main layout, inside which the tests look up the NearbyPlacesFragment by the
 * id fragment.
 */
package bmt.smaps.smartmaps.smartfindplaces;

import android.support.v4.app.FragmentActivity;
import android.os.Bundle;

public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
