/*
 * Shows a list of amount strings as tappable rows where one row is highlighted at a time. On bind,
 * the row at `selected` gets the pressed style and every other row the normal one. A tap puts the
 * normal style back on the TextView in `lastview`, highlights the tapped row, records its position
 * and reports position and amount to the listener. All holders share `lastview` and `selected`
 * through the adapter, and setOnItemClickListener must be called before any row is tapped, since
 * the click handler calls the listener directly.
 */
package com.branedex.yuetudriver.menu.wallet.balance.bail.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ItemBailAmountBinding;

public class BailAmountAdapter extends BaseRecyclerViewAdapter<String> {
    /**
     * The TextView last drawn highlighted; a tap resets its style before styling the tapped row,
     * so only one row looks selected.
     */
    private TextView lastview;
    /**
     * The position drawn as selected on bind: row 0 until a row is tapped.
     */
    private int selected;
    private OnItemClickListener itemClickListener;
    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same item_bail_amount layout; there is a single view type.
        return new BailAmountHolder(parent,R.layout.item_bail_amount);
    }

    private class BailAmountHolder extends BaseRecylerViewHolder<String, ItemBailAmountBinding> {

        public BailAmountHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, String item) {
            // The selected row is highlighted on bind and every other row drawn normal. Row 0 is
            // the default choice, but no click is reported, so the listener only hears of it once
            // a row is tapped.
            if (position==selected){
                mBinding.edtBailAmount.setBackground(ResUtils.getDrawable(R.drawable.bg_board_conner_gray_pressed));
                mBinding.edtBailAmount.setTextColor(ResUtils.getColor(R.color.color_main_page));
                lastview = mBinding.edtBailAmount;
            } else {
                mBinding.edtBailAmount.setBackground(ResUtils.getDrawable(R.drawable.bg_board_conner_gray_nomal));
                mBinding.edtBailAmount.setTextColor(ResUtils.getColor(R.color.color_text_main));
            }
            // The label is the amount, a space, then the currency string, so "500" shows as "500 "
            // followed by that unit.
            mBinding.edtBailAmount.setText(item+" "+ResUtils.getString(R.string.order_fee_yuan));

            mBinding.edtBailAmount.setOnClickListener(view -> {
                if (lastview!=null){
                    lastview.setBackground(ResUtils.getDrawable(R.drawable.bg_board_conner_gray_nomal));
                    lastview.setTextColor(ResUtils.getColor(R.color.color_text_main));
                }
                mBinding.edtBailAmount.setBackground(ResUtils.getDrawable(R.drawable.bg_board_conner_gray_pressed));
                mBinding.edtBailAmount.setTextColor(ResUtils.getColor(R.color.color_main_page));
                lastview = mBinding.edtBailAmount;
                // Recording the position keeps the tapped row highlighted when it is bound again
                // after scrolling.
                selected = position;
                itemClickListener.ItemClick(position,item);
            });
        }
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }
    /**
     * Receives the tapped position and the raw amount string, without the unit text appended for
     * display.
     */
    public interface OnItemClickListener{
        void ItemClick(int position,String amount);
    }
}
