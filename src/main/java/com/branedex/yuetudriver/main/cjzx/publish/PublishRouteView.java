/*
 * Contract the view model uses to reach the two picker popups' bindings, show or hide each popup,
 * and get the action bar binding whose right-hand text the guide highlights.
 */
package com.branedex.yuetudriver.main.cjzx.publish;

import com.branedex.common.databinding.LayoutActionbarBaseBinding;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.yuetudriver.databinding.PopCjzxDriverLineBinding;
import com.branedex.yuetudriver.databinding.PopCjzxPublishTimeBinding;

public interface PublishRouteView extends BaseActivityView {

	PopCjzxDriverLineBinding getDriverLineBinding();

	void showDriverLinePop(boolean show);

	PopCjzxPublishTimeBinding getTimeBinding();

	void showTimePop(boolean show);

	LayoutActionbarBaseBinding getActionBinding();
}
