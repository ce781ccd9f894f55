package androidx.databinding;

/**
 * Stand-in for the data binding runtime's DataBindingComponent: the app declares no instance binding adapters, so
 * the component is only passed around by the generated code.
 */
public interface DataBindingComponent {
}
