package androidx.databinding;

/**
 * The data-binding compiler writes this interface for each app; it lists the app's binding
 * adapters. The project has none, so it stays empty.
 */
public interface DataBindingComponent {
}
