/*
 * Holds the article detail layout's views for the title, character count and text, plus the back
 * and copy controls, each found once by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lhyp.gwjs.wnugb.R;

/**
 * Binding of activity_article_detail.xml (written by hand: no data-binding compiler is served).
 */
public class ActivityArticleDetailBinding extends ViewDataBinding {
    public final TextView ivBack;
    public final TextView ivCopy;
    public final TextView tvTitle;
    public final TextView tvCharNumber;
    public final TextView tvContent;

    public ActivityArticleDetailBinding(View root) {
        super(root);
        // The fields are final, so these views are fixed for the binding's life; a re-inflated
        // layout needs a new binding.
        ivBack = root.findViewById(R.id.ivBack);
        ivCopy = root.findViewById(R.id.ivCopy);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvCharNumber = root.findViewById(R.id.tvCharNumber);
        tvContent = root.findViewById(R.id.tvContent);
    }
}
