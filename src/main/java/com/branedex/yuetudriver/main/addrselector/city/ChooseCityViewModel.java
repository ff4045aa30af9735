/*
 * Fills the indexed city list from the local city table, one row per row of level "city". The list
 * is queried again whenever the keyword changes. mLoc shows the located city: it uses the stored
 * location if there is one, and otherwise runs one single location request and then shows the
 * city. Tapping a city finishes the activity with that entity as the result. unBind stops the
 * location request.
 */
package com.branedex.yuetudriver.main.addrselector.city;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.database.DBHelper;
import com.branedex.yuetudriver.databinding.ActivityChooseCityBinding;
import com.branedex.yuetudriver.database.entity.AMapCityEntity;
import com.branedex.yuetudriver.database.greendao.AMapCityEntityDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableEntity;

/**
 * Lists the cities of the city table by index letter; typing filters them by name. mLoc shows the
 * city of the current location.
 */
public class ChooseCityViewModel extends BaseViewModel<ActivityChooseCityBinding, BaseActivityView> {

    /**
     * Holds the located city's table name, the location's own city name when the adcode is not in
     * the table, or the locating text while waiting for a fix.
     */
    public ObservableField<String> mLoc = new ObservableField<>();
    private final CityAdapter mAdapter = new CityAdapter();
    /**
     * Returned by startSingleLocation and passed back into it, then stopped and cleared in unBind.
     */
    private AMapLocationClient mLocationClient;

    public ChooseCityViewModel(ActivityChooseCityBinding binding, BaseActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // The layout reads mLoc and calls cancelClick through this binding variable.
        getmBinding().setViewModel(this);
        getmBinding().indexLayout.setAdapter(mAdapter);
        // Each row holds its table entity, so the result is the AMapCityEntity itself, not just
        // its name.
        mAdapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) -> setResult(entity.mCity));
        getmBinding().edtKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit runs the query again. A keyword of only spaces trims to "" and lists
                // every city.
                queryCity(s.toString().trim());
            }
        });
        // A null keyword leaves out the name filter, so the first fill shows every city.
        queryCity(null);
        showLocation();
    }

    public void cancelClick() {
        getmView().getmActivity().finish();
    }

    /**
     * Cities only (a district is found through its city); an empty keyword lists them all.
     */
    private void queryCity(String keyword) {
        // Makes sure the city table is filled before the first query reads it.
        DBHelper.getInstance().initAMapCityEntityIfNeeded();
        QueryBuilder<AMapCityEntity> qb = DBHelper.getInstance().getDaoSession().getAMapCityEntityDao().queryBuilder()
                .where(AMapCityEntityDao.Properties.Level.eq("city"));
        if (!TextUtils.isEmpty(keyword)) {
            // Substring match: any city whose name contains the keyword anywhere is kept. It is
            // ANDed with the level condition.
            qb.where(AMapCityEntityDao.Properties.Name.like("%" + keyword + "%"));
        }
        List<CityItem> items = new ArrayList<>();
        for (AMapCityEntity city : qb.list()) {
            items.add(new CityItem(city));
        }
        // Replaces the whole list each time; an empty result leaves the list empty.
        mAdapter.setDatas(items);
    }

    private void showLocation() {
        AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
        if (location != null) {
            // The location's adcode is looked up in the city table, so the text matches the list's
            // names where possible.
            AMapCityEntity city = DBHelper.getInstance().getCityAMapCityEntity(location.getAdCode());
            mLoc.set(city != null ? city.getName() : location.getCity());
        } else {
            mLoc.set(ResUtils.getString(R.string.choose_city_locating));
            mLocationClient = LocationHelper.getInstance().startSingleLocation(getmView().getmActivity(), mLocationClient,
                    amapLocation -> {
                        LocationHelper.getInstance().setCurrentLocation(amapLocation);
                        showLocation();
                    });
        }
    }

    private void setResult(AMapCityEntity city) {
        Intent intent = new Intent();
        // ChooseCityActivity's callers read the result under the entity's class name.
        intent.putExtra(AMapCityEntity.class.getName(), city);
        getmView().getmActivity().setResult(Activity.RESULT_OK, intent);
        getmView().getmActivity().finish();
    }

    @Override
    public void unBind() {
        super.unBind();
        // Stops any pending single location when the view model is unbound. mLocationClient is
        // then cleared so it is not reused.
        LocationHelper.getInstance().stopSingleLocation(mLocationClient);
        mLocationClient = null;
    }

    /**
     * Wraps a table row for the indexable list. The list indexes by the city name, and the two
     * setters ignore what the library passes in.
     */
    static class CityItem implements IndexableEntity {
        final AMapCityEntity mCity;

        CityItem(AMapCityEntity city) {
            mCity = city;
        }

        @Override
        public String getFieldIndexBy() {
            return mCity.getName();
        }

        @Override
        public void setFieldIndexBy(String indexField) {
        }

        @Override
        public void setFieldPinyin(String pinyin) {
        }
    }

    static class CityAdapter extends IndexableAdapter<CityItem> {

        /**
         * Builds each row in code as one TextView, turning dp into px by multiplying by the screen
         * density. For example, 48 dp at density 3 gives 144 px, and the 15 dp left padding gives
         * 45 px.
         */
        private static RecyclerView.ViewHolder holder(ViewGroup parent, int bgColor, int textColor, int heightDp) {
            TextView tv = new TextView(parent.getContext());
            float density = parent.getResources().getDisplayMetrics().density;
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (heightDp * density)));
            tv.setGravity(android.view.Gravity.CENTER_VERTICAL);
            tv.setPadding((int) (15 * density), 0, 0, 0);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setBackgroundColor(ResUtils.getColor(parent.getContext(), bgColor));
            tv.setTextColor(ResUtils.getColor(parent.getContext(), textColor));
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
            // Index title rows are 30 dp high and city rows are 48 dp.
            return holder(parent, R.color.color_bg_page, R.color.color_text_second, 30);
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            return holder(parent, R.color.color_title, R.color.color_text_main, 48);
        }

        @Override
        public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
            ((TextView) holder.itemView).setText(indexTitle);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityItem entity) {
            ((TextView) holder.itemView).setText(entity.mCity.getName());
        }
    }
}
