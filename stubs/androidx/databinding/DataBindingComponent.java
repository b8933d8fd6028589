// Stand-in for androidx.databinding.DataBindingComponent: the marker type of the component object
// that bindings are constructed with (the app only passes it along, often as null).
package androidx.databinding;

public interface DataBindingComponent {
}
