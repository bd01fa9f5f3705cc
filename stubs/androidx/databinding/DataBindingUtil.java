// Stand-in for androidx.databinding's DataBindingUtil (the AGP runtime, not served). A layout's binding
// comes from a mapper; only the adapters library's mapper is consulted, since the app's one
// (com.syvedex.city.DataBinderMapperImpl) maps no layout either: the layout is inflated and the binding is
// null, as with the real runtime for a layout that has no generated binding.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public class DataBindingUtil {
  private static final DataBinderMapper MAPPER = new androidx.databinding.library.baseAdapters.DataBinderMapperImpl();

  @Nullable
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (attachToParent && parent != null) {
      view = parent.getChildAt(parent.getChildCount() - 1);
    }
    return (T) MAPPER.getDataBinder(null, view, layoutId);
  }
}
