package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lhyp.gwjs.wnugb.R;

/**
 * Binding of item_rv_idiom_one_style.xml (written by hand: no data-binding compiler is served).
 */
public class ItemRvIdiomOneStyleBinding extends ViewDataBinding {
    public final TextView tvWord;
    public final TextView tvExplanation;

    public ItemRvIdiomOneStyleBinding(View root) {
        super(root);
        tvWord = root.findViewById(R.id.tvWord);
        tvExplanation = root.findViewById(R.id.tvExplanation);
    }
}
