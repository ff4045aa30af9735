/*
 * Drives the brand picker. init attaches an indexed adapter, fetches every brand once, and then
 * filters the list as the search field changes. Tapping a brand opens the model picker for it.
 * When that picker sends the chosen car under the Messenger key CHOOSE_MODEL, this screen finishes
 * too, so both close together. unBind removes that registration. filter is static so the model
 * picker reuses the same keyword matching.
 */
package com.branedex.yuetudriver.menu.setting.carmanager.addcar.choosebrand;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.branedex.common.http.Result;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.databinding.ActivityChooseBrandBinding;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.menu.setting.carmanager.addcar.choosebrand.bean.CarBrandBean;
import com.branedex.yuetudriver.menu.setting.carmanager.addcar.choosebrand.choosemodel.ChooseModelActivity;
import com.branedex.yuetudriver.menu.setting.carmanager.bean.CarInfoBean;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableEntity;

public class ChooseBrandViewModel extends BaseViewModel<ActivityChooseBrandBinding, BaseActivityView> {

    private final IndexNameAdapter<CarBrandBean> mAdapter = new IndexNameAdapter<>();

    ChooseBrandViewModel(ActivityChooseBrandBinding binding, BaseActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        getmBinding().indexLayout.setAdapter(mAdapter);
        // The brand's id and name reach the model picker as Intent extras.
        mAdapter.setOnItemContentClickListener((v, originalPosition, currentPosition, brand) ->
                ChooseModelActivity.start(getmView().getmActivity(), brand.getId(), brand.getCarBrandName()));
        // The model screen sends the chosen car; the brand list is done then too.
        Messenger.getDefault().register(this, Constant.MessengerConstants.CHOOSE_MODEL, CarInfoBean.class,
                car -> getmView().getmActivity().finish());
        // Only success is handled. Until it arrives, the list stays empty and the search field has
        // no watcher.
        RetrofitRequest.getInstance().getAllCarBrand(this, new RetrofitRequest.ResultListener<List<CarBrandBean>>() {
            @Override
            public void onSuccess(Result<List<CarBrandBean>> value) {
                filter(getmBinding().edtKeyword, mAdapter, value.getData());
            }
        });
    }

    /**
     * Shows the entries whose name holds the typed keyword, now and whenever it changes.
     */
    public static <T extends IndexableEntity> void filter(EditText edit, IndexNameAdapter<T> adapter, List<T> all) {
        // Matching is a plain, case-sensitive substring test on the index field, e.g. key "ab"
        // keeps "xab" and drops "ba". A blank keyword keeps every entry whose name is not null.
        Runnable apply = () -> {
            String key = edit.getText().toString().trim();
            List<T> shown = new ArrayList<>();
            // A null list, such as a response without data, leaves the adapter with an empty list.
            if (all != null) {
                for (T t : all) {
                    if (t.getFieldIndexBy() != null && t.getFieldIndexBy().contains(key)) shown.add(t);
                }
            }
            adapter.setDatas(shown);
        };
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                apply.run();
            }
        });
        // Applied once immediately so the full list shows before anything is typed.
        apply.run();
    }

    public void cancelClick() {
        getmView().getmActivity().finish();
    }

    @Override
    public void unBind() {
        super.unBind();
        // Drops the CHOOSE_MODEL registration made in init, so a later selection no longer reaches
        // this view model.
        Messenger.getDefault().unregister(this);
    }
}
