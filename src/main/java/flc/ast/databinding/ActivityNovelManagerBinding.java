/*
 * Holds the new-novel layout's views: back and title, the cover control with its image, the title
 * field and the next image, each found once by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lhyp.gwjs.wnugb.R;

/**
 * Binding of activity_novel_manager.xml (written by hand: no data-binding compiler is served).
 */
public class ActivityNovelManagerBinding extends ViewDataBinding {
    public final TextView ivBack;
    public final TextView tvTitle;
    public final TextView ivCover;
    public final ImageView ivCoverImage;
    public final EditText etTitle;
    public final ImageView ivNext;

    public ActivityNovelManagerBinding(View root) {
        super(root);
        ivBack = root.findViewById(R.id.ivBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        ivCover = root.findViewById(R.id.ivCover);
        // A view of a different class at any of these ids makes construction throw
        // ClassCastException.
        ivCoverImage = root.findViewById(R.id.ivCoverImage);
        etTitle = root.findViewById(R.id.etTitle);
        ivNext = root.findViewById(R.id.ivNext);
    }
}
