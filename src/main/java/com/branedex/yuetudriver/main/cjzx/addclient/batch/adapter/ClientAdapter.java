/*
 * Keeps the phone and number typed into each row of a client list, keyed by adapter position. Each
 * ClientHolder attaches one TextSwitcher per field when it is created. On every text change, the
 * watcher writes the field's text into mPhoneMap or mNumMap under the holder's current position.
 * Each bind reads those maps back into the fields. Callers read the entered values through
 * getPhoneMap and getNumMap, which return the live maps themselves rather than copies.
 */
package com.branedex.yuetudriver.main.cjzx.addclient.batch.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ItemCjzxClientBinding;

import java.util.HashMap;

public class ClientAdapter extends BaseRecyclerViewAdapter {

   private Context mContext;
   private HashMap<Integer,String> mPhoneMap=new HashMap<>();
   private HashMap<Integer,String> mNumMap=new HashMap<>();


    public ClientAdapter(Context context){
        mContext=context;

    }

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClientHolder(parent,R.layout.item_cjzx_client);
    }

    public HashMap<Integer, String> getPhoneMap() {
        return mPhoneMap;
    }

    public HashMap<Integer, String> getNumMap() {
        return mNumMap;
    }

    private class ClientHolder extends BaseRecylerViewHolder<Object, ItemCjzxClientBinding> {

        public ClientHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            mBinding.edtPhone.addTextChangedListener(new TextSwitcher(this,R.id.edt_phone));
            mBinding.edtNum.addTextChangedListener(new TextSwitcher(this,R.id.edt_num));
        }

        /**
         * Each holder has one watcher per field from its constructor; a bind shows the text stored
         * for the row's position, so a recycled row does not keep another row's text.
         */
        @Override
        protected void onBindViewHolder(int pos, Object item) {
            // A position with no entry yields null, which shows an empty field. The setText itself
            // fires afterTextChanged, so the bind also stores the shown text, e.g. "" for a fresh
            // row, under that position.
            mBinding.edtPhone.setText(mPhoneMap.get(getAdapterPosition()));
            mBinding.edtNum.setText(mNumMap.get(getAdapterPosition()));
        }
    }

    class TextSwitcher implements TextWatcher {

        private ClientHolder mHolder;
        /**
         * Holds the id of the field being watched, R.id.edt_phone or R.id.edt_num. Any other value
         * makes afterTextChanged store nothing.
         */
        private  int mType=0;

        public TextSwitcher(ClientHolder holder,int type) {
            this.mHolder=holder;
            this.mType=type;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            if(mHolder==null){
                return;
            }
            switch (mType){
                case R.id.edt_phone:
                    mPhoneMap.put(mHolder.getAdapterPosition(),s.toString());
                    break;
                case R.id.edt_num:
                    mNumMap.put(mHolder.getAdapterPosition(),s.toString());
                    break;
            }

        }
    }

}
