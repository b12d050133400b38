/*
 * Holds the written-novels layout's views: the back control, the novel RecyclerView, the llNoData
 * group and a container, each found once by id.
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
 * Binding of activity_my_write.xml (written by hand: no data-binding compiler is served).
 */
public class ActivityMyWriteBinding extends ViewDataBinding {
    public final TextView ivBack;
    public final RecyclerView rvNovel;
    public final LinearLayout llNoData;
    public final FrameLayout container;

    public ActivityMyWriteBinding(View root) {
        super(root);
        ivBack = root.findViewById(R.id.ivBack);
        // Choosing whether the list or llNoData is shown is up to the screen; the binding sets no
        // visibility.
        rvNovel = root.findViewById(R.id.rvNovel);
        llNoData = root.findViewById(R.id.llNoData);
        container = root.findViewById(R.id.container);
    }
}
