// Stand-in for the support library's Fragment: hands on to the platform's android.app.Fragment.
package android.support.v4.app;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;

public class Fragment extends android.app.Fragment {
    @Override public void onCreate(Bundle savedInstanceState) { a(savedInstanceState); }
    public void a(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }
    @Override public void onStart() { c(); }
    public void c() { super.onStart(); }
    public Activity h() { return getActivity(); }
    public Resources i() { return getResources(); }
    public FragmentManager k() { return new FragmentManager(getChildFragmentManager()); }
}
