/*
 * Holds the idiom screen's views: the back control, the search field and button, a TabLayout over
 * a ViewPager, and the tvNoData text, each found once by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

import lhyp.gwjs.wnugb.R;

/**
 * Binding of activity_idiom.xml (written by hand: no data-binding compiler is served).
 */
public class ActivityIdiomBinding extends ViewDataBinding {
    public final TextView ivBack;
    public final EditText etSearch;
    public final TextView ivSearch;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final TextView tvNoData;

    public ActivityIdiomBinding(View root) {
        super(root);
        ivBack = root.findViewById(R.id.ivBack);
        etSearch = root.findViewById(R.id.etSearch);
        ivSearch = root.findViewById(R.id.ivSearch);
        // The TabLayout and ViewPager are only found here. Linking them and giving the tabs their
        // custom views is left to the screen.
        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.viewPager);
        tvNoData = root.findViewById(R.id.tvNoData);
    }
}
