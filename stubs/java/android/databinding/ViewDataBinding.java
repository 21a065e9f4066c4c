// Stub: stands in for android.databinding.ViewDataBinding of the data-binding runtime
// (com.android.databinding:library, not served here), the base of the binding classes in
// com.rentefen.tcp.mobile.client.databinding. mapBindings finds a layout's views by their tags
// ("layout/<name>_0" on the root, "binding_<n>" on bound views) or by the ids the binding lists,
// and builds the bindings of included layouts, whose roots carry "layout/<included name>_0".
// A rebind request runs the pending bindings on the main thread.
package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {
  private static final String LAYOUT_TAG_PREFIX = "layout/";
  private static final String BINDING_TAG_PREFIX = "binding_";
  private static final Map<View, ViewDataBinding> ROOT_BINDINGS = new WeakHashMap<>();

  private final View root;
  private ViewDataBinding containingBinding;
  private boolean rebindPending;
  private boolean executing;
  private final Runnable rebind = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        rebindPending = false;
      }
      executePendingBindings();
    }
  };

  // The bindings here observe no fields, so localFieldCount needs no listeners, and no binding
  // adapter reads the component.
  protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    this.root = root;
  }

  public View getRoot() {
    return root;
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  protected abstract void executeBindings();

  /** Marks view as the root of this binding, so binding it again gives this binding. */
  protected void setRootTag(View view) {
    synchronized (ROOT_BINDINGS) {
      // The data-binding runtime keeps this link as a tag on the view itself; this stub keeps it
      // in a static weak map instead, so the view's tags stay unchanged.
      ROOT_BINDINGS.put(view, this);
    }
  }

  static ViewDataBinding getBinding(View view) {
    synchronized (ROOT_BINDINGS) {
      return ROOT_BINDINGS.get(view);
    }
  }

  /** An included binding whose rebinds are run by this one. */
  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.containingBinding = this;
    }
  }

  protected void requestRebind() {
    if (containingBinding != null) {
      containingBinding.requestRebind();
      return;
    }
    synchronized (this) {
      if (rebindPending) {
        return;
      }
      rebindPending = true;
    }
    // The runtime waits for the next frame through Choreographer before it rebinds; this stub
    // posts the rebind straight to the main looper.
    new Handler(Looper.getMainLooper()).post(rebind);
  }

  public void executePendingBindings() {
    if (containingBinding != null) {
      containingBinding.executePendingBindings();
    } else {
      executeIfPending();
    }
  }

  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeIfPending();
  }

  private void executeIfPending() {
    if (executing) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    // The runtime first tells any OnRebindCallback listeners, which may halt the rebind; this stub
    // has no such callbacks and always runs executeBindings.
    executing = true;
    try {
      executeBindings();
    } finally {
      executing = false;
    }
  }

  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (!isRoot && getBinding(view) != null) {
      return;
    }
    int index = -1;
    Object tag = view.getTag();
    if (tag instanceof String) {
      String text = (String) tag;
      if (isRoot && text.startsWith(LAYOUT_TAG_PREFIX)) {
        index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
      } else if (text.startsWith(BINDING_TAG_PREFIX)) {
        index = Integer.parseInt(text.substring(BINDING_TAG_PREFIX.length()));
      }
    }
    if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
      index = viewsWithIds.get(view.getId(), -1);
    }
    if (index >= 0 && bindings[index] == null) {
      bindings[index] = view;
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    String[] layouts = index >= 0 && includes != null ? includes.layouts[index] : null;
    boolean[] used = layouts == null ? null : new boolean[layouts.length];
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      int include = layouts == null ? -1 : findInclude(child, layouts, used);
      if (include < 0) {
        mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        continue;
      }
      used[include] = true;
      int slot = includes.indexes[index][include];
      if (bindings[slot] == null) {
        bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][include]);
      }
    }
  }

  // The first unused include of the layout whose root child is, or -1.
  private static int findInclude(View child, String[] layouts, boolean[] used) {
    Object tag = child.getTag();
    if (!(tag instanceof String)) {
      return -1;
    }
    String text = (String) tag;
    if (!text.startsWith(LAYOUT_TAG_PREFIX) || !text.endsWith("_0")) {
      return -1;
    }
    String name = text.substring(LAYOUT_TAG_PREFIX.length(), text.length() - 2);
    for (int i = 0; i < layouts.length; i++) {
      if (!used[i] && layouts[i].equals(name)) {
        return i;
      }
    }
    return -1;
  }

  /** The layouts included under each bound view of a layout, by the index of that view. */
  public static class IncludedLayouts {
    final String[][] layouts;
    final int[][] indexes;
    final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    /** The views at index hold includes of layouts, bound into the slots indexes. */
    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }
}
