/*
 * Holds the book manager layout's views: title and save controls, the cover views, the file and
 * category rows with their texts, the name field and a container. Each is found once by id in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lhyp.gwjs.wnugb.R;

/**
 * Binding of activity_book_manager.xml (written by hand: no data-binding compiler is served).
 */
public class ActivityBookManagerBinding extends ViewDataBinding {
    public final TextView ivBack;
    public final TextView tvTitle;
    public final TextView ivSave;
    public final TextView ivCover;
    public final ImageView ivImg;
    public final LinearLayout rlChoose;
    public final TextView tvBookFile;
    public final LinearLayout rlClassify;
    public final TextView tvClassify;
    public final EditText etBookName;
    public final FrameLayout rlContainer;

    public ActivityBookManagerBinding(View root) {
        super(root);
        // Lookups run in declaration order after super(root). An id absent from the layout leaves
        // that field null, and a view of a different class makes construction throw
        // ClassCastException.
        ivBack = root.findViewById(R.id.ivBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        ivSave = root.findViewById(R.id.ivSave);
        ivCover = root.findViewById(R.id.ivCover);
        ivImg = root.findViewById(R.id.ivImg);
        rlChoose = root.findViewById(R.id.rlChoose);
        tvBookFile = root.findViewById(R.id.tvBookFile);
        rlClassify = root.findViewById(R.id.rlClassify);
        tvClassify = root.findViewById(R.id.tvClassify);
        etBookName = root.findViewById(R.id.etBookName);
        rlContainer = root.findViewById(R.id.rlContainer);
    }
}
