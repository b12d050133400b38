/*
 * Holds the cover image, name and selection marker of one cover choice, each found by id under the
 * given root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lhyp.gwjs.wnugb.R;

/**
 * Binding of item_rv_cover_bg_style.xml (written by hand: no data-binding compiler is served).
 */
public class ItemRvCoverBgStyleBinding extends ViewDataBinding {
    public final ImageView ivCover;
    public final TextView tvName;
    public final TextView ivSelected;

    public ItemRvCoverBgStyleBinding(View root) {
        super(root);
        ivCover = root.findViewById(R.id.ivCover);
        tvName = root.findViewById(R.id.tvName);
        // ivSelected is typed TextView, so the view with that id must be a TextView.
        ivSelected = root.findViewById(R.id.ivSelected);
    }
}
