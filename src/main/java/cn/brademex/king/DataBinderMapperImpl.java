/*
 * Maps Android layout resource ids and view tags to data-binding classes for forty of the app's
 * layouts. getDataBinder first turns a resource id into a dense local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view carries the matching
 * "layout/<name>_0" tag and builds the matching BindingImpl from the component and the view.
 * getLayoutId runs the reverse path, from a tag string back to a resource id, and
 * convertBrIdToString turns a small numeric variable id into its name. collectDependencies hands
 * the data-binding runtime three more mappers from libraries. Every table is filled in a static
 * initializer and only read by the methods here, so no call order is needed.
 */
package cn.brademex.king;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.brademex.king.databinding.ActivityAboutBindingImpl;
import cn.brademex.king.databinding.ActivityAgoraCallBindingImpl;
import cn.brademex.king.databinding.ActivityBalanceBindingImpl;
import cn.brademex.king.databinding.ActivityChangePwdBindingImpl;
import cn.brademex.king.databinding.ActivityConsigneeListBindingImpl;
import cn.brademex.king.databinding.ActivityFindPwdBindingImpl;
import cn.brademex.king.databinding.ActivityKefu2BindingImpl;
import cn.brademex.king.databinding.ActivityLauncherBindingImpl;
import cn.brademex.king.databinding.ActivityLoginBindingImpl;
import cn.brademex.king.databinding.ActivityMainBindingImpl;
import cn.brademex.king.databinding.ActivityManagementBindingImpl;
import cn.brademex.king.databinding.ActivityMessageBindingImpl;
import cn.brademex.king.databinding.ActivityMySmsDetailBindingImpl;
import cn.brademex.king.databinding.ActivityNewsBindingImpl;
import cn.brademex.king.databinding.ActivityOrderPayBindingImpl;
import cn.brademex.king.databinding.ActivityPayBindingImpl;
import cn.brademex.king.databinding.ActivityProvicyBindingImpl;
import cn.brademex.king.databinding.ActivityRechargeLogListBindingImpl;
import cn.brademex.king.databinding.ActivityRecycleViewBindingImpl;
import cn.brademex.king.databinding.ActivityRegisterBindingImpl;
import cn.brademex.king.databinding.ActivitySelectContactBindingImpl;
import cn.brademex.king.databinding.ActivityUnregisterBindingImpl;
import cn.brademex.king.databinding.ActivityVideoPlayBindingImpl;
import cn.brademex.king.databinding.ActivityWebBindingImpl;
import cn.brademex.king.databinding.ActivityWebViewBindingImpl;
import cn.brademex.king.databinding.ActivityWxBindPhoneBindingImpl;
import cn.brademex.king.databinding.AdapterCircleImageBindingImpl;
import cn.brademex.king.databinding.AdapterConsigneeListBindingImpl;
import cn.brademex.king.databinding.AdapterRechargeListBindingImpl;
import cn.brademex.king.databinding.AdapterRechargeListNewBindingImpl;
import cn.brademex.king.databinding.AdapterRechargeLogListNewBindingImpl;
import cn.brademex.king.databinding.AdapterSelectContactBindingImpl;
import cn.brademex.king.databinding.AdapterSendListBindingImpl;
import cn.brademex.king.databinding.AdapterSmsDetailListBindingImpl;
import cn.brademex.king.databinding.AdapterSmsPackageBindingImpl;
import cn.brademex.king.databinding.AdapterSocialListBindingImpl;
import cn.brademex.king.databinding.DialogOrderPlayBindingImpl;
import cn.brademex.king.databinding.DialogVerifyAgreementBindingImpl;
import cn.brademex.king.databinding.FragmentPassMessageBindingImpl;
import cn.brademex.king.databinding.FragmentSendMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data-binding runtime can ask this class for a
 * binding by layout id or by tag. It holds no instance state: every lookup goes through static
 * tables, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

/**
 * Local layout constants run densely from 1 to 40, one per layout. Zero is left unused on purpose,
 * because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as
 * "not one of ours". A new layout needs a new constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a
 * switch case and a tag entry in InnerLayoutIdLookup, all four kept in step.
 */
private static final int LAYOUT_ACTIVITYABOUT = 1;

private static final int LAYOUT_ACTIVITYAGORACALL = 2;

private static final int LAYOUT_ACTIVITYBALANCE = 3;

private static final int LAYOUT_ACTIVITYCHANGEPWD = 4;

