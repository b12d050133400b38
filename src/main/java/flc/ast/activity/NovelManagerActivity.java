/*
 * Edits a novel's cover and title: in create mode when the static sDetailNovelList is null, and
 * otherwise in edit mode for the entry at sCurrentPosition. The cover comes from
 * ChooseAlbumActivity, which opens once an image permission is granted and returns its result
 * under the "path" extra into mPhotoPath. In edit mode, ivNext writes the title, cover and a new
 * time straight to the "novel" preference key and finishes with RESULT_OK. In create mode, ivNext
 * hands the cover and title to DetailNovelActivity, and this screen closes with RESULT_OK only
 * when that screen reports success.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import util.DateFormatUtil;
import util.GsonUtil;
import util.BookRepository;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityNovelManagerBinding;

import java.util.List;

import lhyp.gwjs.wnugb.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

import bean.NovelBean;

public class NovelManagerActivity extends BaseAc<ActivityNovelManagerBinding> {

    /**
     * Set by MyWriteActivity before launch. Null selects create mode, which changes the header
     * text, the next-button image and what ivNext does.
     */
    public static List<NovelBean> sDetailNovelList;
    public static int sCurrentPosition;
    /**
     * Current cover path: the stored cover in edit mode, replaced by any photo picked later.
     */
    private String mPhotoPath;
    public static final int ENTER_CHOOSE_PHOTO_CODE = 210;
    public static final int ENTER_ADD_NOVEL_CODE = 220;

    @Override
    public int onCreate() {
        return R.layout.activity_novel_manager;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivCover.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (sDetailNovelList == null) {
            mDataBinding.tvTitle.setText(R.string.create_novel_info_title);
            mDataBinding.ivNext.setImageResource(R.drawable.aaxyb);
        } else {
            mPhotoPath = sDetailNovelList.get(sCurrentPosition).cover;
            // Shows the existing cover and title, so saving without changes keeps them.
            Glide.with(this).load(mPhotoPath).into(mDataBinding.ivCoverImage);
            mDataBinding.etTitle.setText(sDetailNovelList.get(sCurrentPosition).title);
            mDataBinding.ivNext.setImageResource(R.drawable.aabaocun);
            mDataBinding.tvTitle.setText(R.string.edit_create_novel_info_title);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so data is read only when RESULT_OK was
        // returned.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == ENTER_CHOOSE_PHOTO_CODE) {
            // The picked image replaces both the preview and the path that ivNext will save.
            String photoPath = data.getStringExtra("path");
            Glide.with(this).load(photoPath).into(mDataBinding.ivCoverImage);
            mPhotoPath = photoPath;
        } else if (requestCode == ENTER_ADD_NOVEL_CODE) {
            // Passes the editor's success back up, so the caller reloads its list.
            setResult(RESULT_OK);
            onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick())
            return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else if (v.getId() == R.id.ivCover) {
            // The album picker opens only after the image permission is granted; a denial does
            // nothing here.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.pic_req_tips))
                    .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    ChooseAlbumActivity.sHasPermission = true;
                    ChooseAlbumActivity.sHasPrint = false;
                    startActivityForResult(new Intent(mContext, ChooseAlbumActivity.class), ENTER_CHOOSE_PHOTO_CODE);
                }
            }).request();
        } else if (v.getId() == R.id.ivNext) {
            if (sDetailNovelList != null) {
                // Saving needs both a non-blank title and a cover path. The title is stored
                // trimmed, with a fresh timestamp.
                if (!TextUtils.isEmpty(mDataBinding.etTitle.getText().toString().trim()) && !TextUtils.isEmpty(mPhotoPath)) {
                    sDetailNovelList.get(sCurrentPosition).title = mDataBinding.etTitle.getText().toString().trim();
                    sDetailNovelList.get(sCurrentPosition).cover = mPhotoPath;
                    sDetailNovelList.get(sCurrentPosition).time = DateFormatUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                    BookRepository.getInstance().sharedPreferences.edit().putString("novel", GsonUtil.toJson(sDetailNovelList)).apply();

                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.showShort(R.string.add_cover_title_hint);
                }
            } else {
                // Create mode accepts any non-null cover path, while edit mode above also rejects
                // an empty one.
                if (mPhotoPath != null && !TextUtils.isEmpty(mDataBinding.etTitle.getText().toString().trim())) {
                    DetailNovelActivity.sPhotoCover = mPhotoPath;
                    DetailNovelActivity.sTitle = mDataBinding.etTitle.getText().toString().trim();
                    // sDetailNovelList is null in this branch, so DetailNovelActivity opens in
                    // create mode and uses sPhotoCover and sTitle.
                    DetailNovelActivity.sDetailNovelList = sDetailNovelList;
                    DetailNovelActivity.sCurrentPosition = sCurrentPosition;
                    startActivityForResult(new Intent(mContext, DetailNovelActivity.class), ENTER_ADD_NOVEL_CODE);
                } else {
                    // A missing cover or blank title gives the same hint as in edit mode.
                    ToastUtils.showShort(R.string.add_cover_title_hint);
                }

            }
        } else {
            super.onClick(v);
        }
    }


}
