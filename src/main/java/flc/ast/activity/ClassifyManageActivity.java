/*
 * Edits one category's name and cover, where the cover is a preset drawable or a photo picked in
 * ChooseAlbumActivity. Categories are stored as JSON under the "init" key of BookRepository's
 * shared preferences, and each category's books are stored under its name. initData loads the
 * presets and that list and marks the preset matching sBookBean. Taps then update mCurrent,
 * mCoverBg and mPhotoPath, where a non-null mPhotoPath means a photo cover. Saving validates the
 * input, rewrites the matching entry in "init", moves the books to the new name and closes with
 * RESULT_OK.
 */
package flc.ast.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import util.BookRepository;
import util.GsonUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.ClassCoverAdapter;
import flc.ast.databinding.ActivityClassifyManageBinding;

import java.util.ArrayList;
import java.util.List;

import lhyp.gwjs.wnugb.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

import bean.BookBean;
import bean.CoverBean;

import token.BookListTypeToken;

public class ClassifyManageActivity extends BaseAc<ActivityClassifyManageBinding> {

    /**
     * Request code for the album picker. onActivityResult treats any RESULT_OK as a picked photo.
     */
    private int ENTER_CHOOSE_PHOTO_CODE = 300;
    /**
     * Adapter index of the flagged preset. It stays 0, the album entry, when no preset matches.
     */
    private int mCurrent = 0;
    private boolean mHasCoverChange = false;
    /**
     * Set during save. It ends true when the trimmed name matches any stored category, the edited
     * one included.
     */
    private boolean isNameExist;
    private ClassCoverAdapter mCoverAdapter;
    private List<CoverBean> mCoverList;
    private int mCoverBg;
    /**
     * Non-null only while a photo is the chosen cover. Choosing a preset resets it to null.
     */
    private String mPhotoPath;
    /**
     * Name at load time, kept so the books can be read from their old key after a rename.
     */
    private String mClassifyName;
    private List<BookBean> mBookBeanList;
    private List<BookBean> mNewBookBeans;
    private List<BookBean> mInitBookList;

    /**
     * Category to edit, set by the starting screen before this one opens. initData dereferences
     * it.
     */
    public static BookBean sBookBean;

    private void getAllClassifyData() {
        // Missing "init" data reads as an empty string. A null or empty parse leaves mInitBookList
        // empty, so later lookups find nothing.
        List<BookBean> initList = GsonUtil.fromJson(
                BookRepository.getInstance().sharedPreferences.getString("init", ""),
                new BookListTypeToken<List<BookBean>>() {
                }.getType());
        if (null != initList && initList.size() != 0) {
            mInitBookList.addAll(initList);
        }
    }

