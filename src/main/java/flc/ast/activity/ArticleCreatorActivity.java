/*
 * Collects an article title and a character count on one screen, then opens the detail screen that
 * generates the text. The count starts at 1000 and changes only through the number dialog. On a
 * search tap, genArticle validates the title and count and hands them over through
 * ArticleDetailActivity's static fields, which must be set before that activity starts.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityArticleCreatorBinding;
import flc.ast.dialog.CharNumberDialog;

import lhyp.gwjs.wnugb.R;

import stark.common.basic.utils.FastClickUtil;

public class ArticleCreatorActivity extends BaseAc<ActivityArticleCreatorBinding> {
    private CharNumberDialog mCharNumberDialog;
    /**
     * Holds the requested character count: 1000 by default, otherwise whatever number the dialog
     * last confirmed, so an out-of-range value is caught only in genArticle.
     */
    public int mLength = 1000;

    private void genArticle() {
        String title = mDataBinding.etTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort(R.string.please_input_title);
            mDataBinding.etTitle.requestFocus();
            return;
        }
        int length = mLength;
        // The requested length must lie between 1 and 10000 characters.
        if (length > 0 && length <= 10000) {
            // The detail screen reads these static fields in its initData, so they are assigned
            // before startActivity.
            ArticleDetailActivity.sMaxLength = length;
            ArticleDetailActivity.sTheme = title;
            startActivity(ArticleDetailActivity.class);
            return;
        }
        ToastUtils.showShort(R.string.char_least_zero_hint);
        mDataBinding.tvLength.requestFocus();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.eventContainer);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvLength.setOnClickListener(this);
        mDataBinding.ivSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ignore repeated taps in quick succession.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Only the length label and the search icon lead to action here; back taps are handled in
        // onClick, and any other id does nothing.
        if (id != R.id.ivSearch) {
            if (id == R.id.tvLength) {
                mCharNumberDialog = new CharNumberDialog(mContext);
                mCharNumberDialog.setListener(new CharNumberDialog.Listener() {
                    @Override
                    public void onConfirm(int number) {
                        mLength = number;
                        mDataBinding.tvLength.setText(String.valueOf(number));
                    }
                });
                mCharNumberDialog.show();
                return;
            }
            return;
        }
        genArticle();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_article_creator;
    }
}
