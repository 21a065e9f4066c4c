// Stub: stands in for android.databinding.DataBinderMapper of the data-binding runtime
// (com.android.databinding:library, not served here). A mapper builds the binding of a layout
// from its inflated root; com.rentefen.tcp.mobile.client.DataBinderMapperImpl extends it.
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Declares only the getDataBinder overloads; the library class also makes getLayoutId and
 * convertBrIdToString abstract.
 */
public abstract class DataBinderMapper {

  /** The binding of the layout layoutId whose root is view, or null when this mapper lacks it. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

  /** The same for a layout whose root is a merge of several views. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

  /** Further mappers to ask after this one (those of the libraries the module uses). */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
