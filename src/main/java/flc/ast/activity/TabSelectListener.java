/*
 * Toggles the selector image inside each idiom tab's custom view: it is shown on the selected tab
 * and hidden again on the tab that loses selection.
 */
package flc.ast.activity;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.stark.idiom.lib.model.bean.Idiom;

import java.util.List;

import lhyp.gwjs.wnugb.R;

import stark.common.basic.inf.IRetCallback;

/**
 * Shows the selected idiom tab's indicator and hides the one of the tab left.
 */
class TabSelectListener implements TabLayout.OnTabSelectedListener {

    TabSelectListener(IRetCallback<List<Idiom>> loadCallback) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Relies on every tab having a custom view that holds ivTitleSelector. A tab without one
        // makes this call throw.
        tab.getCustomView().findViewById(R.id.ivTitleSelector).setVisibility(View.VISIBLE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // INVISIBLE keeps the indicator's space, so tab sizes do not shift when the selection
        // changes.
        tab.getCustomView().findViewById(R.id.ivTitleSelector).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
