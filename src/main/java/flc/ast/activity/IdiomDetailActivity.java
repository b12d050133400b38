/*
 * Hosts IdiomDetailFragment for a single idiom. start puts the Idiom under the "data" extra, and
 * getFragment reads it back and hands it to the fragment, passing null when there is no intent.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.stark.idiom.lib.model.bean.Idiom;

import flc.ast.fragment.IdiomDetailFragment;

import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;

public class IdiomDetailActivity extends BaseIdiomSubPageActivity {

    /**
     * 启动工具
     */
    public static void start(Context context, Idiom idiom) {
        Intent intent = IntentUtil.getIntent(context, IdiomDetailActivity.class);
        intent.putExtra("data", idiom);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        Intent intent = getIntent();
        Idiom idiom = intent != null ? (Idiom) intent.getSerializableExtra("data") : null;
        return IdiomDetailFragment.newInstance(idiom);
    }

    @Override
    public void initView() {
        super.initView();
        // Makes the status bar translucent and requests light navigation-bar styling, after the
        // base class has set up the view.
        StatusBarUtils.with(this);
        StatusBarUtils.setStatusBarTranslate(this, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    @Override
    public void initData() {

    }
}
