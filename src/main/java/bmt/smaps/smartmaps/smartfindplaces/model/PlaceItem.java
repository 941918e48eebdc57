/*
 * One category: key for the search URL, name to show and sort, icon a drawable id.
 */
package bmt.smaps.smartmaps.smartfindplaces.model;

public class PlaceItem {
    public final String key, name;
    public final int icon;

    public PlaceItem(String key, String name, int icon) {
        this.key = key;
        this.name = name;
        this.icon = icon;
    }
}
