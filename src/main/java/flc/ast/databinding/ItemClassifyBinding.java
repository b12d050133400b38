package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lhyp.gwjs.wnugb.R;

/**
 * Binding of item_classify.xml (written by hand: no data-binding compiler is served).
 */
public class ItemClassifyBinding extends ViewDataBinding {
    public final ImageView ivCover;
    public final TextView tvName;

    public ItemClassifyBinding(View root) {
        super(root);
        ivCover = root.findViewById(R.id.ivCover);
        tvName = root.findViewById(R.id.tvName);
    }
}
