/*
 * Runs the publish form in four steps: pick a line from a server list, pick a date range through
 * two chained pickers, pick a start time loaded for that line, then submit. Each wheel popup keeps
 * two states, a scrolled but unconfirmed value and a confirmed one, and the four ObservableFields
 * feed the layout's text. Data only moves from the scrolled state into the confirmed fields when
 * the user taps a sure button. Submitting checks the line, the dates and the time in that order,
 * then posts the dispatch and returns to MainActivity. init must be called after the view has
 * created the popup bindings.
 */
package com.branedex.yuetudriver.main.cjzx.publish;

import android.databinding.ObservableField;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.callback.PerfectClickListener;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityPublishRouteBinding;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.main.MainActivity;
import com.branedex.yuetudriver.main.bean.DriverLineBean;
import com.branedex.yuetudriver.main.cjzx.apply.ApplyRouteActivity;
import com.branedex.yuetudriver.main.params.SaveDispatchParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PublishRouteViewModel extends BaseViewModel<ActivityPublishRouteBinding, PublishRouteView> {

	/**
	 * Lines from the last successful load, in the same order as mLineList, so wheel index i maps
	 * to mDriverLineList.get(i).
	 */
	private List<DriverLineBean> mDriverLineList;

	/**
	 * Names shown in the line wheel, reused and refilled from mDriverLineList on each non-empty
	 * load.
	 */
	private ArrayList<String> mLineList;

	private List<String> mTimeList;

	public ObservableField<String> mDriverLineStr = new ObservableField<>();

	public ObservableField<String> mStartDateStr = new ObservableField<>();

	public ObservableField<String> mStartTimeStr = new ObservableField<>();

	public ObservableField<String> mBackTimeStr = new ObservableField<>();

	/**
	 * Confirmed line; it is the one used for loading times and for submitting.
	 */
	private DriverLineBean mSelectDriverLine;

	/**
	 * Line under the wheel's centre, not yet confirmed.
	 */
	private DriverLineBean mWheelDriverLine;

	/**
	 * This and mSelectSecondDate are set together only when the second date picker returns data.
	 */
	private Date mSelectFirstDate;

	private Date mSelectSecondDate;

	/**
	 * Confirmed start time, which is cleared when a different line is confirmed.
	 */
	private String mSelectTime;

	private String mWheelTime;

	private TimePickerView mFirstDatePicker;

	private TimePickerView mSecondDatePicker;

	/**
	 * Kept so that the highlight's click handler can remove the guide layer.
	 */
	private Controller mCjPublish;

	public PublishRouteViewModel(ActivityPublishRouteBinding contentBinding, PublishRouteView baseView) {
		super(contentBinding, baseView);
	}

	@Override
	protected void init() {
		// The view model is bound to the layout before the listeners are wired and the guide is
		// shown.
		getmBinding().setViewModel(this);

		initViewData();

		addGuide();
	}

	public void selectRouteClick() {
		getDriveLineList();
	}

	public void selectStartDateClick() {
		selectStartDate();
	}

	public void selectStartTimeClick() {
		getStartDispatchList();
	}

	public void selectBackTimeClick() {

	}

	public void publishRouteClick() {
		saveDriverDispatch();
	}

	private void initViewData() {
		getmView().getDriverLineBinding().wheelview.setCyclic(false);
		getmView().getDriverLineBinding().wheelview.setTextSize(16);
		getmView().getDriverLineBinding().wheelview.setDividerColor(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_divide));
		getmView().getDriverLineBinding().wheelview.setTextColorCenter(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_main));
		getmView().getDriverLineBinding().wheelview.setTextColorOut(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_second));
		// Selection events are ignored until a non-empty line list has loaded.
		getmView().getDriverLineBinding().wheelview.setOnItemSelectedListener(i -> {
			if (mDriverLineList != null && mDriverLineList.size() > 0) {
				mWheelDriverLine = mDriverLineList.get(i);
			}
		});
		getmView().getDriverLineBinding().tvCancel.setOnClickListener(v -> getmView().showDriverLinePop(false));
		getmView().getDriverLineBinding().tvSure.setOnClickListener(v -> {
			// Only a confirmed wheel line is taken; confirming with no line loaded leaves the
			// shown line text unchanged. A time chosen for another line is dropped.
			if (mWheelDriverLine != null) {
				if (mSelectDriverLine == null || mSelectDriverLine.getLineId() != mWheelDriverLine.getLineId()) {
					mSelectTime = null;
					mStartTimeStr.set(null);
				}
				mSelectDriverLine = mWheelDriverLine;
				mDriverLineStr.set(mSelectDriverLine.getLineName());
			}
			getmView().showDriverLinePop(false);
		});

		getmView().getTimeBinding().wheelview.setCyclic(false);
		getmView().getTimeBinding().wheelview.setTextSize(16);
		getmView().getTimeBinding().wheelview.setDividerColor(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_divide));
		getmView().getTimeBinding().wheelview.setTextColorCenter(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_main));
		getmView().getTimeBinding().wheelview.setTextColorOut(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_second));
		getmView().getTimeBinding().wheelview.setOnItemSelectedListener(i -> {
			if (mTimeList != null && mTimeList.size() > 0) {
				mWheelTime = mTimeList.get(i);
			}
		});
		getmView().getTimeBinding().tvCancel.setOnClickListener(v -> getmView().showTimePop(false));
		getmView().getTimeBinding().tvSure.setOnClickListener(v -> {
			// mWheelTime starts as the first entry each time a list loads, so confirming without
			// scrolling still picks a time; only a confirmed time is kept.
			if (mTimeList != null) {
				mSelectTime = mWheelTime;
				mStartTimeStr.set(mSelectTime);
			}
			getmView().showTimePop(false);
		});

		// The first picker allows today through six days later, which makes seven days; opened on
		// day 10, it offers days 10 to 16.
		Calendar startD = Calendar.getInstance();

		Calendar endD = Calendar.getInstance();
		endD.add(Calendar.DAY_OF_YEAR, 6);

		mFirstDatePicker = new TimePickerBuilder(getmView().getmActivity(), (date, v) -> {
			// Confirming the first date opens a second picker for the end of the range, so the
			// range is set in two steps; the start date is kept only once the end is confirmed.
			if (date != null) {
				initSecondDatePicker(date);
			}
		}).setDate(startD).setRangDate(startD, endD).setLayoutRes(R.layout.layout_cjzx_publish_date, v -> {
			TextView tvSure = v.findViewById(R.id.tv_sure);
			TextView tvCancel = v.findViewById(R.id.tv_cancel);
			TextView tvTip = v.findViewById(R.id.tv_tip);
			// The same layout serves both date steps; here the sure button reads as next and the
			// tip is hidden.
			tvSure.setText(R.string.cjzx_next);
			tvTip.setVisibility(View.GONE);
			tvCancel.setOnClickListener(new PerfectClickListener() {
				@Override
				protected void onNoDoubleClick(View v) {
					mFirstDatePicker.dismiss();
				}
			});
			tvSure.setOnClickListener(new PerfectClickListener() {
				@Override
				protected void onNoDoubleClick(View v) {
					// returnData passes the wheel's date to the callback above, which builds and
					// shows the second picker.
					mFirstDatePicker.returnData();
					mFirstDatePicker.dismiss();
				}
			});
		}).setContentTextSize(18).setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "时", "分", "秒")
				.setLineSpacingMultiplier(1.6f).isCenterLabel(false).setDividerColor(ResUtils.getColor(R.color.color_text_divide)).build();
	}

	//获取路线列表
	private void getDriveLineList() {
		// Each tap fetches the lines again instead of reusing an earlier list.
		RetrofitRequest.getInstance().getDriveLineList(this, new RetrofitRequest.ResultListener<List<DriverLineBean>>() {
			@Override
			public void onSuccess(Result<List<DriverLineBean>> result) {
				mDriverLineList = result.getData();
				if (mDriverLineList != null && mDriverLineList.size() > 0) {
					if (mLineList == null) {
						mLineList = new ArrayList<>();
					} else {
						mLineList.clear();
					}
					for (DriverLineBean line : mDriverLineList) {
						mLineList.add(line.getLineName());
					}
					// The wheel gets a fresh adapter, and mWheelDriverLine is set to the first
					// line so that confirming without scrolling takes it.
					getmView().showDriverLinePop(true);
					getmView().getDriverLineBinding().wheelview.setAdapter(new ArrayWheelAdapter<>(mLineList));
					mWheelDriverLine = mDriverLineList.get(0);
				} else {
					// With an empty or null result, the popup stays closed and a tip is shown.
					getmView().showTip(ResUtils.getString(R.string.cjzx_no_available_line));
				}
			}
		});
	}

	//获取出发时间
	private void getStartDispatchList() {
		// Times depend on the line, so a line must be chosen first; changing the line later
		// clears an already chosen time.
		if (mSelectDriverLine != null) {
			// Times are requested for the confirmed line's id.
			RetrofitRequest.getInstance().getStartDispatchList(this, mSelectDriverLine.getLineId(), new RetrofitRequest.ResultListener<List<String>>() {
				@Override
				public void onSuccess(Result<List<String>> result) {
					mTimeList = result.getData();
					if (mTimeList != null && mTimeList.size() > 0) {
						getmView().showTimePop(true);
						getmView().getTimeBinding().wheelview.setAdapter(new ArrayWheelAdapter<>(mTimeList));
						// The scrolled time is reset to the first entry, matching the new adapter.
						mWheelTime = mTimeList.get(0);
					} else {
						getmView().showTip(ResUtils.getString(R.string.cjzx_current_line_no_time));
					}
				}
			});
		} else {
			getmView().showTip(ResUtils.getString(R.string.cjzx_select_line_first));
		}
	}

	/**
	 * The picker is built in initViewData; the null check guards calls made before it exists.
	 */
	private void selectStartDate() {
		if (mFirstDatePicker != null) {
			mFirstDatePicker.show();
		}
	}

	/**
	 * 初始化结束日期的选择
	 */
	private void initSecondDatePicker(Date date) {
		// The second picker's range runs from the chosen first date to six days later, so the span
		// is at most seven days; a first date of day 12 allows end dates from day 12 to day 18.
		Calendar startD = Calendar.getInstance();
		startD.setTime(date);

		Calendar endD = (Calendar) startD.clone();
		endD.add(Calendar.DAY_OF_YEAR, 6);
		// A new picker is built on every confirmation of the first step; its callback captures
		// that step's date.
		mSecondDatePicker = new TimePickerBuilder(getmView().getmActivity(), (timeSecond, v) -> {
			// Both ends are stored only on this confirmation, so cancelling the second step keeps
			// the range chosen earlier.
			mSelectFirstDate = date;
			mSelectSecondDate = timeSecond;
			if (mSelectFirstDate != null && mSelectSecondDate != null) {
				// The range is shown as two yyyy.MM.dd dates joined by a dash.
				mStartDateStr.set(StringUtils.millis2StringFormat(mSelectFirstDate.getTime(), "yyyy.MM.dd") + "—" + StringUtils.millis2StringFormat(mSelectSecondDate.getTime(), "yyyy.MM.dd"));
			}
		}).setDate(startD).setRangDate(startD, endD).setLayoutRes(R.layout.layout_cjzx_publish_date, v -> {
			TextView tvSure = v.findViewById(R.id.tv_sure);
			TextView tvCancel = v.findViewById(R.id.tv_cancel);
			TextView tvTip = v.findViewById(R.id.tv_tip);
			// In this step the tip is visible and the sure button keeps its layout text.
			tvTip.setVisibility(View.VISIBLE);
			tvCancel.setOnClickListener(new PerfectClickListener() {
				@Override
				protected void onNoDoubleClick(View v) {
					mSecondDatePicker.dismiss();
				}
			});
			tvSure.setOnClickListener(new PerfectClickListener() {
				@Override
				protected void onNoDoubleClick(View v) {
					mSecondDatePicker.returnData();
					mSecondDatePicker.dismiss();
				}
			});
		}).setContentTextSize(18).setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "时", "分", "秒")
				.setLineSpacingMultiplier(1.6f).isCenterLabel(false).setDividerColor(ResUtils.getColor(R.color.color_text_divide)).build();
		mSecondDatePicker.show();
	}

	//发布路线
	private void saveDriverDispatch() {
		// Checks run in the order line, dates, then time, and only the first missing item gets a
		// tip.
		if (mSelectDriverLine != null) {
			if (mSelectFirstDate != null && mSelectSecondDate != null) {
				if (TextUtils.isEmpty(mSelectTime)) {
					getmView().showTip("请选择出发时间");
				} else {
					// Both dates are sent as epoch milliseconds, together with the time string and
					// the line id.
					SaveDispatchParams params = new SaveDispatchParams(mSelectFirstDate.getTime(), mSelectSecondDate.getTime(), mSelectTime, mSelectDriverLine.getLineId());
					RetrofitRequest.getInstance().saveDriverDispatch(this, params, new RetrofitRequest.ResultListener() {
						@Override
						public void onSuccess(Result result) {
							// On success the server's message is shown as a toast and the app goes
							// to MainActivity.
							getmView().showToast(result.getMessage());
							MainActivity.start(getmView().getmActivity(), false);
						}
					});
				}
			} else {
				getmView().showTip("请选择出发日期");
			}
		} else {
			getmView().showTip("请选择路线");
		}
	}

	private void addGuide() {
		// The highlight draws its oval with a transparent paint. A tap on it opens
		// ApplyRouteActivity and removes the guide 2000 ms later through a Handler.
		HighlightOptions highlightOptions = new HighlightOptions.Builder()
				.setOnHighlightDrewListener((canvas, rectF) -> {
					Paint paint = new Paint();
					paint.setColor(Color.TRANSPARENT);
					canvas.drawOval(rectF, paint);
				})
				.setOnClickListener(new PerfectClickListener() {
					@Override
					protected void onNoDoubleClick(View v) {
						ApplyRouteActivity.start(getmView().getmActivity());
						new Handler().postDelayed(() -> mCjPublish.remove(), 2000);
					}
				})
				.build();
		// The label tells this guide apart from others, and alwaysShow(false) lets NewbieGuide
		// skip it once it has been shown under that label. Its single page highlights the action
		// bar's right-hand text as an oval.
		mCjPublish = NewbieGuide.with(getmView().getmActivity())
				.setLabel("cj_publish")//设置引导层标示区分不同引导层
				.alwaysShow(false)
				.addGuidePage(GuidePage.newInstance()
						.addHighLightWithOptions(getmView().getActionBinding().rightTv, HighLight.Shape.OVAL, highlightOptions)
						.setLayoutRes(R.layout.guide_cjzx_publish))
				.show();
	}
}
