/*
 * Holds the category editor layout's views: the header with its save control, the name field, the
 * add-cover image and the cover RecyclerView, each found once by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import lhyp.gwjs.wnugb.R;

/**
 * Binding of activity_classify_manage.xml (written by hand: no data-binding compiler is served).
 */
public class ActivityClassifyManageBinding extends ViewDataBinding {
    public final TextView ivBack;
    public final TextView tvTitle;
    public final TextView ivSave;
    public final EditText etClassifyName;
    public final ImageView ivAddCover;
    public final RecyclerView rvCover;

    public ActivityClassifyManageBinding(View root) {
        super(root);
        ivBack = root.findViewById(R.id.ivBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        ivSave = root.findViewById(R.id.ivSave);
        // The EditText itself is exposed, so its current text is read from the view; the binding
        // keeps no copy of it.
        etClassifyName = root.findViewById(R.id.etClassifyName);
        ivAddCover = root.findViewById(R.id.ivAddCover);
        rvCover = root.findViewById(R.id.rvCover);
    }
}
