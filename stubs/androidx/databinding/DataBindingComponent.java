// Stand-in for androidx.databinding's DataBindingComponent (generated per app by AGP, not served): the
// app declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
