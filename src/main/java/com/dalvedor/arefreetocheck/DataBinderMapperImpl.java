/*
 * Turns a layout resource ID and an inflated root view into the matching binding object for this
 * module's data-bound layouts, and answers the reverse lookups that a DataBinderMapper must
 * provide. A layout ID first goes through INTERNAL_LAYOUT_ID_LOOKUP, which maps each R.layout
 * value to a dense local number from 1 to 58. getDataBinder then switches on that number and
 * checks that the root view's tag equals the expected "layout/<name>_0" string before it
 * constructs the binding. getLayoutId goes the other way, from such a tag string back to the
 * R.layout value through InnerLayoutIdLookup, and convertBrIdToString reads variable names from
 * InnerBrLookup. All tables are static and filled once during class initialization, so every
 * instance shares them and the methods can be called in any order.
 */
package com.dalvedor.arefreetocheck;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.arefreetocheck.databinding.ActivityCityBindingImpl;
import com.dalvedor.arefreetocheck.databinding.ActivityCityItemBindingImpl;
import com.dalvedor.arefreetocheck.databinding.ActivityCityListBindingImpl;
import com.dalvedor.arefreetocheck.databinding.ActivityCityListItemBindingImpl;
import com.dalvedor.arefreetocheck.databinding.ActivityCityQueryItemBindingImpl;
import com.dalvedor.arefreetocheck.databinding.ActivityMainBindingImpl;
import com.dalvedor.arefreetocheck.databinding.ActivityScrollingBindingImpl;
import com.dalvedor.arefreetocheck.databinding.AppListFragmentListBindingImpl;
import com.dalvedor.arefreetocheck.databinding.DialogAddCityBindingImpl;
import com.dalvedor.arefreetocheck.databinding.DialogCalendarBindingImpl;
import com.dalvedor.arefreetocheck.databinding.DialogHintLayoutBindingImpl;
import com.dalvedor.arefreetocheck.databinding.DialogPositioningBindingImpl;
import com.dalvedor.arefreetocheck.databinding.DialogRewardBindingImpl;
import com.dalvedor.arefreetocheck.databinding.DialogScheduleBindingImpl;
import com.dalvedor.arefreetocheck.databinding.DialogScreenFlashBindingImpl;
import com.dalvedor.arefreetocheck.databinding.DialogSelectDateBindingImpl;
import com.dalvedor.arefreetocheck.databinding.DialogSelectDateTimeBindingImpl;
import com.dalvedor.arefreetocheck.databinding.DialogSetItemListLayoutBindingImpl;
import com.dalvedor.arefreetocheck.databinding.DialogSetListLayoutBindingImpl;
import com.dalvedor.arefreetocheck.databinding.FragmentAtmospherelightsBindingImpl;
import com.dalvedor.arefreetocheck.databinding.FragmentCollectionBindingImpl;
import com.dalvedor.arefreetocheck.databinding.FragmentDateSelectBindingImpl;
import com.dalvedor.arefreetocheck.databinding.FragmentExternalDialogBindingImpl;
import com.dalvedor.arefreetocheck.databinding.FragmentFlashLightBindingImpl;
import com.dalvedor.arefreetocheck.databinding.FragmentGuideBindingImpl;
import com.dalvedor.arefreetocheck.databinding.FragmentGuideDetailBindingImpl;
import com.dalvedor.arefreetocheck.databinding.FragmentHomeBindingImpl;
import com.dalvedor.arefreetocheck.databinding.FragmentHomePageBindingImpl;
import com.dalvedor.arefreetocheck.databinding.FragmentMarkBindingImpl;
import com.dalvedor.arefreetocheck.databinding.FragmentMarkRecordBindingImpl;
import com.dalvedor.arefreetocheck.databinding.FragmentMineBindingImpl;
import com.dalvedor.arefreetocheck.databinding.FragmentPlaneBindingImpl;
import com.dalvedor.arefreetocheck.databinding.FragmentScheduleBindingImpl;
import com.dalvedor.arefreetocheck.databinding.FragmentScreenFlashBindingImpl;
import com.dalvedor.arefreetocheck.databinding.FragmentSelectCityBindingImpl;
import com.dalvedor.arefreetocheck.databinding.FragmentTrain2BindingImpl;
import com.dalvedor.arefreetocheck.databinding.FragmentTrainBindingImpl;
import com.dalvedor.arefreetocheck.databinding.FragmentTrainDetailBindingImpl;
import com.dalvedor.arefreetocheck.databinding.ItemAd2BindingImpl;
import com.dalvedor.arefreetocheck.databinding.ItemAdBindingImpl;
import com.dalvedor.arefreetocheck.databinding.ItemAlmanacYiBindingImpl;
import com.dalvedor.arefreetocheck.databinding.ItemAppBeanBindingImpl;
import com.dalvedor.arefreetocheck.databinding.ItemArticleBindingImpl;
import com.dalvedor.arefreetocheck.databinding.ItemBannerBindingImpl;
import com.dalvedor.arefreetocheck.databinding.ItemCityBindingImpl;
import com.dalvedor.arefreetocheck.databinding.ItemCollectionCarBindingImpl;
import com.dalvedor.arefreetocheck.databinding.ItemCollectionPlaneBindingImpl;
import com.dalvedor.arefreetocheck.databinding.ItemCollectionTrainBindingImpl;
import com.dalvedor.arefreetocheck.databinding.ItemHistoryBindingImpl;
import com.dalvedor.arefreetocheck.databinding.ItemHotCityBindingImpl;
import com.dalvedor.arefreetocheck.databinding.ItemMarkRecordBindingImpl;
import com.dalvedor.arefreetocheck.databinding.ItemNewsBindingImpl;
import com.dalvedor.arefreetocheck.databinding.ItemPlaneBindingImpl;
import com.dalvedor.arefreetocheck.databinding.ItemSeatBindingImpl;
import com.dalvedor.arefreetocheck.databinding.ItemSetBindingImpl;
import com.dalvedor.arefreetocheck.databinding.ItemTrain2BindingImpl;
import com.dalvedor.arefreetocheck.databinding.ItemTrainBindingImpl;
import com.dalvedor.arefreetocheck.databinding.WeekLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides both getDataBinder variants, getLayoutId, convertBrIdToString and collectDependencies
 * of the data binding runtime's DataBinderMapper. The class declares no instance fields, so any
 * two instances behave identically and only read the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 58, in the same order as the imports and the table
   * entries. 0 is never assigned, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats any value not above 0 as a layout this module does not know. A new layout
   * therefore needs an unused number above 0, an entry in each lookup table and a case in the
   * switch that covers its number.
   */
  private static final int LAYOUT_ACTIVITYCITY = 1;

  private static final int LAYOUT_ACTIVITYCITYITEM = 2;

  private static final int LAYOUT_ACTIVITYCITYLIST = 3;

  private static final int LAYOUT_ACTIVITYCITYLISTITEM = 4;

  private static final int LAYOUT_ACTIVITYCITYQUERYITEM = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYSCROLLING = 7;

  private static final int LAYOUT_APPLISTFRAGMENTLIST = 8;

  /**
   * Dialog layouts take the consecutive numbers 9 to 19. The numbering is alphabetical by layout
   * name, which is why activity_*, app_*, dialog_*, fragment_* and item_* each form a contiguous
   * block.
   */
  private static final int LAYOUT_DIALOGADDCITY = 9;

  private static final int LAYOUT_DIALOGCALENDAR = 10;

  private static final int LAYOUT_DIALOGHINTLAYOUT = 11;

  private static final int LAYOUT_DIALOGPOSITIONING = 12;

  private static final int LAYOUT_DIALOGREWARD = 13;

  private static final int LAYOUT_DIALOGSCHEDULE = 14;

  private static final int LAYOUT_DIALOGSCREENFLASH = 15;

  private static final int LAYOUT_DIALOGSELECTDATE = 16;

  private static final int LAYOUT_DIALOGSELECTDATETIME = 17;

  private static final int LAYOUT_DIALOGSETITEMLISTLAYOUT = 18;

  private static final int LAYOUT_DIALOGSETLISTLAYOUT = 19;

  /**
   * Fragment layouts take 20 to 38. Note that fragment_train is 36 and fragment_train_2 is 37,
   * while the detail layout follows at 38.
   */
  private static final int LAYOUT_FRAGMENTATMOSPHERELIGHTS = 20;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 21;

  private static final int LAYOUT_FRAGMENTDATESELECT = 22;

  private static final int LAYOUT_FRAGMENTEXTERNALDIALOG = 23;

  private static final int LAYOUT_FRAGMENTFLASHLIGHT = 24;

  private static final int LAYOUT_FRAGMENTGUIDE = 25;

  private static final int LAYOUT_FRAGMENTGUIDEDETAIL = 26;

  private static final int LAYOUT_FRAGMENTHOME = 27;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 28;

  private static final int LAYOUT_FRAGMENTMARK = 29;

  private static final int LAYOUT_FRAGMENTMARKRECORD = 30;

  private static final int LAYOUT_FRAGMENTMINE = 31;

  private static final int LAYOUT_FRAGMENTPLANE = 32;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 33;

  private static final int LAYOUT_FRAGMENTSCREENFLASH = 34;

  private static final int LAYOUT_FRAGMENTSELECTCITY = 35;

  private static final int LAYOUT_FRAGMENTTRAIN = 36;

  private static final int LAYOUT_FRAGMENTTRAIN2 = 37;

  private static final int LAYOUT_FRAGMENTTRAINDETAIL = 38;

  /**
   * Item layouts start here at 39 and run to 57. Numbers 51 and above fall outside the first
   * switch in getDataBinder and are handled by the second one.
   */
  private static final int LAYOUT_ITEMAD = 39;

  private static final int LAYOUT_ITEMAD2 = 40;

  private static final int LAYOUT_ITEMALMANACYI = 41;

  private static final int LAYOUT_ITEMAPPBEAN = 42;

  private static final int LAYOUT_ITEMARTICLE = 43;

  private static final int LAYOUT_ITEMBANNER = 44;

  private static final int LAYOUT_ITEMCITY = 45;

  private static final int LAYOUT_ITEMCOLLECTIONCAR = 46;

  private static final int LAYOUT_ITEMCOLLECTIONPLANE = 47;

  private static final int LAYOUT_ITEMCOLLECTIONTRAIN = 48;

  private static final int LAYOUT_ITEMHISTORY = 49;

  private static final int LAYOUT_ITEMHOTCITY = 50;

  private static final int LAYOUT_ITEMMARKRECORD = 51;

  private static final int LAYOUT_ITEMNEWS = 52;

  private static final int LAYOUT_ITEMPLANE = 53;

  private static final int LAYOUT_ITEMSEAT = 54;

  private static final int LAYOUT_ITEMSET = 55;

  private static final int LAYOUT_ITEMTRAIN = 56;

  private static final int LAYOUT_ITEMTRAIN2 = 57;

  /**
   * This is the highest local number. Every number above 50 is dispatched by the second switch in
   * getDataBinder, so a layout numbered after this one would need its case there rather than in
   * the first switch.
   */
  private static final int LAYOUT_WEEKLAYOUT = 58;

  /**
   * Keys are R.layout resource IDs and values are local numbers. The initial capacity of 58 equals
   * the number of entries put in the static block below. The table is read by both getDataBinder
   * variants.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // The static block runs once, when the class is initialized, and that happens before any
    // method of the class can read the table. SparseIntArray keeps its keys sorted by resource ID
    // internally, so the insertion order here does not affect lookups. If two puts shared a key,
    // the later value would replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city, LAYOUT_ACTIVITYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_item, LAYOUT_ACTIVITYCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_list, LAYOUT_ACTIVITYCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_list_item, LAYOUT_ACTIVITYCITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_query_item, LAYOUT_ACTIVITYCITYQUERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scrolling, LAYOUT_ACTIVITYSCROLLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_list_fragment_list, LAYOUT_APPLISTFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_city, LAYOUT_DIALOGADDCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar, LAYOUT_DIALOGCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint_layout, LAYOUT_DIALOGHINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_positioning, LAYOUT_DIALOGPOSITIONING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_schedule, LAYOUT_DIALOGSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_screen_flash, LAYOUT_DIALOGSCREENFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_date, LAYOUT_DIALOGSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_date_time, LAYOUT_DIALOGSELECTDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_item_list_layout, LAYOUT_DIALOGSETITEMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_list_layout, LAYOUT_DIALOGSETLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_atmospherelights, LAYOUT_FRAGMENTATMOSPHERELIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_select, LAYOUT_FRAGMENTDATESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_external_dialog, LAYOUT_FRAGMENTEXTERNALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flash_light, LAYOUT_FRAGMENTFLASHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_detail, LAYOUT_FRAGMENTGUIDEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mark, LAYOUT_FRAGMENTMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mark_record, LAYOUT_FRAGMENTMARKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plane, LAYOUT_FRAGMENTPLANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_flash, LAYOUT_FRAGMENTSCREENFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_city, LAYOUT_FRAGMENTSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train, LAYOUT_FRAGMENTTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_2, LAYOUT_FRAGMENTTRAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_detail, LAYOUT_FRAGMENTTRAINDETAIL);
    // item_ad maps to 39 and item_ad_2 maps to 40. Their tag strings differ only by the "_2"
    // before the trailing "_0", so the two layouts stay distinguishable in both directions.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad, LAYOUT_ITEMAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_2, LAYOUT_ITEMAD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_almanac_yi, LAYOUT_ITEMALMANACYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_bean, LAYOUT_ITEMAPPBEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_car, LAYOUT_ITEMCOLLECTIONCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_plane, LAYOUT_ITEMCOLLECTIONPLANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_train, LAYOUT_ITEMCOLLECTIONTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_city, LAYOUT_ITEMHOTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mark_record, LAYOUT_ITEMMARKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plane, LAYOUT_ITEMPLANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seat, LAYOUT_ITEMSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_set, LAYOUT_ITEMSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train, LAYOUT_ITEMTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train_2, LAYOUT_ITEMTRAIN2);
    // This is the 58th and last put, which matches the capacity given above and the 58 entries in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.week_layout, LAYOUT_WEEKLAYOUT);
  }

  /**
   * Builds the binding for a single inflated root view. A layout unknown to this module returns
   * null without the view being touched. A known layout whose view has no tag throws
   * RuntimeException. A tag that is present but not the expected string throws
   * IllegalArgumentException naming the layout and the tag received. A matching tag returns a new
   * binding built from component and view, so each call creates a fresh object.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the R.layout value to the local number. A layout ID that was never put into the
    // table, for example one belonging to another module, comes back as 0 from SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only local numbers 1 to 58 pass this test. For 0 the method goes straight to the final null
    // return.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout has been recognized, so a view from a foreign layout
      // never has to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException. This keeps it distinct from the
        // IllegalArgumentException used below for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // This switch covers local numbers 1 to 50. Every case either returns or throws, so control
      // leaves it only when no case matched, which with the current table means a number from 51
      // to 58.
      switch(localizedLayoutId) {
        // Worked case: R.layout.activity_city looks up as 1. A tag of "layout/activity_city_0"
        // yields a new ActivityCityBindingImpl. A tag of "layout/activity_main_0" on that same
        // view instead throws "The tag for activity_city is invalid. Received:
        // layout/activity_main_0".
        case  LAYOUT_ACTIVITYCITY: {
          // equals is called on the string literal, not on the tag. A tag of a non-String type
          // therefore simply fails the match and reaches the throw instead of causing a cast
          // error.
          if ("layout/activity_city_0".equals(tag)) {
            return new ActivityCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYITEM: {
          if ("layout/activity_city_item_0".equals(tag)) {
            return new ActivityCityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYLIST: {
          if ("layout/activity_city_list_0".equals(tag)) {
            return new ActivityCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYLISTITEM: {
          if ("layout/activity_city_list_item_0".equals(tag)) {
            return new ActivityCityListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYQUERYITEM: {
          if ("layout/activity_city_query_item_0".equals(tag)) {
            return new ActivityCityQueryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_query_item is invalid. Received: " + tag);
        }
        // activity_main (local 6) follows the same pattern: one exact tag string is accepted, and
        // anything else throws with the received tag in the message.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCROLLING: {
          if ("layout/activity_scrolling_0".equals(tag)) {
            return new ActivityScrollingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scrolling is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLISTFRAGMENTLIST: {
          if ("layout/app_list_fragment_list_0".equals(tag)) {
            return new AppListFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_list_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDCITY: {
          if ("layout/dialog_add_city_0".equals(tag)) {
            return new DialogAddCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_city is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALENDAR: {
          if ("layout/dialog_calendar_0".equals(tag)) {
            return new DialogCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHINTLAYOUT: {
          if ("layout/dialog_hint_layout_0".equals(tag)) {
            return new DialogHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOSITIONING: {
          if ("layout/dialog_positioning_0".equals(tag)) {
            return new DialogPositioningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_positioning is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARD: {
          if ("layout/dialog_reward_0".equals(tag)) {
            return new DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCHEDULE: {
          if ("layout/dialog_schedule_0".equals(tag)) {
            return new DialogScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCREENFLASH: {
          if ("layout/dialog_screen_flash_0".equals(tag)) {
            return new DialogScreenFlashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_screen_flash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTDATE: {
          if ("layout/dialog_select_date_0".equals(tag)) {
            return new DialogSelectDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_date is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTDATETIME: {
          if ("layout/dialog_select_date_time_0".equals(tag)) {
            return new DialogSelectDateTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_date_time is invalid. Received: " + tag);
        }
        // dialog_set_item_list_layout (18) and dialog_set_list_layout (19) have similar names.
        // Each accepts only its own full tag, so a view inflated from one layout cannot be bound
        // as the other.
        case  LAYOUT_DIALOGSETITEMLISTLAYOUT: {
          if ("layout/dialog_set_item_list_layout_0".equals(tag)) {
            return new DialogSetItemListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_item_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETLISTLAYOUT: {
          if ("layout/dialog_set_list_layout_0".equals(tag)) {
            return new DialogSetListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATMOSPHERELIGHTS: {
          if ("layout/fragment_atmospherelights_0".equals(tag)) {
            return new FragmentAtmospherelightsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_atmospherelights is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTION: {
          if ("layout/fragment_collection_0".equals(tag)) {
            return new FragmentCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATESELECT: {
          if ("layout/fragment_date_select_0".equals(tag)) {
            return new FragmentDateSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTERNALDIALOG: {
          if ("layout/fragment_external_dialog_0".equals(tag)) {
            return new FragmentExternalDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_external_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLASHLIGHT: {
          if ("layout/fragment_flash_light_0".equals(tag)) {
            return new FragmentFlashLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flash_light is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDEDETAIL: {
          if ("layout/fragment_guide_detail_0".equals(tag)) {
            return new FragmentGuideDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARK: {
          if ("layout/fragment_mark_0".equals(tag)) {
            return new FragmentMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKRECORD: {
          if ("layout/fragment_mark_record_0".equals(tag)) {
            return new FragmentMarkRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mark_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANE: {
          if ("layout/fragment_plane_0".equals(tag)) {
            return new FragmentPlaneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plane is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULE: {
          if ("layout/fragment_schedule_0".equals(tag)) {
            return new FragmentScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCREENFLASH: {
          if ("layout/fragment_screen_flash_0".equals(tag)) {
            return new FragmentScreenFlashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_screen_flash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTCITY: {
          if ("layout/fragment_select_city_0".equals(tag)) {
            return new FragmentSelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_city is invalid. Received: " + tag);
        }
        // fragment_train is 36 and expects "layout/fragment_train_0". The next case, number 37,
        // expects "layout/fragment_train_2_0" and constructs FragmentTrain2BindingImpl.
        case  LAYOUT_FRAGMENTTRAIN: {
          if ("layout/fragment_train_0".equals(tag)) {
            return new FragmentTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAIN2: {
          if ("layout/fragment_train_2_0".equals(tag)) {
            return new FragmentTrain2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINDETAIL: {
          if ("layout/fragment_train_detail_0".equals(tag)) {
            return new FragmentTrainDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_detail is invalid. Received: " + tag);
        }
        // The item cases start at 39. From here to 50, each case again either returns the binding
        // for its exact tag or throws.
        case  LAYOUT_ITEMAD: {
          if ("layout/item_ad_0".equals(tag)) {
            return new ItemAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAD2: {
          if ("layout/item_ad_2_0".equals(tag)) {
            return new ItemAd2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALMANACYI: {
          if ("layout/item_almanac_yi_0".equals(tag)) {
            return new ItemAlmanacYiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_almanac_yi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPBEAN: {
          if ("layout/item_app_bean_0".equals(tag)) {
            return new ItemAppBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_bean is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLE: {
          if ("layout/item_article_0".equals(tag)) {
            return new ItemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITY: {
          if ("layout/item_city_0".equals(tag)) {
            return new ItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTIONCAR: {
          if ("layout/item_collection_car_0".equals(tag)) {
            return new ItemCollectionCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTIONPLANE: {
          if ("layout/item_collection_plane_0".equals(tag)) {
            return new ItemCollectionPlaneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection_plane is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTIONTRAIN: {
          if ("layout/item_collection_train_0".equals(tag)) {
            return new ItemCollectionTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection_train is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        // item_hot_city, local 50, is the last number this switch handles. Number 51
        // (item_mark_record) and above find no case here and fall through to the range test that
        // follows.
        case  LAYOUT_ITEMHOTCITY: {
          if ("layout/item_hot_city_0".equals(tag)) {
            return new ItemHotCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_city is invalid. Received: " + tag);
        }
      }
      // The guard repeats the split at 50. Numbers 1 to 50 have already returned or thrown above,
      // so only 51 to 58 get here. Worked case: R.layout.item_news maps to 52, matches nothing in
      // the first switch, passes this test, and becomes an ItemNewsBindingImpl if its tag is
      // "layout/item_news_0".
      if(localizedLayoutId > 50) {
        // Cases 51 to 58 follow the same return-or-throw rule as the first switch. A number with
        // no case here falls out of the switch to the null return.
        switch(localizedLayoutId) {
          case  LAYOUT_ITEMMARKRECORD: {
            if ("layout/item_mark_record_0".equals(tag)) {
              return new ItemMarkRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mark_record is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMNEWS: {
            if ("layout/item_news_0".equals(tag)) {
              return new ItemNewsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPLANE: {
            if ("layout/item_plane_0".equals(tag)) {
              return new ItemPlaneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_plane is invalid. Received: " + tag);
          }
          // item_seat, local 54: a tag of "layout/item_seat_0" builds ItemSeatBindingImpl, and any
          // other tag throws with "item_seat" named in the message.
          case  LAYOUT_ITEMSEAT: {
            if ("layout/item_seat_0".equals(tag)) {
              return new ItemSeatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_seat is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSET: {
            if ("layout/item_set_0".equals(tag)) {
              return new ItemSetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_set is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTRAIN: {
            if ("layout/item_train_0".equals(tag)) {
              return new ItemTrainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_train is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTRAIN2: {
            if ("layout/item_train_2_0".equals(tag)) {
              return new ItemTrain2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_train_2 is invalid. Received: " + tag);
          }
          // week_layout is local 58, the top of the range. Its tag string follows the same
          // "layout/<name>_0" form as every other entry.
          case  LAYOUT_WEEKLAYOUT: {
            if ("layout/week_layout_0".equals(tag)) {
              return new WeekLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for week_layout is invalid. Received: " + tag);
          }
        }
      }
    }
    // This null is returned for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP, and for any local
    // number that has no case in either switch.
    return null;
  }

  /**
   * This is the variant for a layout inflated as several root views. A null or empty array returns
   * null at once. For a known layout, the first view must have a tag or a RuntimeException is
   * thrown. Because the switch below has no cases, every layout reaches the null return after the
   * tag check.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This test runs first so that views[0] below cannot fail on a null or empty array. It also
    // means such input returns null even for a layout this module knows.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view variant: 0 means the layout is not in
    // this module's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. The remaining views in the array are not examined at
      // all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, no local number matches, and control passes straight to the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * This is the reverse of the tag check in getDataBinder. It turns a tag string such as
   * "layout/item_news_0" into R.layout.item_news through InnerLayoutIdLookup. Both a null tag and
   * a tag missing from the table yield 0, so 0 means not found.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap.get(null) would also return null here, because no null key is ever stored, and the
    // ternary below would map that to 0. The early return only skips the map lookup.
    if (tag == null) {
      return 0;
    }
    // The lookup result is held as an Integer rather than an int, so a missing tag gives null
    // instead of throwing. The ternary unboxes tmpVal only on the non-null branch, which avoids a
    // NullPointerException from auto-unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable number to its name through InnerBrLookup. For example, 29 gives
   * "viewModel" and 0 gives "_all". SparseArray.get returns null for a number with no entry, such
   * as 30 or a negative value, and that null is returned unchanged.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the other modules whose layouts this module's bindings can involve.
   * Every call builds a new ArrayList holding new mapper instances. The capacity of 9 matches the
   * nine adds, so the list never has to grow, and the adds fix the order of the returned list.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The data binding library's base adapters mapper comes first. The following eight entries are
    // classes named DataBinderMapperImpl in other packages, each fully qualified because they
    // share this class's simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.rainy.base.ahzy.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.mvvm.databinding.DataBinderMapperImpl());
    result.add(new com.rainy.ui_view.DataBinderMapperImpl());
    // The caller gets its own list each time, so changes it makes to the list do not affect later
    // calls.
    return result;
  }

  /**
   * Holds the names of the binding variables, keyed by variable number; convertBrIdToString is its
   * only reader here. As a separate static nested class, its static block runs the first time
   * sKeys is accessed, not when the outer class is initialized. A program that never converts a
   * variable number therefore never builds this table.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 30 matches the 30 puts below, which cover keys 0 through 29 with no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // Key 0 maps to "_all". The remaining names are in alphabetical order, from 1 "checked" to
      // 29 "viewModel", and their numbers follow that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "countDown");
      sKeys.put(3, "descColor");
      sKeys.put(4, "detail");
      sKeys.put(5, "goneImage");
      sKeys.put(6, "goneRight");
      sKeys.put(7, "icon");
      sKeys.put(8, "img1");
      sKeys.put(9, "img2");
      sKeys.put(10, "img3");
      sKeys.put(11, "imgNum");
      sKeys.put(12, "imgRs");
      sKeys.put(13, "isEdit");
      sKeys.put(14, "isGone");
      sKeys.put(15, "lineColor");
      sKeys.put(16, "loadMoreState");
      // The click-handler names "onClickBack" through "onClickJump" take the consecutive keys 17
      // to 21, in alphabetical order.
      sKeys.put(17, "onClickBack");
      sKeys.put(18, "onClickCancel");
      sKeys.put(19, "onClickClose");
      sKeys.put(20, "onClickConfirm");
      sKeys.put(21, "onClickJump");
      sKeys.put(22, "onItemClickListener");
      sKeys.put(23, "page");
      sKeys.put(24, "position");
      sKeys.put(25, "region");
      sKeys.put(26, "title");
      sKeys.put(27, "titleColor");
      sKeys.put(28, "url");
      // This is the last entry, 29. Any key above it is absent, and convertBrIdToString returns
      // null for it.
      sKeys.put(29, "viewModel");
    }
  }

  /**
   * Maps tag strings back to R.layout values for getLayoutId. Like InnerBrLookup, it is filled the
   * first time sKeys is accessed. Each key must equal the literal that getDataBinder compares for
   * the same layout. If the two differed, getLayoutId would resolve the tag but getDataBinder
   * would reject the view.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * The capacity of 58 equals the number of puts below, one for each layout that has an entry in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Each key is "layout/" followed by the layout file name and "_0". For example,
      // "layout/activity_city_0" maps to R.layout.activity_city, which INTERNAL_LAYOUT_ID_LOOKUP
      // in turn maps to local number 1.
      sKeys.put("layout/activity_city_0", R.layout.activity_city);
      sKeys.put("layout/activity_city_item_0", R.layout.activity_city_item);
      sKeys.put("layout/activity_city_list_0", R.layout.activity_city_list);
      sKeys.put("layout/activity_city_list_item_0", R.layout.activity_city_list_item);
      sKeys.put("layout/activity_city_query_item_0", R.layout.activity_city_query_item);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_scrolling_0", R.layout.activity_scrolling);
      sKeys.put("layout/app_list_fragment_list_0", R.layout.app_list_fragment_list);
      sKeys.put("layout/dialog_add_city_0", R.layout.dialog_add_city);
      sKeys.put("layout/dialog_calendar_0", R.layout.dialog_calendar);
      sKeys.put("layout/dialog_hint_layout_0", R.layout.dialog_hint_layout);
      sKeys.put("layout/dialog_positioning_0", R.layout.dialog_positioning);
      sKeys.put("layout/dialog_reward_0", R.layout.dialog_reward);
      sKeys.put("layout/dialog_schedule_0", R.layout.dialog_schedule);
      sKeys.put("layout/dialog_screen_flash_0", R.layout.dialog_screen_flash);
      sKeys.put("layout/dialog_select_date_0", R.layout.dialog_select_date);
      sKeys.put("layout/dialog_select_date_time_0", R.layout.dialog_select_date_time);
      sKeys.put("layout/dialog_set_item_list_layout_0", R.layout.dialog_set_item_list_layout);
      sKeys.put("layout/dialog_set_list_layout_0", R.layout.dialog_set_list_layout);
      sKeys.put("layout/fragment_atmospherelights_0", R.layout.fragment_atmospherelights);
      sKeys.put("layout/fragment_collection_0", R.layout.fragment_collection);
      sKeys.put("layout/fragment_date_select_0", R.layout.fragment_date_select);
      sKeys.put("layout/fragment_external_dialog_0", R.layout.fragment_external_dialog);
      sKeys.put("layout/fragment_flash_light_0", R.layout.fragment_flash_light);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/fragment_guide_detail_0", R.layout.fragment_guide_detail);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      sKeys.put("layout/fragment_mark_0", R.layout.fragment_mark);
      sKeys.put("layout/fragment_mark_record_0", R.layout.fragment_mark_record);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_plane_0", R.layout.fragment_plane);
      sKeys.put("layout/fragment_schedule_0", R.layout.fragment_schedule);
      sKeys.put("layout/fragment_screen_flash_0", R.layout.fragment_screen_flash);
      sKeys.put("layout/fragment_select_city_0", R.layout.fragment_select_city);
      sKeys.put("layout/fragment_train_0", R.layout.fragment_train);
      // fragment_train_2 is keyed as "layout/fragment_train_2_0". The "_2" belongs to the layout
      // name and the trailing "_0" is the shared suffix, so this key cannot collide with
      // "layout/fragment_train_0".
      sKeys.put("layout/fragment_train_2_0", R.layout.fragment_train_2);
      sKeys.put("layout/fragment_train_detail_0", R.layout.fragment_train_detail);
      sKeys.put("layout/item_ad_0", R.layout.item_ad);
      sKeys.put("layout/item_ad_2_0", R.layout.item_ad_2);
      sKeys.put("layout/item_almanac_yi_0", R.layout.item_almanac_yi);
      sKeys.put("layout/item_app_bean_0", R.layout.item_app_bean);
      sKeys.put("layout/item_article_0", R.layout.item_article);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_city_0", R.layout.item_city);
      sKeys.put("layout/item_collection_car_0", R.layout.item_collection_car);
      sKeys.put("layout/item_collection_plane_0", R.layout.item_collection_plane);
      sKeys.put("layout/item_collection_train_0", R.layout.item_collection_train);
      sKeys.put("layout/item_history_0", R.layout.item_history);
      sKeys.put("layout/item_hot_city_0", R.layout.item_hot_city);
      sKeys.put("layout/item_mark_record_0", R.layout.item_mark_record);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      sKeys.put("layout/item_plane_0", R.layout.item_plane);
      sKeys.put("layout/item_seat_0", R.layout.item_seat);
      sKeys.put("layout/item_set_0", R.layout.item_set);
      sKeys.put("layout/item_train_0", R.layout.item_train);
      sKeys.put("layout/item_train_2_0", R.layout.item_train_2);
      // This is the 58th entry, which completes the reverse table and mirrors the last put in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/week_layout_0", R.layout.week_layout);
    }
  }
}
