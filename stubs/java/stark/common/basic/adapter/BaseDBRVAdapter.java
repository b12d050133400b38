/*
 * Stand-in for the app maker's data-binding list adapter (stark.common.basic, not served): a
 * BRVAH adapter of one layout whose rows hold their binding. The variable id is not used, since
 * the row bindings have no variables.
 */
package stark.common.basic.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public abstract class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {
    public BaseDBRVAdapter(int layoutResId, int variableId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<DB> holder, T item) {
    }
}
