package androidx.databinding;

/**
 * The app's data binding component, which the data binding compiler writes for each app (none runs here).
 * The app declares no binding adapters that need an instance, so the interface has no members.
 */
public interface DataBindingComponent {
}