private static final int LAYOUT_ACTIVITYCONSIGNEELIST = 5;

private static final int LAYOUT_ACTIVITYFINDPWD = 6;

private static final int LAYOUT_ACTIVITYKEFU2 = 7;

private static final int LAYOUT_ACTIVITYLAUNCHER = 8;

private static final int LAYOUT_ACTIVITYLOGIN = 9;

private static final int LAYOUT_ACTIVITYMAIN = 10;

private static final int LAYOUT_ACTIVITYMANAGEMENT = 11;

private static final int LAYOUT_ACTIVITYMESSAGE = 12;

private static final int LAYOUT_ACTIVITYMYSMSDETAIL = 13;

private static final int LAYOUT_ACTIVITYNEWS = 14;

private static final int LAYOUT_ACTIVITYORDERPAY = 15;

private static final int LAYOUT_ACTIVITYPAY = 16;

private static final int LAYOUT_ACTIVITYPROVICY = 17;

private static final int LAYOUT_ACTIVITYRECHARGELOGLIST = 18;

private static final int LAYOUT_ACTIVITYRECYCLEVIEW = 19;

private static final int LAYOUT_ACTIVITYREGISTER = 20;

private static final int LAYOUT_ACTIVITYSELECTCONTACT = 21;

private static final int LAYOUT_ACTIVITYUNREGISTER = 22;

private static final int LAYOUT_ACTIVITYVIDEOPLAY = 23;

private static final int LAYOUT_ACTIVITYWEB = 24;

private static final int LAYOUT_ACTIVITYWEBVIEW = 25;

private static final int LAYOUT_ACTIVITYWXBINDPHONE = 26;

private static final int LAYOUT_ADAPTERCIRCLEIMAGE = 27;

private static final int LAYOUT_ADAPTERCONSIGNEELIST = 28;

private static final int LAYOUT_ADAPTERRECHARGELIST = 29;

private static final int LAYOUT_ADAPTERRECHARGELISTNEW = 30;

private static final int LAYOUT_ADAPTERRECHARGELOGLISTNEW = 31;

private static final int LAYOUT_ADAPTERSELECTCONTACT = 32;

private static final int LAYOUT_ADAPTERSENDLIST = 33;

private static final int LAYOUT_ADAPTERSMSDETAILLIST = 34;

private static final int LAYOUT_ADAPTERSMSPACKAGE = 35;

private static final int LAYOUT_ADAPTERSOCIALLIST = 36;

private static final int LAYOUT_DIALOGORDERPLAY = 37;

private static final int LAYOUT_DIALOGVERIFYAGREEMENT = 38;

private static final int LAYOUT_FRAGMENTPASSMESSAGE = 39;

