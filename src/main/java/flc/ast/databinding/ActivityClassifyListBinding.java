/*
 * Holds the category list layout's views: the header controls, the book RecyclerView, the llEmpty
 * group with its add control, and a container. Each is looked up once by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import lhyp.gwjs.wnugb.R;

/**
 * Binding of activity_classify_list.xml (written by hand: no data-binding compiler is served).
 */
public class ActivityClassifyListBinding extends ViewDataBinding {
    public final TextView ivBack;
    public final TextView tvTitle;
    public final TextView ivToAddBook;
    public final RecyclerView rvBookList;
    public final LinearLayout llEmpty;
    public final TextView ivAddBook;
    public final FrameLayout rlContainer;

    public ActivityClassifyListBinding(View root) {
        super(root);
        ivBack = root.findViewById(R.id.ivBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        ivToAddBook = root.findViewById(R.id.ivToAddBook);
        // Only the view is found here. The layout manager, the adapter and switching between this
        // list and llEmpty are left to the screen.
        rvBookList = root.findViewById(R.id.rvBookList);
        llEmpty = root.findViewById(R.id.llEmpty);
        ivAddBook = root.findViewById(R.id.ivAddBook);
        rlContainer = root.findViewById(R.id.rlContainer);
    }
}
