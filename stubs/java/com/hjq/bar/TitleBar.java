/*
 * Stand-in for the TitleBar view library (not served): a row with a back button and the
 * screen's title.
 */
package com.hjq.bar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends LinearLayout {
    private final TextView mLeftView;

    /**
     * Unlike the real TitleBar, this stub ignores the bar's own XML attributes, such as its title
     * text.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLeftView = new TextView(context);
        mLeftView.setText("返回");
        mLeftView.setPadding(32, 32, 32, 32);
        addView(mLeftView);
        TextView titleView = new TextView(context);
        titleView.setPadding(32, 32, 32, 32);
        if (context instanceof Activity) {
            titleView.setText(((Activity) context).getTitle());
        }
        addView(titleView);
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        mLeftView.setOnClickListener(listener);
    }
}
