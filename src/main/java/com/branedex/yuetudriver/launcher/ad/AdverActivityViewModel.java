/*
 * Drives the ad splash page. init hides the toolbar, shows the stored ad image if one is saved,
 * starts a once-a-second countdown on the skip button and queues delayed starts of the main page.
 * The countdown runs on a Timer thread and posts each update to the UI thread. The delayed starts
 * are Handler posts on the thread that called init. Whichever runs first, the skip tap or a
 * delayed start, opens the main page.
 */
package com.branedex.yuetudriver.launcher.ad;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.imageload.ShowImageUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityAdverBinding;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.launcher.bean.AdverBean;
import com.branedex.yuetudriver.launcher.params.SafeParams;
import com.branedex.yuetudriver.main.MainActivity;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 广告页ViewModel
 */
public class AdverActivityViewModel extends BaseViewModel<ActivityAdverBinding, AdverActivityView> {

    private Handler handler;
    private Runnable runnable;
    /**
     * Seconds shown on the skip button; each timer tick lowers it by one before displaying it.
     */
    private int recLen = 3;

    public AdverActivityViewModel(ActivityAdverBinding contentBinding, AdverActivityView mView) {
        super(contentBinding, mView);
    }

    @Override
    protected void init() {


        getmView().showToolbar(false);
        // Only a non-empty saved ad address is loaded into ivAdpic; otherwise no image load is
        // requested here.
        if(!TextUtils.isEmpty(PreferenceImpl.getClientPreference().getAdContent())){
            ShowImageUtils.showImageView(getmView().getmActivity(),
                    PreferenceImpl.getClientPreference().getAdContent(),
                    R.mipmap.bg_launcher,
                    getmBinding().ivAdpic
            );
        }
        //开启计时
        timer.schedule(task, 1000, 1000);

        handler = new Handler();
        handler.postDelayed(runnable = new Runnable() {

            @Override
            public void run() {
                // Skip (or the other delayed start) already opened main and finished this page.
                if (getmView().getmActivity().isFinishing()) return;
                MainActivity.start(getmView().getmActivity(),false);
            }
        },3000);

        // Schedules a second MainActivity start, also after 3 seconds, so two starts are queued
        // alongside the skip button; whichever runs first opens main, the others find this page finishing.
        startActivity();

        // Skipping opens MainActivity at once; the delayed starts stay posted but then do nothing.
        getmBinding().btnTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.start(getmView().getmActivity(),false);
            }
        });
    }

    /**
     * 启动页面
     */
    private void startActivity() {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            PreferenceImpl.getClientPreference().isFirstlaunch();
            if (getmView().getmActivity().isFinishing()) return;
                MainActivity.start(getmView().getmActivity(),false);

        }, 3000);
    }

    /**
     * Timer runs its task on a background thread, so the task posts to the UI thread before
     * touching any view.
     */
    Timer timer=new Timer();
    TimerTask task=new TimerTask() {
        @Override
        public void run() {
            getmView().getmActivity().runOnUiThread(new Runnable() {
                public void run() {
                    // The first tick comes after 1 s, then one every 1 s, so the button reads 2S,
                    // 1S, 0S; at the fourth tick recLen is -1, so the timer is cancelled and the
                    // button hidden.
                    recLen--;
                    getmBinding().btnTime.setText(recLen+"S 跳过");
                    if(recLen<0){
                        timer.cancel();
                        getmBinding().btnTime.setVisibility(View.GONE);  }
                }
            });
        }
    };


    /**
     * 获取启动页图片
     */
    private void getLauncher() {
        // Requests ads for the fixed click type and position values, then loads every returned
        // entry's content into the same ivAdpic view; a null result, null data or an empty list
        // leaves the image as it is.
        SafeParams safeParams = new SafeParams();
        safeParams.setAdClickType("2");
        safeParams.setAdPosition("65");
        RetrofitRequest.getInstance().getAdSafe(this, safeParams, new RetrofitRequest.ResultListener<List<AdverBean>>() {
            @Override
            public void onSuccess(Result<List<AdverBean>> result) {
                if(result==null||result.getData()==null){
                    return;
                }
                List<AdverBean> datas=result.getData();
                if(datas!=null&&datas.size()>0){
                    for(AdverBean temData:datas){
                        ShowImageUtils.showImageView(getmView().getmActivity(),temData.getAdContent(),R.mipmap.bg_launcher,getmBinding().ivAdpic);
                    }

                }

            }
        });
    }


}
