/*
 * Runs the driver certification form: it fills the city from the last known location, shows a
 * two-column grid of five document-photo slots and, when an earlier submission is stored on the
 * device, pre-fills the form from it. Tapping a slot records its index in clickPosition and opens
 * a camera/gallery sheet; uploadHeadImg later uploads a bitmap for that index and stores the
 * returned value in the matching field and grid item. certificateClick validates every field,
 * submits them, updates the stored person and closes the screen after two seconds.
 * getDriverCertificationStatus also closes the screen when the server reports a status other than
 * the three failure states.
 */
package com.branedex.yuetudriver.menu.person.ownerregister;

import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;

import com.amap.api.location.AMapLocation;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.web.WebviewActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.database.DBHelper;
import com.branedex.yuetudriver.databinding.ActivityOwnerRegisterBinding;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.menu.person.bean.PersonBean;
import com.branedex.yuetudriver.menu.person.ownerregister.adapter.OwnerRegisterAdapter;
import com.branedex.yuetudriver.menu.person.ownerregister.bean.OwnerRegiserItemBean;
import com.branedex.yuetudriver.menu.person.ownerregister.enums.DriverEnum;
import com.branedex.yuetudriver.menu.person.ownerregister.params.OwnerRegiserParams;
import com.branedex.yuetudriver.utils.PhotoPickerUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OwnerRegisterActivityViewMode extends BaseViewModel<ActivityOwnerRegisterBinding, OwnerRegisterActivityView> {

    /**
     * The five grid items, in the fixed order front ID, back ID, driver licence, self photo, work
     * certificate; indices 0–4 are also used by clickPosition, uploadHeadImg and
     * setEditRegisterInfo.
     */
    private List<OwnerRegiserItemBean> ownerRegiserItemBeanList;
    private OwnerRegisterAdapter adapter;
    /**
     * Index of the last tapped slot, 0–4; uploadHeadImg reads it to choose the file name and the
     * field that receives the upload result.
     */
    private int clickPosition;
    /**
     * Last picked licence date, used to reopen the picker on that day; null until setTime runs.
     */
    private Calendar lastDate;
    /**
     * Licence date as midnight millis; the field default 0 means no date yet, and certificateClick
     * rejects that value.
     */
    private long licenseDate;
    /**
     * These five fields hold the values returned by uploads or loaded from the stored person;
     * certificateClick rejects an empty one.
     */
    private String idcardhead;
    private String idcardcountry;
    private String driverlicence;
    private String selfphoto;
    private String workcertificate;
    /**
     * Stored person loaded in setEditRegisterInfo; certificateClick updates and saves it after a
     * successful submission.
     */
    private PersonBean personBean;

    public OwnerRegisterActivityViewMode(ActivityOwnerRegisterBinding mBinding, OwnerRegisterActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
        AMapLocation aMapLocation = LocationHelper.getInstance().getCurrentLocation();
        if (aMapLocation != null)
            getmBinding().edtCity.setText(aMapLocation.getCity());
        // The grid must exist before setEditRegisterInfo, which writes into list indices 0–4 and
        // hands the list back to the adapter.
        setRvCertificate();
        setEditRegisterInfo();
    }

    private void setRvCertificate() {
        // Every slot starts with an empty icon and its hint text; the order here sets what each
        // index 0–4 means.
        ownerRegiserItemBeanList = new ArrayList<>();
        ownerRegiserItemBeanList.add(new OwnerRegiserItemBean("", ResUtils.getString(R.string.tip_upload_idcard_head)));
        ownerRegiserItemBeanList.add(new OwnerRegiserItemBean("", ResUtils.getString(R.string.tip_upload_idcard_country)));
        ownerRegiserItemBeanList.add(new OwnerRegiserItemBean("", ResUtils.getString(R.string.tip_upload_driver_licence)));
        ownerRegiserItemBeanList.add(new OwnerRegiserItemBean("", ResUtils.getString(R.string.tip_upload_self_photo)));
        ownerRegiserItemBeanList.add(new OwnerRegiserItemBean("", ResUtils.getString(R.string.tip_upload_work_certificate)));
        getmBinding().rvCertificate.setPullRefreshEnabled(false);
        getmBinding().rvCertificate.setNestedScrollingEnabled(false);
        getmBinding().rvCertificate.setLoadMoreGone();
        getmBinding().rvCertificate.setLayoutManager(new GridLayoutManager(getmView().getmActivity(), 2, LinearLayout.VERTICAL, false));
        adapter = new OwnerRegisterAdapter(getmView().getmActivity());
        adapter.setData(ownerRegiserItemBeanList);
        getmBinding().rvCertificate.setAdapter(adapter);

        // Remember which slot was tapped before the photo sheet opens, since the resulting bitmap
        // reaches uploadHeadImg without its position.
        adapter.setOnItemClickListener((view, position) -> {
            clickPosition = position;
            certificatePhotoClick();
        });
    }

    public void getDriverCertificationStatus() {
        RetrofitRequest.getInstance().getDriverCertificationStatus(this, new RetrofitRequest.ResultListener<HashMap>() {
            @Override
            public void onSuccess(Result<HashMap> result) {
                // Each entry's key is a status and its value is text shown to the user; the
                // preference is overwritten per entry, so the last key iterated stays stored.
                for (Object item : result.getData().entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    String key = (String) entry.getKey();
                    PreferenceImpl.getDriverPreference().put(Constant.DriverPreference.KEY_CERTIFICATION_STATUS, key);
                    // For a key outside the failure states, show the status text with a hint and
                    // close the screen after two seconds on the main thread; the subscription is
                    // added so the view model can manage it.
                    if (isCertificationSuccess(key)) {
                        getmView().showTip(entry.getValue() + ResUtils.getString(R.string.tip_no_owner_required));
                        addSubscription(Observable
                                .just(1)     //延时2s
                                .delay(2L, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(integer -> getmView().getmActivity().finish()));
                    }
                }
            }
        });
    }

    /**
     * Returns false only for the three failure statuses (first review failed, later review failed,
     * uncertified); any other key, including one not listed in the enum, counts as success.
     */
    private boolean isCertificationSuccess(String key) {
        if (key.equals(DriverEnum.AuditStatus.FirstNoPass.getKey())
                || key.equals(DriverEnum.AuditStatus.ReviewNoPass.getKey())
                || key.equals(DriverEnum.AuditStatus.Uncertified.getKey())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 驾驶证获取日期
     */
    public void licenseDateClick() {
        // Hide the keyboard that may be open for the licence field so it does not cover the wheel
        // picker.
        KeyboardUtils.hideSoftInput(getmBinding().edtDriverLicense);
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(getmView().getmActivity(), (date, v) -> {//选中事件回调
            setTime(date);
        });
        timePickerBuilder.setCancelColor(ResUtils.getColor(R.color.color_text_second));
        timePickerBuilder.setSubmitColor(ResUtils.getColor(R.color.color_main_page));
        timePickerBuilder.setSubCalSize(14);
        timePickerBuilder.setTitleText(ResUtils.getString(R.string.tip_input_owner_license));
        timePickerBuilder.setTitleSize(14);
        timePickerBuilder.setTitleColor(ResUtils.getColor(R.color.color_text_main));
        timePickerBuilder.setTitleBgColor(ResUtils.getColor(R.color.color_title));
        timePickerBuilder.setTextColorCenter(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_main));
        timePickerBuilder.setTextColorOut(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_second));
        timePickerBuilder.setDividerColor(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_divide));
        timePickerBuilder.setContentTextSize(18);
        // Outside taps do not dismiss, so the picker closes only through its cancel or submit
        // buttons.
        timePickerBuilder.setOutSideCancelable(false);//点击外部不消失
        TimePickerView timePickerView = timePickerBuilder.build();
        // Reopens on the previously chosen day; on the first open lastDate is still null.
        timePickerView.setDate(lastDate);
        timePickerView.show();
    }

    /**
     * Stores the picked date three ways: as a Calendar for the picker, as yyyy-MM-dd text in the
     * field and as millis for submission.
     */
    private void setTime(Date date) {
        lastDate = Calendar.getInstance();
        lastDate.setTime(date);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String time = format.format(date);
        getmBinding().edtDriverLicense.setText(time);
        // Formatting and then parsing drops the time of day, so a moment picked at 15:30 becomes
        // the millis of 00:00 on that day in the device time zone.
        try {
            licenseDate = TimeUtils.date2Millis(format.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击证件照片
     */
    public void certificatePhotoClick() {
        // Index 0 takes a new photo and index 1 opens the gallery; the switch below relies on this
        // order.
        final String[] stringItems = {ResUtils.getString(R.string.tip_take_photo), ResUtils.getString(R.string.tip_select_photo)};
        final ActionSheetDialog dialog = new ActionSheetDialog(getmView().getmActivity(), stringItems, null);
        // The sheet cannot be cancelled, so it closes only after the user picks one of the two
        // items.
        dialog.setCancelable(false);
        dialog.title(ResUtils.getString(R.string.tip_select)).show();
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            switch (position) {
                case 0:     //拍照
                    PhotoPickerUtils.takePhoto(getmView().getmActivity());
                    break;
                case 1:     //从相册里面选择
                    PhotoPickerUtils.queryPhoto(getmView().getmActivity());
                    break;
            }
            dialog.dismiss();
        });
    }

    private void setEditRegisterInfo() {
        personBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getDriverPreference().getUserName());
        // No stored person, or one without a front ID photo, means there is nothing to pre-fill
        // and the form stays blank.
        if (personBean == null || StringUtils.isEmpty(personBean.getDriverLicense().getCardPhotoFront())) {
            return;
        }
        getmBinding().edtOwnerName.setText(personBean.getDriverName());
        getmBinding().edtIdCard.setText(personBean.getDriverIdcard());
        // Going through setTime also sets lastDate and licenseDate, so a pre-filled form passes
        // the date check without reopening the picker.
        setTime(TimeUtils.millis2Date(personBean.getDriverLicenseGetDate()));
        idcardhead = personBean.getDriverLicense().getCardPhotoFront();
        idcardcountry = personBean.getDriverLicense().getCardPhotoBack();
        driverlicence = personBean.getDriverLicense().getDriverLicense();
        selfphoto = personBean.getDriverLicense().getDriverPhoto();
        workcertificate = personBean.getDriverLicense().getQualificationCertificate();
        // Put the stored values into the grid at the same fixed indices used by uploadHeadImg.
        ownerRegiserItemBeanList.get(0).setCertificateIcon(idcardhead);
        ownerRegiserItemBeanList.get(1).setCertificateIcon(idcardcountry);
        ownerRegiserItemBeanList.get(2).setCertificateIcon(driverlicence);
        ownerRegiserItemBeanList.get(3).setCertificateIcon(selfphoto);
        ownerRegiserItemBeanList.get(4).setCertificateIcon(workcertificate);
        adapter.setData(ownerRegiserItemBeanList);
    }

    public void uploadHeadImg(Bitmap bitmap) {
        // The local copy is named by slot index, so for slot 2 it is 2.jpg in the certify folder,
        // and a new photo for that slot replaces the old file.
        String imagePath = Constant.FilePath.IMAGE_CERTIFY_PERSON + File.separator + clickPosition + ".jpg";
        File file = new File(imagePath);
        if (FileUtils.createOrExistsFile(file)) {
            ImageUtils.save(bitmap, FileUtils.getFileByPath(imagePath), Bitmap.CompressFormat.JPEG);
        }
        // The upload sends the bitmap re-encoded as JPEG at quality 100, not the saved file; the
        // file is written before the request and whatever the request's outcome.
        byte[] bytes = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 100);
        final int position = clickPosition;
        RetrofitRequest.getInstance().upload(this, bytes, "jpg", new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                // The slot is the one clicked when the upload started, so a second slot tapped
                // before the first upload returns does not receive that first result.
                switch (position) {
                    case 0:
                        idcardhead = String.valueOf(result.getData());
                        ownerRegiserItemBeanList.get(0).setCertificateIcon(idcardhead);
                        break;
                    case 1:
                        idcardcountry = String.valueOf(result.getData());
                        ownerRegiserItemBeanList.get(1).setCertificateIcon(idcardcountry);
                        break;
                    case 2:
                        driverlicence = String.valueOf(result.getData());
                        ownerRegiserItemBeanList.get(2).setCertificateIcon(driverlicence);
                        break;
                    case 3:
                        selfphoto = String.valueOf(result.getData());
                        ownerRegiserItemBeanList.get(3).setCertificateIcon(selfphoto);
                        break;
                    case 4:
                        workcertificate = String.valueOf(result.getData());
                        ownerRegiserItemBeanList.get(4).setCertificateIcon(workcertificate);
                        break;
                }
                adapter.setData(ownerRegiserItemBeanList);
            }
        });
    }

    /**
     * Makes characters 2 through 13 (end index 14 is exclusive) of the given text a clickable
     * link; the text needs at least 14 characters or setSpan throws.
     */
    public SpannableString setText(String str) {
        SpannableString spannableString = new SpannableString(str);
        // Without LinkMovementMethod on the protocol view, taps on the span would not reach
        // TextClick.
        getmBinding().protocol.setMovementMethod(LinkMovementMethod.getInstance());
        TextClick textClick = new TextClick();
        spannableString.setSpan(textClick, 2, 14, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Link span for the agreement text; a tap opens a fixed web page in the in-app web view.
     */
    private class TextClick extends ClickableSpan {
        @Override
        public void onClick(View view) {
            WebviewActivity.start(getmView().getmActivity(), "http://provision.example/operate/h5/provision/13");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ResUtils.getColor(R.color.color_main_page));
            ds.setUnderlineText(true);
        }
    }


    /**
     * 提交证件审核
     */
    public void certificateClick() {
        // The checks below run in order and stop at the first failure, so only one tip shows; the
        // ID number format is checked only after all fields and photos are present, and the
        // agreement checkbox is checked last.
        String drivername = getmBinding().edtOwnerName.getText().toString();
        String idcard = getmBinding().edtIdCard.getText().toString();
        if (StringUtils.isEmpty(drivername)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_owner_name));
            return;
        }
        if (StringUtils.isEmpty(idcard)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_id_card));
            return;
        }
        if (licenseDate == 0) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_owner_license));
            return;
        }
        if (StringUtils.isEmpty(idcardhead)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_idcard_head));
            return;
        }
        if (StringUtils.isEmpty(idcardcountry)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_idcard_country));
            return;
        }
        if (StringUtils.isEmpty(driverlicence)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_driver_licence));
            return;
        }
        if (StringUtils.isEmpty(selfphoto)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_self_photo));
            return;
        }
        if (StringUtils.isEmpty(workcertificate)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_work_certificate));
            return;
        }
        // Only an 18-character ID number that RegexUtils accepts passes.
        if (!RegexUtils.isIDCard18(idcard)) {
            getmView().showTip(ResUtils.getString(R.string.tip_identification_warn));
            return;
        }
        if (!getmBinding().checkbox.isChecked()) {
            getmView().showTip(getmView().getmActivity().getString(R.string.please_agree_protocol));
            return;
        }

        String userName = PreferenceImpl.getDriverPreference().getUserName();

        // DriverLicense is an inner class and needs an instance of OwnerRegiserParams to create
        // it; that instance is used only for this and is not the one submitted.
        OwnerRegiserParams ownerRegiserParams = new OwnerRegiserParams();
        OwnerRegiserParams.DriverLicense driverLicense = ownerRegiserParams
                .new DriverLicense(idcardhead, idcardcountry, driverlicence, selfphoto, workcertificate);
        // The user name from preferences is submitted with the form fields, licence millis and the
        // five photo values.
        OwnerRegiserParams ownerParams = new OwnerRegiserParams(drivername, idcard, userName, licenseDate, driverLicense);

        RetrofitRequest.getInstance().driverCertification(this, ownerParams, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {

                // On success the submitted values are written back into the stored person so a
                // later visit pre-fills them.
                getmView().showTip(ResUtils.getString(R.string.tip_submit_verify_success));
                // personBean is loaded in setEditRegisterInfo and is null when no person is stored
                // on the device yet; then there is no local record to update.
                if (personBean != null) {
                    personBean.setDriverName(drivername);
                    personBean.setDriverIdcard(idcard);
                    personBean.setDriverLicenseGetDate(licenseDate);
                    personBean.getDriverLicense().setCardPhotoFront(idcardhead);
                    personBean.getDriverLicense().setCardPhotoBack(idcardcountry);
                    personBean.getDriverLicense().setDriverLicense(driverlicence);
                    personBean.getDriverLicense().setDriverPhoto(selfphoto);
                    personBean.getDriverLicense().setQualificationCertificate(workcertificate);
                    DBHelper.getInstance().insertOrUpdatePersonal(personBean);
                }
                // Closing two seconds later leaves the success tip visible briefly; like the
                // status check above, the subscription is added so the view model can manage it.
                addSubscription(Observable
                        .just(1)     //延时2s
                        .delay(2L, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> getmView().getmActivity().finish()));

            }
        });


    }

}
