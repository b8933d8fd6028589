// Stand-in for the renamed databinding component type (androidx.databinding.e_2): the component
// the mappers pass to the bindings they create; it is a DataBindingComponent.
package androidx.databinding;

public interface e_2 extends DataBindingComponent {
}
