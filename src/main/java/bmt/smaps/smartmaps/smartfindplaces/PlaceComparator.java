/*
 * Orders place items by display name ignoring case, so "ATM" sorts before "bakery", and equal
 * names compare as 0.
 */
package bmt.smaps.smartmaps.smartfindplaces;

import bmt.smaps.smartmaps.smartfindplaces.model.PlaceItem;

import java.util.Comparator;

public class PlaceComparator implements Comparator<PlaceItem> {
    public PlaceComparator(NearbyPlacesFragment fragment) {
    }

    @Override
    public int compare(PlaceItem first, PlaceItem second) {
        return first.name.compareToIgnoreCase(second.name);
    }
}
