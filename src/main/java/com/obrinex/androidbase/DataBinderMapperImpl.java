/*
 * Maps Android layout resource ids to data-binding objects. A static SparseIntArray turns each
 * R.layout id into a small case number, and getDataBinder switches on that number, checks the root
 * view's tag string for that layout and builds the matching binding class. Most cases just call a
 * binding constructor with the component and the view. Four cases (item_title, item_unit,
 * view_keyboard_unit_detail, view_tool_tip_content) instead collect child views with
 * ViewDataBinding.mapBindings, build the binding from them, store it on the root view under a
 * fixed key, set its dirty flags and request a rebind. collectDependencies adds the library's base
 * adapters mapper, and getDataBinderForViews only checks the first view's tag and returns null.
 */
package com.obrinex.androidbase;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.obrinex.androidbase.custom_view.theme.ImageThemeButtonView;
import com.obrinex.androidbase.custom_view.theme.TextColorThemeView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ItemImageTextBindingImpl;
import app.ui.binding.FrameTextBindingImpl;
import app.ui.binding.KeyboardTypeBindingImpl;
import app.ui.binding.AdNativeBindingImpl;
import app.ui.binding.ImageTextRowBindingImpl;
import app.ui.binding.ImageTextColumnBindingImpl;
import app.ui.binding.FormFieldsBindingImpl;
import app.ui.binding.ThemeTextBindingImpl;
import app.ui.binding.FormFieldBindingImpl;
import app.ui.binding.LoadingBinding;
import app.ui.binding.DualFrameImagesBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.RecyclerHeaderBinding;
import app.ui.binding.TableFormBinding;
import app.ui.binding.TextLayoutBindingImpl;
import com.obrinex.androidbase.databinding.DialogSuccessBinding;
import app.ui.binding.DetailScreenBinding;
import app.ui.binding.FormScreenBinding;
import app.ui.binding.HealthResultBindingImpl;
import app.ui.binding.BmiHistoryBindingImpl;
import app.ui.binding.InputHealthBindingImpl;
import app.ui.binding.TextPairBindingImpl;
import app.ui.binding.BarrierLayoutBinding;
import app.ui.binding.ResultTextBindingImpl;
import app.ui.binding.UnitDetailBindingImpl;
import app.ui.binding.CurrencyResultTextBindingImpl;
import app.ui.binding.CurrencyDetailBindingImpl;
import app.ui.binding.ThemeBackgroundBinding;
import app.ui.binding.KeyboardSelectorBinding;
import app.ui.binding.ThemeSettingsBinding;
import app.ui.binding.CalculatorKeypadBinding;
import app.ui.binding.ThemeSelectItemBinding;
import app.ui.binding.FrameConstraintItemBinding;
import app.ui.binding.RadioThemeItemBinding;
import app.ui.binding.CalculatorPanelBinding;
import app.ui.binding.ItemImageTextBinding2;
import app.ui.binding.ItemFrameBinding;
import app.ui.binding.ItemTextBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.ThemeTextBinding2;
import app.ui.binding.ProgressItemBinding;
import app.ui.binding.UnitItemBinding;
import app.ui.binding.RecyclerBinding;
import app.ui.binding.TwoTextBinding;
import app.ui.binding.ButtonTextBinding;
import app.ui.binding.EditInputBinding;
import app.ui.binding.DialogDecimalSettingBinding;
import databinding.DialogUnitDetailPickerBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers stored as values in layoutIndexByViewId and used as switch labels in
   * getDataBinder. Each must be unique and above 0, because SparseIntArray.get returns 0 for a
   * missing key and 0 is taken as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;
  private static final int LAYOUT_ACTIVITYCONVERTER = 2;
  private static final int LAYOUT_ACTIVITYCURRENCY = 3;
  private static final int LAYOUT_ACTIVITYHISTORY = 4;
  private static final int LAYOUT_ACTIVITYMAIN = 5;
  private static final int LAYOUT_ACTIVITYONBOARD = 6;
  private static final int LAYOUT_ACTIVITYPAYWALL = 7;
  private static final int LAYOUT_ACTIVITYSELECTTHEME = 8;
  private static final int LAYOUT_ACTIVITYSETTING = 9;
  private static final int LAYOUT_ACTIVITYSPLASH = 10;
  private static final int LAYOUT_DIALOGCHOOSETYPECONVERT = 11;
  private static final int LAYOUT_DIALOGCONFIRM = 12;
  private static final int LAYOUT_DIALOGDECIMALSETTING = 13;
  private static final int LAYOUT_DIALOGDISCLAIMER = 14;
  private static final int LAYOUT_DIALOGEXITAPP = 15;
  private static final int LAYOUT_DIALOGHEALTHINPUT = 16;
  private static final int LAYOUT_DIALOGINPUTHEALTH = 17;
  private static final int LAYOUT_DIALOGLOADINGFULLSCREEN = 18;
  private static final int LAYOUT_DIALOGUNITDETAILPICKER = 19;
  /**
   * Numbered 47 while listed among 19 and 20; the number only has to be unique, since it is used
   * solely as a table value and a switch label.
   */
  private static final int LAYOUT_DIALOGUNITPICKER = 47;
  private static final int LAYOUT_FRAGMENTBOTTOMGPA = 20;
  private static final int LAYOUT_FRAGMENTGPANEW = 21;
  private static final int LAYOUT_FRAGMENTHEALTH = 22;
  private static final int LAYOUT_FRAGMENTHEALTHRESULT = 23;
  private static final int LAYOUT_FRAGMENTHISTORYBMI = 24;
  private static final int LAYOUT_FRAGMENTINPUTHEALTH = 25;
  private static final int LAYOUT_FRAGMENTONBOARD1 = 26;
  private static final int LAYOUT_FRAGMENTONBOARD2 = 27;
  private static final int LAYOUT_FRAGMENTONBOARD3 = 28;
  private static final int LAYOUT_FRAGMENTPREVIEWBACKGROUND = 29;
  private static final int LAYOUT_FRAGMENTWORLDTIMENEW = 30;
  private static final int LAYOUT_ITEMCALTHEME = 31;
  private static final int LAYOUT_ITEMCHOOSEGRADES = 32;
  private static final int LAYOUT_ITEMHISTORYBMI = 33;
  private static final int LAYOUT_ITEMPOPUPCONVERT = 34;
  private static final int LAYOUT_ITEMTITLE = 35;
  private static final int LAYOUT_ITEMUNIT = 36;
  private static final int LAYOUT_ITEMUNITDETAIL = 37;
  private static final int LAYOUT_ITEMVIEWGPA = 38;
  private static final int LAYOUT_ITEMVIEWHISTORY = 39;
  private static final int LAYOUT_ITEMVIEWHISTORYTITLE = 40;
  private static final int LAYOUT_ITEMVIEWLANGUAGE = 41;
  private static final int LAYOUT_ITEMVIEWUNITCONVERSION = 42;
  private static final int LAYOUT_ITEMVIEWWORLDTIME = 43;
  private static final int LAYOUT_TABLAYOUTMAIN = 44;
  private static final int LAYOUT_VIEWKEYBOARDUNITDETAIL = 45;
  private static final int LAYOUT_VIEWTOOLTIPCONTENT = 46;
  /**
   * 48 is the highest case number in use. Adding a layout needs an unused number here, a put in
   * the static block and a matching case in getDataBinder, or the layout falls through to null.
   */
  private static final int LAYOUT_DIALOGSUCCESS = 48;

  /**
   * Keys are generated R.layout ids and values the case numbers above. 46 is only the starting
   * capacity; the array grows as the 48 puts in the static block run.
   */
  public static final SparseIntArray layoutIndexByViewId = new SparseIntArray(46);

  static {
    // Runs once when the class loads, so the table is full before any getDataBinder call reads it.
    layoutIndexByViewId.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    layoutIndexByViewId.put(R.layout.activity_converter, LAYOUT_ACTIVITYCONVERTER);
    layoutIndexByViewId.put(R.layout.activity_currency, LAYOUT_ACTIVITYCURRENCY);
    layoutIndexByViewId.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    layoutIndexByViewId.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIndexByViewId.put(R.layout.activity_onboard, LAYOUT_ACTIVITYONBOARD);
    layoutIndexByViewId.put(R.layout.activity_paywall, LAYOUT_ACTIVITYPAYWALL);
    layoutIndexByViewId.put(R.layout.activity_select_theme, LAYOUT_ACTIVITYSELECTTHEME);
    layoutIndexByViewId.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIndexByViewId.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIndexByViewId.put(R.layout.dialog_choose_type_convert, LAYOUT_DIALOGCHOOSETYPECONVERT);
    layoutIndexByViewId.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    layoutIndexByViewId.put(R.layout.dialog_decimal_setting, LAYOUT_DIALOGDECIMALSETTING);
    layoutIndexByViewId.put(R.layout.dialog_disclaimer, LAYOUT_DIALOGDISCLAIMER);
    layoutIndexByViewId.put(R.layout.dialog_exit_app, LAYOUT_DIALOGEXITAPP);
    layoutIndexByViewId.put(R.layout.dialog_health_input, LAYOUT_DIALOGHEALTHINPUT);
    layoutIndexByViewId.put(R.layout.dialog_input_health, LAYOUT_DIALOGINPUTHEALTH);
    layoutIndexByViewId.put(R.layout.dialog_loading_full_screen, LAYOUT_DIALOGLOADINGFULLSCREEN);
    layoutIndexByViewId.put(R.layout.dialog_unit_detail_picker, LAYOUT_DIALOGUNITDETAILPICKER);
    // dialog_unit_picker gets 47, matching its constant rather than its position in this listing;
    // getDataBinder finds it by that value alone.
    layoutIndexByViewId.put(R.layout.dialog_unit_picker, LAYOUT_DIALOGUNITPICKER);
    layoutIndexByViewId.put(R.layout.fragment_bottom_gpa, LAYOUT_FRAGMENTBOTTOMGPA);
    layoutIndexByViewId.put(R.layout.fragment_gpa_new, LAYOUT_FRAGMENTGPANEW);
    layoutIndexByViewId.put(R.layout.fragment_health, LAYOUT_FRAGMENTHEALTH);
    layoutIndexByViewId.put(R.layout.fragment_health_result, LAYOUT_FRAGMENTHEALTHRESULT);
    layoutIndexByViewId.put(R.layout.fragment_history_bmi, LAYOUT_FRAGMENTHISTORYBMI);
    layoutIndexByViewId.put(R.layout.fragment_input_health, LAYOUT_FRAGMENTINPUTHEALTH);
    layoutIndexByViewId.put(R.layout.fragment_onboard1, LAYOUT_FRAGMENTONBOARD1);
    layoutIndexByViewId.put(R.layout.fragment_onboard2, LAYOUT_FRAGMENTONBOARD2);
    layoutIndexByViewId.put(R.layout.fragment_onboard3, LAYOUT_FRAGMENTONBOARD3);
    layoutIndexByViewId.put(R.layout.fragment_preview_background, LAYOUT_FRAGMENTPREVIEWBACKGROUND);
    layoutIndexByViewId.put(R.layout.fragment_worldtime_new, LAYOUT_FRAGMENTWORLDTIMENEW);
    layoutIndexByViewId.put(R.layout.item_cal_theme, LAYOUT_ITEMCALTHEME);
    layoutIndexByViewId.put(R.layout.item_choose_grades, LAYOUT_ITEMCHOOSEGRADES);
    layoutIndexByViewId.put(R.layout.item_history_bmi, LAYOUT_ITEMHISTORYBMI);
    layoutIndexByViewId.put(R.layout.item_popup_convert, LAYOUT_ITEMPOPUPCONVERT);
    layoutIndexByViewId.put(R.layout.item_title, LAYOUT_ITEMTITLE);
    layoutIndexByViewId.put(R.layout.item_unit, LAYOUT_ITEMUNIT);
    layoutIndexByViewId.put(R.layout.item_unit_detail, LAYOUT_ITEMUNITDETAIL);
    layoutIndexByViewId.put(R.layout.item_view_gpa, LAYOUT_ITEMVIEWGPA);
    layoutIndexByViewId.put(R.layout.item_view_history, LAYOUT_ITEMVIEWHISTORY);
    layoutIndexByViewId.put(R.layout.item_view_history_title, LAYOUT_ITEMVIEWHISTORYTITLE);
    layoutIndexByViewId.put(R.layout.item_view_language, LAYOUT_ITEMVIEWLANGUAGE);
    layoutIndexByViewId.put(R.layout.item_view_unit_conversion, LAYOUT_ITEMVIEWUNITCONVERSION);
    layoutIndexByViewId.put(R.layout.item_view_worldtime, LAYOUT_ITEMVIEWWORLDTIME);
    layoutIndexByViewId.put(R.layout.tab_layout_main, LAYOUT_TABLAYOUTMAIN);
    layoutIndexByViewId.put(R.layout.view_keyboard_unit_detail, LAYOUT_VIEWKEYBOARDUNITDETAIL);
    layoutIndexByViewId.put(R.layout.view_tool_tip_content, LAYOUT_VIEWTOOLTIPCONTENT);
    // Last of the 48 entries; removing a put here makes that layout return null from getDataBinder
    // even though its case still exists.
    layoutIndexByViewId.put(R.layout.dialog_success, LAYOUT_DIALOGSUCCESS);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new one-element list is built on each call, so a caller that changes it does not affect
    // later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the data-binding library's base adapters mapper as the one dependency of this mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, fails the > 0 test and goes straight to the final return null
    // without the view being read.
    int localizedLayoutId = layoutIndexByViewId.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag decides whether the view matches the layout; for a known layout it
      // must equal "layout/<layout name>_0".
      final Object tag = view.getTag();
      if(tag == null) {
        // Checked once for every case; without it a null tag would fail each equals test and be
        // reported by the case as an invalid tag instead.
        throw new RuntimeException("view must have a tag");
      }
      // All 48 table values have a case, and every case either returns a new binding or throws, so
      // control never leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The literal's equals is used, so a tag that is not a String, or a String with a
          // different suffix such as "layout/activity_about_1", never matches.
          if("layout/activity_about_0".equals(tag)) {
            return new BarrierLayoutBinding(component, view);
          }
          // The message carries the layout name and the received tag, e.g. "The tag for
          // activity_about is invalid. Received: layout/activity_about_1".
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERTER: {
          if("layout/activity_converter_0".equals(tag)) {
            // The binding class built for a layout is decided only by the return in its case;
            // changing it here changes what callers get for that layout.
            return new UnitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_converter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCURRENCY: {
          if("layout/activity_currency_0".equals(tag)) {
            return new CurrencyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_currency is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if("layout/activity_history_0".equals(tag)) {
            return new KeyboardSelectorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new CalculatorKeypadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARD: {
          if("layout/activity_onboard_0".equals(tag)) {
            return new FrameConstraintItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYWALL: {
          if("layout/activity_paywall_0".equals(tag)) {
            return new CalculatorPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paywall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTTHEME: {
          if("layout/activity_select_theme_0".equals(tag)) {
            return new ItemFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            // Like most cases, this passes only the component and the root view, leaving the
            // binding constructor to locate its child views.
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ProgressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSETYPECONVERT: {
          if("layout/dialog_choose_type_convert_0".equals(tag)) {
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_type_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if("layout/dialog_confirm_0".equals(tag)) {
            return new ButtonTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDECIMALSETTING: {
          if("layout/dialog_decimal_setting_0".equals(tag)) {
            // The class name says nothing about which layout it serves; the case label is what
            // ties dialog_decimal_setting to it.
            return new DialogDecimalSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_decimal_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISCLAIMER: {
          if("layout/dialog_disclaimer_0".equals(tag)) {
            return new FrameTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_disclaimer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXITAPP: {
          if("layout/dialog_exit_app_0".equals(tag)) {
            return new AdNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHEALTHINPUT: {
          if("layout/dialog_health_input_0".equals(tag)) {
            return new FormFieldsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_health_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTHEALTH: {
          if("layout/dialog_input_health_0".equals(tag)) {
            return new FormFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_health is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGFULLSCREEN: {
          if("layout/dialog_loading_full_screen_0".equals(tag)) {
            // Returns a fresh binding each call; the same view passed twice gets two separate
            // binding objects from this path.
            return new LoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNITDETAILPICKER: {
          if("layout/dialog_unit_detail_picker_0".equals(tag)) {
            return new ListScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unit_detail_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNITPICKER: {
          if("layout/dialog_unit_picker_0".equals(tag)) {
            // Case 47 builds DialogUnitDetailPickerBinding, while case 19
            // (dialog_unit_detail_picker) builds ListScreenBinding; the two are selected only by
            // their tag strings.
            return new DialogUnitDetailPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unit_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMGPA: {
          if("layout/fragment_bottom_gpa_0".equals(tag)) {
            return new RecyclerHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_gpa is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGPANEW: {
          if("layout/fragment_gpa_new_0".equals(tag)) {
            return new DetailScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gpa_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTH: {
          if("layout/fragment_health_0".equals(tag)) {
            return new FormScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHRESULT: {
          if("layout/fragment_health_result_0".equals(tag)) {
            // The three fragment_health-related layouts map to three different binding classes,
            // each checked against its own tag string.
            return new HealthResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYBMI: {
          if("layout/fragment_history_bmi_0".equals(tag)) {
            return new BmiHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_bmi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTHEALTH: {
          if("layout/fragment_input_health_0".equals(tag)) {
            return new InputHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_health is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARD1: {
          if("layout/fragment_onboard1_0".equals(tag)) {
            return new TextPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboard1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARD2: {
          if("layout/fragment_onboard2_0".equals(tag)) {
            return new ResultTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboard2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARD3: {
          if("layout/fragment_onboard3_0".equals(tag)) {
            // Each of the three onboarding fragments has its own case and tag string, and each
            // builds a different binding class.
            return new CurrencyResultTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboard3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWBACKGROUND: {
          if("layout/fragment_preview_background_0".equals(tag)) {
            return new ThemeBackgroundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_background is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORLDTIMENEW: {
          if("layout/fragment_worldtime_new_0".equals(tag)) {
            return new ThemeSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_worldtime_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALTHEME: {
          if("layout/item_cal_theme_0".equals(tag)) {
            // Item layouts such as this one, numbered 31 to 43, go through the same tag check as
            // activities and dialogs.
            return new ThemeSelectItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cal_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEGRADES: {
          if("layout/item_choose_grades_0".equals(tag)) {
            return new RadioThemeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_grades is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYBMI: {
          if("layout/item_history_bmi_0".equals(tag)) {
            return new ItemImageTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_bmi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPUPCONVERT: {
          if("layout/item_popup_convert_0".equals(tag)) {
            return new ItemTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popup_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLE: {
          if("layout/item_title_0".equals(tag)) {
            // mapBindings is asked for 1 bound view with no id table; slot 0 is cast to
            // TextColorThemeView, so another view type there throws ClassCastException before any
            // binding is made.
            TextColorThemeView titleView = (TextColorThemeView) ViewDataBinding.mapBindings(view, 1, null)[0];
            // The binding gets the component, the root view and the view from slot 0.
            ThemeTextBinding2 titleBinding = new ThemeTextBinding2(component, view, titleView);
            // Every flag bit is set while the binding's views are being wired; the synchronized
            // block below replaces this with 1L before the rebind.
            titleBinding.mDirtyFlags = -1L;
            // Clears the tag on the view the binding holds, before the binding is stored on the
            // root view below.
            titleBinding.mTextColorView.setTag(null);
            // Stores the binding on the root view under the key 2131362176, so code reading that
            // key from the view gets this binding; the three other mapBindings cases use the same
            // key.
            view.setTag(2131362176, titleBinding);
            // The flag write takes the binding's own lock, so it is ordered against any other code
            // that locks the same binding to read or change its flags.
            synchronized (titleBinding) {
              titleBinding.mDirtyFlags = 1L;
            }
            // Called after the flags are set, so the rebind starts from flag value 1L; the binding
            // is returned already attached to its view.
            titleBinding.requestRebind();
            return titleBinding;
          }
          throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNIT: {
          if("layout/item_unit_0".equals(tag)) {
            Object viewIds = UnitItemBinding.sViewsWithIds;
            // Asks for 3 bound views, using UnitItemBinding.sViewsWithIds to place views that have
            // ids; slot 0 is a LinearLayout, slot 1 a TextView and slot 2 an AppCompatImageView.
            Object[] boundViews = ViewDataBinding.mapBindings(view, 3, UnitItemBinding.sViewsWithIds);
            LinearLayout rootLayout = (LinearLayout) boundViews[0];
            AppCompatImageView iconView = (AppCompatImageView) boundViews[2];
            TextView labelView = (TextView) boundViews[1];
            // The constructor takes the views in the order layout, image, text, i.e. slots 0, 2,
            // 1, so swapping iconView and labelView here would bind the wrong views.
            UnitItemBinding unitBinding = new UnitItemBinding(component, view, rootLayout, iconView, labelView);
            unitBinding.mDirtyFlags = -1L;
            // Tags are cleared on the container and the label; the icon view passed in is not
            // touched here.
            unitBinding.mContainer.setTag(null);
            unitBinding.mLabel.setTag(null);
            view.setTag(2131362176, unitBinding);
            synchronized (unitBinding) {
              // This binding starts its rebind from flag value 2L, where item_title used 1L.
              unitBinding.mDirtyFlags = 2L;
            }
            unitBinding.requestRebind();
            return unitBinding;
          }
          throw new IllegalArgumentException("The tag for item_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNITDETAIL: {
          if("layout/item_unit_detail_0".equals(tag)) {
            return new TwoTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_unit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWGPA: {
          if("layout/item_view_gpa_0".equals(tag)) {
            return new EditInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_gpa is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWHISTORY: {
          if("layout/item_view_history_0".equals(tag)) {
            return new ItemImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWHISTORYTITLE: {
          if("layout/item_view_history_title_0".equals(tag)) {
            return new KeyboardTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_history_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWLANGUAGE: {
          if("layout/item_view_language_0".equals(tag)) {
            return new ImageTextRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWUNITCONVERSION: {
          if("layout/item_view_unit_conversion_0".equals(tag)) {
            return new ImageTextColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_unit_conversion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWWORLDTIME: {
          if("layout/item_view_worldtime_0".equals(tag)) {
            return new ThemeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_worldtime is invalid. Received: " + tag);
        }
        case  LAYOUT_TABLAYOUTMAIN: {
          if("layout/tab_layout_main_0".equals(tag)) {
            return new DualFrameImagesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_layout_main is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWKEYBOARDUNITDETAIL: {
          if("layout/view_keyboard_unit_detail_0".equals(tag)) {
            Object viewIds = TableFormBinding.sViewsWithIds;
            // 13 bound views are mapped using TableFormBinding.sViewsWithIds: slot 0 is the
            // TableLayout root, slots 1 to 10 are TextViews, slot 11 an ImageButton and slot 12 an
            // ImageThemeButtonView.
            Object[] boundViews = ViewDataBinding.mapBindings(view, 13, TableFormBinding.sViewsWithIds);
            // The casts check the view types of the inflated keyboard layout.
            ImageThemeButtonView themeButton = (ImageThemeButtonView) boundViews[12];
            // Of all these locals only rootTable is passed on; the rest exist only for their
            // casts, so any slot with the wrong view type throws before the TableFormBinding is
            // built.
            TextView textView2 = (TextView) boundViews[2];
            TextView textView5 = (TextView) boundViews[5];
            TextView textView4 = (TextView) boundViews[4];
            TextView textView3 = (TextView) boundViews[3];
            TextView textView7 = (TextView) boundViews[7];
            ImageButton imageButton = (ImageButton) boundViews[11];
            TextView textView1 = (TextView) boundViews[1];
            TextView textView6 = (TextView) boundViews[6];
            TextView textView9 = (TextView) boundViews[9];
            TextView textView8 = (TextView) boundViews[8];
            TextView textView10 = (TextView) boundViews[10];
            TableLayout rootTable = (TableLayout) boundViews[0];
            // The binding receives the component, the root view and the TableLayout from slot 0.
            TableFormBinding keyboardBinding = new TableFormBinding(component, view, rootTable);
            // This binding's flag field is dirtyFlags, not mDirtyFlags as in the item_title and
            // item_unit bindings; it goes from -1L to 1L before the rebind.
            keyboardBinding.dirtyFlags = -1L;
            // Only the table view's tag is cleared here, since it is the one child view handed to
            // the binding.
            keyboardBinding.tableRoot.setTag(null);
            view.setTag(2131362176, keyboardBinding);
            synchronized (keyboardBinding) {
              keyboardBinding.dirtyFlags = 1L;
            }
            // The rebind is requested after the binding is stored on the view and its flags set,
            // the same order as the other mapBindings cases.
            keyboardBinding.requestRebind();
            return keyboardBinding;
          }
          throw new IllegalArgumentException("The tag for view_keyboard_unit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOOLTIPCONTENT: {
          if("layout/view_tool_tip_content_0".equals(tag)) {
            // 4 bound views with no id table: slot 0 is a LinearLayout and slots 1 to 3 are
            // TextViews.
            Object[] boundViews = ViewDataBinding.mapBindings(view, 4, null);
            TextView lastTextView = (TextView) boundViews[3];
            LinearLayout contentLayout = (LinearLayout) boundViews[0];
            TextView middleTextView = (TextView) boundViews[2];
            TextView firstTextView = (TextView) boundViews[1];
            // Arguments go in slot order 3, 0, 2, 1, so the TextView from slot 3 comes first and
            // the LinearLayout second; reordering them would bind the wrong views to each field.
            TextLayoutBindingImpl tooltipBinding = new TextLayoutBindingImpl(component, view, lastTextView, contentLayout, middleTextView, firstTextView);
            tooltipBinding.dirtyFlags = -1L;
            // All four views handed to the binding have their tags cleared before the binding is
            // stored on the root view.
            tooltipBinding.titleView.setTag(null);
            tooltipBinding.infoContainer.setTag(null);
            tooltipBinding.labelView.setTag(null);
            tooltipBinding.valueView.setTag(null);
            view.setTag(2131362176, tooltipBinding);
            synchronized (tooltipBinding) {
              // Like item_unit, this binding starts its rebind from flag value 2L.
              tooltipBinding.dirtyFlags = 2L;
            }
            tooltipBinding.requestRebind();
            return tooltipBinding;
          }
          throw new IllegalArgumentException("The tag for view_tool_tip_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUCCESS: {
          if("layout/dialog_success_0".equals(tag)) {
            // Case 48 was added last; the constant, the put and this case together make
            // dialog_success resolvable.
            return new DialogSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_success is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIndexByViewId has no entry for layoutId, so SparseIntArray.get
    // returned 0; the caller gets null and the view is left untouched.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinderForViews(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is never read out of range.
    if(views.length == 0) {
      return null;
    }
    // The same table lookup as getDataBinder; unknown layouts skip the tag check entirely.
    int localizedLayoutId = layoutIndexByViewId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; its value is not compared with any layout name, only
      // tested for null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout, a first view with no tag throws here instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that doesn't throw ends here, so this method returns null for every layout, known
    // or not.
    return null;
  }
}
