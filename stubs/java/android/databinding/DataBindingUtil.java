// Stub: stands in for android.databinding.DataBindingUtil of the data-binding runtime
// (com.android.databinding:library, not served here). It inflates a layout and builds its binding
// through the app's mapper (<app package>.DataBinderMapperImpl, see MergedDataBinderMapper).
package android.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates layouts and binds them as the library does, but passes a null component where the
 * library passes its default one, and asks a mapper that gains each context's package at lookup
 * instead of one generated mapper fixed at build.
 */
public class DataBindingUtil {
  private static final MergedDataBinderMapper MAPPER = new MergedDataBinderMapper();

  private DataBindingUtil() {
  }

  /** Inflates layoutId and returns its binding (null for a layout without one). */
  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
      boolean attachToParent) {
    boolean attach = parent != null && attachToParent;
    int start = attach ? parent.getChildCount() : 0;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (attach) {
      return bindAdded(parent, start, layoutId);
    }
    return bind(null, view, layoutId);
  }

  /** Sets layoutId as the activity's content and returns its binding. */
  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    return bindAdded(content, 0, layoutId);
  }

  // Binds the views that inflating added to parent from index start on.
  private static <T extends ViewDataBinding> T bindAdded(ViewGroup parent, int start, int layoutId) {
    int count = parent.getChildCount() - start;
    if (count == 1) {
      return bind(null, parent.getChildAt(start), layoutId);
    }
    View[] views = new View[count];
    for (int i = 0; i < count; i++) {
      views[i] = parent.getChildAt(start + i);
    }
    @SuppressWarnings("unchecked")
    T binding = (T) mapper(parent.getContext()).getDataBinder(null, views, layoutId);
    return binding;
  }

  /** The binding already set on root, or a new one built by the mapper. */
  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
    ViewDataBinding binding = ViewDataBinding.getBinding(root);
    if (binding == null) {
      binding = mapper(root.getContext()).getDataBinder(bindingComponent, root, layoutId);
    }
    return (T) binding;
  }

  private static DataBinderMapper mapper(Context context) {
    MAPPER.addPackage(context.getPackageName());
    return MAPPER;
  }
}