private static final int LAYOUT_FRAGMENTSENDMESSAGE = 40;

  /**
   * Keyed by the resource id from R.layout, with the local constant as the value. The initial
   * capacity of 40 equals the number of puts below, so the array does not grow during class setup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each put pairs one R.layout id with its local constant. For example R.layout.activity_about
    // maps to 1, so getDataBinder can switch on a small int instead of on resource ids, which are
    // not compile-time constants in every build setup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.activity_agora_call, LAYOUT_ACTIVITYAGORACALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.activity_consignee_list, LAYOUT_ACTIVITYCONSIGNEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.activity_find_pwd, LAYOUT_ACTIVITYFINDPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.activity_kefu2, LAYOUT_ACTIVITYKEFU2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.activity_management, LAYOUT_ACTIVITYMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.activity_my_sms_detail, LAYOUT_ACTIVITYMYSMSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.activity_order_pay, LAYOUT_ACTIVITYORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.activity_provicy, LAYOUT_ACTIVITYPROVICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.activity_recharge_log_list, LAYOUT_ACTIVITYRECHARGELOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.activity_recycle_view, LAYOUT_ACTIVITYRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.activity_select_contact, LAYOUT_ACTIVITYSELECTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.activity_unregister, LAYOUT_ACTIVITYUNREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.activity_wx_bind_phone, LAYOUT_ACTIVITYWXBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.adapter_circle_image, LAYOUT_ADAPTERCIRCLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.adapter_consignee_list, LAYOUT_ADAPTERCONSIGNEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.adapter_recharge_list, LAYOUT_ADAPTERRECHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.adapter_recharge_list_new, LAYOUT_ADAPTERRECHARGELISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.adapter_recharge_log_list_new, LAYOUT_ADAPTERRECHARGELOGLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.adapter_select_contact, LAYOUT_ADAPTERSELECTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.adapter_send_list, LAYOUT_ADAPTERSENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.adapter_sms_detail_list, LAYOUT_ADAPTERSMSDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.adapter_sms_package, LAYOUT_ADAPTERSMSPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.adapter_social_list, LAYOUT_ADAPTERSOCIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.dialog_order_play, LAYOUT_DIALOGORDERPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.dialog_verify_agreement, LAYOUT_DIALOGVERIFYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.fragment_pass_message, LAYOUT_FRAGMENTPASSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.brademex.king.R.layout.fragment_send_message, LAYOUT_FRAGMENTSENDMESSAGE);
  }

  /**
   * Builds the binding for one inflated root view. A known layout with the right tag yields a new
   * BindingImpl. A known layout with no tag or a wrong tag throws, and a layout id missing from
   * the table yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId comes back as 0 from the sparse array, so the check below skips it
    // without a separate containsKey test.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours. This way views from other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A null tag means the view was not inflated from a data-binding layout, so no binding class
      // can be chosen and the call fails with a RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the one string its layout is expected to carry and builds
      // that layout's BindingImpl. The "_0" suffix is part of the string and must match exactly,
      // since equals is used.
      switch(localizedLayoutId) {
        // Worked case: layoutId R.layout.activity_about looks up to 1, the view's tag must be
        // "layout/activity_about_0", and the result is a new ActivityAboutBindingImpl over that
        // view.
        case  LAYOUT_ACTIVITYABOUT: {
          // Calling equals on the literal, not on the tag, keeps the comparison working for a tag
          // of any type. A non-String tag simply fails the match instead of throwing
          // ClassCastException.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // A tag that belongs to another layout lands here. The message names the expected layout
          // and echoes the received tag, so a mix-up between two layouts shows both names.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGORACALL: {
          if ("layout/activity_agora_call_0".equals(tag)) {
            return new ActivityAgoraCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agora_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCE: {
          if ("layout/activity_balance_0".equals(tag)) {
            return new ActivityBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPWD: {
          if ("layout/activity_change_pwd_0".equals(tag)) {
            return new ActivityChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSIGNEELIST: {
          if ("layout/activity_consignee_list_0".equals(tag)) {
            return new ActivityConsigneeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consignee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPWD: {
          if ("layout/activity_find_pwd_0".equals(tag)) {
            return new ActivityFindPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKEFU2: {
          if ("layout/activity_kefu2_0".equals(tag)) {
            return new ActivityKefu2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kefu2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Same pattern as the cases above: a tag of "layout/activity_main_0" builds an
        // ActivityMainBindingImpl, and any other tag on this layout throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEMENT: {
          if ("layout/activity_management_0".equals(tag)) {
            return new ActivityManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSMSDETAIL: {
          if ("layout/activity_my_sms_detail_0".equals(tag)) {
            return new ActivityMySmsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_sms_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPAY: {
          if ("layout/activity_order_pay_0".equals(tag)) {
            return new ActivityOrderPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROVICY: {
          if ("layout/activity_provicy_0".equals(tag)) {
            return new ActivityProvicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_provicy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGELOGLIST: {
          if ("layout/activity_recharge_log_list_0".equals(tag)) {
            return new ActivityRechargeLogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_log_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECYCLEVIEW: {
          if ("layout/activity_recycle_view_0".equals(tag)) {
            return new ActivityRecycleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycle_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCONTACT: {
          if ("layout/activity_select_contact_0".equals(tag)) {
            return new ActivitySelectContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNREGISTER: {
          if ("layout/activity_unregister_0".equals(tag)) {
            return new ActivityUnregisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unregister is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXBINDPHONE: {
          if ("layout/activity_wx_bind_phone_0".equals(tag)) {
            return new ActivityWxBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_bind_phone is invalid. Received: " + tag);
        }
        // The adapter_ layouts from here on follow the same tag check as the activity layouts. A
        // binding is built per inflated item view, so this branch can run many times for one list.
        case  LAYOUT_ADAPTERCIRCLEIMAGE: {
          if ("layout/adapter_circle_image_0".equals(tag)) {
            return new AdapterCircleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_circle_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCONSIGNEELIST: {
          if ("layout/adapter_consignee_list_0".equals(tag)) {
            return new AdapterConsigneeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_consignee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRECHARGELIST: {
          if ("layout/adapter_recharge_list_0".equals(tag)) {
            return new AdapterRechargeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_recharge_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRECHARGELISTNEW: {
          if ("layout/adapter_recharge_list_new_0".equals(tag)) {
            return new AdapterRechargeListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_recharge_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRECHARGELOGLISTNEW: {
          if ("layout/adapter_recharge_log_list_new_0".equals(tag)) {
            return new AdapterRechargeLogListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_recharge_log_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTCONTACT: {
          if ("layout/adapter_select_contact_0".equals(tag)) {
            return new AdapterSelectContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSENDLIST: {
          if ("layout/adapter_send_list_0".equals(tag)) {
            return new AdapterSendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_send_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSMSDETAILLIST: {
          if ("layout/adapter_sms_detail_list_0".equals(tag)) {
            return new AdapterSmsDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sms_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSMSPACKAGE: {
          if ("layout/adapter_sms_package_0".equals(tag)) {
            return new AdapterSmsPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sms_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSOCIALLIST: {
          if ("layout/adapter_social_list_0".equals(tag)) {
            return new AdapterSocialListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_social_list is invalid. Received: " + tag);
        }
        // Dialog layouts use the identical rule: the tag must be "layout/dialog_order_play_0" for
        // this case or the call throws.
        case  LAYOUT_DIALOGORDERPLAY: {
          if ("layout/dialog_order_play_0".equals(tag)) {
            return new DialogOrderPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_play is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERIFYAGREEMENT: {
          if ("layout/dialog_verify_agreement_0".equals(tag)) {
            return new DialogVerifyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify_agreement is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same rule, with the tag "layout/fragment_pass_message_0"
        // required here.
        case  LAYOUT_FRAGMENTPASSMESSAGE: {
          if ("layout/fragment_pass_message_0".equals(tag)) {
            return new FragmentPassMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pass_message is invalid. Received: " + tag);
        }
        // Last case, for local constant 40. A new layout added after it needs the next free
        // constant, 41.
        case  LAYOUT_FRAGMENTSENDMESSAGE: {
          if ("layout/fragment_send_message_0".equals(tag)) {
            return new FragmentSendMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_message is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // case either returns or throws. Null tells the caller that this mapper does not own the
    // layout.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout whose first view has a null tag
      // throws the same RuntimeException as the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag table: turns a tag string such as "layout/activity_login_0" back into
   * R.layout.activity_login. It returns 0 both for a null tag and for a tag this mapper does not
   * know, matching the 0 that means "not found" elsewhere in this class.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this guard a null tag would just miss. The early
    // return makes the null result explicit and skips loading the lookup class.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first loads that nested class and runs its
    // static block, so the map is built on the first tag lookup, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is checked for null before unboxing. Unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup. For example 2 gives
   * "dto" and 0 gives "_all". An id outside 0 to 3 is not in the sparse array, so SparseArray.get
   * returns null for it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this app's layouts depend on, so their layouts can be
   * resolved too. A new list is built on each call, with capacity 3 for the three entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the base-adapters mapper from androidx data binding. The next two are
    // mappers from library packages bundled with the app.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tzh.mylibrary.DataBinderMapperImpl());
    result.add(new com.zzsr.mylibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. As a nested class it is initialized only on its first use,
   * which here is convertBrIdToString, so the array is not built if no caller ever asks for a
   * name.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four ids below. Keys are the dense numeric ids used by the bindings,
     * and values are the variable names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is paired with "_all", and the remaining ids 1 to 3 are the names the layouts bind:
      // activity, dto and fragment. Ids must stay dense and start at 0 to line up with the
      // numbering the bindings use.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "dto");
      sKeys.put(3, "fragment");
    }
  }

  /**
   * Holder for the tag-to-resource table that getLayoutId reads, loaded lazily on its first use
   * like InnerBrLookup. Every tag here must equal the literal in the matching getDataBinder case,
   * or a view could pass one lookup and fail the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 40 matches the number of puts. With HashMap's default load factor the table may
     * still resize once as it fills, which affects only speed, not the result.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each entry maps a root-view tag to its resource id. For example "layout/activity_about_0"
      // maps to R.layout.activity_about, which INTERNAL_LAYOUT_ID_LOOKUP then maps to local
      // constant 1.
      sKeys.put("layout/activity_about_0", cn.brademex.king.R.layout.activity_about);
      sKeys.put("layout/activity_agora_call_0", cn.brademex.king.R.layout.activity_agora_call);
      sKeys.put("layout/activity_balance_0", cn.brademex.king.R.layout.activity_balance);
      sKeys.put("layout/activity_change_pwd_0", cn.brademex.king.R.layout.activity_change_pwd);
      sKeys.put("layout/activity_consignee_list_0", cn.brademex.king.R.layout.activity_consignee_list);
      sKeys.put("layout/activity_find_pwd_0", cn.brademex.king.R.layout.activity_find_pwd);
      sKeys.put("layout/activity_kefu2_0", cn.brademex.king.R.layout.activity_kefu2);
      sKeys.put("layout/activity_launcher_0", cn.brademex.king.R.layout.activity_launcher);
      sKeys.put("layout/activity_login_0", cn.brademex.king.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", cn.brademex.king.R.layout.activity_main);
      sKeys.put("layout/activity_management_0", cn.brademex.king.R.layout.activity_management);
      sKeys.put("layout/activity_message_0", cn.brademex.king.R.layout.activity_message);
      sKeys.put("layout/activity_my_sms_detail_0", cn.brademex.king.R.layout.activity_my_sms_detail);
      sKeys.put("layout/activity_news_0", cn.brademex.king.R.layout.activity_news);
      sKeys.put("layout/activity_order_pay_0", cn.brademex.king.R.layout.activity_order_pay);
      sKeys.put("layout/activity_pay_0", cn.brademex.king.R.layout.activity_pay);
      sKeys.put("layout/activity_provicy_0", cn.brademex.king.R.layout.activity_provicy);
      sKeys.put("layout/activity_recharge_log_list_0", cn.brademex.king.R.layout.activity_recharge_log_list);
      sKeys.put("layout/activity_recycle_view_0", cn.brademex.king.R.layout.activity_recycle_view);
      sKeys.put("layout/activity_register_0", cn.brademex.king.R.layout.activity_register);
      sKeys.put("layout/activity_select_contact_0", cn.brademex.king.R.layout.activity_select_contact);
      sKeys.put("layout/activity_unregister_0", cn.brademex.king.R.layout.activity_unregister);
      sKeys.put("layout/activity_video_play_0", cn.brademex.king.R.layout.activity_video_play);
      sKeys.put("layout/activity_web_0", cn.brademex.king.R.layout.activity_web);
      sKeys.put("layout/activity_web_view_0", cn.brademex.king.R.layout.activity_web_view);
      sKeys.put("layout/activity_wx_bind_phone_0", cn.brademex.king.R.layout.activity_wx_bind_phone);
      sKeys.put("layout/adapter_circle_image_0", cn.brademex.king.R.layout.adapter_circle_image);
      sKeys.put("layout/adapter_consignee_list_0", cn.brademex.king.R.layout.adapter_consignee_list);
      sKeys.put("layout/adapter_recharge_list_0", cn.brademex.king.R.layout.adapter_recharge_list);
      sKeys.put("layout/adapter_recharge_list_new_0", cn.brademex.king.R.layout.adapter_recharge_list_new);
      sKeys.put("layout/adapter_recharge_log_list_new_0", cn.brademex.king.R.layout.adapter_recharge_log_list_new);
      sKeys.put("layout/adapter_select_contact_0", cn.brademex.king.R.layout.adapter_select_contact);
      sKeys.put("layout/adapter_send_list_0", cn.brademex.king.R.layout.adapter_send_list);
      sKeys.put("layout/adapter_sms_detail_list_0", cn.brademex.king.R.layout.adapter_sms_detail_list);
      sKeys.put("layout/adapter_sms_package_0", cn.brademex.king.R.layout.adapter_sms_package);
      sKeys.put("layout/adapter_social_list_0", cn.brademex.king.R.layout.adapter_social_list);
      sKeys.put("layout/dialog_order_play_0", cn.brademex.king.R.layout.dialog_order_play);
      sKeys.put("layout/dialog_verify_agreement_0", cn.brademex.king.R.layout.dialog_verify_agreement);
      sKeys.put("layout/fragment_pass_message_0", cn.brademex.king.R.layout.fragment_pass_message);
      sKeys.put("layout/fragment_send_message_0", cn.brademex.king.R.layout.fragment_send_message);
    }
  }
}
