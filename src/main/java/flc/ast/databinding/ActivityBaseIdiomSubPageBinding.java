/*
 * Holds the idiom sub-page layout's back control and its FrameLayout container, both found once by
 * id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lhyp.gwjs.wnugb.R;

/**
 * Binding of activity_base_idiom_sub_page.xml (written by hand: no data-binding compiler is served).
 */
public class ActivityBaseIdiomSubPageBinding extends ViewDataBinding {
    public final TextView ivBack;
    public final FrameLayout flContainer;

    public ActivityBaseIdiomSubPageBinding(View root) {
        super(root);
        ivBack = root.findViewById(R.id.ivBack);
        // flContainer stays null if the layout has no view with that id.
        flContainer = root.findViewById(R.id.flContainer);
    }
}
