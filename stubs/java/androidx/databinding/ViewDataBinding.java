/*
 * Stand-in for androidx.databinding.ViewDataBinding (the data-binding runtime is not served).
 * A binding class holds the root view of its layout; subclasses look up their views by id.
 */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(View root) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
