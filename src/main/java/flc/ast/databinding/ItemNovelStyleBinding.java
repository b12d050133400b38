/*
 * Holds one novel row's views: the cover image, title, text, time and edit control, each found
 * once by id in the row's view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lhyp.gwjs.wnugb.R;

/**
 * Binding of item_novel_style.xml (written by hand: no data-binding compiler is served).
 */
public class ItemNovelStyleBinding extends ViewDataBinding {
    public final ImageView ivCover;
    public final TextView tvTitle;
    public final TextView tvContent;
    public final TextView tvTime;
    public final TextView ivEdit;

    public ItemNovelStyleBinding(View root) {
        super(root);
        ivCover = root.findViewById(R.id.ivCover);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvContent = root.findViewById(R.id.tvContent);
        tvTime = root.findViewById(R.id.tvTime);
        // A row layout missing one of these ids leaves that field null.
        ivEdit = root.findViewById(R.id.ivEdit);
    }
}
