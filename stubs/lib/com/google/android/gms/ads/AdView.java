// Stand-in for an ad banner: a grey bar that keeps its request.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdRequest request;
    public AdView(Context context, AttributeSet attrs) { super(context, attrs); setBackgroundColor(0xFF9E9E9E); }
    /**
     * Only stores the request; the library's AdView loads and shows an ad.
     */
    public void loadAd(AdRequest request) { this.request = request; }
}
