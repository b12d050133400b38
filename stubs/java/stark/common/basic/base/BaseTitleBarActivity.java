/*
 * Stand-in for the app maker's base activity with a title bar (stark.common.basic, not served):
 * the bar's back button leaves the screen, and adapter item clicks go to onItemClickCallback.
 */
package stark.common.basic.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.bar.TitleBar;

public abstract class BaseTitleBarActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> implements OnItemClickListener {
    @NonNull
    public abstract TitleBar getTitleBar();

    @Override
    public void initView() {
        getTitleBar().setOnLeftClickListener(v -> onBackPressed());
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }
}
