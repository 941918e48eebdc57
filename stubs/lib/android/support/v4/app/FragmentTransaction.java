// Stand-in for the support library's FragmentTransaction: hands on to the platform's.
package android.support.v4.app;

public class FragmentTransaction {
    final android.app.FragmentTransaction transaction;
    FragmentTransaction(android.app.FragmentTransaction transaction) { this.transaction = transaction; }
    public FragmentTransaction a(int id, Fragment fragment) { transaction.add(id, fragment); return this; }
    public int a() { return transaction.commit(); }
}
