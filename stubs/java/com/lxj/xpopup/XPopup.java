// Stand-in for XPopup's attach list (not served): a plain ListPopupWindow.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {
    public static class Builder {
        private final Context context;
        private View anchor;
        private boolean modal = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The shadow flag is ignored here, whereas XPopup dims the background behind the popup
         * when it is true.
         */
        public Builder hasShadowBg(boolean shadow) { return this; }
        public Builder isDestroyOnDismiss(boolean destroy) { return this; }

        public Builder isClickThrough(boolean clickThrough) {
            modal = !clickThrough;
            return this;
        }

        public Builder atView(View view) {
            anchor = view;
            return this;
        }

        /**
         * Icons and both layout ids are ignored here; XPopup uses them to draw its rows.
         */
        public ListPopupWindow asAttachList(String[] data, int[] iconIds, OnSelectListener listener, int layoutId, int itemLayoutId) {
            ListPopupWindow popup = new ListPopupWindow(context);
            popup.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, data));
            popup.setAnchorView(anchor);
            popup.setModal(modal);
            popup.setOnItemClickListener((parent, view, position, id) -> {
                listener.onSelect(position, data[position]);
                popup.dismiss();
            });
            return popup;
        }
    }
}
