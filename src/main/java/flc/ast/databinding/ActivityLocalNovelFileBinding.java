/*
 * Holds the local file list layout's title bar and book RecyclerView, each looked up once by id.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.bar.TitleBar;

import androidx.databinding.ViewDataBinding;

import lhyp.gwjs.wnugb.R;

/**
 * Binding of activity_local_novel_file.xml (written by hand: no data-binding compiler is served).
 */
public class ActivityLocalNovelFileBinding extends ViewDataBinding {
    public final TitleBar titleBar;
    public final RecyclerView rvBook;

    public ActivityLocalNovelFileBinding(View root) {
        super(root);
        titleBar = root.findViewById(R.id.titleBar);
        // This field shares its name with one in the home binding, but it is searched under this
        // layout's root, so the two never mix.
        rvBook = root.findViewById(R.id.rvBook);
    }
}
