/*
 * Loads the idiom database once and shows it in a tabbed pager, with one tab per entry of the
 * classify_idiom string array. The database callback fills mIdiomList and creates one TabFragment
 * per title. It then attaches IdiomPagerAdapter, links the TabLayout and replaces each tab with a
 * custom view. mTitles must be read before that callback runs, because the adapter and getTabView
 * index into it. The search button passes a trimmed keyword to SearchIdiomActivity through its
 * static sKeyContent field.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.db.IdiomDbHelper;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityIdiomBinding;
import flc.ast.fragment.TabFragment;

import java.util.ArrayList;
import java.util.List;

import lhyp.gwjs.wnugb.R;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.FastClickUtil;

public class IdiomActivity extends BaseAc<ActivityIdiomBinding> {

    private List<Fragment> mFragments = new ArrayList<>();
    private List<Idiom> mIdiomList = new ArrayList<>();
    private String[] mTitles;

    @Override
    public int onCreate() {
        return R.layout.activity_idiom;
    }

    @Override
    public void initView() {
        mDataBinding.ivSearch.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mTitles = getResources().getStringArray(R.array.classify_idiom);

        // Results arrive in this callback, and no pager or tabs exist until it runs.
        IdiomDbHelper.getByPage(0, 8000, new IRetCallback<List<Idiom>>() {
            @Override
            public void onResult(List<Idiom> data) {
                // A null or empty result shows the no-data view and skips building any tabs.
                if (data == null || data.size() == 0) {
                    mDataBinding.viewPager.setVisibility(View.GONE);
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                    ToastUtils.showShort("数据获取失败");
                    return;
                }
                mDataBinding.tvNoData.setVisibility(View.GONE);
                mDataBinding.viewPager.setVisibility(View.VISIBLE);
                mIdiomList.addAll(data);
                for (int i = 0; i < mTitles.length; i++) {
                    // Every tab receives the same full list, so five titles give five fragments
                    // holding identical data.
                    mFragments.add(TabFragment.newInstance(mIdiomList));
                }

                FragmentPagerAdapter adapter = new IdiomPagerAdapter(getSupportFragmentManager());

                // Keeping every page alive off-screen means no tab's fragment is rebuilt while
                // swiping.
                mDataBinding.viewPager.setOffscreenPageLimit(mFragments.size());
                mDataBinding.viewPager.setAdapter(adapter);
                mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
                //为每个tab设置自定义布局
                for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
                    if (tab != null) {
                        tab.setCustomView(getTabView(i));
                    }
                }

                // Tab 0 is the one selected at start, so its selector icon is shown up front;
                // later selection changes go to TabSelectListener.
                ImageView ivTitleSelector = mDataBinding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.ivTitleSelector);
                ivTitleSelector.setVisibility(View.VISIBLE);

                mDataBinding.tabLayout.addOnTabSelectedListener(new TabSelectListener(this));
            }
        });
    }

    /**
     * getCount uses mTitles.length, which matches the size of mFragments because one fragment is
     * added per title.
     */
    public class IdiomPagerAdapter extends FragmentPagerAdapter {

        public IdiomPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }

    private View getTabView(int position) {
        // Inflated without a parent; the TabLayout attaches the view once it is set as a custom
        // view.
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_tab_apply, null);
        TextView textView = v.findViewById(R.id.tvTitle);
        textView.setText(mTitles[position]);
        return v;
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSearch) {
            // A blank or whitespace-only keyword shows a hint instead of opening the search
            // screen.
            if (!TextUtils.isEmpty(mDataBinding.etSearch.getText().toString().trim())) {
                SearchIdiomActivity.sKeyContent = mDataBinding.etSearch.getText().toString().trim();
                startActivity(SearchIdiomActivity.class);
            } else {
                ToastUtils.showShort(R.string.input_key_word_hint);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped before any click is handled.
        if (FastClickUtil.isFastClick())
            return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }
}
