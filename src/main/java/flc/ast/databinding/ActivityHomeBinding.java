/*
 * Holds the launcher layout's seven text controls and its two RecyclerViews, one for categories
 * and one for books, each looked up once by id. HomeActivity sets the clicks, layout managers and
 * adapters on them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import lhyp.gwjs.wnugb.R;

/**
 * Binding of activity_home.xml (written by hand: no data-binding compiler is served).
 */
public class ActivityHomeBinding extends ViewDataBinding {
    public final TextView tvIdiom;
    public final TextView tvArticle;
    public final TextView tvWrite;
    public final TextView tvMyWrite;
    public final TextView tvAddBook;
    public final TextView tvAddClassify;
    public final TextView tvPrint;
    public final RecyclerView rvClassify;
    public final RecyclerView rvBook;

    public ActivityHomeBinding(View root) {
        super(root);
        // HomeActivity's click switch matches these same ids, so an id renamed in the layout must
        // be changed in both places.
        tvIdiom = root.findViewById(R.id.tvIdiom);
        tvArticle = root.findViewById(R.id.tvArticle);
        tvWrite = root.findViewById(R.id.tvWrite);
        tvMyWrite = root.findViewById(R.id.tvMyWrite);
        tvAddBook = root.findViewById(R.id.tvAddBook);
        tvAddClassify = root.findViewById(R.id.tvAddClassify);
        tvPrint = root.findViewById(R.id.tvPrint);
        rvClassify = root.findViewById(R.id.rvClassify);
        rvBook = root.findViewById(R.id.rvBook);
    }
}
