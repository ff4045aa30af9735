/*
 * Collects a start place, an end place and a departure time, then looks for a company special line
 * whose start and end names match the two places' cities and submits its id. Places arrive through
 * setAddress from the activity's result handler; the picker writes the time straight into its text
 * field. Each check that fails shows a tip.
 */
package com.branedex.yuetudriver.menu.setting.applyroute;

import com.amap.api.services.core.PoiItem;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityApplyCjzxRouteBinding;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.main.addrselector.address.ChooseAddressActivity;
import com.branedex.yuetudriver.main.bean.CompanyLineBean;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class ApplyCJZXRouteActivityViewModel extends BaseViewModel<ActivityApplyCjzxRouteBinding, BaseActivityView> {

    /**
     * Request codes for the address chooser; setAddress uses them to tell which end the returned
     * place fills.
     */
    static final int REQUEST_START = 100;
    static final int REQUEST_END = 101;
    private PoiItem mStart;
    private PoiItem mEnd;

    ApplyCJZXRouteActivityViewModel(ActivityApplyCjzxRouteBinding binding, BaseActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
    }

    /**
     * Any code other than the two request codes is ignored.
     */
    void setAddress(int requestCode, PoiItem poiItem) {
        if (requestCode == REQUEST_START) {
            mStart = poiItem;
            getmBinding().editStart.setText(poiItem.getTitle());
        } else if (requestCode == REQUEST_END) {
            mEnd = poiItem;
            getmBinding().editEnd.setText(poiItem.getTitle());
        }
    }

    public void selectStartClick() {
        ChooseAddressActivity.startForResult(getmView().getmActivity(), null, null, REQUEST_START);
    }

    public void selectEndClick() {
        ChooseAddressActivity.startForResult(getmView().getmActivity(), null, null, REQUEST_END);
    }

    public void selectTimeClick() {
        // Only the hour and minute wheels are shown; the pick is written as 24-hour text such as
        // 08:05.
        new TimePickerBuilder(getmView().getmActivity(), (date, v) ->
                getmBinding().editTime.setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(date)))
                .setType(new boolean[]{false, false, false, true, true, false})
                .setTitleText(ResUtils.getString(R.string.apply_route_input_time))
                .setSubmitColor(ResUtils.getColor(R.color.color_main_page))
                .build().show();
    }

    /**
     * Applies for the company line that runs from the start's city to the end's city.
     */
    public void applySureClick() {
        if (mStart == null) {
            getmView().showTip(ResUtils.getString(R.string.apply_route_input_start));
            return;
        }
        if (mEnd == null) {
            getmView().showTip(ResUtils.getString(R.string.apply_route_input_end));
            return;
        }
        // The time is checked only as non-empty text, because the text field is the only place it
        // is kept.
        if (getmBinding().editTime.getText().length() == 0) {
            getmView().showTip(ResUtils.getString(R.string.apply_route_input_time));
            return;
        }
        RetrofitRequest.getInstance().getCompanySpecialLineList(this, new RetrofitRequest.ResultListener<List<CompanyLineBean>>() {
            @Override
            public void onSuccess(Result<List<CompanyLineBean>> value) {
                if (value.getData() != null) {
                    for (CompanyLineBean line : value.getData()) {
                        // Lines are tried in the server's order and the first match wins; the
                        // return skips the no-line tip below.
                        if (inCity(mStart, line.getStartName()) && inCity(mEnd, line.getEndName())) {
                            submit(line.getLineId());
                            return;
                        }
                    }
                }
                getmView().showTip(ResUtils.getString(R.string.cjzx_no_available_line));
            }
        });
    }

    private boolean inCity(PoiItem poiItem, String name) {
        // A prefix match, so a place whose city is named Wuhan City matches a line named Wuhan; a
        // null on either side never matches.
        return name != null && poiItem.getCityName() != null && poiItem.getCityName().startsWith(name);
    }

    private void submit(int lineId) {
        // The server takes the line id as a string; success closes the screen.
        RetrofitRequest.getInstance().submitSpecialLine(this, String.valueOf(lineId), new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result value) {
                getmView().showTip(ResUtils.getString(R.string.apply_route_success));
                getmView().getmActivity().finish();
            }
        });
    }
}
