/*
 * Shows a list of CarInfoBean entries in an AdapterView, with one data-bound item_choose_car row
 * for each car. setData swaps in the list and refreshes the view. getView reuses recycled rows by
 * keeping each row's binding in the view's tag.
 */
package com.branedex.yuetudriver.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ItemChooseCarBinding;
import com.branedex.yuetudriver.menu.setting.carmanager.bean.CarInfoBean;

import java.util.List;

public class ChooseCarAdapter extends BaseAdapter {
    private Context mContext;
    private List<CarInfoBean> mCars;
    private LayoutInflater mInflater;

    public ChooseCarAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Stores the caller's list by reference and redraws. getCount, getItem and getView all read
     * mCars directly, so the list is expected to be set before the adapter is queried.
     */
    public void setData(List<CarInfoBean> mCars) {
        this.mCars = mCars;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mCars.size();
    }

    @Override
    public CarInfoBean getItem(int position) {
        return mCars.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so a given car's id changes when the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CarInfoBean car = mCars.get(position);
        ItemChooseCarBinding binding;
        View view;
        // A new row stores its binding as its tag. A recycled convertView then skips inflation and
        // rebinds through that cached binding.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_choose_car, null, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (ItemChooseCarBinding) convertView.getTag();
        }
        binding.setCar(car);
        // The service-type label is hidden when the service item name already contains the
        // registered name. For example, the name "Express X" with the registered name "X" hides
        // it. Both branches set visibility because a recycled row keeps its old state.
        if (car.getServiceItemName().contains(car.getCarRegisterName())) {
            binding.serviceType.setVisibility(View.GONE);
        } else {
            binding.serviceType.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
