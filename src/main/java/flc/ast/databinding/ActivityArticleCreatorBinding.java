/*
 * Holds the article creator layout's views, each looked up once by id when the binding is built
 * from the inflated root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lhyp.gwjs.wnugb.R;

/**
 * Binding of activity_article_creator.xml (written by hand: no data-binding compiler is served).
 */
public class ActivityArticleCreatorBinding extends ViewDataBinding {
    public final TextView ivBack;
    public final EditText etTitle;
    public final TextView tvLength;
    public final TextView ivSearch;
    public final FrameLayout eventContainer;

    public ActivityArticleCreatorBinding(View root) {
        super(root);
        // Each lookup searches the root's subtree. An id missing from the layout leaves its field
        // null, and a view of another class fails the implicit cast with ClassCastException.
        ivBack = root.findViewById(R.id.ivBack);
        etTitle = root.findViewById(R.id.etTitle);
        tvLength = root.findViewById(R.id.tvLength);
        ivSearch = root.findViewById(R.id.ivSearch);
        eventContainer = root.findViewById(R.id.eventContainer);
    }
}
