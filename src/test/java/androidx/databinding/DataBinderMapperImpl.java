package androidx.databinding;

import android.view.View;

/**
 * Test-only stand-in for the bootstrap mapper (src/main/java/androidx/databinding/DataBinderMapperImpl.java) while the
 * app's mapper (com.dalvedor.arefreetocheck.DataBinderMapperImpl) is not in the build yet: it finds the binding of
 * layout foo_bar as com.dalvedor.arefreetocheck.databinding.FooBarBindingImpl(component, view), the naming the app's
 * mapper follows. Delete this file when the app's mapper compiles.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new DataBinderMapper() {
      @Override
      public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        StringBuilder name = new StringBuilder();
        for (String part : view.getResources().getResourceEntryName(layoutId).split("_")) {
          name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
          return (ViewDataBinding) Class.forName("com.dalvedor.arefreetocheck.databinding." + name + "BindingImpl")
              .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException("no binding for layout " + name, e);
        }
      }

      @Override
      public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
      }

      @Override
      public int getLayoutId(String tag) {
        return 0;
      }

      @Override
      public String convertBrIdToString(int localId) {
        return null;
      }
    });
  }
}
