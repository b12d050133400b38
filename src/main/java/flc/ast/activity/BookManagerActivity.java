/*
 * Lets the user add a new book or edit an existing one by picking a cover image, a book file, a
 * name and a category. It then writes that category's book list back as JSON through
 * BookRepository. The static fields set before launch choose the mode and supply the existing
 * book. initData loads one category's list into mBookBeans, which the category dialog and the save
 * paths then change. The cover and file paths come back through onActivityResult from
 * ChooseAlbumActivity and LocalNovelFileActivity, each started only after its permission is
 * granted. Saving in add mode appends to the list; in edit mode it removes the old entry and
 * re-adds it to the same or a new category.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import util.BookFileUtil;
import util.BookRepository;
import util.DateFormatUtil;
import util.GsonUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityBookManagerBinding;
import flc.ast.dialog.BookClassifyListDialog;

import java.util.ArrayList;
import java.util.List;

import lhyp.gwjs.wnugb.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

import bean.BookBean;
import token.BookListTypeToken;

public class BookManagerActivity extends BaseAc<ActivityBookManagerBinding> {
    /**
     * Must be non-null in edit mode, because initData and modifyBook read it without a check. In
     * add mode it may be null.
     */
    public static BookBean sBookBean;
    public static boolean sAddType;//true：添加  false：编辑
    /**
     * Used as the current classify in edit mode. modifyBook compares it with
     * sBookBean.classifyName to decide whether the book moved.
     */
    public static String sClassifyName;

    public String mClassifyName;//分类名称
    /**
     * The two request codes let onActivityResult tell which child screen is answering.
     */
    private final int ENTER_ADD_BOOK_CODE = 300;
    private final int ENTER_ADD_COVER_CODE = 220;
    /**
     * Cover and book paths stay null until the user picks them, or until initData copies them in
     * edit mode, and save is refused while either is null.
     */
    private String mBookCover;
    private String mBookPath;
    /**
     * Set only in edit mode; saveBook passes an empty string as the category cover instead of this
     * field.
     */
    private String mClassifyCover;
    /**
     * Used only to show the chosen file's name.
     */
    private String mFileName;
    /**
     * Working copy of one category's book list, which the save paths serialize whole and write
     * back under a category key.
     */
    private List<BookBean> mBookBeans;

    private BookClassifyListDialog mClassifyListDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_book_manager;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        // Starts empty, then initData or the category dialog fills it.
        mBookBeans = new ArrayList<>();

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivCover.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.rlClassify.setOnClickListener(this);
        mDataBinding.rlChoose.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (sAddType) {
            //添加
            mDataBinding.rlClassify.setVisibility(View.VISIBLE);
            mDataBinding.tvTitle.setText(R.string.add_novel_title);
            // In add mode, sBookBean only carries the target category in its name field; without
            // it the book falls back to the default category literal.
            if (sBookBean != null) {
                mClassifyName = sBookBean.name;
                mDataBinding.tvClassify.setText(mClassifyName);
            } else {
                // The same literal serves as the preferences key read in the null branch below, so
                // the default category's list is stored under its display name.
                mClassifyName = "\u6682\u4e0d\u5206\u7c7b";
            }
        } else {
            //编辑
            mDataBinding.rlClassify.setVisibility(View.VISIBLE);
            mDataBinding.tvTitle.setText(R.string.edit_novel_title);
            mDataBinding.etBookName.setText(sBookBean.bookName);
            mDataBinding.tvBookFile.setText(BookFileUtil.getFileName(sBookBean.bookPath));
            // Copying the existing cover and path lets an unchanged edit pass the save checks
            // without picking them again.
            mClassifyCover = sBookBean.classifyCover;
            mClassifyName = sClassifyName;
            mBookCover = sBookBean.bookCover;
            mBookPath = sBookBean.bookPath;

            mDataBinding.tvClassify.setText(mClassifyName);

            Glide.with(this).load(sBookBean.bookCover).into(mDataBinding.ivImg);
        }

        // Loads the book list of the category (add mode) or of the book's own classify (edit
        // mode). Saving appends to this list, and modifyBook removes the old entry from it before
        // writing back.
        if (sBookBean != null) {
            // The key is sBookBean.name in add mode but sBookBean.classifyName in edit mode,
            // matching how each mode uses the bean.
            List<BookBean> data = GsonUtil.fromJson(BookRepository.getInstance().getBooksByClassify(sAddType ? sBookBean.name : sBookBean.classifyName), new BookListTypeToken<List<BookBean>>() {
            }.getType());
            // If nothing is stored for the key, fromJson yields null and the list stays empty, so
            // the first save writes a one-element list.
            if (data == null) return;
            mBookBeans.addAll(data);
        } else {
            // Reads the preferences store directly with an empty-string default instead of going
            // through getBooksByClassify.
            List<BookBean> data = GsonUtil.fromJson(BookRepository.getInstance().sharedPreferences.getString("\u6682\u4e0d\u5206\u7c7b", ""), new BookListTypeToken<List<BookBean>>() {
            }.getType());
            if (data == null) return;
            mBookBeans.addAll(data);
        }

    }

    @Override
    public void onClickCallback(View v) {

        // Shared by the two permission-gated branches, each of which assigns its own callback.
        StkPermissionHelper.ACallback permissionCallback;
        switch (v.getId()) {
            case R.id.ivCover:
                permissionCallback = new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // These flags tell ChooseAlbumActivity that access was granted and that
                        // confirming should return the path instead of printing.
                        ChooseAlbumActivity.sHasPermission = true;
                        ChooseAlbumActivity.sHasPrint = false;
                        startActivityForResult(new Intent(mContext, ChooseAlbumActivity.class), ENTER_ADD_COVER_CODE);
                    }
                };
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.pic_req_tips))
                        .callback(permissionCallback)
                        .request();
                break;
            case R.id.rlClassify:
                // A new dialog is built on every tap, so each listener sees only that tap's
                // choice.
                mClassifyListDialog = new BookClassifyListDialog(this);
                mClassifyListDialog.setListener(new BookClassifyListDialog.ClassifyListener() {
                    @Override
                    public void onClassify(String classifyName) {
                        mClassifyName = classifyName;
                        mDataBinding.tvClassify.setText(classifyName);
                        // A new book joins the chosen category's list.
                        if (sAddType) {
                            // In add mode the list is reloaded so the new book is appended to the
                            // chosen category's JSON, not to the one loaded in initData; edit mode
                            // keeps its list because modifyBook loads the target category itself.
                            mBookBeans.clear();
                            List<BookBean> data = GsonUtil.fromJson(BookRepository.getInstance().getBooksByClassify(classifyName), new BookListTypeToken<List<BookBean>>() {
                            }.getType());
                            if (data != null) mBookBeans.addAll(data);
                        }
                    }
                });
                mClassifyListDialog.show();
                break;
            case R.id.rlChoose:
                permissionCallback = new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startActivityForResult(new Intent(mContext, LocalNovelFileActivity.class), ENTER_ADD_BOOK_CODE);
                    }
                };
                // The file picker needs broad storage access, so it opens only after the
                // manage-external-storage grant.
                StkPermissionHelper.reqManageExternalStoragePermission()
                        .reqPermissionDesc(getString(R.string.out_req_tips))
                        .callback(permissionCallback)
                        .request();
                break;
            case R.id.ivSave:
                // Checks run in order cover, file, name, and only the first missing item gets a
                // toast.
                if (mBookCover == null) {
                    ToastUtils.showShort(R.string.no_book_cover_hint);
                } else if (mBookPath == null) {
                    ToastUtils.showShort(R.string.no_file_hint);
                } else if (mDataBinding.etBookName.getText().toString().trim().equals("")) {
                    ToastUtils.showShort(R.string.no_book_name_hint);
                } else {
                    if (sAddType) {
                        saveBook();
                    } else {
                        modifyBook();
                    }
                }
                break;
        }
    }

    /**
     * Appends a new bean stamped with the current time and writes the whole list under
     * mClassifyName. For example, with two books already in a category, the save writes a
     * three-element JSON array under that key, then returns RESULT_OK and closes.
     */
    private void saveBook() {
        if (mBookCover == null) {
            ToastUtils.showShort(R.string.no_book_cover_hint);
        } else if (mBookPath == null) {
            ToastUtils.showShort(R.string.no_file_hint);
        } else if (mDataBinding.etBookName.getText().toString().trim().equals("")) {
            ToastUtils.showShort(R.string.no_book_name_hint);
        } else {
            mBookBeans.add(new BookBean("", mClassifyName, mBookCover, mBookPath, mDataBinding.etBookName.getText().toString().trim(), DateFormatUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")));
            BookRepository.getInstance().saveBooks(mClassifyName, GsonUtil.toJson(mBookBeans));

            ToastUtils.showShort(R.string.save_success);
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Removes every entry equal to sBookBean; the i-- keeps the index on the element that shifted
     * in. For example, with [A, B, B] and sBookBean B, index 1 is removed, i drops to 0, then
     * rises to 1 and catches the second B.
     */
    private void modifyBook() {
        String originClassify = sBookBean.classifyName;
        //将旧书籍删除
        for (int i = 0; i < mBookBeans.size(); i++) {
            if (mBookBeans.get(i).equals(sBookBean)) {
                mBookBeans.remove(i);
                i--;
            }
        }
        // In the same category the list, now without the old entry, gets the updated bean and is
        // saved once. When the category changes, the bean goes into the target category's list and
        // the old category is rewritten without it.
        if (originClassify.equals(mClassifyName)) {
            //分类相同，直接更新数据
            mBookBeans.add(new BookBean(mClassifyCover, mClassifyName, mBookCover, mBookPath, mDataBinding.etBookName.getText().toString().trim(), DateFormatUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")));
            BookRepository.getInstance().saveBooks(mClassifyName, GsonUtil.toJson(mBookBeans));
        } else {
            //找到新分类，添加数据
            List<BookBean> data = GsonUtil.fromJson(BookRepository.getInstance().getBooksByClassify(mClassifyName), new BookListTypeToken<List<BookBean>>() {
            }.getType());
            // A missing list and an empty list both start a fresh one; both branches append the
            // same bean.
            if (data == null || data.size() == 0) {
                data = new ArrayList<>();
                data.add(new BookBean(mClassifyCover, mClassifyName, mBookCover, mBookPath, mDataBinding.etBookName.getText().toString().trim(), DateFormatUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")));
            } else {
                data.add(new BookBean(mClassifyCover, mClassifyName, mBookCover, mBookPath, mDataBinding.etBookName.getText().toString().trim(), DateFormatUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")));
            }
            BookRepository.getInstance().saveBooks(mClassifyName, GsonUtil.toJson(data));
            // The old category's list is written straight to the preferences store; apply()
            // commits in the background, and finish() follows without waiting.
            BookRepository.getInstance().sharedPreferences.edit().putString(originClassify, GsonUtil.toJson(mBookBeans)).apply();
        }
        ToastUtils.showShort(R.string.modify_success);
        setResult(RESULT_OK);
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child result leaves the current cover and file unchanged.
        if (resultCode != RESULT_OK) return;

        if (requestCode == ENTER_ADD_BOOK_CODE) {
            // The extra key must match the one the file picker puts; the cover branch reads
            // "path", which ChooseAlbumActivity sets on confirm.
            mBookPath = data.getStringExtra("bookPath");
            mFileName = BookFileUtil.getFileName(mBookPath);
            mDataBinding.tvBookFile.setText(mFileName);
        } else if (requestCode == ENTER_ADD_COVER_CODE) {
            String path = data.getStringExtra("path");
            Glide.with(this).load(path).into(mDataBinding.ivImg);
            mBookCover = path;
        }
    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeat taps; the back arrow is handled here and every other view is passed
        // to the base class.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }
}
