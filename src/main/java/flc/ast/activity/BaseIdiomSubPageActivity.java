/*
 * Base screen that adds the fragment from getFragment into the flContainer slot of its layout and
 * wires the back icon to onBackPressed, so subclasses only have to supply the fragment.
 */
package flc.ast.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.databinding.ActivityBaseIdiomSubPageBinding;

import lhyp.gwjs.wnugb.R;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class BaseIdiomSubPageActivity extends BaseNoModelActivity<ActivityBaseIdiomSubPageBinding> {
    private void addFragment() {
        FragmentUtils.add(getSupportFragmentManager(), getFragment(), R.id.flContainer);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Subclasses return the fragment to show; it is requested again each time initView runs.
     */
    public abstract Fragment getFragment();

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this::onBackClick);
        addFragment();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_base_idiom_sub_page;
    }
}
