/*
 * Sets up the first-launch guide. init hides the toolbar, routes the banner's enter and skip views
 * to setResult, fills the banner with a fixed list of image addresses and installs an adapter that
 * loads each page's address into its ImageView. setResult records that the first launch is done
 * and opens the login page, so both ways out of the guide share one ending.
 */
package com.branedex.yuetudriver.launcher.guide;

import android.widget.ImageView;

import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.imageload.ShowImageUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityGuideBinding;
import com.branedex.yuetudriver.login.LoginMainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class GuideActivityViewModel extends BaseViewModel<ActivityGuideBinding, GuideActivityView> {


    public GuideActivityViewModel(ActivityGuideBinding contentBinding, GuideActivityView mView) {
        super(contentBinding, mView);
    }

    @Override
    protected void init() {


        getmView().showToolbar(false);

        // Both R.id.guide_enter and R.id.guide_skip trigger this same delegate, so entering and
        // skipping end the guide the same way.
        getmBinding().guideBanner.setEnterSkipViewIdAndDelegate(R.id.guide_enter, R.id.guide_skip, () -> {
            // 标记已进入过APP，并跳转到登录界面
            setResult();
        });

        List<String> filePaths = new ArrayList<>();
        filePaths.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1551159142124&di=6e59157f5ed83f7d4974138ec591505a&imgtype=0&src=http%3A%2F%2Fimg0.ph.126.net%2FmPEzCB5ix3qSP_UEWn1kGw%3D%3D%2F1421730107465757735.jpg");
        filePaths.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1551159142124&di=04685ae2388e2316202001afcdb22e76&imgtype=0&src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F713115bddd0e3b028e0600c71d3d4c91.jpeg");
        filePaths.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1551159142124&di=5dc7e405ab96f20a5747304e9cd911ef&imgtype=0&src=http%3A%2F%2Fhbimg.b0.upaiyun.com%2F380efcdf5883fdeae7eeedc44ef1d6beda08096f64adf-8Ld40L_fw658");
        filePaths.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1551754042&di=637a3d68544e41c792499aeaddb07cac&imgtype=jpg&er=1&src=http%3A%2F%2Fattach.bbs.miui.com%2Fforum%2F201807%2F03%2F001910i76jfwhvjtzhuh74.jpg");
        filePaths.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1551159314465&di=9dbcf1f615072a06d7a9391e56ef4a58&imgtype=0&src=http%3A%2F%2Fnews.mydrivers.com%2Fimg%2F20180311%2Fs_24d8b47158374ba49aa36c02f0b98fe9.jpg");

        // The list is built with five entries here, so setData runs; an empty list would skip the
        // guide and go straight to login.
        if (filePaths.size() > 0){
            getmBinding().guideBanner.setData(filePaths, null);
        }else{
            setResult();
        }


        // model is the address string for that page's position, and the view is cast to ImageView,
        // so the banner's page views must be ImageViews.
        getmBinding().guideBanner.setAdapter((banner, view, model, position) -> ShowImageUtils.showImageView(getmView().getmActivity(), model, R.drawable.bg_transparent, (ImageView) view));


    }

    private void setResult() {
        PreferenceImpl.getDriverPreference().setFirstLaunch(false);
        LoginMainActivity.startLogin(getmView().getmActivity());
    }
}
