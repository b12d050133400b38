/*
 * Holds the views of one book row in a category list, looked up once by id under the given root,
 * so an adapter can set cover, name, time and chapter text without searching again.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lhyp.gwjs.wnugb.R;

/**
 * Binding of item_rv_book_classify_style.xml (written by hand: no data-binding compiler is served).
 */
public class ItemRvBookClassifyStyleBinding extends ViewDataBinding {
    public final ImageView ivCover;
    public final TextView tvName;
    public final TextView tvTime;
    public final TextView tvChapter;

    /**
     * Each field is null when root has no view with that id.
     */
    public ItemRvBookClassifyStyleBinding(View root) {
        super(root);
        ivCover = root.findViewById(R.id.ivCover);
        tvName = root.findViewById(R.id.tvName);
        tvTime = root.findViewById(R.id.tvTime);
        tvChapter = root.findViewById(R.id.tvChapter);
    }
}
