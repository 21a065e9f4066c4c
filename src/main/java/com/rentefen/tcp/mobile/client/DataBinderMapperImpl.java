/*
 * Maps Android layout resource ids to the binding object that wraps an inflated view of that
 * layout. A static SparseIntArray turns each R.layout id into a local number from 1 to 85. The
 * single-view getDataBinder reads that number and requires the view to carry a tag. It then passes
 * the work to one of two factory methods, split into blocks of 50. Each factory checks that the
 * tag equals one expected string for that layout and builds the matching binding class, or throws
 * IllegalArgumentException; unknown layout ids yield null, and collectDependencies returns one
 * further mapper from the base adapters library.
 */
package com.rentefen.tcp.mobile.client;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rentefen.tcp.mobile.client.databinding.AccountLoginBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.ApplyFormBinding;
import com.rentefen.tcp.mobile.client.databinding.AuthBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.BalanceBinding;
import com.rentefen.tcp.mobile.client.databinding.BikeInfoBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.BikeListItemBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.BikeRentBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.BikeSummaryBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.BottomBarBinding;
import com.rentefen.tcp.mobile.client.databinding.CancelFormBinding;
import com.rentefen.tcp.mobile.client.databinding.ChargeInfoBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.CodeLoginBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.DamageReportBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.EmptyListBinding;
import com.rentefen.tcp.mobile.client.databinding.EmptyRelativeBinding;
import com.rentefen.tcp.mobile.client.databinding.EmptyViewBinding;
import com.rentefen.tcp.mobile.client.databinding.EvaluateBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.FrameBinding;
import com.rentefen.tcp.mobile.client.databinding.GuideBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.HelpListBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.IconItemBinding;
import com.rentefen.tcp.mobile.client.databinding.ImageDeleteBinding;
import com.rentefen.tcp.mobile.client.databinding.ImageInputBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.ImageItemBinding;
import com.rentefen.tcp.mobile.client.databinding.ImageTextBinding;
import com.rentefen.tcp.mobile.client.databinding.InputSubmitBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.LayoutInfoShowBinding;
import com.rentefen.tcp.mobile.client.databinding.LeaseInfoBinding;
import com.rentefen.tcp.mobile.client.databinding.LeaseOrderBinding;
import com.rentefen.tcp.mobile.client.databinding.LeasePeriodBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.LeftTextEditBinding;
import com.rentefen.tcp.mobile.client.databinding.ListBinding;
import com.rentefen.tcp.mobile.client.databinding.ListRefreshBinding;
import com.rentefen.tcp.mobile.client.databinding.LoginBinding;
import com.rentefen.tcp.mobile.client.databinding.MapListBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.MessageItemBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.MineBinding;
import com.rentefen.tcp.mobile.client.databinding.MoneyBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.MoneyInputBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.MoneyItemBinding;
import com.rentefen.tcp.mobile.client.databinding.MyBikeBinding;
import com.rentefen.tcp.mobile.client.databinding.OrderDetailBinding;
import com.rentefen.tcp.mobile.client.databinding.OrderInfoBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.OrderInfoContainerBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.OrderInfoRowBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.OrderItemBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.OrderListAltBinding;
import com.rentefen.tcp.mobile.client.databinding.OrderListBinding;
import com.rentefen.tcp.mobile.client.databinding.OrderMenuBinding;
import com.rentefen.tcp.mobile.client.databinding.OrderSummaryBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.PasswordChangeBinding;
import com.rentefen.tcp.mobile.client.databinding.PasswordEditBinding;
import com.rentefen.tcp.mobile.client.databinding.PasswordResetBinding;
import com.rentefen.tcp.mobile.client.databinding.PaySuccessBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.PaymentDialogBinding;
import com.rentefen.tcp.mobile.client.databinding.PhotoAuthBinding;
import com.rentefen.tcp.mobile.client.databinding.PriceListBinding;
import com.rentefen.tcp.mobile.client.databinding.ProfileBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.QuestionAnswerBinding;
import com.rentefen.tcp.mobile.client.databinding.RadioItemBinding;
import com.rentefen.tcp.mobile.client.databinding.RealAuthDialogBinding;
import com.rentefen.tcp.mobile.client.databinding.RecyclerListBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.RefundDialogBinding;
import com.rentefen.tcp.mobile.client.databinding.ReletOrderBinding;
import com.rentefen.tcp.mobile.client.databinding.ReletRecordItemBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.RentBikeOrderBinding;
import com.rentefen.tcp.mobile.client.databinding.PaymentSelectBinding;
import com.rentefen.tcp.mobile.client.databinding.RepairOrderItemBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.ScannerBinding;
import com.rentefen.tcp.mobile.client.databinding.ScheduleTitleBinding;
import com.rentefen.tcp.mobile.client.databinding.SearchBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.SelectInputBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.SelectInputContainerBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.SelectListDialogBinding;
import com.rentefen.tcp.mobile.client.databinding.SelectableItemBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.SwitchTabsBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.ThreeTextBinding;
import com.rentefen.tcp.mobile.client.databinding.TipsBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.TitleBarBinding;
import com.rentefen.tcp.mobile.client.databinding.TitleBarFrameBinding;
import com.rentefen.tcp.mobile.client.databinding.TitleBarFrameRightBinding;
import com.rentefen.tcp.mobile.client.databinding.UpdateDialogBinding;
import com.rentefen.tcp.mobile.client.databinding.TitleContainerBindingImpl;
import com.rentefen.tcp.mobile.client.databinding.WebViewFragmentBinding;
import com.rentefen.tcp.mobile.client.databinding.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state. Every lookup goes through the static LAYOUT_IDS table, which is filled
 * once during class initialisation, before any getDataBinder call can read it, so any number of
 * instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by R.layout resource id and valued by a local number from 1 to 85 that the case labels
   * in createBindingGroupOne and createBindingGroupTwo switch on. The initial capacity of 85
   * equals the number of put calls in the static block, so filling it needs no reallocation.
   * Adding a layout needs a put here and a case with the same number in the factory method for its
   * block.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(85);

  static {
    // Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
    // hold, and getDataBinder treats 0 as an unknown layout. A layout given the value 0 would
    // never be built. If the same key were put twice, only the later value would be kept.
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_account_recharge, 1);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_account_wallet, 2);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_bike_detail, 3);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_bike_receive_address, 4);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_bind_fail, 5);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_branch_list, 6);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_complain_and_suggestion, 7);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_damage_report_order, 8);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_do_succ, 9);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_ensure_lease_order, 10);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_forget_password, 11);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_guide, 12);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_main, 13);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_man_made_user_real_auth, 14);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_modify_password, 15);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_order_detail, 16);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_order_list, 17);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_order_succ_detail, 18);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_password_login, 19);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_password_setting, 20);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_relet_bike, 21);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_relet_succ_detail, 22);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_repair_bike, 23);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_repair_order_detail, 24);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_repair_order_list, 25);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_repair_succ_detail, 26);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_scan, 27);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_splash, 28);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_star, 29);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_test_wechat_pay, 30);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_useful_help, 31);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_user_info, 32);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_user_real_auth, 33);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_verification_code_login, 34);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.activity_webview, 35);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.fragment_bike_home, 36);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.fragment_bike_order, 37);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.fragment_bottom_radio_list, 38);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.fragment_go_real_auth, 39);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.fragment_me, 40);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.fragment_msg, 41);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.fragment_my_bike, 42);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.fragment_new_version, 43);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.fragment_order_detail, 44);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.fragment_pay, 45);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.fragment_refund, 46);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.fragment_relet_record, 47);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.fragment_repair_record, 48);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.fragment_webview, 49);
    // Value 50 is the last one routed to createBindingGroupOne, because (50 - 1) / 50 = 0, while
    // 51 gives 50 / 50 = 1.
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.item_account_wallet, 50);
    // From this entry on, values 51 to 85 fall in the second block of 50 and are built by
    // createBindingGroupTwo.
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.item_address_list, 51);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.item_bike_home_list, 52);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.item_bottom_radio_list, 53);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.item_branch_list, 54);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.item_component_list, 55);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.item_msg_list, 56);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.item_order_list, 57);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.item_payment_list, 58);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.item_recharge, 59);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.item_recharge_custom, 60);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.item_relet_record, 61);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.item_repair_order_list, 62);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.item_repair_record, 63);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.item_star_list, 64);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.item_suggestion_add, 65);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.item_suggestion_img, 66);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.item_useful_help_list, 67);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.layout_account_input, 68);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.layout_account_title, 69);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.layout_auth_input, 70);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.layout_common_grey_title, 71);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.layout_common_while_title, 72);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.layout_empty_list, 73);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.layout_info_show, 74);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.layout_info_show_with_divider, 75);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.layout_lease, 76);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.layout_lease_with_label, 77);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.layout_my_bike_bind_info_layout, 78);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.layout_my_bike_info_layout, 79);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.layout_my_bike_tips_line, 80);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.layout_new_bike_order_info_show, 81);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.layout_new_bike_order_info_show_with_divider, 82);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.layout_order_detail, 83);
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.layout_select_input, 84);
    // 85 is the highest value, and (85 - 1) / 50 = 1, so every current entry lands in case 0 or
    // case 1 of the dispatch switch. A value of 101 or more would give block index 2, match no
    // case, and come back as null.
    LAYOUT_IDS.put(com.rentefen.tcp.mobile.client.R.layout.layout_select_input_with_divider, 85);
  }

  /**
   * Turns one inflated root view into its binding. The resource id is translated to the local
   * number, a tagless view is rejected, and the factory is picked by block; that factory then
   * validates the tag and constructs the binding. Returns null for ids absent from LAYOUT_IDS, and
   * throws when the id is known but the view's tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id not in the table comes back as 0, the default of SparseIntArray.get. Example: the id
    // of activity_guide gives 12, while the id of any layout not put in the static block gives 0.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Skips all tag handling for unknown layouts, so a tagless view from a layout this mapper does
    // not list still gets null rather than an exception.
    if(localizedLayoutId > 0) {
      // view must be non-null, or this call throws NullPointerException. The tag is read once and
      // passed down, so the factory compares the same object that was checked for null here.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is a hard error rather than a null result, since no
      // factory case can match without a tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each factory method handles a block of 50 layouts.
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: local number 12 gives (12 - 1) / 50 = 0 and goes to group one, and 50
        // gives 49 / 50 = 0, still group one. 51 gives 50 / 50 = 1 and goes to group two.
        // Subtracting 1 first is what keeps 50 in the first block instead of the second.
        case 0: {
          // The factory either returns a binding or throws. It returns null only for a number it
          // has no case for, which the current table never sends it.
          return createBindingGroupOne(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          // Receives numbers 51 to 85 from the current table; the block arithmetic would also send
          // 86 to 100 here.
          return createBindingGroupTwo(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts absent from LAYOUT_IDS and for a block index with no case, since the
    // dispatch switch has no default.
    return null;
  }

  /**
   * Covers local numbers 1 to 50. Every case follows one pattern: compare the tag with a single
   * expected string, then either construct one binding class from bindingComponent and view or
   * throw IllegalArgumentException naming the layout and echoing the tag. No case falls back to
   * another class, so a tag mismatch is never null, only an exception.
   */
  private final ViewDataBinding createBindingGroupOne(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Switches on the local number, not the resource id, so these labels must match the values put
    // in LAYOUT_IDS. Renumbering the table without renumbering these cases would send a view to a
    // case whose tag string does not match it.
    switch(localizedLayoutId) {
      case 1: {
        // The string literal is the receiver of equals, so the test accepts any tag object. A tag
        // that is not a String, or a String differing in any character or letter case, compares
        // false and reaches the throw below.
        if ("layout/activity_account_recharge_0".equals(tag)) {
          // The view goes straight into the constructor and this method keeps no reference to the
          // result, so each call creates a new binding instance.
          return new PaymentSelectBinding(bindingComponent, view);
        }
        // The message appends the received tag through string concatenation, which uses the
        // object's toString, to show what the view actually carried.
        throw new IllegalArgumentException("The tag for activity_account_recharge is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_account_wallet_0".equals(tag)) {
          return new BalanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_wallet is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_bike_detail_0".equals(tag)) {
          return new SwitchTabsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bike_detail is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_bike_receive_address_0".equals(tag)) {
          return new SearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bike_receive_address is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_bind_fail_0".equals(tag)) {
          return new TitleContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_fail is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_branch_list_0".equals(tag)) {
          return new MapListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_branch_list is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_complain_and_suggestion_0".equals(tag)) {
          return new ImageInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_complain_and_suggestion is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_damage_report_order_0".equals(tag)) {
          return new DamageReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_damage_report_order is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_do_succ_0".equals(tag)) {
          return new PaySuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_do_succ is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_ensure_lease_order_0".equals(tag)) {
          return new BikeRentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ensure_lease_order is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new AccountLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new GuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      // Worked example: the resource id of activity_main maps to 13 in LAYOUT_IDS, and (13 - 1) /
      // 50 = 0 routes it here. Only a tag equal to the expected string yields a BottomBarBinding;
      // any other tag throws.
      case 13: {
        if ("layout/activity_main_0".equals(tag)) {
          return new BottomBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_man_made_user_real_auth_0".equals(tag)) {
          return new PhotoAuthBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_man_made_user_real_auth is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_modify_password_0".equals(tag)) {
          return new PasswordChangeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new OrderMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_order_succ_detail_0".equals(tag)) {
          return new OrderDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_succ_detail is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_password_login_0".equals(tag)) {
          return new LoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_login is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_password_setting_0".equals(tag)) {
          return new PasswordResetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_setting is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_relet_bike_0".equals(tag)) {
          return new ReletOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_relet_bike is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_relet_succ_detail_0".equals(tag)) {
          return new LeaseInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_relet_succ_detail is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_repair_bike_0".equals(tag)) {
          return new ApplyFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_bike is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_repair_order_detail_0".equals(tag)) {
          return new PriceListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_order_detail is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_repair_order_list_0".equals(tag)) {
          return new EmptyListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_order_list is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_repair_succ_detail_0".equals(tag)) {
          return new CancelFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_succ_detail is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ScannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new FrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_star_0".equals(tag)) {
          return new EvaluateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_star is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_test_wechat_pay_0".equals(tag)) {
          return new InputSubmitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_wechat_pay is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_useful_help_0".equals(tag)) {
          return new HelpListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_useful_help is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_user_real_auth_0".equals(tag)) {
          return new AuthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_real_auth is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_verification_code_login_0".equals(tag)) {
          return new CodeLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification_code_login is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new WebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // Layouts named fragment_ occupy numbers 36 to 49 of this block and are checked and
      // constructed the same way as the activity_ entries above.
      case 36: {
        if ("layout/fragment_bike_home_0".equals(tag)) {
          return new RecyclerListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bike_home is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/fragment_bike_order_0".equals(tag)) {
          return new RentBikeOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bike_order is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/fragment_bottom_radio_list_0".equals(tag)) {
          return new SelectListDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_radio_list is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/fragment_go_real_auth_0".equals(tag)) {
          return new RealAuthDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_go_real_auth is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new MineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/fragment_msg_0".equals(tag)) {
          return new ListRefreshBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/fragment_my_bike_0".equals(tag)) {
          return new MyBikeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bike is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/fragment_new_version_0".equals(tag)) {
          return new UpdateDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_version is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new LeaseOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/fragment_pay_0".equals(tag)) {
          return new PaymentDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/fragment_refund_0".equals(tag)) {
          return new RefundDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/fragment_relet_record_0".equals(tag)) {
          return new OrderListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relet_record is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/fragment_repair_record_0".equals(tag)) {
          return new OrderListAltBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_repair_record is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new WebViewFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      // Last case of the first block. Moving an entry across the 50 boundary in LAYOUT_IDS means
      // moving its case from this method to createBindingGroupTwo or back.
      case 50: {
        if ("layout/item_account_wallet_0".equals(tag)) {
          return new MoneyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_account_wallet is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here, such as one above 50. getDataBinder never
    // routes such a number to this method from the current table.
    return null;
  }

  /**
   * Covers local numbers 51 to 85 with the same compare-then-construct-or-throw pattern as
   * createBindingGroupOne. Its only caller is getDataBinder, after it derives block index 1 from
   * the number.
   */
  private final ViewDataBinding createBindingGroupTwo(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Numbers 86 to 100 would also be routed here by the block arithmetic, so a new layout in that
    // range needs its case added in this switch rather than in a new method.
    switch(localizedLayoutId) {
      // First case of the second block: 51 is the smallest number for which (n - 1) / 50 equals 1.
      case 51: {
        if ("layout/item_address_list_0".equals(tag)) {
          return new IconItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/item_bike_home_list_0".equals(tag)) {
          return new ImageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bike_home_list is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/item_bottom_radio_list_0".equals(tag)) {
          return new RadioItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_radio_list is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/item_branch_list_0".equals(tag)) {
          return new BikeListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_branch_list is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/item_component_list_0".equals(tag)) {
          return new ChargeInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_component_list is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/item_msg_list_0".equals(tag)) {
          return new MessageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_list is invalid. Received: " + tag);
      }
      // Worked example: item_order_list maps to 57, and (57 - 1) / 50 = 1 sends it here. A
      // matching tag builds OrderInfoBindingImpl, and a tag with the wrong string or type throws.
      case 57: {
        if ("layout/item_order_list_0".equals(tag)) {
          return new OrderInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/item_payment_list_0".equals(tag)) {
          return new SelectableItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_list is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/item_recharge_0".equals(tag)) {
          return new MoneyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/item_recharge_custom_0".equals(tag)) {
          return new MoneyInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_custom is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/item_relet_record_0".equals(tag)) {
          return new ReletRecordItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_relet_record is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/item_repair_order_list_0".equals(tag)) {
          return new RepairOrderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_order_list is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/item_repair_record_0".equals(tag)) {
          return new OrderSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_record is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/item_star_list_0".equals(tag)) {
          return new ImageTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_star_list is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/item_suggestion_add_0".equals(tag)) {
          return new EmptyRelativeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_suggestion_add is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/item_suggestion_img_0".equals(tag)) {
          return new ImageDeleteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_suggestion_img is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/item_useful_help_list_0".equals(tag)) {
          return new QuestionAnswerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_useful_help_list is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/layout_account_input_0".equals(tag)) {
          return new PasswordEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_input is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/layout_account_title_0".equals(tag)) {
          return new TitleBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_title is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/layout_auth_input_0".equals(tag)) {
          return new LeftTextEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_auth_input is invalid. Received: " + tag);
      }
      // Layouts named layout_ fill numbers 68 to 85. They are included pieces of larger screens,
      // validated and built exactly like the item_ entries above.
      case 71: {
        if ("layout/layout_common_grey_title_0".equals(tag)) {
          return new TitleBarFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_grey_title is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/layout_common_while_title_0".equals(tag)) {
          return new TitleBarFrameRightBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_while_title is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/layout_empty_list_0".equals(tag)) {
          return new EmptyViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_list is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/layout_info_show_0".equals(tag)) {
          return new ThreeTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_show is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/layout_info_show_with_divider_0".equals(tag)) {
          return new LayoutInfoShowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_show_with_divider is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/layout_lease_0".equals(tag)) {
          return new ScheduleTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_lease is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/layout_lease_with_label_0".equals(tag)) {
          return new LeasePeriodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_lease_with_label is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/layout_my_bike_bind_info_layout_0".equals(tag)) {
          return new BikeInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_bike_bind_info_layout is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/layout_my_bike_info_layout_0".equals(tag)) {
          return new BikeSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_bike_info_layout is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/layout_my_bike_tips_line_0".equals(tag)) {
          return new TipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_bike_tips_line is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/layout_new_bike_order_info_show_0".equals(tag)) {
          return new OrderInfoRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_bike_order_info_show is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/layout_new_bike_order_info_show_with_divider_0".equals(tag)) {
          return new OrderInfoContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_bike_order_info_show_with_divider is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/layout_order_detail_0".equals(tag)) {
          return new OrderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/layout_select_input_0".equals(tag)) {
          return new SelectInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_input is invalid. Received: " + tag);
      }
      // 85 is both the final table value and the final case. An 86th layout needs a put in the
      // static block and a new case after this one.
      case 85: {
        if ("layout/layout_select_input_with_divider_0".equals(tag)) {
          return new SelectInputContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_input_with_divider is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 85. The current table never produces one, so this
    // return is not reached through getDataBinder.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. It looks up the layout the same way and
   * requires the first view to carry a tag, but contains no factory dispatch. It returns null for
   * every input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps the views[0] access below
    // within range.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as in the single-view method; 0 means the layout is not in LAYOUT_IDS.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read, and the other views in the array are not examined. A
      // null first element would throw NullPointerException at this call.
      final Object tag = views[0].getTag();
      // For a known layout, a tagless first view throws just as in the single-view method, so the
      // two methods fail the same way on a missing tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Returns the other mappers this one depends on. The list is built fresh on each call, so a
   * caller that modifies it does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Creates a new instance of the base adapters library's mapper on every call. The fully
    // qualified name is required because that class shares the simple name DataBinderMapperImpl
    // with this one.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The returned list always holds exactly that one mapper; this class does not add itself.
    return result;
  }
}
