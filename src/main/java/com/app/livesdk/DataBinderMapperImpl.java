/*
 * Builds data binding objects for the sixteen layouts listed in layoutIds and answers the data
 * binding library's lookups between layouts, tags and binding ids. getDataBinder turns a framework
 * layout id into a local index from 1 to 16. It checks the inflated root's tag against a decoded
 * string and then maps the tagged child views into an array through the Bindings helper. The
 * binding is built from that array, has its view tags cleared, is stored on the root and is
 * invalidated so it rebinds. getLayoutId and convertBrIdToString read the two nested lookup
 * tables, which fill themselves in static initializers the first time either table is touched.
 */
package com.app.livesdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.webview.LiveWebView;
import com.app.game.garritia.view.LuckyWheelView;
import com.app.game.newluckyturnplate.view.SurvivorRouletteView;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.databinding.DialogRendaBexSelectMethodBindingImpl;
import com.app.livesdk.databinding.DialogResultGarriTiaBindingImpl;
import com.app.livesdk.databinding.FragmentDefaultLuckyTurntableLayoutBindingImpl;
import com.app.livesdk.databinding.FragmentGarriTiaBindingImpl;
import com.app.livesdk.databinding.FragmentGarriTiaH5BindingImpl;
import com.app.livesdk.databinding.FragmentSupremeLuckyTurntableLayoutBindingImpl;
import com.app.livesdk.databinding.ItemNewUserRecommendBindingImpl;
import com.app.livesdk.databinding.ItemRendaBexPunishLayoutBindingImpl;
import com.app.livesdk.databinding.ItemRecommendForYouBindingImpl;
import com.app.livesdk.databinding.LayoutTurnplateViewBindingImpl;
import com.app.livesdk.databinding.GarriTiaFipperViewBindingImpl;
import com.app.livesdk.databinding.GarriTiaGiftItemBindingImpl;
import com.app.livesdk.databinding.GarriTiaResultMutliGiftItemBindingImpl;
import com.app.livesdk.databinding.GarriTiaResultSingleGiftItemBindingImpl;
import com.app.livesdk.databinding.GarriTiaSendViewBindingImpl;
import com.app.livesdk.databinding.RecommentForyouFragmentBindingImpl;
import com.app.view.BaseImageView;
import com.app.view.CommonEmptyLayout;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each framework layout resource id to a local index from 1 to 16 used by the switch in
     * getDataBinder; SparseIntArray.get returns 0 for absent keys, so 0 is reserved to mean "not a
     * layout of this module".
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(16);

    static {
        // Runs once, when DataBinderMapperImpl is initialized, so the table is full before any
        // getDataBinder call; the values must stay in step with the case labels below, since
        // changing one without the other sends a layout to the wrong binding class.
        layoutIds.put(R.layout.dialog_pk_game_select_method, 1);
        layoutIds.put(R.layout.dialog_result_lucky_turnplate, 2);
        layoutIds.put(R.layout.fragment_default_lucky_turntable_layout, 3);
        layoutIds.put(R.layout.fragment_lucky_turnplate, 4);
        layoutIds.put(R.layout.fragment_lucky_turnplate_h5, 5);
        layoutIds.put(R.layout.fragment_supreme_lucky_turntable_layout, 6);
        layoutIds.put(R.layout.item_new_user_recommend, 7);
        layoutIds.put(R.layout.item_pk_game_punish_layout, 8);
        layoutIds.put(R.layout.item_recommend_for_you, 9);
        layoutIds.put(R.layout.layout_turnplate_view, 10);
        layoutIds.put(R.layout.lucky_turnplate_fipper_view, 11);
        layoutIds.put(R.layout.lucky_turnplate_gift_item, 12);
        layoutIds.put(R.layout.lucky_turnplate_result_mutli_gift_item, 13);
        layoutIds.put(R.layout.lucky_turnplate_result_single_gift_item, 14);
        layoutIds.put(R.layout.lucky_turnplate_send_view, 15);
        layoutIds.put(R.layout.recomment_foryou_fragment, 16);
    }

    public DataBinderMapperImpl() {
    }

    /**
     * Single-root variant called by the library after inflation; returns a fully wired binding for
     * a known layout, null for a layout not in layoutIds, and throws when the root is untagged or
     * carries a tag that does not match the expected one.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.item_recommend_for_you gives 9 and selects case 9, while an id
        // from another module is absent and gives 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only positive indices are handled; anything else falls through to the final return null
        // so another mapper can try the layout.
        if (localizedLayoutId > 0) {
            // The plain (non-keyed) tag of the root is what each case compares against its decoded
            // string to confirm the view really came from the expected layout file.
            Object tag = view.getTag();
            // A root with no tag cannot be checked, so a RuntimeException is thrown instead of
            // returning null, which would let the caller think the layout belongs elsewhere.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")));
            } else {
                // Every case follows the same order: compare tag, map views, construct, set dirty
                // flags, clear tags, attach with the keyed tag, invalidate, return; the tag
                // clearing has to come after mapViews because mapping reads those tags.
                switch(localizedLayoutId) {
                    case 1:
                        // equals is called on the decoded string with the tag as argument, so a
                        // tag of another type simply fails the match and reaches the
                        // IllegalArgumentException.
                        if (StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")).equals(tag)) {
                            // Collects 5 views into slots 0 to 4; slot 0 is the root, and the rest
                            // are found through tags or through the id-to-slot table of the
                            // binding class, with no included layouts since the third argument is
                            // null.
                            Object[] bindings = Bindings.mapViews(bindingComponent, view, 5, null, DialogRendaBexSelectMethodBindingImpl.viewIdMap);
                            Button button = (Button) bindings[2];
                            RecyclerView recyclerView = (RecyclerView) bindings[3];
                            AppCompatButton confirmButton = (AppCompatButton) bindings[4];
                            LMTextView titleText = (LMTextView) bindings[1];
                            // The constructor receives the slots in its own parameter order, not
                            // slot order: slot 2, then 3, then 4.
                            DialogRendaBexSelectMethodBindingImpl binding = new DialogRendaBexSelectMethodBindingImpl(bindingComponent, view, button, recyclerView, confirmButton);
                            // Setting all 64 bits marks every bound expression as dirty before the
                            // first pass.
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            // The keyed dataBinding tag does not clash with the plain tag cleared
                            // just above; the library reads this keyed tag when asked for the
                            // binding already attached to a view.
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            // Requests a full rebind so the first pending-bindings pass writes
                            // every expression to the views.
                            binding.invalidateAll();
                            return binding;
                        }
                        // Reached only when the root has a tag that is not the expected one; the
                        // message is assembled by LiveStringUtils.appendLiveSdkValue and includes
                        // the tag that was found.
                        throw new IllegalArgumentException(LiveStringUtils.appendLiveSdkValue("", "", com.app.live.StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
                    case 2:
                        if (StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")).equals(tag)) {
                            // The binding class receives the raw root and component (in view,
                            // component order) and does its own view mapping and setup, so none of
                            // the steps used by the other cases run here.
                            return new DialogResultGarriTiaBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException(LiveStringUtils.appendLiveSdkValue("", "", com.app.live.StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
                    case 3:
                        if (StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")).equals(tag)) {
                            // Four slots: root at 0, roulette at 1, image at 2, text at 3, which
                            // is why the constructor takes slot 3 before slot 2.
                            Object[] bindings = Bindings.mapViews(bindingComponent, view, 4, null, FragmentDefaultLuckyTurntableLayoutBindingImpl.viewIdMap);
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            SurvivorRouletteView rouletteView = (SurvivorRouletteView) bindings[1];
                            LMTextView textView = (LMTextView) bindings[3];
                            ServerFrescoImage image = (ServerFrescoImage) bindings[2];
                            FragmentDefaultLuckyTurntableLayoutBindingImpl binding = new FragmentDefaultLuckyTurntableLayoutBindingImpl(bindingComponent, view, rootLayout, rouletteView, textView, image);
                            binding.mDirtyFlags = -1L;
                            // The root is cleared through the binding's rootLayout field, the same
                            // object as slot 0, instead of through a cast of the array entry.
                            binding.rootLayout.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException(LiveStringUtils.appendLiveSdkValue("", "", com.app.live.StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
                    case 4:
                        if (StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")).equals(tag)) {
                            // As with case 2, construction and all setup are left to the binding's
                            // own constructor.
                            return new FragmentGarriTiaBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException(LiveStringUtils.appendLiveSdkValue("", "", com.app.live.StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
                    case 5:
                        if (StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")).equals(tag)) {
                            // Two slots only: the root at 0 and the web view at 1.
                            Object[] bindings = Bindings.mapViews(bindingComponent, view, 2, null, FragmentGarriTiaH5BindingImpl.viewIdMap);
                            LiveWebView webView = (LiveWebView) bindings[1];
                            FragmentGarriTiaH5BindingImpl binding = new FragmentGarriTiaH5BindingImpl(bindingComponent, view, webView);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException(LiveStringUtils.appendLiveSdkValue("", "", com.app.live.StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
                    case 6:
                        if (StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")).equals(tag)) {
                            // Same slot layout and steps as case 3, applied to the Supreme binding
                            // class.
                            Object[] bindings = Bindings.mapViews(bindingComponent, view, 4, null, FragmentSupremeLuckyTurntableLayoutBindingImpl.viewIdMap);
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            SurvivorRouletteView rouletteView = (SurvivorRouletteView) bindings[1];
                            LMTextView textView = (LMTextView) bindings[3];
                            ServerFrescoImage image = (ServerFrescoImage) bindings[2];
                            FragmentSupremeLuckyTurntableLayoutBindingImpl binding = new FragmentSupremeLuckyTurntableLayoutBindingImpl(bindingComponent, view, rootLayout, rouletteView, textView, image);
                            binding.mDirtyFlags = -1L;
                            binding.rootLayout.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException(LiveStringUtils.appendLiveSdkValue("", "", com.app.live.StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
                    case 7:
                        if (StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")).equals(tag)) {
                            // Six slots; the constructor order is slot 1, 4, 3, 2, 5, so the
                            // parameter order in the binding class must be kept as it is when
                            // slots change.
                            Object[] bindings = Bindings.mapViews(bindingComponent, view, 6, null, ItemNewUserRecommendBindingImpl.viewIdMap);
                            LMCommonImageView commonImage = (LMCommonImageView) bindings[1];
                            LMTextView firstText = (LMTextView) bindings[4];
                            LMTextView secondText = (LMTextView) bindings[3];
                            BaseImageView baseImage = (BaseImageView) bindings[2];
                            LMTextView thirdText = (LMTextView) bindings[5];
                            ItemNewUserRecommendBindingImpl binding = new ItemNewUserRecommendBindingImpl(bindingComponent, view, commonImage, firstText, secondText, baseImage, thirdText);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException(LiveStringUtils.appendLiveSdkValue("", "", com.app.live.StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
                    case 8:
                        if (StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")).equals(tag)) {
                            // This class exposes its id table as sViewsWithIds rather than
                            // viewIdMap; either way it is the table mapping view ids to slot
                            // numbers.
                            Object[] bindings = Bindings.mapViews(bindingComponent, view, 2, null, ItemRendaBexPunishLayoutBindingImpl.sViewsWithIds);
                            FrescoImageWarpper imageWrapper = (FrescoImageWarpper) bindings[1];
                            ItemRendaBexPunishLayoutBindingImpl binding = new ItemRendaBexPunishLayoutBindingImpl(bindingComponent, view, imageWrapper);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException(LiveStringUtils.appendLiveSdkValue("", "", com.app.live.StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
                    case 9:
                        if (StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")).equals(tag)) {
                            // Six slots, passed to the constructor as 1, 2, 4, 3, 5.
                            Object[] bindings = Bindings.mapViews(bindingComponent, view, 6, null, ItemRecommendForYouBindingImpl.sViewsWithIds);
                            ServerFrescoImage image = (ServerFrescoImage) bindings[1];
                            LMTextView firstText = (LMTextView) bindings[2];
                            LMTextView secondText = (LMTextView) bindings[4];
                            LMTextView thirdText = (LMTextView) bindings[3];
                            FrescoImageWarpper imageWrapper = (FrescoImageWarpper) bindings[5];
                            ItemRecommendForYouBindingImpl binding = new ItemRecommendForYouBindingImpl(bindingComponent, view, image, firstText, secondText, thirdText, imageWrapper);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException(LiveStringUtils.appendLiveSdkValue("", "", com.app.live.StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
                    case 10:
                        if (StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")).equals(tag)) {
                            // Four slots, passed in reverse of slot order: 3, 2, then the wheel
                            // view at 1.
                            Object[] bindings = Bindings.mapViews(bindingComponent, view, 4, null, LayoutTurnplateViewBindingImpl.sViewsWithIds);
                            LowMemImageView firstImage = (LowMemImageView) bindings[3];
                            LowMemImageView secondImage = (LowMemImageView) bindings[2];
                            LuckyWheelView wheelView = (LuckyWheelView) bindings[1];
                            LayoutTurnplateViewBindingImpl binding = new LayoutTurnplateViewBindingImpl(bindingComponent, view, firstImage, secondImage, wheelView);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException(LiveStringUtils.appendLiveSdkValue("", "", com.app.live.StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
                    case 11:
                        if (StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")).equals(tag)) {
                            // Three slots: root, image at 1 and text at 2; the constructor takes
                            // the view at slot 2.
                            Object[] bindings = Bindings.mapViews(bindingComponent, view, 3, null, GarriTiaFipperViewBindingImpl.sViewsWithIds);
                            LMCommonImageView commonImage = (LMCommonImageView) bindings[1];
                            LMTextView textView = (LMTextView) bindings[2];
                            GarriTiaFipperViewBindingImpl binding = new GarriTiaFipperViewBindingImpl(bindingComponent, view, textView);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException(LiveStringUtils.appendLiveSdkValue("", "", com.app.live.StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
                    case 12:
                        if (StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")).equals(tag)) {
                            // A null id table means only tagged views are collected, so the icon
                            // in slot 1 must carry a binding tag in its layout file.
                            Object[] bindings = Bindings.mapViews(bindingComponent, view, 2, null, null);
                            LowMemImageView image = (LowMemImageView) bindings[1];
                            GarriTiaGiftItemBindingImpl binding = new GarriTiaGiftItemBindingImpl(bindingComponent, view, image);
                            binding.mDirtyFlags = -1L;
                            // The icon's tag is cleared as well as the root's because it is a
                            // bound view and keeps a tag from mapping.
                            binding.giftIcon.setTag(null);
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException(LiveStringUtils.appendLiveSdkValue("", "", com.app.live.StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
                    case 13:
                        if (StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")).equals(tag)) {
                            // Nine slots; the constructor receives slots 5, 6, 2, 1, 3, 4, 7, 8
                            // after the component and root.
                            Object[] bindings = Bindings.mapViews(bindingComponent, view, 9, null, GarriTiaResultMutliGiftItemBindingImpl.sViewsWithIds);
                            View divider = (View) bindings[5];
                            LMCommonImageView commonImage = (LMCommonImageView) bindings[6];
                            LowMemImageView firstImage = (LowMemImageView) bindings[2];
                            LowMemImageView secondImage = (LowMemImageView) bindings[1];
                            LMTextView firstText = (LMTextView) bindings[3];
                            LMTextView secondText = (LMTextView) bindings[4];
                            LinearLayout linearLayout = (LinearLayout) bindings[7];
                            LMTextView thirdText = (LMTextView) bindings[8];
                            GarriTiaResultMutliGiftItemBindingImpl binding = new GarriTiaResultMutliGiftItemBindingImpl(bindingComponent, view, divider, commonImage, firstImage, secondImage, firstText, secondText, linearLayout, thirdText);
                            binding.mDirtyFlags = -1L;
                            // Four child views are cleared here, which are the bound views of this
                            // layout; a new bound view added to the layout needs its own clearing
                            // line.
                            binding.titleText.setTag(null);
                            binding.priceText.setTag(null);
                            binding.mainImage.setTag(null);
                            binding.subImage.setTag(null);
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException(LiveStringUtils.appendLiveSdkValue("", "", com.app.live.StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
                    case 14:
                        if (StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")).equals(tag)) {
                            // Eight slots, passed to the constructor as 4, 5, 1, 6, 2, 7, 3.
                            Object[] bindings = Bindings.mapViews(bindingComponent, view, 8, null, GarriTiaResultSingleGiftItemBindingImpl.sViewsWithIds);
                            View divider = (View) bindings[4];
                            LMCommonImageView commonImage = (LMCommonImageView) bindings[5];
                            LowMemImageView image = (LowMemImageView) bindings[1];
                            LinearLayout linearLayout = (LinearLayout) bindings[6];
                            LMTextView firstText = (LMTextView) bindings[2];
                            LMTextView secondText = (LMTextView) bindings[7];
                            LMTextView thirdText = (LMTextView) bindings[3];
                            GarriTiaResultSingleGiftItemBindingImpl binding = new GarriTiaResultSingleGiftItemBindingImpl(bindingComponent, view, divider, commonImage, image, linearLayout, firstText, secondText, thirdText);
                            binding.mDirtyFlags = -1L;
                            // Three bound children have their tags cleared before the root.
                            binding.titleText.setTag(null);
                            binding.numberText.setTag(null);
                            binding.mainImage.setTag(null);
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException(LiveStringUtils.appendLiveSdkValue("", "", com.app.live.StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
                    case 15:
                        if (StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")).equals(tag)) {
                            // Five slots; the three texts at 2 to 4 go before the background view
                            // at 1.
                            Object[] bindings = Bindings.mapViews(bindingComponent, view, 5, null, GarriTiaSendViewBindingImpl.sViewsWithIds);
                            LMTextView firstText = (LMTextView) bindings[2];
                            LMTextView secondText = (LMTextView) bindings[3];
                            LMTextView thirdText = (LMTextView) bindings[4];
                            View background = (View) bindings[1];
                            GarriTiaSendViewBindingImpl binding = new GarriTiaSendViewBindingImpl(bindingComponent, view, firstText, secondText, thirdText, background);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException(LiveStringUtils.appendLiveSdkValue("", "", com.app.live.StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
                    case 16:
                        if (StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")).equals(tag)) {
                            // Nine slots; the constructor receives slots 6, 2, 1, 8 and 4.
                            Object[] bindings = Bindings.mapViews(bindingComponent, view, 9, null, RecommentForyouFragmentBindingImpl.sViewsWithIds);
                            Barrier barrier = (Barrier) bindings[7];
                            CommonEmptyLayout emptyLayout = (CommonEmptyLayout) bindings[5];
                            LinearLayout linearLayout = (LinearLayout) bindings[6];
                            View divider = (View) bindings[2];
                            BaseImageView baseImage = (BaseImageView) bindings[1];
                            PullToRefreshRecyclerView2 refreshView = (PullToRefreshRecyclerView2) bindings[8];
                            LMTextView textView = (LMTextView) bindings[3];
                            RecyclerView recyclerView = (RecyclerView) bindings[4];
                            RecommentForyouFragmentBindingImpl binding = new RecommentForyouFragmentBindingImpl(bindingComponent, view, linearLayout, divider, baseImage, refreshView, recyclerView);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException(LiveStringUtils.appendLiveSdkValue("", "", com.app.live.StringDecryptor.decrypt("", ""), new StringBuilder(), tag));
                }
            }
        }
        // Either layoutId had no entry (index 0) or the index matched no case; null tells the
        // library to look in the other mappers.
        return null;
    }

    /**
     * Variant for a layout inflated into several root views; it shares the layoutIds table and the
     * untagged-root check with the single-view variant.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // A null or empty array yields null at once, so view[0] below is only read when at least
        // one view exists.
        if (view != null && view.length != 0) {
            int localizedLayoutId = layoutIds.get(layoutId);
            if (localizedLayoutId > 0) {
                // Only the first root's tag is examined; if it is null for a known layout the call
                // fails just as in the single-view variant.
                if (view[0].getTag() == null) {
                    throw new RuntimeException(StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")));
                }
            }
            // Every path that does not throw returns null, for both known and unknown layouts.
            return null;
        } else {
            return null;
        }
    }

    /**
     * Reverse lookup from a layout tag string to a framework layout id; 0 is returned when the tag
     * is unknown.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag short-circuits to 0 without touching InnerLayoutIdLookup, so its static
        // initializer does not run on that path.
        if (tag == null) {
            return 0;
        } else {
            // First access to sKeys triggers initialization of InnerLayoutIdLookup, so the whole
            // chain in its static block runs here once.
            Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
            // An unknown tag gives a null Integer, which is turned into 0 instead of being unboxed
            // and throwing.
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    /**
     * Returns the name stored for a binding id; SparseArray.get yields null for any id outside 0
     * to 7.
     */
    @Override
    public final String convertBrIdToString(int id) {
        return InnerBrLookup.sKeys.get(id);
    }

    /**
     * Lists other mappers the library must also consult; here it is only the base adapters mapper
     * from the data binding library, held in a list of capacity 1.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList(1);
        // A new instance is created on each call; the list is not cached.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the binding-id-to-name table used by convertBrIdToString, filled once when the class
     * is first used.
     */
    public static class InnerBrLookup {
        /**
         * Initial capacity 8 matches the 8 entries put below.
         */
        static final SparseArray<String> sKeys = new SparseArray(8);

        private InnerBrLookup() {
        }

        static {
            // Keys are dense, 0 to 7, each paired with the result of decoding two decrypted
            // values; the key and its string must stay in step with the binding ids the binding
            // classes use.
            sKeys.put(0, StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")));
            sKeys.put(1, StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")));
            sKeys.put(2, StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")));
            sKeys.put(3, StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")));
            sKeys.put(4, StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")));
            sKeys.put(5, StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")));
            sKeys.put(6, StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")));
            sKeys.put(7, StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")));
        }
    }

    /**
     * Holds the tag-to-layout-id table read by getLayoutId, built lazily by its static
     * initializer.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Sized for the 16 layouts also listed in layoutIds.
         */
        static final HashMap<String, Integer> sKeys = new HashMap(16);

        private InnerLayoutIdLookup() {
        }

        static {
            // Each helper call receives the key produced by the previous step.
            String key = StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", ""));
            // putAndGetString receives a layout id, the table and the current key, and its decoded
            // return value becomes the key for the next step, so reordering these lines changes
            // every key after the moved one.
            key = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.dialog_pk_game_select_method, sKeys, key, "", ""),com.app.live.StringDecryptor.decrypt("", ""));
            key = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.dialog_result_lucky_turnplate, sKeys, key, "", ""),com.app.live.StringDecryptor.decrypt("", ""));
            key = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.fragment_default_lucky_turntable_layout, sKeys, key, "", ""),com.app.live.StringDecryptor.decrypt("", ""));
            key = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.fragment_lucky_turnplate, sKeys, key, "", ""),com.app.live.StringDecryptor.decrypt("", ""));
            key = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.fragment_lucky_turnplate_h5, sKeys, key, "", ""),com.app.live.StringDecryptor.decrypt("", ""));
            key = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.fragment_supreme_lucky_turntable_layout, sKeys, key, "", ""),com.app.live.StringDecryptor.decrypt("", ""));
            key = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.item_new_user_recommend, sKeys, key, "", ""),com.app.live.StringDecryptor.decrypt("", ""));
            key = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.item_pk_game_punish_layout, sKeys, key, "", ""),com.app.live.StringDecryptor.decrypt("", ""));
            key = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.item_recommend_for_you, sKeys, key, "", ""),com.app.live.StringDecryptor.decrypt("", ""));
            key = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.layout_turnplate_view, sKeys, key, "", ""),com.app.live.StringDecryptor.decrypt("", ""));
            key = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.lucky_turnplate_fipper_view, sKeys, key, "", ""),com.app.live.StringDecryptor.decrypt("", ""));
            key = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.lucky_turnplate_gift_item, sKeys, key, "", ""),com.app.live.StringDecryptor.decrypt("", ""));
            key = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.lucky_turnplate_result_mutli_gift_item, sKeys, key, "", ""),com.app.live.StringDecryptor.decrypt("", ""));
            key = StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.lucky_turnplate_result_single_gift_item, sKeys, key, "", ""),com.app.live.StringDecryptor.decrypt("", ""));
            // The chain ends by putting the last decoded key into the table directly, with
            // R.layout.recomment_foryou_fragment as its value.
            sKeys.put(StringDecoder.decode(LiveStringUtils.putAndGetString(R.layout.lucky_turnplate_send_view, sKeys, key, "", ""),com.app.live.StringDecryptor.decrypt("", "")), R.layout.recomment_foryou_fragment);
        }
    }

    /** Reaches the protected view mapping of ViewDataBinding, which the bindings built here use. */
    private abstract static class Bindings extends ViewDataBinding {
        /**
         * Private and abstract, so this constructor is never used to create an instance; it exists
         * only so the subclass compiles against ViewDataBinding.
         */
        private Bindings() { super((Object) null, null, 0); }

        /**
         * Static bridge to the protected ViewDataBinding.mapBindings: count is the number of slots
         * in the returned array, includes describes included layouts (null here) and viewIds maps
         * view ids to slots, or is null when only tags are used.
         */
        static Object[] mapViews(DataBindingComponent component, View root, int count, IncludedLayouts includes, SparseIntArray viewIds) {
            return ViewDataBinding.mapBindings(component, root, count, includes, viewIds);
        }
    }
}
