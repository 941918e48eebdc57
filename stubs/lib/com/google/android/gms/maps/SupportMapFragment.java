// Stand-in for the map fragment: a plain green view over one GoogleMap; nothing is rendered; no map until its view exists.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {
    final GoogleMap map = new GoogleMap();

    public static SupportMapFragment newInstance() { return new SupportMapFragment(); }
    public GoogleMap getMap() { return getView() == null ? null : map; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(getActivity());
        view.setBackgroundColor(0xFFA5D6A7);
        return view;
    }
}
