/*
 * Turns a layout resource id plus an inflated root view into the matching generated binding
 * object, and answers the reverse and auxiliary lookups that the data-binding runtime asks of a
 * mapper. getDataBinder switches on the id, requires the root view to carry the exact tag string
 * for that layout, and then constructs the binding. getLayoutId maps that same tag string back to
 * the id, and convertBrIdToString indexes a static string table by a numeric id. No state is kept
 * per instance, so the methods can be called in any order. An unknown id, an unknown tag or an
 * out-of-range index gives null or 0 rather than an exception.
 */
package android.databinding;

import android.view.View;

import com.branedex.common.databinding.ActivityBaseBinding;
import com.branedex.common.databinding.ActivityBaseListBinding;
import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.databinding.ActivityBaseWebviewBinding;
import com.branedex.common.databinding.BaseContentBinding;
import com.branedex.common.databinding.BaseContentListBinding;
import com.branedex.common.databinding.BaseContentListMoreBinding;
import com.branedex.common.databinding.BaseToolbarBinding;
import com.branedex.common.databinding.DialogProgressBinding;
import com.branedex.common.databinding.FragBaseBinding;
import com.branedex.common.databinding.FragBaseListBinding;
import com.branedex.common.databinding.IncludeLoadBinding;
import com.branedex.common.databinding.LayoutActionbarBaseBinding;
import com.branedex.common.databinding.LayoutDefalutBinding;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityAccountSafeBinding;
import com.branedex.yuetudriver.databinding.ActivityAddCarBinding;
import com.branedex.yuetudriver.databinding.ActivityAdverBinding;
import com.branedex.yuetudriver.databinding.ActivityApplyCjzxRouteBinding;
import com.branedex.yuetudriver.databinding.ActivityBailBinding;
import com.branedex.yuetudriver.databinding.ActivityBalanceBinding;
import com.branedex.yuetudriver.databinding.ActivityBankBindBinding;
import com.branedex.yuetudriver.databinding.ActivityCarManagerBinding;
import com.branedex.yuetudriver.databinding.ActivityCertificateBinding;
import com.branedex.yuetudriver.databinding.ActivityChatFootBinding;
import com.branedex.yuetudriver.databinding.ActivityChooseBankBinding;
import com.branedex.yuetudriver.databinding.ActivityChooseBrandBinding;
import com.branedex.yuetudriver.databinding.ActivityChooseCityBinding;
import com.branedex.yuetudriver.databinding.ActivityChooseModelBinding;
import com.branedex.yuetudriver.databinding.ActivityCjzxAddClientBatchBinding;
import com.branedex.yuetudriver.databinding.ActivityCjzxAddClientBinding;
import com.branedex.yuetudriver.databinding.ActivityCjzxOrderBinding;
import com.branedex.yuetudriver.databinding.ActivityCreateOrderBinding;
import com.branedex.yuetudriver.databinding.ActivityFaceBinding;
import com.branedex.yuetudriver.databinding.ActivityGuideBinding;
import com.branedex.yuetudriver.databinding.ActivityLauncherBinding;
import com.branedex.yuetudriver.databinding.ActivityLoginBinding;
import com.branedex.yuetudriver.databinding.ActivityLoginMainBinding;
import com.branedex.yuetudriver.databinding.ActivityMainBinding;
import com.branedex.yuetudriver.databinding.ActivityModifyPhoneBinding;
import com.branedex.yuetudriver.databinding.ActivityModifyPswBinding;
import com.branedex.yuetudriver.databinding.ActivityMyUcarBinding;
import com.branedex.yuetudriver.databinding.ActivityOrderArriveBinding;
import com.branedex.yuetudriver.databinding.ActivityOrderBinding;
import com.branedex.yuetudriver.databinding.ActivityOrderEvaluateBinding;
import com.branedex.yuetudriver.databinding.ActivityOrderTakeBinding;
import com.branedex.yuetudriver.databinding.ActivityOwnerRegisterBinding;
import com.branedex.yuetudriver.databinding.ActivityPersonBinding;
import com.branedex.yuetudriver.databinding.ActivityPersonEditBinding;
import com.branedex.yuetudriver.databinding.ActivityPublishRouteBinding;
import com.branedex.yuetudriver.databinding.ActivityRechargeBinding;
import com.branedex.yuetudriver.databinding.ActivityRegisterPhoneBinding;
import com.branedex.yuetudriver.databinding.ActivityRegisterPswBinding;
import com.branedex.yuetudriver.databinding.ActivityRegisterVerifyBinding;
import com.branedex.yuetudriver.databinding.ActivitySettingBinding;
import com.branedex.yuetudriver.databinding.ActivityToStartFootBinding;
import com.branedex.yuetudriver.databinding.ActivityWithdrawBinding;
import com.branedex.yuetudriver.databinding.DialogCustomLayoutBinding;
import com.branedex.yuetudriver.databinding.DialogInputPayPswBinding;
import com.branedex.yuetudriver.databinding.DialogWithdrawBinding;
import com.branedex.yuetudriver.databinding.FragMainMapBinding;
import com.branedex.yuetudriver.databinding.HeaderChooseAddressBinding;
import com.branedex.yuetudriver.databinding.ItemActivityNoticeBinding;
import com.branedex.yuetudriver.databinding.ItemAppraiseBinding;
import com.branedex.yuetudriver.databinding.ItemBailAmountBinding;
import com.branedex.yuetudriver.databinding.ItemBalanceDetailBinding;
import com.branedex.yuetudriver.databinding.ItemCarManagerBinding;
import com.branedex.yuetudriver.databinding.ItemCarPlateBinding;
import com.branedex.yuetudriver.databinding.ItemChatClientBinding;
import com.branedex.yuetudriver.databinding.ItemChatDriverBinding;
import com.branedex.yuetudriver.databinding.ItemChooseAddressBinding;
import com.branedex.yuetudriver.databinding.ItemChooseCarBinding;
import com.branedex.yuetudriver.databinding.ItemCjzxApplyBinding;
import com.branedex.yuetudriver.databinding.ItemCjzxClientBinding;
import com.branedex.yuetudriver.databinding.ItemCjzxLineBinding;
import com.branedex.yuetudriver.databinding.ItemCjzxLineDriverBinding;
import com.branedex.yuetudriver.databinding.ItemCjzxSeatBinding;
import com.branedex.yuetudriver.databinding.ItemHistoryOrderBinding;
import com.branedex.yuetudriver.databinding.ItemLawProvisionBinding;
import com.branedex.yuetudriver.databinding.ItemMessageBinding;
import com.branedex.yuetudriver.databinding.ItemOrderBinding;
import com.branedex.yuetudriver.databinding.ItemOwnerRegisterBinding;
import com.branedex.yuetudriver.databinding.ItemWithdrawBinding;
import com.branedex.yuetudriver.databinding.ItemWithdrawRecordBinding;
import com.branedex.yuetudriver.databinding.LayoutCjzxApplyFootBinding;
import com.branedex.yuetudriver.databinding.LayoutCjzxPublishDateBinding;
import com.branedex.yuetudriver.databinding.LayoutMainHeadBinding;
import com.branedex.yuetudriver.databinding.LayoutUpdateForceBinding;
import com.branedex.yuetudriver.databinding.NavigationHeaderBinding;
import com.branedex.yuetudriver.databinding.PopArrivePayBinding;
import com.branedex.yuetudriver.databinding.PopCarColorBinding;
import com.branedex.yuetudriver.databinding.PopCarPlateBinding;
import com.branedex.yuetudriver.databinding.PopCjzxDriverLineBinding;
import com.branedex.yuetudriver.databinding.PopCjzxPublishTimeBinding;

