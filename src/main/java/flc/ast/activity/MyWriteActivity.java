/*
 * Shows the novels the user has written, read as a JSON list under the "novel" preference key and
 * sorted newest first by their time strings. Tapping a row opens QueryNovelActivity. The ivEdit
 * child opens NovelEditDialog, whose actions open NovelManagerActivity for cover and title,
 * DetailNovelActivity for the text, or a delete confirmation. Each of those screens receives
 * mNovelBeans itself and the row position through static fields, so their edits land in this list.
 * A RESULT_OK from either request code reloads everything from storage.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import util.GsonUtil;
import util.BookRepository;

import flc.ast.BaseAc;
import flc.ast.adapter.NovelAdapter;
import flc.ast.databinding.ActivityMyWriteBinding;
import flc.ast.dialog.BookDeleteDialog;
import flc.ast.dialog.NovelEditDialog;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import lhyp.gwjs.wnugb.R;

import stark.common.basic.utils.FastClickUtil;

import bean.NovelBean;
import token.BookListTypeToken;

public class MyWriteActivity extends BaseAc<ActivityMyWriteBinding> {

    private NovelEditDialog mEditDialog;
    public BookDeleteDialog mDeleteDialog;

    /**
     * Request codes; a RESULT_OK for either one leads to a reload in onActivityResult.
     */
    private int ENTER_WRITE_NOVEL_CODE = 550;
    public int ENTER_DETAIL_NOVEL_CODE = 530;
    public List<NovelBean> mNovelBeans;

    NovelAdapter mNovelAdapter;


    @Override
    public int onCreate() {
        return R.layout.activity_my_write;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mNovelBeans = new ArrayList<>();
        mDataBinding.rvNovel.setLayoutManager(new LinearLayoutManager(mContext));
        mNovelAdapter = new NovelAdapter();
        mDataBinding.rvNovel.setAdapter(mNovelAdapter);
        mNovelAdapter.setOnItemClickListener(this);
        mNovelAdapter.addChildClickViewIds(R.id.ivEdit);
        mNovelAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Cleared first so that calling initData again after an edit or delete does not duplicate
        // rows.
        mNovelBeans.clear();
        List<NovelBean> novels = GsonUtil.fromJson(BookRepository.getInstance().sharedPreferences.getString("novel", ""), new BookListTypeToken<List<NovelBean>>() {
        }.getType());
        // A null or empty stored list shows the empty-state view and leaves the adapter as it was.
        if (novels == null || novels.size() == 0) {
            mDataBinding.llNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvNovel.setVisibility(View.GONE);
            return;
        }

        mDataBinding.llNoData.setVisibility(View.GONE);
        mDataBinding.rvNovel.setVisibility(View.VISIBLE);

        mNovelBeans.addAll(novels);

        // Sorted before being handed to the adapter, so adapter positions match indices in
        // mNovelBeans.
        sortNewestFirst(mNovelBeans);

        mNovelAdapter.setList(mNovelBeans);
        mNovelAdapter.notifyDataSetChanged();
    }

    private void sortNewestFirst(List<NovelBean> list) {
        // Comparing d2 to d1 reverses the natural order, so an entry timed 10:05 sorts ahead of
        // one timed 09:30 on the same day.
        Collections.sort(list, new Comparator<NovelBean>() {
            @Override
            public int compare(NovelBean d1, NovelBean d2) {
                // Later entries come first; equal times return 0 and keep their stored order.
                return stringToDate(d2.time, "yyyy-MM-dd HH:mm:ss").compareTo(stringToDate(d1.time, "yyyy-MM-dd HH:mm:ss"));
            }
        });
    }

    /**
     * Parses from index 0 with a fresh SimpleDateFormat on each call. Under the ParsePosition
     * contract it returns null instead of throwing when the text does not match.
     */
    public static Date stringToDate(String dateStr, String pattern) {
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.parse(dateStr, pos);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && (requestCode == ENTER_WRITE_NOVEL_CODE || requestCode == ENTER_DETAIL_NOVEL_CODE)) {
            initData();
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick())
            return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The view id separates a tap on the ivEdit child from a tap on the row itself.
        if (view.getId() == R.id.ivEdit) {
            mEditDialog = new NovelEditDialog(mContext);
            mEditDialog.setListener(new NovelEditDialog.NovelEditListener() {
                @Override
                public void editInfo() {
                    // Passes the list itself, so NovelManagerActivity edits the element of this
                    // list at position.
                    NovelManagerActivity.sDetailNovelList = mNovelBeans;
                    NovelManagerActivity.sCurrentPosition = position;
                    startActivityForResult(new Intent(mContext, NovelManagerActivity.class), ENTER_WRITE_NOVEL_CODE);
                }

                @Override
                public void editContent() {
                    DetailNovelActivity.sDetailNovelList = mNovelBeans;
                    DetailNovelActivity.sCurrentPosition = position;
                    // Uses the same request code as editInfo, so either edit screen triggers a
                    // reload on RESULT_OK.
                    startActivityForResult(new Intent(mContext, DetailNovelActivity.class), ENTER_WRITE_NOVEL_CODE);
                }

                @Override
                public void delete() {
                    mDeleteDialog = new BookDeleteDialog(mContext);
                    mDeleteDialog.setHint(getString(R.string.delete_novel_hint));
                    mDeleteDialog.setListener(new BookDeleteDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // position indexes the sorted mNovelBeans, which is the order the
                            // adapter shows, so the tapped novel is the one removed.
                            mNovelBeans.remove(position);
                            BookRepository.getInstance().sharedPreferences.edit().putString("novel", GsonUtil.toJson(mNovelBeans)).apply();
                            // Reloads from storage, which re-sorts the list and switches to the
                            // empty view if nothing remains.
                            initData();
                        }
                    });
                    mDeleteDialog.show();
                }
            });
            mEditDialog.show();
        } else {
            QueryNovelActivity.sDetailNovelList = mNovelBeans;
            QueryNovelActivity.sCurrentPosition = position;
            startActivityForResult(new Intent(mContext, QueryNovelActivity.class), ENTER_DETAIL_NOVEL_CODE);
        }
    }
}
