/*
 * Drives the driver-certification form end to end under Robolectric, using the Host helpers to log
 * in, type, click views by their text and poll for toasts or backend state. The private helpers
 * build on each other: form opens the form from the main screen, photo and album fill one photo
 * slot through the camera or the gallery, and submitShows presses submit until an expected toast
 * appears. SLOTS and TIPS are parallel arrays, so index i pairs a slot label with the toast that
 * asks for that slot. The tests cover the order of the form's checks, what reaches the backend,
 * and a driver who is already certified.
 */
package com.branedex.yuetudriver.menu.person.ownerregister;

import static com.branedex.yuetudriver.Host.click;
import static com.branedex.yuetudriver.Host.dialogRoot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.branedex.yuetudriver.Host;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.login.LoginMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OwnerRegisterTest {
    /**
     * The slot labels in the order the form asks for them; the loops below rely on TIPS[i] being
     * the prompt shown while SLOTS[i] is the first empty slot.
     */
    private static final String[] SLOTS = {"身份证人像面", "身份证国徽面", "驾驶证", "本人照片", "从业资格证"};
    private static final String[] TIPS = {"请上传身份证人像面照片", "请上传身份证国徽面照片", "请上传驾驶证照片", "请上传本人照片", "请上传从业资格证照片"};

    /** The uncertified driver taps "go online"; the 1001 answer opens the certification form. */
    private static Activity form(String phone) {
        Activity main = Host.login(phone, "123456");
        main.findViewById(R.id.btn_online).performClick();
        // Polls up to 5000 ms until the tap has queued a started activity, so Host.next is only
        // called once the form has actually been launched.
        assertTrue(Host.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000));
        Activity reg = Host.next();
        assertTrue(reg instanceof OwnerRegisterActivity);
        // Gives the freshly opened form 300 ms of startup work before the caller types into it.
        Host.settle(300);
        return reg;
    }

    /** Taps the slot, chooses the camera, and the camera hands back a picture. */
    private static void photo(Activity reg, String slot) {
        // Clicking the label opens a chooser dialog, so the next click searches that dialog rather
        // than the activity window.
        click(reg.getWindow().getDecorView(), slot);
        click(dialogRoot(), "拍照");
        // The camera request is kept because its intent is what routes the result back to the same
        // request below.
        ShadowActivity.IntentForResult camera = shadowOf(reg).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // A 20x20 bitmap under the "data" extra is the thumbnail shape a capture result carries.
        Intent data = new Intent().putExtra("data", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
        shadowOf(reg).receiveResult(camera.intent, Activity.RESULT_OK, data);
    }

    /** Taps the slot, chooses the album, and the album hands back a stored picture. */
    private static void album(Activity reg, String slot) throws Exception {
        click(reg.getWindow().getDecorView(), slot);
        click(dialogRoot(), "从相册选择");
        ShadowActivity.IntentForResult pick = shadowOf(reg).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The gallery result only carries a file Uri, so a real PNG must exist on disk for the
        // form to read it back.
        java.io.File f = java.io.File.createTempFile("pick", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(reg).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(f)));
    }

    /**
     * Re-clicks submit on every poll, for up to 5000 ms, until the latest toast equals tip, so a
     * prompt that appears only after earlier asynchronous work has finished is still reached; the
     * failure message shows both the expected and the last toast.
     */
    private static void submitShows(Activity reg, String tip) {
        assertTrue(tip + " / " + Host.toast(), Host.until(() -> {
            reg.findViewById(R.id.btn_certificate).performClick();
            return tip.equals(Host.toast());
        }, 5000));
    }

    @Test
    public void certificationWithNameIdDateFivePhotosAndAgreementReachesTheBackend() throws Exception {
        Activity reg = form("13900000001");
        assertTrue(Host.text(reg).contains("司机认证"));
        Host.type(reg, R.id.edt_owner_name, "李四");
        // A 17-digit id passes the empty check, so the photo prompts come first; it is only
        // rejected once all five photos are in, which shows the length check runs after the photo
        // checks.
        Host.type(reg, R.id.edt_id_card, "34010419900101123");
        reg.findViewById(R.id.rl_driver_license).performClick();
        // Accepting the date dialog as it stands must leave a yyyy-MM-dd value in the field, as
        // the regex on the next line checks.
        click(dialogRoot(), "确定");
        assertTrue(((TextView) reg.findViewById(R.id.edt_driver_license)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));
        // Submit first shows the prompt for slot i, then that slot is filled; slot 1 goes through
        // the album, so both the camera path and the gallery path are covered.
        for (int i = 0; i < SLOTS.length; i++) {
            submitShows(reg, TIPS[i]);
            if (i == 1) album(reg, SLOTS[i]);
            else photo(reg, SLOTS[i]);
        }
        submitShows(reg, "请输入正确的18位身份证号");
        // 18 digits satisfies the length check, leaving the agreement as the last check.
        Host.type(reg, R.id.edt_id_card, "340104199001011234");
        submitShows(reg, "请阅读并同意协议");
        ((CheckBox) reg.findViewById(R.id.checkbox)).setChecked(true);
        reg.findViewById(R.id.btn_certificate).performClick();
        // A driverAccountStatus of "4" in the backend record for this phone is the sign that the
        // submission arrived.
        assertTrue(Host.until(() -> "4".equals(Host.backend().driver("13900000001").get("driverAccountStatus")), 5000));
        Map<String, Object> d = Host.backend().driver("13900000001");
        assertEquals("李四", d.get("driverName"));
        assertEquals("340104199001011234", d.get("driverIdcard"));
        @SuppressWarnings("unchecked") Map<String, Object> lic = (Map<String, Object>) d.get("driverLicense");
        // Each of the five photo fields must hold a value containing "/files/", the location of an
        // uploaded file, not an empty or local value.
        for (String k : new String[]{"cardPhotoFront", "cardPhotoBack", "driverLicense", "driverPhoto", "qualificationCertificate"})
            assertTrue(k, String.valueOf(lic.get(k)).contains("/files/"));
        assertTrue(Host.until(() -> "提交成功，请等待审核".equals(Host.toast()), 3000));
        assertTrue(Host.until(reg::isFinishing, 5000));
        // Reopening with a blank intent must show the submitted name and id, so the form fills
        // itself from the stored profile.
        Activity again = Host.launch(OwnerRegisterActivity.class, new Intent());
        assertEquals("李四", ((TextView) again.findViewById(R.id.edt_owner_name)).getText().toString());
        assertEquals("340104199001011234", ((TextView) again.findViewById(R.id.edt_id_card)).getText().toString());
    }

    /**
     * The form opened before the main screen has stored the driver's profile on the device; a
     * second slot is tapped the moment the first upload's progress closes, before its answer is
     * applied. Each photo stays in its own slot and the accepted submission closes the form.
     */
    @Test
    public void withoutAStoredProfileEachPhotoKeepsItsSlotAndTheSubmissionCloses() throws Exception {
        // Logs in by hand rather than through Host.login and waits only until the next activity is
        // queued, so the main screen never loads and stores the profile.
        Activity login = Host.launch(LoginMainActivity.class, new Intent());
        Host.type(login, R.id.login_phone, "13900000001");
        Host.type(login, R.id.login_psw, "123456");
        login.findViewById(R.id.login_btn).performClick();
        assertTrue(Host.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000));
        // Logged in, but the main screen has not loaded the profile, so none is stored yet.
        Activity reg = Host.launch(OwnerRegisterActivity.class, new Intent());
        Host.settle(300);
        Host.type(reg, R.id.edt_owner_name, "李四");
        Host.type(reg, R.id.edt_id_card, "340104199001011234");
        reg.findViewById(R.id.rl_driver_license).performClick();
        click(dialogRoot(), "确定");
        photo(reg, SLOTS[0]);
        // The main looper runs one message at a time until the upload's progress closes.
        Dialog progress = ShadowDialog.getLatestDialog();
        // Runs the main looper one task at a time, sleeping 10 ms while it is idle so the
        // background upload can post, and stops as soon as the progress dialog closes or 5000 ms
        // pass; this leaves later messages, such as the upload's answer, still queued.
        for (long end = System.currentTimeMillis() + 5000; progress.isShowing() && System.currentTimeMillis() < end; ) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(10);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertFalse(progress.isShowing());
        View slot = Host.find(reg.getWindow().getDecorView(), SLOTS[1]);
        while (!slot.hasOnClickListeners()) slot = (View) slot.getParent();
        slot.performClick();
        click(dialogRoot(), "拍照");
        Intent data = new Intent().putExtra("data", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
        shadowOf(reg).receiveResult(shadowOf(reg).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
        // With two photos in, submit asks for the third slot, which shows the second photo landed
        // in slot 1 and did not replace slot 0.
        submitShows(reg, TIPS[2]);
        for (int i = 2; i < SLOTS.length; i++) photo(reg, SLOTS[i]);
        submitShows(reg, "请阅读并同意协议");
        ((CheckBox) reg.findViewById(R.id.checkbox)).setChecked(true);
        reg.findViewById(R.id.btn_certificate).performClick();
        assertTrue(Host.until(reg::isFinishing, 5000));
        assertEquals("提交成功，请等待审核", Host.toast());
        assertEquals("4", Host.backend().driver("13900000001").get("driverAccountStatus"));
    }

    @Test
    public void emptyNameIdOrDateAreAskedForInOrder() {
        // Submitting an empty form, each missing field is named in turn: name, then id, then
        // licence date.
        Activity reg = form("13900000001");
        submitShows(reg, "请输入真实姓名");
        Host.type(reg, R.id.edt_owner_name, "李四");
        submitShows(reg, "请输入身份证号");
        Host.type(reg, R.id.edt_id_card, "340104199001011234");
        submitShows(reg, "请选择初次领证日期");
        assertFalse(reg.isFinishing());
        // Status "0" shows that none of these rejected submissions reached the backend.
        assertEquals("0", Host.backend().driver("13900000001").get("driverAccountStatus"));
    }

    @Test
    public void aCertifiedDriverIsToldAndTheFormCloses() {
        // This phone's backend record is already certified, so the form reports that and closes
        // without any input.
        Host.login("13900000000", "123456");
        Activity reg = Host.launch(OwnerRegisterActivity.class, new Intent());
        assertTrue(Host.until(() -> "已审核，无需重复认证".equals(Host.toast()), 5000));
        assertTrue(Host.until(reg::isFinishing, 5000));
    }
}
