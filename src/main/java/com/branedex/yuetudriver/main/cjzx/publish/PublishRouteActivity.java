/*
 * Hosts the route-publishing screen and serves as the view that PublishRouteViewModel drives. On
 * start it sets the action bar title and right-hand text, then inflates two popup layouts, one for
 * picking a line and one for picking a start time, and wraps each in a full-screen PopupWindow.
 * Only after that does it call the view model's init, which reads those bindings through the
 * PublishRouteView methods. The view model then shows or hides each popup through the view, and
 * the right-hand action bar text opens ApplyRouteActivity.
 */
package com.branedex.yuetudriver.main.cjzx.publish;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.branedex.common.databinding.LayoutActionbarBaseBinding;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityPublishRouteBinding;
import com.branedex.yuetudriver.databinding.PopCjzxDriverLineBinding;
import com.branedex.yuetudriver.databinding.PopCjzxPublishTimeBinding;
import com.branedex.yuetudriver.main.cjzx.apply.ApplyRouteActivity;

/**
 * The generic arguments bind the content layout's binding type to the view model that the base
 * class holds and returns through getmViewModel.
 */
public class PublishRouteActivity extends BaseActivity<ActivityPublishRouteBinding, PublishRouteViewModel> implements PublishRouteView {

	private PopupWindow mDriverLinePop;

	private PopupWindow mTimePop;

	private PopCjzxDriverLineBinding mDriverLineBinding;

	private PopCjzxPublishTimeBinding mTimeBinding;

	public static void start(Activity activity) {
		activity.startActivity(new Intent(activity, PublishRouteActivity.class));
	}

	@Override
	protected int setContentResId() {
		return R.layout.activity_publish_route;
	}

	@Override
	protected PublishRouteViewModel setViewModel() {
		// The view model receives the content binding and this activity as its view, so its calls
		// reach the popups created in initView.
		return new PublishRouteViewModel(mContentBinding, this);
	}

	@Override
	public void onActivityStart(Bundle savedInstanceState) {
		// initView must run before init, because the view model's initViewData reads
		// getDriverLineBinding and getTimeBinding at once and would find null bindings otherwise.
		initView();

		getmViewModel().init();
	}

	private void initView() {
		mActionBarBean.setTitle(getString(R.string.cjzx_publish_route));
		mActionBarBean.setRightTv(getString(R.string.cjzx_apply_route));
		mActionbarBaseBinding.rightTv.setTextColor(ResUtils.getColor(this, R.color.color_title));

		// Inflated with no parent, since the root becomes the popup's content view.
		mDriverLineBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_cjzx_driver_line, null, false);
		mDriverLinePop = initPopWindow(mDriverLineBinding);

		mTimeBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_cjzx_publish_time, null, false);
		mTimePop = initPopWindow(mTimeBinding);
	}

	/**
	 * The popup fills the screen and has a transparent background, so the inflated layout decides
	 * what shows. Being focusable, it takes input while open, and with outside touches off, the
	 * layout's own cancel and confirm views close it.
	 */
	private PopupWindow initPopWindow(final ViewDataBinding binding) {
		PopupWindow pop = new PopupWindow(this);
		pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		pop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		pop.setContentView(binding.getRoot());
		pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		pop.setOutsideTouchable(false);
		pop.setFocusable(true);
		return pop;
	}

	@Override
	protected void onRightTvActionClick(View v) {
		ApplyRouteActivity.start(this);
	}

	@Override
	public PopCjzxDriverLineBinding getDriverLineBinding() {
		return mDriverLineBinding;
	}

	@Override
	public void showDriverLinePop(boolean show) {
		// The null check covers calls made before initView has built the popup; the popup is
		// anchored to the content root at the bottom.
		if (mDriverLinePop != null) {
			if (show) {
				mDriverLinePop.showAtLocation(mContentBinding.getRoot(), Gravity.BOTTOM, 0, 0);
			} else {
				mDriverLinePop.dismiss();
			}
		}
	}

	@Override
	public PopCjzxPublishTimeBinding getTimeBinding() {
		return mTimeBinding;
	}

	@Override
	public void showTimePop(boolean show) {
		if (mTimePop != null) {
			if (show) {
				mTimePop.showAtLocation(mContentBinding.getRoot(), Gravity.BOTTOM, 0, 0);
			} else {
				mTimePop.dismiss();
			}
		}
	}

	@Override
	public LayoutActionbarBaseBinding getActionBinding() {
		return mActionbarBaseBinding;
	}
}
