/*
 * Edits a novel's title and body text in one of two modes, chosen by the static sDetailNovelList
 * that callers set before starting it. When it is null, a new entry is created; otherwise the
 * entry at sCurrentPosition is edited in place. For creation, NovelManagerActivity supplies the
 * cover path and title through sPhotoCover and sTitle. In create mode, saving reads the JSON list
 * under the "novel" preference key, appends a new NovelBean and writes the whole list back. In
 * edit mode, saving changes the shared list object, rewrites it to storage and returns RESULT_OK.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import util.DateFormatUtil;
import util.GsonUtil;
import util.BookRepository;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityDetailNovelBinding;

import java.util.ArrayList;
import java.util.List;

import lhyp.gwjs.wnugb.R;

import stark.common.basic.utils.FastClickUtil;

import bean.NovelBean;
import token.BookListTypeToken;

public class DetailNovelActivity extends BaseAc<ActivityDetailNovelBinding> {

    /**
     * Static hand-off from the starting screen. It is the same List instance the caller holds, so
     * edits made here are visible to the caller.
     */
    public static List<NovelBean> sDetailNovelList;
    public static int sCurrentPosition;
    /**
     * Cover path that must be set before a new entry with content can be saved; it is read only in
     * create mode.
     */
    public static String sPhotoCover;
    public static String sTitle;

    /**
     * Scratch list rebuilt from storage on every create-mode save, so each save appends to the
     * latest stored data rather than an older copy.
     */
    private List<NovelBean> novelBeans = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_detail_novel;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // In edit mode, getModifyNovelData then overwrites this preset title with the stored one.
        mDataBinding.etTitle.setText(sTitle);
        mDataBinding.tvTitle.setText(R.string.edit_content_title);
        if (sDetailNovelList != null) {
            getModifyNovelData();
        }
    }

    private void getModifyNovelData() {
        // Assumes sCurrentPosition is a valid index into sDetailNovelList.
        mDataBinding.etContent.setText(sDetailNovelList.get(sCurrentPosition).content);
        mDataBinding.etTitle.setText(sDetailNovelList.get(sCurrentPosition).title);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick())
            return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else if (v.getId() == R.id.ivSave) {
            if (sDetailNovelList == null) {
                // Create mode checks the trimmed title and the raw content, while edit mode checks
                // the trimmed text.
                if (mDataBinding.etTitle.getText().toString().trim().equals("")) {
                    ToastUtils.showShort(R.string.no_title_hint);
                    return;
                }
                // Whitespace-only content passes this check, because only the title is trimmed in
                // create mode.
                if (!mDataBinding.etContent.getText().toString().equals("")) {
                    if (sPhotoCover == null) {
                        ToastUtils.showShort(R.string.no_novel_cover_hint);
                        return;
                    }
                    List<NovelBean> novels = GsonUtil.fromJson(BookRepository.getInstance().sharedPreferences.getString("novel", ""), new BookListTypeToken<List<NovelBean>>() {
                    }.getType());
                    novelBeans.clear();
                    // When parsing yields null, the new novel becomes the only entry in the saved
                    // list.
                    if (novels != null) {
                        novelBeans.addAll(novels);
                    }
                    // The timestamp uses the same pattern that MyWriteActivity parses to sort
                    // novels newest first.
                    novelBeans.add(new NovelBean(sPhotoCover, mDataBinding.etTitle.getText().toString().trim(), mDataBinding.etContent.getText().toString(), DateFormatUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")));
                    BookRepository.getInstance().sharedPreferences.edit().putString("novel", GsonUtil.toJson(novelBeans)).apply();

                    // Shows a long, centered toast with a white background and dark text, instead
                    // of the short default toast used for the error hints.
                    ToastUtils utils = new ToastUtils();
                    utils.setDurationIsLong(true);
                    utils.setGravity(Gravity.CENTER, 0, 0);
                    utils.setBgColor(Color.parseColor("#FFFFFF"));
                    utils.setTextColor(Color.parseColor("#333333"));
                    utils.show("已保存\n请前往 个人中心-我写的书 中查看");
                } else {
                    ToastUtils.showShort(R.string.no_content_hint);
                }
            } else {
                if (mDataBinding.etTitle.getText().toString().trim().equals("")) {
                    ToastUtils.showShort(R.string.no_title_hint);
                    return;
                }
                if (mDataBinding.etContent.getText().toString().trim().equals("")) {
                    ToastUtils.showShort(R.string.no_content_hint);
                    return;
                }
                // Writes into the caller's shared list, so serializing sDetailNovelList persists
                // every novel, not just this one.
                sDetailNovelList.get(sCurrentPosition).title = mDataBinding.etTitle.getText().toString().trim();
                sDetailNovelList.get(sCurrentPosition).content = mDataBinding.etContent.getText().toString().trim();
                sDetailNovelList.get(sCurrentPosition).time = DateFormatUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                BookRepository.getInstance().sharedPreferences.edit().putString("novel", GsonUtil.toJson(sDetailNovelList)).apply();
                // RESULT_OK tells the caller to reload its list from storage.
                setResult(RESULT_OK);
                onBackPressed();
            }
        } else {
            super.onClick(v);
        }
    }
}
