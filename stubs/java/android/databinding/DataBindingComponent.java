// Stub: stands in for android.databinding.DataBindingComponent of the data-binding runtime
// (com.android.databinding:library, not served here). The app's bindings only pass it along;
// no binding adapter of the app asks it for anything, so it declares no getters.
package android.databinding;

public interface DataBindingComponent {
}
