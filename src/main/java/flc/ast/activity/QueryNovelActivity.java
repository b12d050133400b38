/*
 * Shows one novel's title and content, taken from a static list and index that a caller sets
 * before opening this screen.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityQueryNovelBinding;

import java.util.List;

import lhyp.gwjs.wnugb.R;

import stark.common.basic.utils.FastClickUtil;

import bean.NovelBean;

public class QueryNovelActivity extends BaseAc<ActivityQueryNovelBinding> {

    //传递一个全局数据
    public static List<NovelBean> sDetailNovelList;
    /**
     * initData reads the list at this index, so sDetailNovelList must be non-null and
     * sCurrentPosition inside its range when the screen opens.
     */
    public static int sCurrentPosition;

    @Override
    public int onCreate() {
        return R.layout.activity_query_novel;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        //设置小说标题内容
        mDataBinding.tvTitle.setText(sDetailNovelList.get(sCurrentPosition).title);
        //设置小说内容内容
        mDataBinding.tvContent.setText(sDetailNovelList.get(sCurrentPosition).content);
    }

    @Override
    public void onClick(View v) {
        // Taps that isFastClick reports as too quick are dropped, so a double tap cannot go back
        // twice.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }
}
