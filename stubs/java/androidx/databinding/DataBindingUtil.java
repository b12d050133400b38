/*
 * Stand-in for androidx.databinding.DataBindingUtil (the data-binding runtime is not served).
 * A layout's root view carries the name of its binding class as its tag; bind(View) creates that
 * binding once per view. A view without such a tag has no binding (null).
 */
package androidx.databinding;

import android.view.View;

import java.util.WeakHashMap;

public class DataBindingUtil {
    private static final WeakHashMap<View, ViewDataBinding> sBindings = new WeakHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding binding = sBindings.get(root);
        if (binding == null && root.getTag() instanceof String) {
            try {
                binding = (ViewDataBinding) Class.forName((String) root.getTag())
                        .getConstructor(View.class).newInstance(root);
            } catch (ReflectiveOperationException e) {
                return null;
            }
            sBindings.put(root, binding);
        }
        return (T) binding;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) sBindings.get(view);
    }
}
