/*
 * Holds the views of one book row with an edit control, looked up once by id under the given root
 * so an adapter can fill cover, name, time and chapter and attach a handler to ivEdit.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lhyp.gwjs.wnugb.R;

/**
 * Binding of item_rv_book_style.xml (written by hand: no data-binding compiler is served).
 */
public class ItemRvBookStyleBinding extends ViewDataBinding {
    public final ImageView ivCover;
    public final TextView tvName;
    public final TextView tvTime;
    public final TextView tvChapter;
    public final TextView ivEdit;

    public ItemRvBookStyleBinding(View root) {
        super(root);
        ivCover = root.findViewById(R.id.ivCover);
        tvName = root.findViewById(R.id.tvName);
        tvTime = root.findViewById(R.id.tvTime);
        tvChapter = root.findViewById(R.id.tvChapter);
        // ivEdit is typed TextView, so the view with that id must be a TextView or this assignment
        // throws ClassCastException.
        ivEdit = root.findViewById(R.id.ivEdit);
    }
}
