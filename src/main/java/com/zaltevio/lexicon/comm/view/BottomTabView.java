/*
 * A bottom tab bar that is a plain LinearLayout built from XML, together with the view each tab
 * item uses. A TabItemView stacks its icon above its title, centred. When created, it shows the
 * normal icon and the unselected colour.
 */
package com.zaltevio.lexicon.comm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** A row of bottom tabs; MainActivity.getTabs builds its items. */
public class BottomTabView extends LinearLayout {

    public BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class TabItemView extends LinearLayout {

        /**
         * The colour arguments are colour resource ids, resolved through ContextCompat, and the
         * icon arguments are drawable resource ids.
         */
        public TabItemView(Context context, String title, int unselectColor, int selectColor, int normalIcon, int selectIcon) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(context);
            icon.setImageResource(normalIcon);
            addView(icon);
            TextView text = new TextView(context);
            text.setText(title);
            text.setTextColor(ContextCompat.getColor(context, unselectColor));
            addView(text);
        }
    }
}
