// Stand-in for a camera position: a target and a zoom.
package com.google.android.gms.maps.model;

public class CameraPosition {
    public LatLng target;
    public float zoom;

    public static class Builder {
        final CameraPosition position = new CameraPosition();
        public Builder target(LatLng target) { position.target = target; return this; }
        public Builder zoom(float zoom) { position.zoom = zoom; return this; }
        /**
         * Every build returns the same object, where the library returns a new one.
         */
        public CameraPosition build() { return position; }
    }
}
