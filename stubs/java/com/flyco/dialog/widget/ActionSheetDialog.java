// Stand-in for FlycoDialog's com.flyco.dialog.widget.ActionSheetDialog: a sheet at the bottom listing the items,
// with a title and a "取消" button; the item tapped goes to OnOperItemClickL.
package com.flyco.dialog.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;

public class ActionSheetDialog extends ListDialog {

    /** animateView: the view the real sheet animates from (unused). */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context, new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        View cancel = row(context, "取消", 0xFF44A2FF);
        cancel.setOnClickListener(v -> cancel());
        mRoot.addView(cancel);
        if (getWindow() != null) getWindow().setGravity(Gravity.BOTTOM);
    }

    public ActionSheetDialog title(String title) {
        mTitle.setText(title);
        return this;
    }
}
