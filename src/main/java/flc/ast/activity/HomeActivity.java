/*
 * Launcher screen that lists the stored categories and the books filed under the default category,
 * and opens every other screen. Categories live as one JSON list under the "init" key of the
 * repository's preferences. initData reads that list, seeding the default category when it is
 * empty, and runs again whenever a screen started for result returns. Other screens get their
 * input through static fields, which are set here just before each start.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.novelreader.read.ReadActivity;

import flc.ast.BaseAc;
import flc.ast.adapter.ClassifyAdapter;
import flc.ast.adapter.HomeBookAdapter;
import flc.ast.databinding.ActivityHomeBinding;

import java.util.ArrayList;
import java.util.List;

import lhyp.gwjs.wnugb.R;

import stark.common.basic.utils.StkPermissionHelper;

import bean.BookBean;
import converter.BookConverter;
import token.BookListTypeToken;
import util.BookRepository;
import util.GsonUtil;

/**
 * Launcher screen: the categories, the books not filed under one, and the way to every other
 * screen.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Name of the default category. It seeds an empty category list and selects which books this
     * screen shows.
     */
    private static final String DEFAULT_CLASSIFY = "\u6682\u4e0d\u5206\u7c7b";
    private ClassifyAdapter mClassifyAdapter;
    private HomeBookAdapter mBookAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mClassifyAdapter = new ClassifyAdapter();
        mDataBinding.rvClassify.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.rvClassify.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(this);
        mBookAdapter = new HomeBookAdapter();
        mDataBinding.rvBook.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.rvBook.setAdapter(mBookAdapter);
        mBookAdapter.setOnItemClickListener(this);
        mDataBinding.tvAddClassify.setOnClickListener(this);
        mDataBinding.tvIdiom.setOnClickListener(this);
        mDataBinding.tvArticle.setOnClickListener(this);
        mDataBinding.tvWrite.setOnClickListener(this);
        mDataBinding.tvMyWrite.setOnClickListener(this);
        mDataBinding.tvAddBook.setOnClickListener(this);
        mDataBinding.tvPrint.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The list is read fresh on every call, so changes saved by other screens show up. A null
        // or empty result leads to the seeding branch below.
        List<BookBean> classifies = GsonUtil.fromJson(BookRepository.getInstance().sharedPreferences.getString("init", ""),
                new BookListTypeToken<List<BookBean>>() {
                }.getType());
        if (classifies == null || classifies.isEmpty()) {
            classifies = new ArrayList<>();
            classifies.add(new BookBean(DEFAULT_CLASSIFY, R.drawable.aa1, null));
            // Saving the seeded list means later reads find the default category instead of
            // seeding it again.
            BookRepository.getInstance().sharedPreferences.edit().putString("init", GsonUtil.toJson(classifies)).apply();
        }
        mClassifyAdapter.setList(classifies);
        // Only books filed under the default category are listed here. Books of other categories
        // are reached through their category rows.
        mBookAdapter.setList(GsonUtil.fromJson(BookRepository.getInstance().getBooksByClassify(DEFAULT_CLASSIFY),
                new BookListTypeToken<List<BookBean>>() {
                }.getType()));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == mClassifyAdapter) {
            // The chosen category is handed over through a static field, so it must be set before
            // the screen starts.
            ClassifyListActivity.sBookBean = mClassifyAdapter.getItem(position);
            startActivityForResult(new Intent(mContext, ClassifyListActivity.class), 0);
        } else {
            // A book row opens the reader on a new entry built from the row's file path, which
            // rescans the file for chapter headings each time.
            ReadActivity.start(mContext, BookConverter.toCollBook(mBookAdapter.getItem(position).bookPath), true);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvAddClassify:
                // The new name is the label plus the current category count. With three
                // categories, for example, the label gets "3" appended.
                BookBean classify = new BookBean(getString(R.string.new_classify) + mClassifyAdapter.getData().size(), R.drawable.aa1, null);
                mClassifyAdapter.getData().add(classify);
                // The category is persisted before the manage screen opens, so it exists even if
                // that screen saves nothing.
                BookRepository.getInstance().sharedPreferences.edit().putString("init", GsonUtil.toJson(mClassifyAdapter.getData())).apply();
                ClassifyManageActivity.sBookBean = classify;
                startActivityForResult(new Intent(mContext, ClassifyManageActivity.class), 0);
                break;
            case R.id.tvIdiom:
                startActivity(IdiomActivity.class);
                break;
            case R.id.tvArticle:
                startActivity(ArticleCreatorActivity.class);
                break;
            case R.id.tvWrite:
                // Cleared so the next screen does not pick up a value left from an earlier visit.
                NovelManagerActivity.sDetailNovelList = null;
                startActivity(NovelManagerActivity.class);
                break;
            case R.id.tvMyWrite:
                startActivity(MyWriteActivity.class);
                break;
            case R.id.tvAddBook:
                // Sets add mode and clears any bean left from an earlier visit before the screen
                // starts.
                BookManagerActivity.sAddType = true;
                BookManagerActivity.sBookBean = null;
                startActivityForResult(new Intent(mContext, BookManagerActivity.class), 0);
                break;
            case R.id.tvPrint:
                // The album screen opens only after the image permission is granted. Both flags
                // are set before it starts.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.pic_req_tips))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                ChooseAlbumActivity.sHasPermission = true;
                                ChooseAlbumActivity.sHasPrint = true;
                                startActivity(ChooseAlbumActivity.class);
                            }
                        }).request();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every screen here is started with request code 0 and the result is never read, so any
        // return simply reloads both lists from storage.
        initData();
    }
}
