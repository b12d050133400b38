/*
 * Holds the idiom search layout's views: the back control, the result RecyclerView, the tvNoData
 * text and a container, each found once by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import lhyp.gwjs.wnugb.R;

/**
 * Binding of activity_search_idiom.xml (written by hand: no data-binding compiler is served).
 */
public class ActivitySearchIdiomBinding extends ViewDataBinding {
    public final TextView ivBack;
    public final RecyclerView rvIdiom;
    public final TextView tvNoData;
    public final FrameLayout container;

    public ActivitySearchIdiomBinding(View root) {
        super(root);
        ivBack = root.findViewById(R.id.ivBack);
        // The list comes without a layout manager or adapter; the screen has to set both.
        rvIdiom = root.findViewById(R.id.rvIdiom);
        tvNoData = root.findViewById(R.id.tvNoData);
        container = root.findViewById(R.id.container);
    }
}