/**
 * Maps layout resource ids and root-view tags to the generated binding classes for this app and
 * for the layouts it uses from com.branedex.common. The three lookups must stay consistent with
 * each other: getDataBinder checks each tag, getLayoutId reverses that mapping, and
 * convertBrIdToString reads from InnerBrLookup.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Takes no arguments and sets nothing up. The class declares no instance fields, and every
   * lookup below works only from constant case labels and the static table in InnerBrLookup. Two
   * instances therefore give the same answer to every call, and creating one costs nothing beyond
   * the object itself.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Gets its result in at most three steps: jump to the case whose constant equals layoutId, check
   * the root view's tag against the one string that layout expects, and construct the binding
   * around that view. A known id with a wrong or absent tag throws. An id with no case falls out
   * of the switch and yields null. The caller's bindingComponent is never read here and goes
   * straight to the binding constructor, so a null component is passed on unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Layout ids come from two resource classes: this app's R and com.branedex.common.R. Case
    // labels must be distinct compile-time constants, so two layouts that resolve to the same id
    // would not compile.
    switch(layoutId) {
        // Worked example of the pattern that every case repeats. With layoutId equal to
        // R.layout.activity_account_safe and a root view tagged "layout/activity_account_safe_0",
        // both checks pass and an ActivityAccountSafeBinding is returned. The expected tag is
        // "layout/", then the layout name, then "_0". The same string appears as a key in
        // getLayoutId, which is what lets a tag read from a view be turned back into this id.
        case  R.layout.activity_account_safe: {
          // View.getTag() returns a plain Object, so the value may be a String, some other type,
          // or null. The two checks below separate these outcomes: null leads to RuntimeException,
          // a non-matching value of any type leads to IllegalArgumentException, and only the exact
          // expected string reaches the constructor.
          Object tag = view.getTag();
          // Checked before the equality test because the literal's equals returns false for null,
          // which would report a missing tag as an invalid one. The separate test gives the
          // missing-tag case its own message and a plain RuntimeException. A caller that catches
          // only IllegalArgumentException will not catch this case.
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // The comparison is made on the literal, not on the tag, so a non-String tag such as an
          // Integer cannot cause a ClassCastException here; it simply compares unequal and is
          // reported. The message is built by string concatenation, which uses the tag's toString.
          // A tag "layout/activity_account_safe_1" therefore yields "The tag for
          // activity_account_safe is invalid. Received: layout/activity_account_safe_1".
          if (!"layout/activity_account_safe_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
          }
          // Reached only when the tag matched exactly. The view whose tag was just checked is
          // handed to the binding constructor along with bindingComponent. This method keeps no
          // reference to the result, and new is called on each pass, so every successful call
          // returns a separate binding object.
          return new ActivityAccountSafeBinding(bindingComponent, view);
        }
        case  R.layout.activity_add_car: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_add_car_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_add_car is invalid. Received: " + tag);
          }
          return new ActivityAddCarBinding(bindingComponent, view);
        }
        case  R.layout.activity_adver: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_adver_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_adver is invalid. Received: " + tag);
          }
          return new ActivityAdverBinding(bindingComponent, view);
        }
        // The layout name inside the tag must match character for character, including the middle
        // segments. Both "layout/apply_cjzx_route_0" and "layout/activity_apply_cjzx_route" (no
        // "_0") fail here and throw IllegalArgumentException, because equals compares the whole
        // string with no tolerance for a missing prefix or suffix.
        case  R.layout.activity_apply_cjzx_route: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_apply_cjzx_route_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_apply_cjzx_route is invalid. Received: " + tag);
          }
          return new ActivityApplyCjzxRouteBinding(bindingComponent, view);
        }
        case  R.layout.activity_bail: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_bail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_bail is invalid. Received: " + tag);
          }
          return new ActivityBailBinding(bindingComponent, view);
        }
        case  R.layout.activity_balance: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_balance_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
          }
          return new ActivityBalanceBinding(bindingComponent, view);
        }
        case  R.layout.activity_bank_bind: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_bank_bind_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_bank_bind is invalid. Received: " + tag);
          }
          return new ActivityBankBindBinding(bindingComponent, view);
        }
        // This layout is resolved through this app's R, although its binding class is imported
        // from com.branedex.common.databinding; the same holds for the activity_base_list,
        // activity_base_list_more and activity_base_webview cases below. getLayoutId also returns
        // R.layout.activity_base for "layout/activity_base_0", so the forward and reverse lookups
        // name the same constant. Changing the R used on one side means changing it on the other
        // too.
        case  R.layout.activity_base: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_base_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
          }
          return new ActivityBaseBinding(bindingComponent, view);
        }
        // Neighbouring layouts have tags that differ only at the end. A view tagged
        // "layout/activity_base_list_0" passed with layoutId R.layout.activity_base_list_more
        // reaches that later case and throws, even though the two tags share a long common prefix.
        // Matching is always exact and never by prefix.
        case  R.layout.activity_base_list: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_base_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_base_list is invalid. Received: " + tag);
          }
          return new ActivityBaseListBinding(bindingComponent, view);
        }
        case  R.layout.activity_base_list_more: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_base_list_more_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_base_list_more is invalid. Received: " + tag);
          }
          return new ActivityBaseListMoreBinding(bindingComponent, view);
        }
        case  R.layout.activity_base_webview: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_base_webview_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_base_webview is invalid. Received: " + tag);
          }
          return new ActivityBaseWebviewBinding(bindingComponent, view);
        }
        case  R.layout.activity_car_manager: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_car_manager_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_car_manager is invalid. Received: " + tag);
          }
          return new ActivityCarManagerBinding(bindingComponent, view);
        }
        case  R.layout.activity_certificate: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_certificate_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_certificate is invalid. Received: " + tag);
          }
          return new ActivityCertificateBinding(bindingComponent, view);
        }
        case  R.layout.activity_chat_foot: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_chat_foot_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_chat_foot is invalid. Received: " + tag);
          }
          return new ActivityChatFootBinding(bindingComponent, view);
        }
        case  R.layout.activity_choose_bank: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_choose_bank_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_choose_bank is invalid. Received: " + tag);
          }
          return new ActivityChooseBankBinding(bindingComponent, view);
        }
        // The order of cases has no effect on which one runs, because the switch jumps straight to
        // the label equal to layoutId. A new layout can go anywhere in this list. What matters is
        // that its tag literal, its binding class and its entry in getLayoutId all use the same
        // layout name.
        case  R.layout.activity_choose_brand: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_choose_brand_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_choose_brand is invalid. Received: " + tag);
          }
          return new ActivityChooseBrandBinding(bindingComponent, view);
        }
        case  R.layout.activity_choose_city: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_choose_city_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_choose_city is invalid. Received: " + tag);
          }
          return new ActivityChooseCityBinding(bindingComponent, view);
        }
        case  R.layout.activity_choose_model: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_choose_model_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_choose_model is invalid. Received: " + tag);
          }
          return new ActivityChooseModelBinding(bindingComponent, view);
        }
        // activity_cjzx_add_client and activity_cjzx_add_client_batch have separate cases and
        // tags. A view tagged "layout/activity_cjzx_add_client_0" passed with layoutId
        // R.layout.activity_cjzx_add_client_batch is compared against
        // "layout/activity_cjzx_add_client_batch_0", fails, and throws IllegalArgumentException
        // instead of building either binding.
        case  R.layout.activity_cjzx_add_client: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_cjzx_add_client_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_cjzx_add_client is invalid. Received: " + tag);
          }
          return new ActivityCjzxAddClientBinding(bindingComponent, view);
        }
        case  R.layout.activity_cjzx_add_client_batch: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_cjzx_add_client_batch_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_cjzx_add_client_batch is invalid. Received: " + tag);
          }
          return new ActivityCjzxAddClientBatchBinding(bindingComponent, view);
        }
        case  R.layout.activity_cjzx_order: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_cjzx_order_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_cjzx_order is invalid. Received: " + tag);
          }
          return new ActivityCjzxOrderBinding(bindingComponent, view);
        }
        case  R.layout.activity_create_order: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_create_order_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_create_order is invalid. Received: " + tag);
          }
          return new ActivityCreateOrderBinding(bindingComponent, view);
        }
        case  R.layout.activity_face: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_face_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_face is invalid. Received: " + tag);
          }
          return new ActivityFaceBinding(bindingComponent, view);
        }
        case  R.layout.activity_guide: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_guide_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
          }
          return new ActivityGuideBinding(bindingComponent, view);
        }
        // The check ties the caller's layoutId to the view's tag, not to what the view actually
        // contains. A view tagged "layout/activity_launcher_0" passes this case whatever layout it
        // was inflated from, and ActivityLauncherBinding is then constructed around it. The tag is
        // the only evidence this method uses.
        case  R.layout.activity_launcher: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_launcher_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
          }
          return new ActivityLauncherBinding(bindingComponent, view);
        }
        // The tag is never used to choose a case. For example, a view tagged
        // "layout/activity_main_0" passed with layoutId R.layout.activity_login lands here, fails
        // the comparison and throws. Likewise, a view tagged "layout/activity_login_0" passed with
        // R.layout.activity_login_main throws from the next case, because that case expects
        // "layout/activity_login_main_0".
        case  R.layout.activity_login: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_login_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          }
          return new ActivityLoginBinding(bindingComponent, view);
        }
        case  R.layout.activity_login_main: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_login_main_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_login_main is invalid. Received: " + tag);
          }
          return new ActivityLoginMainBinding(bindingComponent, view);
        }
        case  R.layout.activity_main: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_main_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          return new ActivityMainBinding(bindingComponent, view);
        }
        case  R.layout.activity_modify_phone: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_modify_phone_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
          }
          return new ActivityModifyPhoneBinding(bindingComponent, view);
        }
        case  R.layout.activity_modify_psw: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_modify_psw_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_modify_psw is invalid. Received: " + tag);
          }
          return new ActivityModifyPswBinding(bindingComponent, view);
        }
        case  R.layout.activity_my_ucar: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_my_ucar_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_my_ucar is invalid. Received: " + tag);
          }
          return new ActivityMyUcarBinding(bindingComponent, view);
        }
        // Three more layouts share this prefix: activity_order_arrive, activity_order_evaluate and
        // activity_order_take. Each has its own case, tag and binding class, so passing one of
        // their ids with a view tagged "layout/activity_order_0" throws in that layout's case
        // rather than returning an ActivityOrderBinding.
        case  R.layout.activity_order: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_order_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
          }
          return new ActivityOrderBinding(bindingComponent, view);
        }
        case  R.layout.activity_order_arrive: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_order_arrive_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_order_arrive is invalid. Received: " + tag);
          }
          return new ActivityOrderArriveBinding(bindingComponent, view);
        }
        case  R.layout.activity_order_evaluate: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_order_evaluate_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_order_evaluate is invalid. Received: " + tag);
          }
          return new ActivityOrderEvaluateBinding(bindingComponent, view);
        }
        case  R.layout.activity_order_take: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_order_take_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_order_take is invalid. Received: " + tag);
          }
          return new ActivityOrderTakeBinding(bindingComponent, view);
        }
        // This layout and item_owner_register further down differ only in their first segment.
        // They resolve to different constants and different binding classes, and each case accepts
        // only its own tag, so a view from one cannot be bound as the other through this method.
        case  R.layout.activity_owner_register: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_owner_register_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_owner_register is invalid. Received: " + tag);
          }
          return new ActivityOwnerRegisterBinding(bindingComponent, view);
        }
        case  R.layout.activity_person: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_person_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_person is invalid. Received: " + tag);
          }
          return new ActivityPersonBinding(bindingComponent, view);
        }
        case  R.layout.activity_person_edit: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_person_edit_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_person_edit is invalid. Received: " + tag);
          }
          return new ActivityPersonEditBinding(bindingComponent, view);
        }
        case  R.layout.activity_publish_route: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_publish_route_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_publish_route is invalid. Received: " + tag);
          }
          return new ActivityPublishRouteBinding(bindingComponent, view);
        }
        case  R.layout.activity_recharge: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_recharge_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
          }
          return new ActivityRechargeBinding(bindingComponent, view);
        }
        case  R.layout.activity_register_phone: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_register_phone_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_register_phone is invalid. Received: " + tag);
          }
          return new ActivityRegisterPhoneBinding(bindingComponent, view);
        }
        case  R.layout.activity_register_psw: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_register_psw_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_register_psw is invalid. Received: " + tag);
          }
          return new ActivityRegisterPswBinding(bindingComponent, view);
        }
        case  R.layout.activity_register_verify: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_register_verify_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_register_verify is invalid. Received: " + tag);
          }
          return new ActivityRegisterVerifyBinding(bindingComponent, view);
        }
        case  R.layout.activity_setting: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_setting_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
          }
          return new ActivitySettingBinding(bindingComponent, view);
        }
        case  R.layout.activity_to_start_foot: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_to_start_foot_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_to_start_foot is invalid. Received: " + tag);
          }
          return new ActivityToStartFootBinding(bindingComponent, view);
        }
        // This is the last case resolved through this app's R before the block that uses
        // com.branedex.common.R. The dialog_withdraw, item_withdraw and item_withdraw_record
        // layouts each have their own case further down, with distinct tags, so a view for one of
        // them is never accepted here.
        case  R.layout.activity_withdraw: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/activity_withdraw_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
          }
          return new ActivityWithdrawBinding(bindingComponent, view);
        }
        // This layout and the other base_*, include_load and layout_defalut layouts are resolved
        // through com.branedex.common.R rather than this app's R. Their binding classes live in
        // the common package, and the same qualified R must be used in getLayoutId so the two
        // lookups agree.
        case  com.branedex.common.R.layout.base_content: {
          // The tag carries only the layout name, with nothing to show which R the id came from.
          // "layout/base_content_0" must therefore be unique across both resource sets. Java
          // rejects duplicate string labels, so getLayoutId could not list two layouts with the
          // same tag.
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/base_content_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for base_content is invalid. Received: " + tag);
          }
          return new BaseContentBinding(bindingComponent, view);
        }
        case  com.branedex.common.R.layout.base_content_list: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/base_content_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for base_content_list is invalid. Received: " + tag);
          }
          return new BaseContentListBinding(bindingComponent, view);
        }
        case  com.branedex.common.R.layout.base_content_list_more: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/base_content_list_more_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for base_content_list_more is invalid. Received: " + tag);
          }
          return new BaseContentListMoreBinding(bindingComponent, view);
        }
        case  com.branedex.common.R.layout.base_toolbar: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/base_toolbar_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for base_toolbar is invalid. Received: " + tag);
          }
          return new BaseToolbarBinding(bindingComponent, view);
        }
        case  R.layout.dialog_input_pay_psw: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/dialog_input_pay_psw_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_input_pay_psw is invalid. Received: " + tag);
          }
          return new DialogInputPayPswBinding(bindingComponent, view);
        }
        // Looked up through this app's R, although DialogProgressBinding is imported from
        // com.branedex.common.databinding. getLayoutId returns R.layout.dialog_progress for
        // "layout/dialog_progress_0", which keeps the two lookups on the same constant.
        case  R.layout.dialog_progress: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/dialog_progress_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
          }
          return new DialogProgressBinding(bindingComponent, view);
        }
        case  R.layout.dialog_withdraw: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/dialog_withdraw_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_withdraw is invalid. Received: " + tag);
          }
          return new DialogWithdrawBinding(bindingComponent, view);
        }
        // frag_base and frag_base_list follow the same arrangement as activity_base: the id comes
        // from this app's R and the binding class from the common package. getLayoutId returns
        // R.layout.frag_base and R.layout.frag_base_list for their tags, so both directions agree.
        case  R.layout.frag_base: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/frag_base_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for frag_base is invalid. Received: " + tag);
          }
          return new FragBaseBinding(bindingComponent, view);
        }
        case  R.layout.frag_base_list: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/frag_base_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for frag_base_list is invalid. Received: " + tag);
          }
          return new FragBaseListBinding(bindingComponent, view);
        }
        case  R.layout.frag_main_map: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/frag_main_map_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for frag_main_map is invalid. Received: " + tag);
          }
          return new FragMainMapBinding(bindingComponent, view);
        }
        case  R.layout.header_choose_address: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/header_choose_address_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for header_choose_address is invalid. Received: " + tag);
          }
          return new HeaderChooseAddressBinding(bindingComponent, view);
        }
        // Resolved through com.branedex.common.R, matching the return value for
        // "layout/include_load_0" in getLayoutId. Only these two places name this layout's id, so
        // they must change together.
        case  com.branedex.common.R.layout.include_load: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/include_load_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for include_load is invalid. Received: " + tag);
          }
          return new IncludeLoadBinding(bindingComponent, view);
        }
        // Opens the item_* group. These cases differ from the others only in their id, tag and
        // binding class. Nothing here treats a list-row layout differently from a screen layout,
        // so an item layout is validated and bound exactly like an activity layout.
        case  R.layout.item_activity_notice: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_activity_notice_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_activity_notice is invalid. Received: " + tag);
          }
          return new ItemActivityNoticeBinding(bindingComponent, view);
        }
        case  R.layout.item_appraise: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_appraise_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_appraise is invalid. Received: " + tag);
          }
          return new ItemAppraiseBinding(bindingComponent, view);
        }
        case  R.layout.item_bail_amount: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_bail_amount_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_bail_amount is invalid. Received: " + tag);
          }
          return new ItemBailAmountBinding(bindingComponent, view);
        }
        case  R.layout.item_balance_detail: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_balance_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_balance_detail is invalid. Received: " + tag);
          }
          return new ItemBalanceDetailBinding(bindingComponent, view);
        }
        case  R.layout.item_car_manager: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_car_manager_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_car_manager is invalid. Received: " + tag);
          }
          return new ItemCarManagerBinding(bindingComponent, view);
        }
        case  R.layout.item_car_plate: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_car_plate_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_car_plate is invalid. Received: " + tag);
          }
          return new ItemCarPlateBinding(bindingComponent, view);
        }
        // item_chat_client and item_chat_driver are separate cases with separate bindings. A view
        // tagged "layout/item_chat_driver_0" passed with layoutId R.layout.item_chat_client fails
        // the comparison here and throws IllegalArgumentException. It never falls through to the
        // driver case, because each case block ends in a return or a throw.
        case  R.layout.item_chat_client: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_chat_client_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_chat_client is invalid. Received: " + tag);
          }
          return new ItemChatClientBinding(bindingComponent, view);
        }
        case  R.layout.item_chat_driver: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_chat_driver_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_chat_driver is invalid. Received: " + tag);
          }
          return new ItemChatDriverBinding(bindingComponent, view);
        }
        case  R.layout.item_choose_address: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_choose_address_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_choose_address is invalid. Received: " + tag);
          }
          return new ItemChooseAddressBinding(bindingComponent, view);
        }
        case  R.layout.item_choose_car: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_choose_car_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_choose_car is invalid. Received: " + tag);
          }
          return new ItemChooseCarBinding(bindingComponent, view);
        }
        case  R.layout.item_cjzx_apply: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_cjzx_apply_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_cjzx_apply is invalid. Received: " + tag);
          }
          return new ItemCjzxApplyBinding(bindingComponent, view);
        }
        case  R.layout.item_cjzx_client: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_cjzx_client_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_cjzx_client is invalid. Received: " + tag);
          }
          return new ItemCjzxClientBinding(bindingComponent, view);
        }
        // item_cjzx_line and item_cjzx_line_driver have tags where one is the other plus "_driver"
        // before the "_0". Because equals is exact, "layout/item_cjzx_line_0" is accepted only
        // here and "layout/item_cjzx_line_driver_0" only in the next case.
        case  R.layout.item_cjzx_line: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_cjzx_line_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_cjzx_line is invalid. Received: " + tag);
          }
          return new ItemCjzxLineBinding(bindingComponent, view);
        }
        case  R.layout.item_cjzx_line_driver: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_cjzx_line_driver_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_cjzx_line_driver is invalid. Received: " + tag);
          }
          return new ItemCjzxLineDriverBinding(bindingComponent, view);
        }
        case  R.layout.item_cjzx_seat: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_cjzx_seat_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_cjzx_seat is invalid. Received: " + tag);
          }
          return new ItemCjzxSeatBinding(bindingComponent, view);
        }
        case  R.layout.item_history_order: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_history_order_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_history_order is invalid. Received: " + tag);
          }
          return new ItemHistoryOrderBinding(bindingComponent, view);
        }
        case  R.layout.item_law_provision: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_law_provision_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_law_provision is invalid. Received: " + tag);
          }
          return new ItemLawProvisionBinding(bindingComponent, view);
        }
        case  R.layout.item_message: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_message_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
          }
          return new ItemMessageBinding(bindingComponent, view);
        }
        case  R.layout.item_order: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_order_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
          }
          return new ItemOrderBinding(bindingComponent, view);
        }
        case  R.layout.item_owner_register: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_owner_register_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_owner_register is invalid. Received: " + tag);
          }
          return new ItemOwnerRegisterBinding(bindingComponent, view);
        }
        case  R.layout.item_withdraw: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_withdraw_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_withdraw is invalid. Received: " + tag);
          }
          return new ItemWithdrawBinding(bindingComponent, view);
        }
        // The tag "layout/item_withdraw_0" belongs only to the case above. Passing a view tagged
        // that way with layoutId R.layout.item_withdraw_record throws here, so each of the two
        // list layouts must be inflated from its own XML for its binding to be built.
        case  R.layout.item_withdraw_record: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/item_withdraw_record_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_withdraw_record is invalid. Received: " + tag);
          }
          return new ItemWithdrawRecordBinding(bindingComponent, view);
        }
        case  R.layout.layout_cjzx_apply_foot: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/layout_cjzx_apply_foot_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_cjzx_apply_foot is invalid. Received: " + tag);
          }
          return new LayoutCjzxApplyFootBinding(bindingComponent, view);
        }
        case  R.layout.layout_cjzx_publish_date: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/layout_cjzx_publish_date_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_cjzx_publish_date is invalid. Received: " + tag);
          }
          return new LayoutCjzxPublishDateBinding(bindingComponent, view);
        }
        // The layout name is spelled layout_defalut in the id, in the tag literal, in the
        // exception message and in the binding class LayoutDefalutBinding. getLayoutId uses the
        // same spelling, so renaming it means changing all of these together.
        case  com.branedex.common.R.layout.layout_defalut: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/layout_defalut_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_defalut is invalid. Received: " + tag);
          }
          return new LayoutDefalutBinding(bindingComponent, view);
        }
        case  R.layout.layout_main_head: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/layout_main_head_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_main_head is invalid. Received: " + tag);
          }
          return new LayoutMainHeadBinding(bindingComponent, view);
        }
        case  R.layout.layout_update_force: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/layout_update_force_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_update_force is invalid. Received: " + tag);
          }
          return new LayoutUpdateForceBinding(bindingComponent, view);
        }
        case  R.layout.navigation_header: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/navigation_header_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for navigation_header is invalid. Received: " + tag);
          }
          return new NavigationHeaderBinding(bindingComponent, view);
        }
        case  R.layout.pop_arrive_pay: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/pop_arrive_pay_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for pop_arrive_pay is invalid. Received: " + tag);
          }
          return new PopArrivePayBinding(bindingComponent, view);
        }
        case  R.layout.pop_car_color: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/pop_car_color_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for pop_car_color is invalid. Received: " + tag);
          }
          return new PopCarColorBinding(bindingComponent, view);
        }
        // pop_car_plate and item_car_plate are different layouts with different binding classes,
        // PopCarPlateBinding and ItemCarPlateBinding. Each accepts only its own tag, so the shared
        // "car_plate" in their names has no effect on which binding is returned.
        case  R.layout.pop_car_plate: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/pop_car_plate_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for pop_car_plate is invalid. Received: " + tag);
          }
          return new PopCarPlateBinding(bindingComponent, view);
        }
        case  R.layout.pop_cjzx_driver_line: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/pop_cjzx_driver_line_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for pop_cjzx_driver_line is invalid. Received: " + tag);
          }
          return new PopCjzxDriverLineBinding(bindingComponent, view);
        }
        case  R.layout.pop_cjzx_publish_time: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/pop_cjzx_publish_time_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for pop_cjzx_publish_time is invalid. Received: " + tag);
          }
          return new PopCjzxPublishTimeBinding(bindingComponent, view);
        }
        // Placed after the pop_* cases instead of beside the other dialog_* cases. Position has no
        // effect on matching, because the switch selects by value, so this case behaves exactly as
        // it would next to dialog_input_pay_psw.
        case  R.layout.dialog_custom_layout: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/dialog_custom_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_custom_layout is invalid. Received: " + tag);
          }
          return new DialogCustomLayoutBinding(bindingComponent, view);
        }
        // Resolved through this app's R, while LayoutActionbarBaseBinding is imported from
        // com.branedex.common.databinding. getLayoutId returns R.layout.layout_actionbar_base for
        // its tag, which keeps the pair aligned.
        case  R.layout.layout_actionbar_base: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if (!"layout/layout_actionbar_base_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_actionbar_base is invalid. Received: " + tag);
          }
          return new LayoutActionbarBaseBinding(bindingComponent, view);
        }
      }
    // Reached only when layoutId matches no case. An unknown id returns null without calling
    // view.getTag(), so even a null view is accepted on this path. For a known id, a null view
    // fails at getTag with a NullPointerException before any tag check runs.
    return null;
  }

  /**
   * Reverses the tag checks in getDataBinder. Each key is the exact tag a case above expects, and
   * each returns that case's constant. A round trip therefore works:
   * getLayoutId("layout/item_order_0") gives R.layout.item_order, and passing that id with the
   * same view to getDataBinder passes the tag check.
   */
  @Override
  public int getLayoutId(String tag) {
    // Required because a switch on a null String throws NullPointerException. With this guard, a
    // view without a tag gets the same result, 0, as a view whose tag is unknown.
    if (tag == null) {
      return 0;
    }
    // A String switch matches by exact, case-sensitive equality, so the order of these cases is
    // irrelevant and differs freely from the order in getDataBinder. "Layout/item_order_0" or
    // "layout/item_order_0 " with a trailing space both fall through to the default branch.
    switch(tag) {
      // Worked example: "layout/activity_register_phone_0" returns
      // R.layout.activity_register_phone, the same constant that getDataBinder's
      // activity_register_phone case switches on. A case added there without a matching key here
      // would leave that tag returning 0.
      case "layout/activity_register_phone_0":
        return  R.layout.activity_register_phone;
      case "layout/layout_cjzx_apply_foot_0":
        return  R.layout.layout_cjzx_apply_foot;
      case "layout/layout_update_force_0":
        return  R.layout.layout_update_force;
      case "layout/activity_recharge_0":
        return  R.layout.activity_recharge;
      case "layout/activity_withdraw_0":
        return  R.layout.activity_withdraw;
      case "layout/activity_register_verify_0":
        return  R.layout.activity_register_verify;
      case "layout/activity_base_list_0":
        return  R.layout.activity_base_list;
      case "layout/item_message_0":
        return  R.layout.item_message;
      case "layout/activity_order_0":
        return  R.layout.activity_order;
      case "layout/activity_adver_0":
        return  R.layout.activity_adver;
      case "layout/activity_account_safe_0":
        return  R.layout.activity_account_safe;
      case "layout/activity_choose_model_0":
        return  R.layout.activity_choose_model;
      case "layout/activity_publish_route_0":
        return  R.layout.activity_publish_route;
      case "layout/activity_cjzx_add_client_0":
        return  R.layout.activity_cjzx_add_client;
      case "layout/activity_cjzx_order_0":
        return  R.layout.activity_cjzx_order;
      case "layout/navigation_header_0":
        return  R.layout.navigation_header;
      case "layout/activity_setting_0":
        return  R.layout.activity_setting;
      // Returns the com.branedex.common.R constant, as the base_toolbar case in getDataBinder
      // switches on. Returning this app's R here would break the rule that the id produced by this
      // method is the one getDataBinder accepts for the same tag.
      case "layout/base_toolbar_0":
        return  com.branedex.common.R.layout.base_toolbar;
      case "layout/base_content_0":
        return  com.branedex.common.R.layout.base_content;
      case "layout/activity_cjzx_add_client_batch_0":
        return  R.layout.activity_cjzx_add_client_batch;
      case "layout/base_content_list_0":
        return  com.branedex.common.R.layout.base_content_list;
      case "layout/item_chat_driver_0":
        return  R.layout.item_chat_driver;
      case "layout/activity_to_start_foot_0":
        return  R.layout.activity_to_start_foot;
      case "layout/pop_arrive_pay_0":
        return  R.layout.pop_arrive_pay;
      case "layout/item_cjzx_line_0":
        return  R.layout.item_cjzx_line;
      case "layout/dialog_progress_0":
        return  R.layout.dialog_progress;
      case "layout/activity_login_main_0":
        return  R.layout.activity_login_main;
      case "layout/activity_apply_cjzx_route_0":
        return  R.layout.activity_apply_cjzx_route;
      case "layout/item_order_0":
        return  R.layout.item_order;
      case "layout/item_cjzx_seat_0":
        return  R.layout.item_cjzx_seat;
      case "layout/item_cjzx_line_driver_0":
        return  R.layout.item_cjzx_line_driver;
      case "layout/activity_order_arrive_0":
        return  R.layout.activity_order_arrive;
      case "layout/activity_person_edit_0":
        return  R.layout.activity_person_edit;
      case "layout/header_choose_address_0":
        return  R.layout.header_choose_address;
      case "layout/item_owner_register_0":
        return  R.layout.item_owner_register;
      case "layout/activity_create_order_0":
        return  R.layout.activity_create_order;
      case "layout/activity_choose_bank_0":
        return  R.layout.activity_choose_bank;
      case "layout/activity_choose_city_0":
        return  R.layout.activity_choose_city;
      case "layout/item_car_plate_0":
        return  R.layout.item_car_plate;
      case "layout/activity_modify_phone_0":
        return  R.layout.activity_modify_phone;
      case "layout/item_choose_car_0":
        return  R.layout.item_choose_car;
      case "layout/item_appraise_0":
        return  R.layout.item_appraise;
      case "layout/activity_person_0":
        return  R.layout.activity_person;
      // Uses com.branedex.common.R like include_load's case in getDataBinder. Together with
      // base_toolbar, base_content, base_content_list, base_content_list_more and layout_defalut,
      // these are the keys that return a constant from that resource class.
      case "layout/include_load_0":
        return  com.branedex.common.R.layout.include_load;
      case "layout/activity_login_0":
        return  R.layout.activity_login;
      case "layout/activity_guide_0":
        return  R.layout.activity_guide;
      case "layout/item_cjzx_apply_0":
        return  R.layout.item_cjzx_apply;
      case "layout/activity_modify_psw_0":
        return  R.layout.activity_modify_psw;
      case "layout/activity_my_ucar_0":
        return  R.layout.activity_my_ucar;
      case "layout/activity_certificate_0":
        return  R.layout.activity_certificate;
      case "layout/pop_cjzx_driver_line_0":
        return  R.layout.pop_cjzx_driver_line;
      case "layout/activity_bank_bind_0":
        return  R.layout.activity_bank_bind;
      case "layout/activity_bail_0":
        return  R.layout.activity_bail;
      // Returns this app's R constant even though the binding class comes from the common package,
      // in step with the activity_base case above. The keys for activity_base_list,
      // activity_base_list_more, activity_base_webview, dialog_progress, frag_base, frag_base_list
      // and layout_actionbar_base work the same way.
      case "layout/activity_base_0":
        return  R.layout.activity_base;
      case "layout/activity_launcher_0":
        return  R.layout.activity_launcher;
      case "layout/item_choose_address_0":
        return  R.layout.item_choose_address;
      case "layout/pop_car_plate_0":
        return  R.layout.pop_car_plate;
      case "layout/layout_cjzx_publish_date_0":
        return  R.layout.layout_cjzx_publish_date;
      case "layout/activity_base_list_more_0":
        return  R.layout.activity_base_list_more;
      case "layout/activity_face_0":
        return  R.layout.activity_face;
      case "layout/activity_base_webview_0":
        return  R.layout.activity_base_webview;
      case "layout/item_history_order_0":
        return  R.layout.item_history_order;
      case "layout/item_chat_client_0":
        return  R.layout.item_chat_client;
      case "layout/activity_order_take_0":
        return  R.layout.activity_order_take;
      case "layout/activity_main_0":
        return  R.layout.activity_main;
      case "layout/layout_main_head_0":
        return  R.layout.layout_main_head;
      case "layout/activity_owner_register_0":
        return  R.layout.activity_owner_register;
      case "layout/activity_car_manager_0":
        return  R.layout.activity_car_manager;
      case "layout/item_activity_notice_0":
        return  R.layout.item_activity_notice;
      case "layout/frag_base_0":
        return  R.layout.frag_base;
      case "layout/activity_order_evaluate_0":
        return  R.layout.activity_order_evaluate;
      // The key keeps the layout_defalut spelling used by the tag literal in getDataBinder. A view
      // tagged "layout/layout_default_0" would not match and would get 0.
      case "layout/layout_defalut_0":
        return  com.branedex.common.R.layout.layout_defalut;
      case "layout/dialog_input_pay_psw_0":
        return  R.layout.dialog_input_pay_psw;
      case "layout/layout_actionbar_base_0":
        return  R.layout.layout_actionbar_base;
      case "layout/frag_main_map_0":
        return  R.layout.frag_main_map;
      case "layout/dialog_custom_layout_0":
        return  R.layout.dialog_custom_layout;
      case "layout/pop_cjzx_publish_time_0":
        return  R.layout.pop_cjzx_publish_time;
      case "layout/frag_base_list_0":
        return  R.layout.frag_base_list;
      case "layout/activity_choose_brand_0":
        return  R.layout.activity_choose_brand;
      case "layout/dialog_withdraw_0":
        return  R.layout.dialog_withdraw;
      case "layout/item_car_manager_0":
        return  R.layout.item_car_manager;
      case "layout/pop_car_color_0":
        return  R.layout.pop_car_color;
      case "layout/activity_register_psw_0":
        return  R.layout.activity_register_psw;
      case "layout/item_bail_amount_0":
        return  R.layout.item_bail_amount;
      case "layout/activity_add_car_0":
        return  R.layout.activity_add_car;
      case "layout/base_content_list_more_0":
        return  com.branedex.common.R.layout.base_content_list_more;
      case "layout/item_law_provision_0":
        return  R.layout.item_law_provision;
      case "layout/activity_balance_0":
        return  R.layout.activity_balance;
      case "layout/activity_chat_foot_0":
        return  R.layout.activity_chat_foot;
      case "layout/item_withdraw_0":
        return  R.layout.item_withdraw;
      case "layout/item_withdraw_record_0":
        return  R.layout.item_withdraw_record;
      case "layout/item_balance_detail_0":
        return  R.layout.item_balance_detail;
      case "layout/item_cjzx_client_0":
        return  R.layout.item_cjzx_client;
      // Any non-null tag not listed above ends up here. This includes tags for other resource
      // types, tags with a suffix other than "_0", and tags with a different prefix. The break
      // leads to the shared return below.
      default:
        break;
    }
    // 0 is the not-found value for both a null tag and an unknown tag. Android never assigns 0 as
    // a resource id, so it cannot be confused with a real layout. Passing it to getDataBinder
    // matches no case and yields null.
    return 0;
  }

  /**
   * Translates a numeric id into a name by using the id directly as an index into
   * InnerBrLookup.sKeys. There is no map or search, so the position of each string in that array
   * is its id.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Rejects negative ids and ids at or past the end of the array, returning null instead of
    // letting the array access throw ArrayIndexOutOfBoundsException. For example, -1 and
    // sKeys.length both return null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
      // Worked example: id 0 returns "_all", 1 returns "accuracy", and 2 returns "actionbar".
      // Accessing sKeys here is the first use of InnerBrLookup, so the array is built on the first
      // call to this method.
      return InnerBrLookup.sKeys[id];
  }

  /**
   * Returns null for every layoutId and never reads views. None of the layouts handled above can
   * be bound through this multi-view overload, and a caller that uses it receives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * A static holder class. Java initializes a nested class on first active use, so sKeys is
   * created when convertBrIdToString first reads it rather than when DataBinderMapperImpl is
   * loaded. The array is static, so a single copy is shared by all instances.
   */
  private static class InnerBrLookup {
    /**
     * Each entry's index is its id, so inserting or removing a string shifts the id of every entry
     * after it. Names differing only by case are separate entries with separate ids, such as
     * "adCode" and "adcode", "orderBean" and "orderbean", or "viewModel" and "viewmodel".
     */
    static String[] sKeys = new String[] {
      "_all"
      ,"accuracy"
      ,"actionbar"
      ,"adCode"
      ,"adcode"
      ,"addAmount"
      ,"addFlag"
      ,"addressBean"
      ,"appointmentFlag"
      ,"bean"
      ,"bearing"
      ,"bgColor"
      ,"calculaTimeAmount"
      ,"car"
      ,"carId"
      ,"carName"
      ,"carpoolFlag"
      ,"checkStatus"
      ,"city"
      ,"clientIP"
      ,"clientType"
      ,"coerce"
      ,"companyId"
      ,"companyName"
      ,"companySource"
      ,"consumeDuration"
      ,"consumeTime"
      ,"containKilometer"
      ,"containMinute"
      ,"content"
      ,"couponId"
      ,"crc"
      ,"curStepDistance"
      ,"delFlag"
      ,"destination"
      ,"destinationAddress"
      ,"discountAmount"
      ,"dispatchType"
      ,"distance"
      ,"distanceAmount"
      ,"distanceTraveled"
      ,"driverId"
      ,"driverName"
      ,"driverPhone"
      ,"duration"
      ,"durationTraveled"
      ,"endAddress"
      ,"endId"
      ,"endLatitude"
      ,"endLongitude"
      ,"endName"
      ,"endTime"
      ,"error"
      ,"estimateAmount"
      ,"evaluateId"
      ,"feeList"
      ,"filePath"
      ,"freeNum"
      ,"hvalue"
      ,"id"
      ,"ifPd"
      ,"imageUrl"
      ,"img"
      ,"isPush"
      ,"itemId"
      ,"itemName"
      ,"latitude"
      ,"left"
      ,"limit"
      ,"lineId"
      ,"lineName"
      ,"load"
      ,"loc"
      ,"locTime"
      ,"locType"
      ,"loginId"
      ,"longitude"
      ,"memberCouponId"
      ,"memberId"
      ,"memberName"
      ,"memberPhone"
      ,"memberSeat"
      ,"mobileType"
      ,"msg"
      ,"naviEntity"
      ,"nextRoad"
      ,"offsetFee"
      ,"orderBean"
      ,"orderDistance"
      ,"orderDriverDo"
      ,"orderEndTime"
      ,"orderFee"
      ,"orderId"
      ,"orderMembers"
      ,"orderNo"
      ,"orderPayTime"
      ,"orderPhone"
      ,"orderRemark"
      ,"orderSource"
      ,"orderStartTime"
      ,"orderStatus"
      ,"orderTime"
      ,"orderbean"
      ,"orientation"
      ,"otherCharges"
      ,"page"
      ,"pathDistance"
      ,"pathTime"
      ,"payStatus"
      ,"paymentType"
      ,"pdFlag"
      ,"peoples"
      ,"personBean"
      ,"pictureDetail"
      ,"picturePath"
      ,"pictureType"
      ,"poi"
      ,"price"
      ,"queryWord"
      ,"realAmount"
      ,"realDistance"
      ,"remainingSeats"
      ,"remark"
      ,"remoteAmount"
      ,"reservationAddress"
      ,"reservationTime"
      ,"reservationTimeLimit"
      ,"right"
      ,"rightTv"
      ,"roadToll"
      ,"seatNum"
      ,"serviceItem"
      ,"serviceItemName"
      ,"serviceName"
      ,"serviceScore"
      ,"serviceType"
      ,"shuttleType"
      ,"speed"
      ,"spellOrder"
      ,"splineId"
      ,"startAddress"
      ,"startDate"
      ,"startDispatch"
      ,"startId"
      ,"startLatitude"
      ,"startLongitude"
      ,"startName"
      ,"startTime"
      ,"startingAmount"
      ,"status"
      ,"takeMessages"
      ,"takeTaxi"
      ,"time"
      ,"title"
      ,"titleIcon"
      ,"totalDistance"
      ,"totalFee"
      ,"totalTime"
      ,"tripId"
      ,"type"
      ,"ucarRemainNum"
      ,"updateBy"
      ,"updateTime"
      ,"url"
      ,"version"
      ,"versionNo"
      ,"viewModel"
      ,"viewmode"
      ,"viewmodel"
      ,"waitDuration"
      ,"waitTime"
      ,"waitingDistance"
      ,"waitingFee"
      ,"waitingTime"
    };
  }
}
