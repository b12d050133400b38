/*
 * Holds one file row's name, size and path texts, each found once by id when the row view is
 * bound.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lhyp.gwjs.wnugb.R;

/**
 * Binding of item_local_novel.xml (written by hand: no data-binding compiler is served).
 */
public class ItemLocalNovelBinding extends ViewDataBinding {
    public final TextView tvName;
    public final TextView tvSize;
    public final TextView tvPath;

    public ItemLocalNovelBinding(View root) {
        super(root);
        // Lookups search only this row's view, so each row keeps its own three views.
        tvName = root.findViewById(R.id.tvName);
        tvSize = root.findViewById(R.id.tvSize);
        tvPath = root.findViewById(R.id.tvPath);
    }
}
