// Stand-in for indexablerecyclerview's me.yokeyword.indexablerv.IndexableAdapter: the items of an IndexableLayout,
// sorted into groups by index letter (A-Z, then #), each group under a title row; a tapped item goes to
// OnItemContentClickListener.
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.nio.charset.Charset;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * In this stub the adapter is itself the RecyclerView.Adapter that IndexableLayout installs,
 * whereas in the library IndexableAdapter is a plain class that IndexableLayout drives through its
 * own internal adapter.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TITLE = 0, TYPE_CONTENT = 1;
    /** First GB2312 code of each pinyin initial (GB2312's first-level characters are in pinyin order). */
    private static final int[] GB_STARTS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    private static final String GB_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    /** Title strings and items in display order. */
    private final List<Object> mRows = new ArrayList<>();
    private List<T> mDatas = new ArrayList<>();
    private OnItemContentClickListener<T> mListener;

    public interface OnItemContentClickListener<T> {
        void onItemClick(android.view.View v, int originalPosition, int currentPosition, T entity);
    }

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
        List<T> sorted = new ArrayList<>(mDatas);
        Collator collator = Collator.getInstance(Locale.CHINA);
        // Each item gets only its index letter (for example "B") here, while the library passes
        // setFieldPinyin the pinyin of the whole index field.
        for (T t : sorted) t.setFieldPinyin(indexOf(t));
        Collections.sort(sorted, (a, b) -> {
            String ia = indexOf(a), ib = indexOf(b);
            if (!ia.equals(ib)) return ia.equals("#") ? 1 : ib.equals("#") ? -1 : ia.compareTo(ib);
            return collator.compare(String.valueOf(a.getFieldIndexBy()), String.valueOf(b.getFieldIndexBy()));
        });
        mRows.clear();
        String last = null;
        for (T t : sorted) {
            String index = indexOf(t);
            if (!index.equals(last)) mRows.add(last = index);
            mRows.add(t);
        }
        notifyDataSetChanged();
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        mListener = listener;
    }

    /** The index letters in display order. */
    List<String> getIndexTitles() {
        List<String> titles = new ArrayList<>();
        for (Object row : mRows) if (row instanceof String) titles.add((String) row);
        return titles;
    }

    int getTitlePosition(String title) {
        return mRows.indexOf(title);
    }

    static String indexOf(IndexableEntity entity) {
        String s = entity.getFieldIndexBy();
        if (s == null || s.isEmpty()) return "#";
        char c = Character.toUpperCase(s.charAt(0));
        if (c >= 'A' && c <= 'Z') return String.valueOf(c);
        try {
            byte[] gb = String.valueOf(c).getBytes(Charset.forName("GB2312"));
            if (gb.length == 2) {
                int code = (gb[0] & 0xFF) << 8 | (gb[1] & 0xFF);
                for (int i = 0; i < GB_LETTERS.length(); i++) {
                    if (code >= GB_STARTS[i] && code < GB_STARTS[i + 1]) return String.valueOf(GB_LETTERS.charAt(i));
                }
            }
        } catch (Exception ignored) {
        }
        return "#";
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mRows.get(position) instanceof String ? TYPE_TITLE : TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_TITLE ? onCreateTitleViewHolder(parent) : onCreateContentViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = mRows.get(position);
        if (row instanceof String) {
            onBindTitleViewHolder(holder, (String) row);
            return;
        }
        T entity = (T) row;
        onBindContentViewHolder(holder, entity);
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null)
                mListener.onItemClick(v, mDatas.indexOf(entity), holder.getAdapterPosition(), entity);
        });
    }
}
