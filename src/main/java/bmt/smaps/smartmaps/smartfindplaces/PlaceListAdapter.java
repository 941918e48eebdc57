/*
 * Renders each category from the fragment's placeTypes as a plain row showing its name, with its
 * icon at the start.
 */
package bmt.smaps.smartmaps.smartfindplaces;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import bmt.smaps.smartmaps.smartfindplaces.model.PlaceItem;

public class PlaceListAdapter extends ArrayAdapter<PlaceItem> {
    public PlaceListAdapter(NearbyPlacesFragment fragment) {
        super(fragment.getActivity(), android.R.layout.simple_list_item_1, fragment.placeTypes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The built-in row layout is a single TextView, so the cast holds.
        TextView row = (TextView) super.getView(position, convertView, parent);
        PlaceItem item = getItem(position);
        row.setText(item.name);
        // An icon of 0 shows no drawable.
        row.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0);
        return row;
    }
}
