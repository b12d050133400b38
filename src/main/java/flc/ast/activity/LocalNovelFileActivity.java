/*
 * Lists book files found on the device and returns the chosen file's path to the caller. initData
 * starts a MediaStoreHelper scan whose BookFileCallback delivers the files through the static
 * setAdapterList. That call replaces the adapter's list. Tapping a row sets RESULT_OK with the
 * path under "bookPath" and finishes. initView creates mAdapter, so results must not arrive before
 * initView has run.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.stark.novelreader.book.utils.media.MediaStoreHelper;

import callback.BookFileCallback;
import flc.ast.adapter.LocalNovelAdapter;
import flc.ast.databinding.ActivityLocalNovelFileBinding;

import java.io.File;
import java.util.List;

import lhyp.gwjs.wnugb.R;

import stark.common.basic.base.BaseTitleBarActivity;
import stark.common.basic.utils.StatusBarUtils;

public class LocalNovelFileActivity extends BaseTitleBarActivity<ActivityLocalNovelFileBinding> {
    private LocalNovelAdapter mAdapter;

    @Override
    @NonNull
    public TitleBar getTitleBar() {
        return mDataBinding.titleBar;
    }

    @Override
    public void initData() {
        MediaStoreHelper.getAllBookFile(this, new BookFileCallback(this));
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setStatusBarTranslate(this, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mDataBinding.rvBook.setLayoutManager(manager);
        mAdapter = new LocalNovelAdapter();
        mAdapter.setOnItemClickListener(this);
        mDataBinding.rvBook.setAdapter(mAdapter);
    }

    /**
     * Static entry point for the scan callback, which is built with this activity; it forwards to
     * the private updateAdapter.
     */
    public static void setAdapterList(LocalNovelFileActivity activity, List<File> bookFiles) {
        activity.updateAdapter(bookFiles);
    }

    private void updateAdapter(List<File> bookFiles) {
        // Replaces, rather than appends to, whatever list the adapter showed before.
        mAdapter.setNewInstance(bookFiles);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position indexes the adapter's current list, so this is the file in the tapped row.
        File file = mAdapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("bookPath", file.getPath());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_local_novel_file;
    }
}
