/*
 * Stand-in for the app maker's base activity (stark.common.basic, not served). It inflates the
 * layout named by onCreate(), binds it, then runs initView() and initData(). The ad slots
 * getStartEvent1/5 stand for an ad service and show nothing.
 */
package stark.common.basic.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener {
    protected DB mDataBinding;
    protected Context mContext;

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        View root = getLayoutInflater().inflate(onCreate(), null);
        setContentView(root);
        mDataBinding = DataBindingUtil.bind(root);
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
    }

    public void getStartEvent1(ViewGroup container) {
    }

    public void getStartEvent5(ViewGroup container) {
    }
}
