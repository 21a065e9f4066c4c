// Stub: stands in for the merged mapper of the data-binding runtime (com.android.databinding:library,
// not served here), which the real build generates to list the app module's mapper. Here
// DataBindingUtil hands it the app's package, and it loads <package>.DataBinderMapperImpl, then
// every mapper that one lists in collectDependencies, and asks them in turn.
package android.databinding;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

class MergedDataBinderMapper extends DataBinderMapper {
  private final List<DataBinderMapper> mappers = new CopyOnWriteArrayList<>();
  private final Set<Class<?>> mapperClasses = new HashSet<>();
  private final Set<String> packages = new HashSet<>();

  synchronized void addPackage(String packageName) {
    if (!packages.add(packageName)) {
      return;
    }
    try {
      addMapper((DataBinderMapper) Class.forName(packageName + ".DataBinderMapperImpl")
          .getDeclaredConstructor().newInstance());
    } catch (ClassNotFoundException e) {
      // A package without layouts of its own has no mapper.
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("cannot create the data binder mapper of " + packageName, e);
    }
  }

  private void addMapper(DataBinderMapper mapper) {
    if (mapperClasses.add(mapper.getClass())) {
      mappers.add(mapper);
      for (DataBinderMapper dependency : mapper.collectDependencies()) {
        addMapper(dependency);
      }
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }
}
