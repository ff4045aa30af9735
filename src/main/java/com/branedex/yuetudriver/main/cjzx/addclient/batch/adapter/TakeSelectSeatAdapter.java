/*
 * Binds each seat label string to one cell of the seat grid. The caller sets price and seatNum,
 * which take effect only on the next bind because their setters do not refresh. setSelectSeat
 * swaps in the status map and rebinds every row. Each bind first lays out the cell by parity: even
 * seat counts get wider padding and even positions align left. It then picks the icon and price
 * text from the map entry for the position.
 */
package com.branedex.yuetudriver.main.cjzx.addclient.batch.adapter;

import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ItemCjzxSeatBinding;

import java.util.HashMap;

/**
 * Draws a seat grid: position 0 is the driver seat, the rest show as selected, sold or free from
 * seatMap.
 */
public class TakeSelectSeatAdapter extends BaseRecyclerViewAdapter<String> {
    private String price;
    /**
     * Keys are positions as decimal strings, e.g. "3". The values "select" and "sell" are
     * recognised; any other value or a missing key draws a free seat.
     */
    private HashMap<String,String> seatMap;
    private int seatNum;

    public void setSelectSeat(HashMap<String,String> seatMap){
        this.seatMap=seatMap;
        notifyDataSetChanged();
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSeatNum(int seatNum){
        this.seatNum=seatNum;
    }

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_cjzx_seat);
    }

    private class Holder extends BaseRecylerViewHolder<String, ItemCjzxSeatBinding> {

        public Holder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int pos, String item) {

            // Even seat counts get 30dp side and 15dp vertical padding; odd counts keep the
            // layout's own padding.
            if(seatNum%2==0){
                mBinding.llSeat.setPadding(ConvertUtils.dp2px(30),ConvertUtils.dp2px(15),ConvertUtils.dp2px(30),ConvertUtils.dp2px(15));
            }

            // Alternates sides: positions 0, 2, 4 lean left and 1, 3, 5 lean right.
            if(pos%2==0){
                mBinding.llSeat.setGravity(Gravity.LEFT);
            }else {
                mBinding.llSeat.setGravity(Gravity.RIGHT);
            }

            if(pos==0){
                mBinding.message.setText("");
                mBinding.price.setText("");
                mBinding.message.setBackgroundResource(R.mipmap.seat_driver);
            }else {

                // A null map sends every passenger seat to the free branch below, showing its
                // label and price.
                if(pos!=0&&seatMap!=null){
                    if(seatMap.containsKey(String.valueOf(pos))&&seatMap.get(String.valueOf(pos)).equals("select")){
                        mBinding.message.setBackgroundResource(R.mipmap.seat_selected);
                        mBinding.message.setText("");
                        // A selected seat hides its label and shows the price in the selected
                        // colour, e.g. price "35" gives "35元".
                        mBinding.price.setText(price+"元");
                        mBinding.price.setTextColor(ResUtils.getColor(R.color.color_seat_selected));
                    }else if(seatMap.containsKey(String.valueOf(pos))&&seatMap.get(String.valueOf(pos)).equals("sell")) {
                        // A sold seat shows only its icon, with no label and no price.
                        mBinding.message.setBackgroundResource(R.mipmap.seat_sell);
                        mBinding.message.setText("");
                        mBinding.price.setText("");
                    }else {
                        mBinding.message.setText(item);
                        mBinding.price.setText(price+"元");
                        mBinding.message.setBackgroundResource(R.mipmap.seat_unselected);
                        mBinding.price.setTextColor(ResUtils.getColor(R.color.color_seat_unselected));
                    }

                }else {
                    mBinding.message.setText(item);
                    mBinding.price.setText(price+"元");
                    mBinding.message.setBackgroundResource(R.mipmap.seat_unselected);
                    mBinding.price.setTextColor(ResUtils.getColor(R.color.color_seat_unselected));
                }


            }

        }
    }
}
