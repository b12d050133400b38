/*
 * Searches idioms for the keyword a caller puts in sKeyContent before opening this screen, and
 * lists matches in a four-column grid; tapping one opens its detail screen. initData clears and
 * refetches the first page only when the keyword differs from the one the adapter already holds. A
 * background thread then waits 1.5 seconds and, on the UI thread, hides the progress dialog and
 * shows either the list or the no-data view. If the first page lands after that pause while
 * no-data is showing, the fetch callback swaps the list back in.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import util.StrUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.IdiomDicAdapter;
import flc.ast.databinding.ActivitySearchIdiomBinding;

import lhyp.gwjs.wnugb.R;

import stark.common.basic.utils.FastClickUtil;

public class SearchIdiomActivity extends BaseAc<ActivitySearchIdiomBinding> {

    public static String sKeyContent;
    private IdiomDicAdapter mIdiomDicAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_search_idiom;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mIdiomDicAdapter = new IdiomDicAdapter();
        mDataBinding.rvIdiom.setLayoutManager(new GridLayoutManager(this, 4));
        mDataBinding.rvIdiom.setAdapter(mIdiomDicAdapter);
        mDataBinding.ivBack.setOnClickListener(this);
        mIdiomDicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.query_ing));
        mDataBinding.rvIdiom.setVisibility(View.GONE);
        //关键词变化时重新加载第一页
        IdiomDicAdapter adapter = mIdiomDicAdapter;
        String oldKeyWord = adapter.keyWord;
        // A null adapter keyword means no search has run yet, so the first open always loads.
        // Reopening with a keyword StrUtil.isEqual treats as the same keeps the pages already
        // loaded.
        if (oldKeyWord == null || !StrUtil.isEqual(oldKeyWord, sKeyContent)) {
            adapter.keyWord = sKeyContent;
            // Emptying the data first stops old results from counting as found when the pause
            // ends.
            adapter.setNewInstance(null);
            // A first page that arrives after the pause below replaces its no-data view.
            adapter.reqFirstPageData(list -> {
                if (mDataBinding.tvNoData.getVisibility() == View.VISIBLE && list != null && list.size() != 0) {
                    mDataBinding.rvIdiom.setVisibility(View.VISIBLE);
                    mDataBinding.tvNoData.setVisibility(View.GONE);
                }
            });
        }
        //开启一个线程延时后刷新显示
        new Thread(this::waitAndRefresh).start();
    }

    /**
     * 进度条过度
     */
    private void waitAndRefresh() {
        try {
            // The progress dialog stays up for at least 1500 ms; an interrupt only cuts the wait
            // short, and the UI update below still runs.
            Thread.sleep(1500L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // View changes must run on the UI thread. Visibility is decided from the data present
        // when the pause ends; a later first page updates it in initData's callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                if (mIdiomDicAdapter.getData() == null || mIdiomDicAdapter.getData().size() == 0) {
                    mDataBinding.rvIdiom.setVisibility(View.GONE);
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.rvIdiom.setVisibility(View.VISIBLE);
                    mDataBinding.tvNoData.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position indexes the adapter's loaded data, so the idiom handed to the detail screen is
        // the one tapped.
        IdiomDetailActivity.start(mContext, mIdiomDicAdapter.getItem(position));
    }

    @Override
    public void onClick(View v) {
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
