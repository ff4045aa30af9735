/*
 * Supplies rows for the indexable brand and model lists, building every view in code as a plain
 * TextView, with one style for letter headers and another for entries. A header shows the index
 * title the indexable library passes in. An entry shows its getFieldIndexBy value, so the same
 * adapter serves any IndexableEntity.
 */
package com.branedex.yuetudriver.menu.setting.carmanager.addcar.choosebrand;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableEntity;

/**
 * Rows of the brand and model lists: a grey letter row per group, then each entry's name.
 */
public class IndexNameAdapter<T extends IndexableEntity> extends IndexableAdapter<T> {

    private RecyclerView.ViewHolder holder(ViewGroup parent, boolean title) {
        Context context = parent.getContext();
        TextView tv = new TextView(context);
        // Padding is given in dp and scaled by screen density. Headers get 6 on top, right and
        // bottom and 12 on the left; entries get 14 on every side. At density 2, a header gets 24
        // left and 12 on the other sides, in pixels.
        int pad = (int) (context.getResources().getDisplayMetrics().density * (title ? 6 : 14));
        tv.setPadding(pad * (title ? 2 : 1), pad, pad, pad);
        tv.setTextSize(title ? 13 : 15);
        tv.setTextColor(ResUtils.getColor(title ? R.color.color_text_second : R.color.color_text_main));
        tv.setBackgroundColor(ResUtils.getColor(title ? R.color.color_bg_page : R.color.color_title));
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(tv) {
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        return holder(parent, true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return holder(parent, false);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((TextView) holder.itemView).setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity) {
        ((TextView) holder.itemView).setText(entity.getFieldIndexBy());
    }
}
