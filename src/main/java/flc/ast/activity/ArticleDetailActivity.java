/*
 * Shows the article generated for the theme and length set by the creator screen and lets the user
 * copy it. initData labels the title and character count, then asks ArticleGenModule to generate
 * the article. The callback puts whatever article comes back into the content view, and the copy
 * button places that view's current text on the clipboard.
 */
package flc.ast.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.stark.articlegen.lib.ArticleGenModule;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityArticleDetailBinding;

import lhyp.gwjs.wnugb.R;

import stark.common.basic.retrofit.INewReqRetCallback;

public class ArticleDetailActivity extends BaseAc<ActivityArticleDetailBinding> {
    /**
     * Set by the creator screen before this activity starts; as statics, they keep their values
     * across launches.
     */
    public static int sMaxLength;
    public static String sTheme;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id != R.id.ivCopy) {
            super.onClick(view);
        } else {
            String content = mDataBinding.tvContent.getText().toString();
            ((ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), content));
            Toast.makeText(mContext, getString(R.string.have_copy), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initData() {
        mDataBinding.tvTitle.setText(getString(R.string.key_hint_title) + sTheme);
        mDataBinding.tvCharNumber.setText(getString(R.string.char_number_hint) + sMaxLength);
        ArticleGenModule.articleGenApi().genArticle(this, sTheme, sMaxLength, new INewReqRetCallback<String>() {
            @Override
            public void onResult(int code, String message, @Nullable String article) {
                // The result code and message are not checked; whatever article arrives, possibly
                // null, is shown as it is.
                mDataBinding.tvContent.setText(article);
            }
        });
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivCopy.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_article_detail;
    }
}
