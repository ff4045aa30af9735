// Stand-in for indexablerecyclerview's me.yokeyword.indexablerv.IndexableLayout: a list of IndexableAdapter's
// groups with a bar of the index letters on the right; tapping a letter scrolls to its group.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class IndexableLayout extends FrameLayout {
    private final RecyclerView mRecyclerView;
    private final LinearLayout mIndexBar;
    private IndexableAdapter<?> mAdapter;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndexBar = new LinearLayout(context);
        mIndexBar.setOrientation(LinearLayout.VERTICAL);
        mIndexBar.setGravity(Gravity.CENTER);
        addView(mIndexBar, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.END));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        mAdapter = adapter;
        mRecyclerView.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                buildIndexBar();
            }
        });
        buildIndexBar();
    }

    private void buildIndexBar() {
        mIndexBar.removeAllViews();
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        for (String title : mAdapter.getIndexTitles()) {
            TextView tv = new TextView(getContext());
            tv.setText(title);
            tv.setTextSize(12);
            tv.setTextColor(Color.DKGRAY);
            tv.setPadding(pad, 0, pad, 0);
            // Here the list scrolls only when a letter is tapped; the library's index bar also
            // follows a finger dragged along it.
            tv.setOnClickListener(v -> {
                int position = mAdapter.getTitlePosition(title);
                RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
                if (lm instanceof LinearLayoutManager) ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, 0);
                else mRecyclerView.scrollToPosition(position);
            });
            mIndexBar.addView(tv);
        }
    }
}
