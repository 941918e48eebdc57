// Stand-in for the support library's FragmentManager: hands on to the platform's.
package android.support.v4.app;

public class FragmentManager {
    final android.app.FragmentManager manager;
    FragmentManager(android.app.FragmentManager manager) { this.manager = manager; }
    public android.app.Fragment a(int id) { return manager.findFragmentById(id); }
    public boolean executePendingTransactions() { return manager.executePendingTransactions(); }
    public FragmentTransaction a() { return new FragmentTransaction(manager.beginTransaction()); }
}
