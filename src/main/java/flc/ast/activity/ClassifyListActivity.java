/*
 * Shows the books of one category, whose bean a caller puts in the static sBookBean before
 * starting this screen. getNowBookData reads the category's stored JSON through BookRepository,
 * sorts it newest first and hands it to the adapter, and initData reruns it after every add, edit
 * or delete. Taps either open the book in ReadActivity or, on the edit icon, offer edit and
 * delete. Adding a book and editing the category go through static fields on BookManagerActivity
 * and ClassifyManageActivity and come back through onActivityResult.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.novelreader.read.ReadActivity;
import com.stark.novelreader.read.bean.CollBookBean;

import util.BookFileUtil;
import util.BookRepository;
import util.GsonUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.BookListAdapter;
import flc.ast.databinding.ActivityClassifyListBinding;
import flc.ast.dialog.BookDeleteDialog;
import flc.ast.dialog.BookEditDialog;

import converter.BookConverter;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import lhyp.gwjs.wnugb.R;

import stark.common.basic.utils.FastClickUtil;

import bean.BookBean;

import token.BookListTypeToken;

public class ClassifyListActivity extends BaseAc<ActivityClassifyListBinding> {

    private BookDeleteDialog mDeleteDialog;
    private BookEditDialog mBookEditDialog;
    /**
     * Set by the starting screen. Its name is the key for this category's books, so it must be
     * non-null before initData runs.
     */
    public static BookBean sBookBean;

    private BookListAdapter mBookListAdapter;
    /**
     * Working copy of the shown books. Deletes edit it and write it back whole.
     */
    private List<BookBean> mBookBeans;
    private List<BookBean> mInitBookList;
    /**
     * Request codes that onActivityResult matches to decide whether to reload or close.
     */
    private int ENTER_ADD_BOOK_CODE = 400;
    private int ENTER_MODIFY_CLASSIFY_CODE = 440;
    private int ENTER_MODIFY_BOOK_CODE = 444;

    private void getNowBookData() {
        // Cleared first because initData calls this again after each change, and without it the
        // books would repeat.
        mBookBeans.clear();
        String json = BookRepository.getInstance()
                .getBooksByClassify(sBookBean.name);
        List<BookBean> shelfList = GsonUtil.fromJson(json,
                new BookListTypeToken<List<BookBean>>() {
                }.getType());

        // A null parse (no stored JSON) and an empty list both take the empty-state branch, which
        // also hides the floating add button ivToAddBook.
        if (shelfList != null && shelfList.size() != 0) {
            mDataBinding.ivToAddBook.setVisibility(View.VISIBLE);
            mDataBinding.llEmpty.setVisibility(View.GONE);
            mDataBinding.rvBookList.setVisibility(View.VISIBLE);
            mBookBeans.addAll(shelfList);
            sortNewestFirst(mBookBeans);
            mBookListAdapter.setList(mBookBeans);
        } else {
            mDataBinding.rvBookList.setVisibility(View.GONE);
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
            mDataBinding.ivToAddBook.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // Relies on initView having created mBookBeans and the adapter, which getNowBookData
        // fills.
        mDataBinding.tvTitle.setText(sBookBean.name);
        getNowBookData();

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter,
                                    @NonNull View view, int position) {
        // Both the row click and the ivEdit child click land here, since initView registers this
        // activity for each.
        if (view.getId() == R.id.ivEdit) {
            mBookEditDialog = new BookEditDialog(this);
            mBookEditDialog.setListener(new BookEditDialog.EditListener() {
                @Override
                public void edit() {
                    // BookManagerActivity reads its inputs from these static fields, so they are
                    // set just before it starts. False selects edit mode, and the row's bean is
                    // the book to change.
                    BookManagerActivity.sAddType = false;
                    BookManagerActivity.sClassifyName = sBookBean.name;
                    BookManagerActivity.sBookBean = mBookListAdapter.getItem(position);
                    startActivityForResult(new Intent(mContext, BookManagerActivity.class),
                            ENTER_MODIFY_BOOK_CODE);
                }

                @Override
                public void delete() {
                    mDeleteDialog = new BookDeleteDialog(mContext);
                    mDeleteDialog.setHint(getString(R.string.delete_novel_hint));
                    mDeleteDialog.setListener(new BookDeleteDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Removes each entry equal to the tapped book. Stepping i back makes
                            // the element that shifted into slot i get checked too.
                            for (int i = 0; i < mBookBeans.size(); i++) {
                                if (mBookBeans.get(i)
                                                .equals(mBookListAdapter.getItem(position))) {
                                    mBookBeans.remove(i);
                                    i--;
                                }
                            }
                            // The whole remaining list replaces the category's stored JSON, then
                            // initData reloads from storage.
                            BookRepository.getInstance()
                                    .saveBooks(sBookBean.name, GsonUtil.toJson(mBookBeans));
                            ToastUtils.showShort(R.string.delete_success);
                            initData();
                        }
                    });
                    mDeleteDialog.show();
                }
            });
            mBookEditDialog.show();
        } else {
            BookBean item = mBookListAdapter.getItem(position);
            // The stored bookPath is resolved to a file path and converted. When conversion yields
            // null, nothing opens.
            CollBookBean collBookBean =
                    BookConverter.toCollBook(BookFileUtil.getFilePath(item.bookPath));
            if (collBookBean != null) {
                ReadActivity.start(mContext, collBookBean, true);
            }
        }
    }

    // Sorts newest first by creation time
    private void sortNewestFirst(List<BookBean> list) {
        // Equal timestamps return 0, so such books keep their stored order.
        Collections.sort(list, new Comparator<BookBean>() {
            @Override
            public int compare(BookBean p1, BookBean p2) {
                // Comparing p2 to p1 reverses the natural date order, so later createTime values
                // come first.
                return stringToDate(p2.createTime, "yyyy-MM-dd HH:mm:ss").
                        compareTo(stringToDate(p1.createTime,
                                "yyyy-MM-dd HH:mm:ss"));
            }
        });
    }

    /**
     * Parses with a ParsePosition, so text that does not match the pattern gives null instead of
     * throwing ParseException.
     */
    public static Date stringToDate(String string, String dateFormat) {
        ParsePosition position = new ParsePosition(0);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        return simpleDateFormat.parse(string, position);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        mInitBookList = new ArrayList<>();
        mBookBeans = new ArrayList<>();
        mDataBinding.rvBookList.setLayoutManager(new LinearLayoutManager(this));
        mBookListAdapter = new BookListAdapter();
        mDataBinding.rvBookList.setAdapter(mBookListAdapter);
        mBookListAdapter.setOnItemClickListener(this);
        mBookListAdapter.addChildClickViewIds(R.id.ivEdit);
        mBookListAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivAddBook.setOnClickListener(this);
        mDataBinding.ivToAddBook.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvTitle.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave the list as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == ENTER_ADD_BOOK_CODE) {
                initData();
            } else if (requestCode == ENTER_MODIFY_CLASSIFY_CODE) {
                // After the category was edited, this screen passes RESULT_OK on and closes rather
                // than reloading, since it reads its books by sBookBean.name.
                setResult(RESULT_OK);
                onBackPressed();
            } else if (requestCode == ENTER_MODIFY_BOOK_CODE) {
                initData();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed, so every way out, ivBack included, reports
        // RESULT_OK.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_classify_list;
    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the previous one are dropped.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        Intent intent = null;
        int requestCode = 0;
        // Both add icons open BookManagerActivity in add mode, handing it this category's bean.
        if (v.getId() == R.id.ivAddBook || v.getId() == R.id.ivToAddBook) {
            BookManagerActivity.sAddType = true;
            BookManagerActivity.sBookBean = sBookBean;
            intent = new Intent(mContext, BookManagerActivity.class);
            requestCode = ENTER_ADD_BOOK_CODE;

        } else if (v.getId() == R.id.tvTitle) {
            ClassifyManageActivity.sBookBean = sBookBean;
            intent = new Intent(mContext, ClassifyManageActivity.class);
            requestCode = ENTER_MODIFY_CLASSIFY_CODE;

        } else {
            // Other views return here, so startActivityForResult never gets a null intent.
            return;
        }
        startActivityForResult(intent, requestCode);
    }
}
