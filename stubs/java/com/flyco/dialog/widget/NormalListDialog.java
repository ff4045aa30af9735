// Stand-in for FlycoDialog's com.flyco.dialog.widget.NormalListDialog: a dialog listing the adapter's rows under a
// title; the row tapped goes to OnOperItemClickL.
package com.flyco.dialog.widget;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

public class NormalListDialog extends ListDialog {

    public NormalListDialog(Context context, BaseAdapter adapter) {
        super(context, adapter);
    }

    public NormalListDialog isTitleShow(boolean show) {
        mTitle.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }
}
