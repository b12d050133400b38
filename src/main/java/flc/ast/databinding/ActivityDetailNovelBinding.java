/*
 * Holds the novel editor layout's views: the back, title and save controls and the two EditTexts
 * for the title and the text, each found once by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lhyp.gwjs.wnugb.R;

/**
 * Binding of activity_detail_novel.xml (written by hand: no data-binding compiler is served).
 */
public class ActivityDetailNovelBinding extends ViewDataBinding {
    public final TextView ivBack;
    public final TextView tvTitle;
    public final TextView ivSave;
    public final EditText etTitle;
    public final EditText etContent;

    public ActivityDetailNovelBinding(View root) {
        super(root);
        ivBack = root.findViewById(R.id.ivBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        ivSave = root.findViewById(R.id.ivSave);
        // A missing id leaves the field null, and that only shows when the field is first used.
        etTitle = root.findViewById(R.id.etTitle);
        etContent = root.findViewById(R.id.etContent);
    }
}
