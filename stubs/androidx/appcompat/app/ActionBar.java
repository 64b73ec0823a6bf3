// Stand-in for androidx.appcompat's ActionBar (shrunk names m and n), backed by the framework's action bar.
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** setDisplayHomeAsUpEnabled. */
    public void m(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** setDisplayShowHomeEnabled(true), its argument folded in. */
    public void n() {
        bar.setDisplayShowHomeEnabled(true);
    }
}
