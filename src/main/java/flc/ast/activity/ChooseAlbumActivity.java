/*
 * Shows the device's images in a three-column grid, lets the user mark one, and on confirm either
 * prints it or returns its path. The caller sets two static flags: sHasPermission decides between
 * the grid and a no-permission image, and sHasPrint picks the confirm icon and the print-or-return
 * behaviour. The image query runs in RxUtil's doBackground and its result reaches accept, which
 * updates the views. Item clicks keep mCurPos and mChoosePhoto in step, and confirm reads
 * mChoosePhoto.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.print.lib.Printer;

import util.BookFileUtil;
import util.UriUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.PhoneAlbumAdapter;
import flc.ast.databinding.ActivityChooseAlbumBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lhyp.gwjs.wnugb.R;

import n1.MediaSelector;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class ChooseAlbumActivity extends BaseAc<ActivityChooseAlbumBinding> {
    /**
     * Both flags are static, so they keep their values across launches; each caller sets them
     * before starting this screen, as BookManagerActivity does.
     */
    public static boolean sHasPrint;
    public static boolean sHasPermission;
    /**
     * The loaded images are held here and handed to the adapter, so later getItem calls index into
     * this list.
     */
    private List<SelectMediaEntity> mSelectMediaEntities = new ArrayList<>();
    private PhoneAlbumAdapter mPhoneAlbumAdapter;
    private String mChoosePhoto;
    /**
     * Starts at 0, so the first click unchecks item 0 even though it was never checked. For
     * example, tapping 2 then 5 checks 2, then unchecks 2 and checks 5.
     */
    private int mCurPos = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_choose_album;
    }

    @Override
    public void initView() {
        if (sHasPrint) {
            mDataBinding.ivConfirm.setImageResource(R.drawable.aaqdy);
        } else {
            mDataBinding.ivConfirm.setImageResource(R.drawable.aaqued);
        }
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);

        mPhoneAlbumAdapter = new PhoneAlbumAdapter();
        mDataBinding.rvAlbumList.setLayoutManager(new GridLayoutManager(this, 3));
        mDataBinding.rvAlbumList.setAdapter(mPhoneAlbumAdapter);
        mPhoneAlbumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> e) {
                // The media query runs off the main thread, and its list is emitted to accept.
                List<SelectMediaEntity> selectedList = MediaSelector.select(mContext, MediaSelector.TYPE_IMAGE);
                e.onNext(selectedList);
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                // The query runs even without permission, and its result is then ignored in favour
                // of the no-permission image.
                if (sHasPermission) {
                    // A null or empty result shows the no-files image instead of the grid.
                    if (list != null && list.size() != 0) {
                        mDataBinding.rvAlbumList.setVisibility(View.VISIBLE);
                        mDataBinding.ivEmpty.setVisibility(View.GONE);
                        mSelectMediaEntities.addAll(list);
                        mPhoneAlbumAdapter.setList(mSelectMediaEntities);
                    } else {
                        mDataBinding.rvAlbumList.setVisibility(View.GONE);
                        mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
                        mDataBinding.ivEmpty.setImageResource(R.drawable.wuwenjian);
                    }
                } else {
                    mDataBinding.ivEmpty.setImageResource(R.drawable.wuquanxian);
                    mDataBinding.rvAlbumList.setVisibility(View.GONE);
                    mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old mark is cleared before the new one is set, so at most one item is checked.
        mPhoneAlbumAdapter.getItem(mCurPos).setChecked(false);
        mPhoneAlbumAdapter.getItem(position).setChecked(true);
        mCurPos = position;
        mChoosePhoto = mPhoneAlbumAdapter.getItem(mCurPos).getPath();
        // A full refresh redraws both the old and new check marks.
        mPhoneAlbumAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivConfirm:
                // Without a selection, confirming only shows a hint and the screen stays open.
                if (mChoosePhoto == null) {
                    ToastUtils.showShort(R.string.please_choose_photo_hint);
                    super.onClick(v);
                } else {
                    if (sHasPrint) {
                        // Printing turns the path into a file and a Uri, uses the file name as the
                        // job title, and leaves this screen open.
                        File file = BookFileUtil.getFile(mChoosePhoto);
                        Uri uri = UriUtil.getUri(file);
                        String fileName = BookFileUtil.getFileName(mChoosePhoto);
                        Printer.printBitmap(this, fileName, uri);
                        super.onClick(v);
                    } else {
                        // The path goes back under the "path" extra, which BookManagerActivity
                        // reads as the cover; setResult runs before onBackPressed so the result is
                        // delivered.
                        Intent intent = new Intent();
                        intent.putExtra("path", mChoosePhoto);
                        setResult(RESULT_OK, intent);
                        onBackPressed();
                    }
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

}
