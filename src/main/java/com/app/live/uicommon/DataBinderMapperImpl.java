/*
 * Creates the data-binding objects for the layouts of this module and answers the lookups the data
 * binding library makes by layout id, layout tag and BR id. getDataBinder first turns a resource
 * layout id into a local case number through layoutIds, then checks the root view's tag and builds
 * the binding class for that layout. Two of the layouts are built in this class through the
 * Bindings helper, which maps the tagged child views and wires the binding in a fixed order. The
 * two nested lookup classes fill static tables once, at class load, which getLayoutId and
 * convertBrIdToString then read. collectDependencies names the other mappers that a merged mapper
 * consults for layouts this one does not handle.
 */
package com.app.live.uicommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.live.uicommon.databinding.ActivityCreateOrModifyLegionLayoutBindingImpl;
import com.app.live.uicommon.databinding.ActivityFragmentContainerLayoutBindingImpl;
import com.app.live.uicommon.databinding.ActivityLegionDetailsLayoutBindingImpl;
import com.app.live.uicommon.databinding.ActivityLegionMembersListLayoutBindingImpl;
import com.app.live.uicommon.databinding.ActivityLegionSearchLayoutBindingImpl;
import com.app.live.uicommon.databinding.ActivityPreparationLegionLayoutBindingImpl;
import com.app.live.uicommon.databinding.ActivityWarehouseLegionLayoutBindingImpl;
import com.app.live.uicommon.databinding.DialogFragmentLegionShareBindingImpl;
import com.app.live.uicommon.databinding.FragmentLegionHomeDetailsLayoutBindingImpl;
import com.app.live.uicommon.databinding.FragmentLegionRankingsLayoutBindingImpl;
import com.app.live.uicommon.databinding.FragmentLegionRankingsListLayoutBindingImpl;
import com.app.live.uicommon.databinding.FragmentLegionSuggestedLayoutBindingImpl;
import com.app.live.uicommon.databinding.FragmentLegionSuggestedListLayoutBindingImpl;
import com.app.live.uicommon.databinding.FragmentPowerSquareLayoutBindingImpl;
import com.app.live.uicommon.databinding.ItemLegionMemberListBindingImpl;
import com.app.live.uicommon.databinding.ItemLegionMembersInviteLayoutBindingImpl;
import com.app.live.uicommon.databinding.ItemLegionMembersLayoutBindingImpl;
import com.app.live.uicommon.databinding.ItemLegionRankListLayoutBindingImpl;
import com.app.live.uicommon.databinding.ItemLegionSearchListLayoutBindingImpl;
import com.app.live.uicommon.databinding.ItemLegionWarehouseLayoutBindingImpl;
import com.app.live.uicommon.databinding.ItemPreparationLegionListLayoutBindingImpl;
import com.app.live.uicommon.databinding.ItemRecommendationListLayoutBindingImpl;
import com.app.live.uicommon.databinding.ListLoadMoreLayoutBindingImpl;
import com.app.live.uicommon.databinding.PopLegionMenuLayoutBindingImpl;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered with the data binding library as the mapper for this module; every public method
 * answers null, 0 or an empty result for input it does not recognise, so the library can fall back
 * to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers run from 1 to 24 without gaps, so every mapped layout is above zero and the
   * zero that SparseIntArray returns for an unknown key never selects a case.
   */
  private static final int LAYOUT_ACTIVITYCREATEORMODIFYLEGIONLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYFRAGMENTCONTAINERLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYLEGIONDETAILSLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYLEGIONMEMBERSLISTLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYLEGIONSEARCHLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYPREPARATIONLEGIONLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYWAREHOUSELEGIONLAYOUT = 7;

  private static final int LAYOUT_DIALOGFRAGMENTLEGIONSHARE = 8;

  private static final int LAYOUT_FRAGMENTLEGIONHOMEDETAILSLAYOUT = 9;

  private static final int LAYOUT_FRAGMENTLEGIONRANKINGSLAYOUT = 10;

  private static final int LAYOUT_FRAGMENTLEGIONRANKINGSLISTLAYOUT = 11;

  private static final int LAYOUT_FRAGMENTLEGIONSUGGESTEDLAYOUT = 12;

  private static final int LAYOUT_FRAGMENTLEGIONSUGGESTEDLISTLAYOUT = 13;

  private static final int LAYOUT_FRAGMENTPOWERSQUARELAYOUT = 14;

  private static final int LAYOUT_ITEMLEGIONMEMBERLIST = 15;

  private static final int LAYOUT_ITEMLEGIONMEMBERSINVITELAYOUT = 16;

  private static final int LAYOUT_ITEMLEGIONMEMBERSLAYOUT = 17;

  private static final int LAYOUT_ITEMLEGIONRANKLISTLAYOUT = 18;

  private static final int LAYOUT_ITEMLEGIONSEARCHLISTLAYOUT = 19;

  private static final int LAYOUT_ITEMLEGIONWAREHOUSELAYOUT = 20;

  private static final int LAYOUT_ITEMPREPARATIONLEGIONLISTLAYOUT = 21;

  private static final int LAYOUT_ITEMRECOMMENDATIONLISTLAYOUT = 22;

  private static final int LAYOUT_LISTLOADMORELAYOUT = 23;

  private static final int LAYOUT_POPLEGIONMENULAYOUT = 24;

  /**
   * Maps R.layout resource ids to the local case numbers above; the capacity matches the 24
   * entries the static block puts, and getDataBinder reads it on every call.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(24);

  static {
    // Each resource id appears once, so a later put never replaces an earlier one; adding a layout
    // needs a new constant, a put here and a matching switch case in getDataBinder.
    layoutIds.put(R.layout.activity_create_or_modify_legion_layout, LAYOUT_ACTIVITYCREATEORMODIFYLEGIONLAYOUT);
    layoutIds.put(R.layout.activity_fragment_container_layout, LAYOUT_ACTIVITYFRAGMENTCONTAINERLAYOUT);
    layoutIds.put(R.layout.activity_legion_details_layout, LAYOUT_ACTIVITYLEGIONDETAILSLAYOUT);
    layoutIds.put(R.layout.activity_legion_members_list_layout, LAYOUT_ACTIVITYLEGIONMEMBERSLISTLAYOUT);
    layoutIds.put(R.layout.activity_legion_search_layout, LAYOUT_ACTIVITYLEGIONSEARCHLAYOUT);
    layoutIds.put(R.layout.activity_preparation_legion_layout, LAYOUT_ACTIVITYPREPARATIONLEGIONLAYOUT);
    layoutIds.put(R.layout.activity_warehouse_legion_layout, LAYOUT_ACTIVITYWAREHOUSELEGIONLAYOUT);
    layoutIds.put(R.layout.dialog_fragment_legion_share, LAYOUT_DIALOGFRAGMENTLEGIONSHARE);
    layoutIds.put(R.layout.fragment_legion_home_details_layout, LAYOUT_FRAGMENTLEGIONHOMEDETAILSLAYOUT);
    layoutIds.put(R.layout.fragment_legion_rankings_layout, LAYOUT_FRAGMENTLEGIONRANKINGSLAYOUT);
    layoutIds.put(R.layout.fragment_legion_rankings_list_layout, LAYOUT_FRAGMENTLEGIONRANKINGSLISTLAYOUT);
    layoutIds.put(R.layout.fragment_legion_suggested_layout, LAYOUT_FRAGMENTLEGIONSUGGESTEDLAYOUT);
    layoutIds.put(R.layout.fragment_legion_suggested_list_layout, LAYOUT_FRAGMENTLEGIONSUGGESTEDLISTLAYOUT);
    layoutIds.put(R.layout.fragment_power_square_layout, LAYOUT_FRAGMENTPOWERSQUARELAYOUT);
    layoutIds.put(R.layout.item_legion_member_list, LAYOUT_ITEMLEGIONMEMBERLIST);
    layoutIds.put(R.layout.item_legion_members_invite_layout, LAYOUT_ITEMLEGIONMEMBERSINVITELAYOUT);
    layoutIds.put(R.layout.item_legion_members_layout, LAYOUT_ITEMLEGIONMEMBERSLAYOUT);
    layoutIds.put(R.layout.item_legion_rank_list_layout, LAYOUT_ITEMLEGIONRANKLISTLAYOUT);
    layoutIds.put(R.layout.item_legion_search_list_layout, LAYOUT_ITEMLEGIONSEARCHLISTLAYOUT);
    layoutIds.put(R.layout.item_legion_warehouse_layout, LAYOUT_ITEMLEGIONWAREHOUSELAYOUT);
    layoutIds.put(R.layout.item_preparation_legion_list_layout, LAYOUT_ITEMPREPARATIONLEGIONLISTLAYOUT);
    layoutIds.put(R.layout.item_recommendation_list_layout, LAYOUT_ITEMRECOMMENDATIONLISTLAYOUT);
    layoutIds.put(R.layout.list_load_more_layout, LAYOUT_LISTLOADMORELAYOUT);
    layoutIds.put(R.layout.pop_legion_menu_layout, LAYOUT_POPLEGIONMENULAYOUT);
  }

  /**
   * Resolves the local case number, requires a tag on the root view, and then returns the binding
   * for that layout or throws when the tag check fails.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get answers 0 for a missing key, so a layout owned by another module (for
    // example one from the livesdk mapper) gives 0, skips the whole block and ends in the null
    // return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Data binding layouts give their root view a tag when inflated, and each case below checks
      // this tag before building a binding.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so the call fails at
      // once instead of reaching the switch.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      }
      switch(localizedLayoutId) {
        // Each case passes the tag to LiveStringUtils.tagEquals and builds the binding through the
        // (view, component) constructor when it matches; otherwise it throws.
        case  LAYOUT_ACTIVITYCREATEORMODIFYLEGIONLAYOUT: {
          if (LiveStringUtils.tagEquals("", "", StringDecryptor.decrypt("", ""), tag)) {
            return new ActivityCreateOrModifyLegionLayoutBindingImpl(view, component);
          }
          // The exception message is built by appendFormatValue with the tag appended, so the
          // thrown text carries the tag the view actually had.
          throw new IllegalArgumentException(LiveStringUtils.appendFormatValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYFRAGMENTCONTAINERLAYOUT: {
          if (LiveStringUtils.tagEquals("", "", StringDecryptor.decrypt("", ""), tag)) {
            return new ActivityFragmentContainerLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException(LiveStringUtils.appendFormatValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYLEGIONDETAILSLAYOUT: {
          if (LiveStringUtils.tagEquals("", "", StringDecryptor.decrypt("", ""), tag)) {
            return new ActivityLegionDetailsLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException(LiveStringUtils.appendFormatValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYLEGIONMEMBERSLISTLAYOUT: {
          if (LiveStringUtils.tagEquals("", "", StringDecryptor.decrypt("", ""), tag)) {
            return new ActivityLegionMembersListLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException(LiveStringUtils.appendFormatValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYLEGIONSEARCHLAYOUT: {
          if (LiveStringUtils.tagEquals("", "", StringDecryptor.decrypt("", ""), tag)) {
            return new ActivityLegionSearchLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException(LiveStringUtils.appendFormatValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYPREPARATIONLEGIONLAYOUT: {
          if (LiveStringUtils.tagEquals("", "", StringDecryptor.decrypt("", ""), tag)) {
            return new ActivityPreparationLegionLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException(LiveStringUtils.appendFormatValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYWAREHOUSELEGIONLAYOUT: {
          if (LiveStringUtils.tagEquals("", "", StringDecryptor.decrypt("", ""), tag)) {
            return new ActivityWarehouseLegionLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException(LiveStringUtils.appendFormatValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
        }
        case  LAYOUT_DIALOGFRAGMENTLEGIONSHARE: {
          if (LiveStringUtils.tagEquals("", "", StringDecryptor.decrypt("", ""), tag)) {
            return new DialogFragmentLegionShareBindingImpl(view, component);
          }
          throw new IllegalArgumentException(LiveStringUtils.appendFormatValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
        }
        // Fragment layouts use the same check-then-construct pattern as the activity layouts
        // above, each with its own tagEquals argument.
        case  LAYOUT_FRAGMENTLEGIONHOMEDETAILSLAYOUT: {
          if (LiveStringUtils.tagEquals("", "", StringDecryptor.decrypt("", ""), tag)) {
            return new FragmentLegionHomeDetailsLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException(LiveStringUtils.appendFormatValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTLEGIONRANKINGSLAYOUT: {
          if (LiveStringUtils.tagEquals("", "", StringDecryptor.decrypt("", ""), tag)) {
            return new FragmentLegionRankingsLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException(LiveStringUtils.appendFormatValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTLEGIONRANKINGSLISTLAYOUT: {
          if (LiveStringUtils.tagEquals("", "", StringDecryptor.decrypt("", ""), tag)) {
            return new FragmentLegionRankingsListLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException(LiveStringUtils.appendFormatValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTLEGIONSUGGESTEDLAYOUT: {
          if (LiveStringUtils.tagEquals("", "", StringDecryptor.decrypt("", ""), tag)) {
            return new FragmentLegionSuggestedLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException(LiveStringUtils.appendFormatValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTLEGIONSUGGESTEDLISTLAYOUT: {
          if (LiveStringUtils.tagEquals("", "", StringDecryptor.decrypt("", ""), tag)) {
            return new FragmentLegionSuggestedListLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException(LiveStringUtils.appendFormatValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTPOWERSQUARELAYOUT: {
          if (LiveStringUtils.tagEquals("", "", StringDecryptor.decrypt("", ""), tag)) {
            return new FragmentPowerSquareLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException(LiveStringUtils.appendFormatValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
        }
        // List item layouts also construct their binding directly from the root view, so these are
        // built the same way for each new row.
        case  LAYOUT_ITEMLEGIONMEMBERLIST: {
          if (LiveStringUtils.tagEquals("", "", StringDecryptor.decrypt("", ""), tag)) {
            return new ItemLegionMemberListBindingImpl(view, component);
          }
          throw new IllegalArgumentException(LiveStringUtils.appendFormatValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMLEGIONMEMBERSINVITELAYOUT: {
          if (LiveStringUtils.tagEquals("", "", StringDecryptor.decrypt("", ""), tag)) {
            return new ItemLegionMembersInviteLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException(LiveStringUtils.appendFormatValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMLEGIONMEMBERSLAYOUT: {
          if (LiveStringUtils.tagEquals("", "", StringDecryptor.decrypt("", ""), tag)) {
            return new ItemLegionMembersLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException(LiveStringUtils.appendFormatValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMLEGIONRANKLISTLAYOUT: {
          if (LiveStringUtils.tagEquals("", "", StringDecryptor.decrypt("", ""), tag)) {
            return new ItemLegionRankListLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException(LiveStringUtils.appendFormatValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMLEGIONSEARCHLISTLAYOUT: {
          if (LiveStringUtils.tagEquals("", "", StringDecryptor.decrypt("", ""), tag)) {
            return new ItemLegionSearchListLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException(LiveStringUtils.appendFormatValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
        }
        // Unlike most cases, this one inverts the check, throws first, and then builds the binding
        // in place rather than through a (view, component) constructor.
        case  LAYOUT_ITEMLEGIONWAREHOUSELAYOUT: {
          if (!LiveStringUtils.tagEquals("", "", StringDecryptor.decrypt("", ""), tag)) {
            throw new IllegalArgumentException(LiveStringUtils.appendFormatValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
          }
          // Reads the tagged views under the root into an array of five slots; slot 0 holds the
          // root and slots 1 to 4 hold the child views the constructor below takes.
          Object[] bindings = Bindings.mapViews(component, view, 5, null, null);
          // The casts must match the view types in the layout; a slot holding another view type
          // fails here with a ClassCastException.
          ItemLegionWarehouseLayoutBindingImpl binding = new ItemLegionWarehouseLayoutBindingImpl(component, view,
              (LMCommonImageView) bindings[2], (LMCommonImageView) bindings[1],
              (LMAppCompatTextView) bindings[4], (LMAppCompatTextView) bindings[3]);
          // Setting the flags to -1L turns on all 64 bits, so every binding expression counts as
          // changed and the first pending binding pass evaluates all of them.
          binding.dirtyFlags = -1L;
          // The tags are cleared only after mapViews has read them, since the mapping finds the
          // child views by those tags; clearing them earlier would leave the slots empty.
          binding.iconView.setTag(null);
          binding.coverView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.countView.setTag(null);
          binding.updateTimeView.setTag(null);
          // Stores the binding on the root under the library's dataBinding id, which is where the
          // library looks for an existing binding on a view.
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          // Called last, after the views and flags are in place, so the rebind it requests works
          // on a fully wired binding.
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_ITEMPREPARATIONLEGIONLISTLAYOUT: {
          if (LiveStringUtils.tagEquals("", "", StringDecryptor.decrypt("", ""), tag)) {
            return new ItemPreparationLegionListLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException(LiveStringUtils.appendFormatValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMRECOMMENDATIONLISTLAYOUT: {
          if (LiveStringUtils.tagEquals("", "", StringDecryptor.decrypt("", ""), tag)) {
            return new ItemRecommendationListLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException(LiveStringUtils.appendFormatValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
        }
        // Built in place like the warehouse item, but with two slots: the root ConstraintLayout at
        // 0 and the single text view at 1.
        case  LAYOUT_LISTLOADMORELAYOUT: {
          if (!LiveStringUtils.tagEquals("", "", StringDecryptor.decrypt("", ""), tag)) {
            throw new IllegalArgumentException(LiveStringUtils.appendFormatValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
          }
          Object[] bindings = Bindings.mapViews(component, view, 2, null, null);
          ListLoadMoreLayoutBindingImpl binding = new ListLoadMoreLayoutBindingImpl(component, view,
              (LMAppCompatTextView) bindings[1]);
          // As above, all bits set so the first binding pass evaluates every expression of this
          // layout.
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.loadMoreText.setTag(null);
          // Attached before invalidateAll for the same reason as in the warehouse case.
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_POPLEGIONMENULAYOUT: {
          if (LiveStringUtils.tagEquals("", "", StringDecryptor.decrypt("", ""), tag)) {
            return new PopLegionMenuLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException(LiveStringUtils.appendFormatValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
        }
      }
    }
    // Reached when the layout id is not in layoutIds; since all 24 case numbers have a case that
    // returns or throws, a known layout never gets here.
    return null;
  }

  /**
   * Overload for layouts with several root views; it checks the first view's tag for a known
   * layout but builds no binding in any case.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Same null-tag rule as the single-view overload, applied to the first root only.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      }
    }
    // Every input that passes the checks above ends here, so no layout of this module is served
    // through the multi-root path.
    return null;
  }

  /**
   * Answers the resource id stored for a layout tag, or 0 when the tag is null or unknown; the
   * null check comes first because HashMap would accept a null key lookup and could match a null
   * entry.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The stored Integer is unboxed only after the null check, so a missing tag gives 0 instead of
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get gives null for ids outside the table, so any id other than 0 to 8 returns
   * null.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Two mappers are listed: the library's base adapters mapper and the one from the livesdk
   * package; a merged mapper asks them for layouts and ids this one returns null or 0 for.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.app.livesdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for the local BR ids 0 to 8, built once when the class first loads.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 9 matches the nine keys put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Each name is produced by StringDecoder.decode from two StringDecryptor results, and the BR
      // id is the slot it is stored under.
      sKeys.put(0, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      sKeys.put(1, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      sKeys.put(2, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      sKeys.put(3, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      sKeys.put(4, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      sKeys.put(5, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      sKeys.put(6, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      sKeys.put(7, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      sKeys.put(8, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    /**
     * The private constructor leaves only the static table for use.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the layout-tag-to-resource-id table that getLayoutId reads, filled once when the class
   * first loads.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // The first key is decoded directly; every later key depends on the result of the previous
      // step, so the steps run in this exact order.
      String createOrModifyLegionKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      // Each step hands the layout id, the map and the current key to putAndGetString and decodes
      // its result into the key for the next layout; moving or removing one line changes every key
      // after it.
      String fragmentContainerKey = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.activity_create_or_modify_legion_layout, sKeys, createOrModifyLegionKey, "", ""), StringDecryptor.decrypt("", ""));
      String legionDetailsKey = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.activity_fragment_container_layout, sKeys, fragmentContainerKey, "", ""), StringDecryptor.decrypt("", ""));
      String legionMembersListKey = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.activity_legion_details_layout, sKeys, legionDetailsKey, "", ""), StringDecryptor.decrypt("", ""));
      String legionSearchKey = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.activity_legion_members_list_layout, sKeys, legionMembersListKey, "", ""), StringDecryptor.decrypt("", ""));
      String preparationLegionKey = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.activity_legion_search_layout, sKeys, legionSearchKey, "", ""), StringDecryptor.decrypt("", ""));
      String warehouseLegionKey = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.activity_preparation_legion_layout, sKeys, preparationLegionKey, "", ""), StringDecryptor.decrypt("", ""));
      String legionShareKey = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.activity_warehouse_legion_layout, sKeys, warehouseLegionKey, "", ""), StringDecryptor.decrypt("", ""));
      String legionHomeDetailsKey = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.dialog_fragment_legion_share, sKeys, legionShareKey, "", ""), StringDecryptor.decrypt("", ""));
      String legionRankingsKey = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.fragment_legion_home_details_layout, sKeys, legionHomeDetailsKey, "", ""), StringDecryptor.decrypt("", ""));
      String legionRankingsListKey = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.fragment_legion_rankings_layout, sKeys, legionRankingsKey, "", ""), StringDecryptor.decrypt("", ""));
      String legionSuggestedKey = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.fragment_legion_rankings_list_layout, sKeys, legionRankingsListKey, "", ""), StringDecryptor.decrypt("", ""));
      String legionSuggestedListKey = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.fragment_legion_suggested_layout, sKeys, legionSuggestedKey, "", ""), StringDecryptor.decrypt("", ""));
      String powerSquareKey = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.fragment_legion_suggested_list_layout, sKeys, legionSuggestedListKey, "", ""), StringDecryptor.decrypt("", ""));
      String legionMemberListItemKey = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.fragment_power_square_layout, sKeys, powerSquareKey, "", ""), StringDecryptor.decrypt("", ""));
      String legionMembersInviteKey = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.item_legion_member_list, sKeys, legionMemberListItemKey, "", ""), StringDecryptor.decrypt("", ""));
      String legionMembersItemKey = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.item_legion_members_invite_layout, sKeys, legionMembersInviteKey, "", ""), StringDecryptor.decrypt("", ""));
      String legionRankListItemKey = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.item_legion_members_layout, sKeys, legionMembersItemKey, "", ""), StringDecryptor.decrypt("", ""));
      String legionSearchListItemKey = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.item_legion_rank_list_layout, sKeys, legionRankListItemKey, "", ""), StringDecryptor.decrypt("", ""));
      // The layout ids follow the same order as layoutIds, so the key used for a layout at one
      // step comes from the step for the layout just before it.
      String legionWarehouseItemKey = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.item_legion_search_list_layout, sKeys, legionSearchListItemKey, "", ""), StringDecryptor.decrypt("", ""));
      String preparationLegionListItemKey = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.item_legion_warehouse_layout, sKeys, legionWarehouseItemKey, "", ""), StringDecryptor.decrypt("", ""));
      String recommendationListItemKey = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.item_preparation_legion_list_layout, sKeys, preparationLegionListItemKey, "", ""), StringDecryptor.decrypt("", ""));
      String loadMoreKey = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.item_recommendation_list_layout, sKeys, recommendationListItemKey, "", ""), StringDecryptor.decrypt("", ""));
      // The last layout is stored with a direct put, using the key decoded from the final
      // putAndGetString call.
      sKeys.put(StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.list_load_more_layout, sKeys, loadMoreKey, "", ""), StringDecryptor.decrypt("", "")), R.layout.pop_legion_menu_layout);
    }

    /**
     * The private constructor leaves only the static table for use.
     */
    private InnerLayoutIdLookup() {}
  }

  /** Reaches the protected view mapping of ViewDataBinding, which the bindings built here use. */
  private abstract static class Bindings extends ViewDataBinding {
    /**
     * Passes null for the component and root and zero for the local field count, and the class is
     * abstract with no subclass, so only its static method is used.
     */
    private Bindings() { super((Object) null, null, 0); }

    /**
     * Returns an array of count slots holding the views under root found by their binding tags;
     * passing null for includes and viewIds maps no included layouts and no views found only by
     * id.
     */
    static Object[] mapViews(DataBindingComponent component, View root, int count, IncludedLayouts includes, SparseIntArray viewIds) {
      return ViewDataBinding.mapBindings(component, root, count, includes, viewIds);
    }
  }
}