    @Override
    public void initData() {
        // Must run after initView, which creates the adapter and the lists that these steps fill.
        getCoverBgData();
        getAllClassifyData();
        mClassifyName = sBookBean.name;
        mDataBinding.tvTitle.setText(R.string.edit_classify_title);
        mDataBinding.etClassifyName.setText(sBookBean.name);
        // A null coverPath means the category uses a preset, found by comparing its resource id
        // with each entry.
        if (sBookBean.coverPath == null) {
            mCoverBg = sBookBean.coverRes;
            // Every matching entry gets flagged, and mCurrent ends on the last one.
            for (int i = 0; i < mCoverList.size(); i++) {
                if (mCoverList.get(i).coverRes.equals(mCoverBg)) {
                    mCurrent = i;
                    mCoverList.get(i).selected = true;
                }
            }
            mPhotoPath = null;
            Glide.with(this).load(sBookBean.coverRes).into(mDataBinding.ivAddCover);
        } else {
            Glide.with(this).load(sBookBean.coverPath).into(mDataBinding.ivAddCover);
            mPhotoPath = sBookBean.coverPath;
            mCoverBg = 0;
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivAddCover) {
            // Opens the album only once the image permission is granted. The picked path arrives
            // in onActivityResult.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.pic_req_tips))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            ChooseAlbumActivity.sHasPermission = true;
                            ChooseAlbumActivity.sHasPrint = false;
                            startActivityForResult(
                                    new Intent(mContext, ChooseAlbumActivity.class),
                                    ENTER_CHOOSE_PHOTO_CODE);
                        }
                    }).request();
        } else if (v.getId() == R.id.ivSave) {
            // If several presets were flagged, presetCoverRes keeps the last one.
            boolean hasPreset = false;
            Integer presetCoverRes = 0;
            for (CoverBean coverBean : mCoverList) {
                if (coverBean.selected) {
                    hasPreset = true;
                    presetCoverRes = coverBean.coverRes;
                }
            }
            // A save needs either a photo or a flagged preset.
            if (mPhotoPath == null && !hasPreset) {
                ToastUtils.showShort(R.string.no_chose_pic_hint);
                return;
            }
            if (mDataBinding.etClassifyName.getText().toString().trim().equals("")) {
                ToastUtils.showShort(R.string.no_classify_name_hint);
                return;
            }
            List<BookBean> savedClassifies = GsonUtil.fromJson(
                    BookRepository.getInstance().sharedPreferences.getString("init", ""),
                    new BookListTypeToken<List<BookBean>>() {
                    }.getType());
            // The flag is reset only when stored data exists. The loop over mInitBookList below
            // checks the same stored list as it was loaded in initData.
            if (savedClassifies != null) {
                isNameExist = false;
                for (int i = 0; i < savedClassifies.size(); i++) {
                    if (savedClassifies.get(i).name.equals(
                            mDataBinding.etClassifyName.getText().toString().trim())) {
                        isNameExist = true;
                        break;
                    }
                }
            }
            for (int k = 0; k < mInitBookList.size(); k++) {
                if (mInitBookList.get(k).name.equals(
                        mDataBinding.etClassifyName.getText().toString().trim())) {
                    isNameExist = true;
                    break;
                }
            }
            // Example: a category stored with preset R and no photo, saved with preset S flagged,
            // has R not equal to S, so the cover counts as changed. Saving with R still flagged
            // counts as unchanged.
            if (sBookBean == null) {
                mHasCoverChange = true;
            } else {
                if (sBookBean.coverPath != null) {
                    if (sBookBean.coverPath.equals(mPhotoPath)) {
                        mHasCoverChange = false;
                    } else {
                        mHasCoverChange = true;
                    }
                } else {
                    if (sBookBean.coverRes.equals(presetCoverRes)) {
                        mHasCoverChange = false;
                    } else {
                        mHasCoverChange = true;
                    }
                }
            }
            // An existing name is rejected when it is another category's, or when the cover is
            // unchanged, so keeping the current name with a new cover still saves.
            if (isNameExist) {
                if (!mHasCoverChange || !mClassifyName.equals(
                        mDataBinding.etClassifyName.getText().toString().trim())) {
                    // The hint is shown centred. If the string resource cannot be found, the
                    // resource id itself is printed as text.
                    ToastUtils utils = new ToastUtils();
                    utils.setGravity(Gravity.CENTER, 0, 0);
                    String hint;
                    try {
                        hint = Utils.getApp().getString(R.string.classify_name_exist_hint);
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                        hint = String.valueOf(R.string.classify_name_exist_hint);
                    }
                    utils.show(hint);
                    return;
                }
            }
            if (TextUtils.isEmpty(mDataBinding.etClassifyName.getText().toString())) {
                return;
            }
            // Rewrites each entry equal to sBookBean. A photo wins over a preset: coverRes 0 marks
            // a photo cover, and a null coverPath marks a preset one.
            for (int i = 0; i < mInitBookList.size(); i++) {
                if (mInitBookList.get(i).equals(sBookBean)) {
                    if (mPhotoPath != null) {
                        mInitBookList.get(i).coverPath = mPhotoPath;
                        mInitBookList.get(i).coverRes = 0;
                    } else {
                        mInitBookList.get(i).coverRes = presetCoverRes;
                        mInitBookList.get(i).coverPath = null;
                    }
                    mInitBookList.get(i).name =
                            mDataBinding.etClassifyName.getText().toString().trim();
                }
            }
            // apply() updates the preferences in memory at once and writes them to disk in the
            // background.
            BookRepository.getInstance().sharedPreferences.edit().putString("init", GsonUtil.toJson(mInitBookList)).apply();

            // The books are read under the old name before that key is cleared.
            String nowListString = BookRepository.getInstance()
                    .getBooksByClassify(mClassifyName);
            List<BookBean> fromNowJson = GsonUtil.fromJson(nowListString,
                    new BookListTypeToken<List<BookBean>>() {
                    }.getType());
            mNewBookBeans.clear();
            if (fromNowJson != null) {
                mNewBookBeans.addAll(fromNowJson);
            }
            // The books carry their category's new name.
            for (BookBean book : mNewBookBeans) {
                book.classifyName = mDataBinding.etClassifyName.getText().toString().trim();
            }
            // Clearing the old key and then writing the new one still keeps the books when the
            // name is unchanged. Both calls use the same key, and the second write wins.
            BookRepository.getInstance().saveBooks(mClassifyName, GsonUtil.toJson(null));
            BookRepository.getInstance().saveBooks(mDataBinding.etClassifyName.getText().toString().trim(),
                    GsonUtil.toJson(mNewBookBeans));
            ToastUtils.showShort(R.string.modify_success);
            // ClassifyListActivity closes itself on this result instead of reloading.
            setResult(RESULT_OK);
            onBackPressed();

        } else if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter,
                                    @NonNull View view, int position) {
        // Entry 0 is the album. Every preset flag is cleared and the adapter redrawn before the
        // permission request, so no preset stays marked.
        if (position == 0) {
            for (CoverBean coverBean : mCoverList) {
                if (coverBean.selected) {
                    coverBean.selected = false;
                }
            }
            mCoverAdapter.notifyDataSetChanged();
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.pic_req_tips))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            ChooseAlbumActivity.sHasPermission = true;
                            ChooseAlbumActivity.sHasPrint = false;
                            startActivityForResult(
                                    new Intent(mContext, ChooseAlbumActivity.class),
                                    ENTER_CHOOSE_PHOTO_CODE);
                        }
                    }).request();
        } else {
            // Cancels any Glide load still pending on the cover view before the preset is loaded
            // into it.
            Glide.with(this).clear(mDataBinding.ivAddCover);
            // Unflags the previous preset through mCurrent so that one preset stays marked.
            // Setting mPhotoPath to null makes a save use the preset.
            mCoverAdapter.getItem(mCurrent).selected = false;
            mCoverAdapter.getItem(position).selected = true;
            mCurrent = position;
            mCoverBg = mCoverAdapter.getItem(position).coverRes;
            mPhotoPath = null;
            mCoverAdapter.notifyDataSetChanged();
            Glide.with(this).load(mCoverAdapter.getItem(position).coverRes)
                    .into(mDataBinding.ivAddCover);
        }
    }

    private void getCoverBgData() {
        mCoverList = new ArrayList<>();
        // Index 0 is the album entry that onItemClickCallback handles separately, and the eight
        // after it are the presets. Each call builds a fresh list with all entries unselected.
        mCoverList.add(new CoverBean("选择封面", false, R.drawable.aaxzfm));
        mCoverList.add(new CoverBean("悬疑色彩", false, R.drawable.aa1));
        mCoverList.add(new CoverBean("田园风", false, R.drawable.aa2));
        mCoverList.add(new CoverBean("海滩", false, R.drawable.aa3));
        mCoverList.add(new CoverBean("快乐夏日", false, R.drawable.aa4));
        mCoverList.add(new CoverBean("好朋友", false, R.drawable.aa5));
        mCoverList.add(new CoverBean("蝴蝶", false, R.drawable.aa6));
        mCoverList.add(new CoverBean("粉色天空", false, R.drawable.aa7));
        mCoverList.add(new CoverBean("纪念册", false, R.drawable.aa8));
        mCoverAdapter.setList(mCoverList);
    }


    @Override
    public void initView() {
        mBookBeanList = new ArrayList<>();
        mNewBookBeans = new ArrayList<>();
        mInitBookList = new ArrayList<>();
        mDataBinding.ivAddCover.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);

        // The presets scroll horizontally.
        mDataBinding.rvCover.setLayoutManager(
                new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mCoverAdapter = new ClassCoverAdapter();
        mDataBinding.rvCover.setAdapter(mCoverAdapter);
        mCoverAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The picked file path comes in the "path" extra. mCoverBg goes to 0 because a photo
            // replaces any preset.
            String photoPath = data.getStringExtra("path");
            Glide.with(this).load(photoPath).into(mDataBinding.ivAddCover);
            mPhotoPath = photoPath;
            mCoverBg = 0;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_classify_manage;
    }

}
