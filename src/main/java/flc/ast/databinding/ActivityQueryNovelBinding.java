/*
 * Holds the novel viewer layout's back control and its title and text views, each found once by
 * id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lhyp.gwjs.wnugb.R;

/**
 * Binding of activity_query_novel.xml (written by hand: no data-binding compiler is served).
 */
public class ActivityQueryNovelBinding extends ViewDataBinding {
    public final TextView ivBack;
    public final TextView tvTitle;
    public final TextView tvContent;

    public ActivityQueryNovelBinding(View root) {
        super(root);
        ivBack = root.findViewById(R.id.ivBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        // These are plain TextViews rather than EditTexts, so this layout shows the text without
        // offering editing.
        tvContent = root.findViewById(R.id.tvContent);
    }
}
