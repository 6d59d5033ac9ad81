// Stand-in for androidx.fragment.app.Fragment, which is served only as an AAR tree
// that Maven cannot compile against; the adapters use it only as a return type.
package androidx.fragment.app;

/**
 * Empty here, unlike androidx's Fragment, which has a lifecycle and views.
 */
public class Fragment {
}
