/*
 * Binds a list of CheckInDay entries to RecyclerView cells with one, two or three reward slots,
 * choosing the layout by position. Days before signedDays are marked done, and the day at index
 * signedDays is highlighted with light views driven by ObjectAnimators. setItems swaps the list
 * and signed count and rebinds everything. onBindViewHolder first resets every view it may later
 * change, then applies the done or current styling, the day title and the reward images and
 * counts. The three animator fields hold the animators of the most recently bound current-day cell
 * and are exposed through the TaskAnimatorSource getters, and tapping an unsigned day replaces any
 * open CheckInPopup with one for that day.
 */
package com.app.user.task.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.http.CheckInPopup;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.StringDecoder;
import com.app.livesdk.R;
import com.app.user.checkin.presenter.info.CheckInDay;
import com.app.user.checkin.presenter.info.RewardItem;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.SafePopupWindow;
import com.app.view.ShapeView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.report3.ReportSender;

import java.util.ArrayList;
import java.util.List;

public class CheckInListAdapterB extends RecyclerView.Adapter implements TaskAnimatorSource {
    /**
     * Used to inflate every layout; when it is a BaseActivity it also gates the click handler and
     * owns the reward popup.
     */
    public final Context context;
    /**
     * Raw list whose elements onBindViewHolder casts to CheckInDay; its size is the item count and
     * decides which position gets the last-cell layout.
     */
    public List checkInItems = new ArrayList();
    /**
     * Count of days already signed: positions below it are shown as done and the position equal to
     * it is the current day. Styling, titles and popups only happen while it is between 0 and 6.
     */
    public int signedDays = 1;
    /**
     * The one popup this adapter keeps open at a time; every bind dismisses it and each qualifying
     * click replaces it with a new instance.
     */
    public CheckInPopup rewardPopup;

    /**
     * -1 means unset; when set, it colours the current day's shape stroke, title background and
     * reward count texts.
     */
    public int highlightColor = -1;
    /**
     * Fill for the current day's shape view, applied only when highlightColor is also set; -1
     * means unset.
     */
    public int solidColor = -1;
    /**
     * Drives the base light view of the current-day cell; cancelled and rebuilt each time a
     * current-day cell is bound, so at most one such animator runs from this field.
     */
    public ObjectAnimator lightAnimator;
    /**
     * Drives the second light of a two-item current-day cell only; stays null until such a cell is
     * bound as the current day.
     */
    public ObjectAnimator lightTwoAnimator;
    /**
     * Drives the third light of a three-item current-day cell; that cell's second light is made
     * visible but no field here animates it.
     */
    public ObjectAnimator lightThreeAnimator;

    /**
     * The list starts empty and signedDays starts at 1 until setItems supplies real values.
     */
    public CheckInListAdapterB(Context context) {
        this.context = context;
    }

    @Override
    public final ObjectAnimator getEnterAnimator() {
        return lightThreeAnimator;
    }

    @Override
    public final void setItems(int i11, List list) {
        this.checkInItems = list;
        this.signedDays = i11;
        notifyDataSetChanged();
    }

    @Override
    public final ObjectAnimator getExitAnimator() {
        return lightTwoAnimator;
    }

    @Override
    public final ObjectAnimator getPulseAnimator() {
        return lightAnimator;
    }

    @Override
    public final int getItemCount() {
        return this.checkInItems.size();
    }

    @Override
    public final int getItemViewType(int i11) {
        if (i11 == 1) {
            return 2;
        }
        return i11 == this.checkInItems.size() - 1 ? 3 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i11) {
        BaseViewHolder baseViewHolder;
        Context context2 = this.context;
        if (i11 != 1) {
            if (i11 != 2) {
                baseViewHolder = null;
                if (i11 == 3) {
                    int i12 = R.layout.three_item_check_in_list;
                    baseViewHolder = new ThreeItemViewHolder(LayoutInflater.from(context2).inflate(i12, viewGroup, false));
                }
            } else {
                int i13 = R.layout.two_item_check_in_list;
                baseViewHolder = new TwoItemViewHolder(LayoutInflater.from(context2).inflate(i13, viewGroup, false));
            }
        } else {
            int i14 = R.layout.one_item_check_in_list;
            baseViewHolder = new ViewHolder(LayoutInflater.from(context2).inflate(i14, viewGroup, false));
        }
        return baseViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i11) {
        final BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        final CheckInDay checkInDay = (CheckInDay) this.checkInItems.get(i11);
        // A null entry skips all binding, including the popup dismissal and the click listener.
        if (checkInDay != null) {
            String str = "";
            // Without a context or a rewards list the view styling is skipped, but the popup is
            // still dismissed and the listener still set below.
            if (!(this.context == null || checkInDay.rewards == null)) {
                ArrayList arrayList = checkInDay.rewards;
                int size = arrayList.size();
                // Holders are recycled, so every view the current-day or done styling may change
                // is first reset to its plain state. Without this, a reused cell would keep an
                // earlier day's highlight or check mark.
                BaseViewHolder.getLight(baseViewHolder).setVisibility(View.GONE);
                BaseViewHolder.getCheckMark(baseViewHolder).setVisibility(View.GONE);
                BaseViewHolder.getRoot(baseViewHolder).setBackgroundResource(R.drawable.bg_check_in_border);
                BaseViewHolder.getRoot(baseViewHolder).setSelected(false);
                BaseViewHolder.getTitle(baseViewHolder).setBackground(null);
                BaseViewHolder.getDesc(baseViewHolder).setEnabled(false);
                // Cached because the two-item and three-item branches recur many times below.
                boolean z11 = baseViewHolder instanceof TwoItemViewHolder;
                if (z11) {
                    TwoItemViewHolder.getLightTwo((TwoItemViewHolder) baseViewHolder).setVisibility(View.GONE);
                } else if (baseViewHolder instanceof ThreeItemViewHolder) {
                    ThreeItemViewHolder.getLightTwo((ThreeItemViewHolder) baseViewHolder).setVisibility(View.GONE);
                    ThreeItemViewHolder.getLightThree((ThreeItemViewHolder) baseViewHolder).setVisibility(View.GONE);
                }
                int i12 = this.signedDays;
                // Only a signed count of 0 to 6 applies done or current styling and a title. At 7
                // or more the reset state stays and the title text is not set.
                if (i12 >= 0 && i12 < 7) {
                    // The same as position < signedDays. With signedDays 3, positions 0, 1 and 2
                    // get the shadow and check mark, and position 3 becomes the current day.
                    if (i11 <= i12 - 1) {
                        BaseViewHolder.getShadow(baseViewHolder).setVisibility(View.VISIBLE);
                        BaseViewHolder.getCheckMark(baseViewHolder).setVisibility(View.VISIBLE);
                    } else {
                        BaseViewHolder.getShadow(baseViewHolder).setVisibility(View.GONE);
                    }
                    int i13 = this.signedDays;
                    // The current day is the first unsigned one, at index signedDays.
                    if (i11 == i13) {
                        BaseViewHolder.getLight(baseViewHolder).setVisibility(View.VISIBLE);
                        BaseViewHolder.getRoot(baseViewHolder).setBackgroundResource(R.drawable.bg_sign_in_border);
                        if (z11) {
                            TwoItemViewHolder.getLightTwo((TwoItemViewHolder) baseViewHolder).setVisibility(View.VISIBLE);
                        } else if (baseViewHolder instanceof ThreeItemViewHolder) {
                            ThreeItemViewHolder.getLightTwo((ThreeItemViewHolder) baseViewHolder).setVisibility(View.VISIBLE);
                            ThreeItemViewHolder.getLightThree((ThreeItemViewHolder) baseViewHolder).setVisibility(View.VISIBLE);
                        }
                        BaseViewHolder.getTitle(baseViewHolder).setBackgroundResource(R.drawable.bg_check_in_title);
                        BaseViewHolder.getRoot(baseViewHolder).setSelected(true);
                        BaseViewHolder.getTitle(baseViewHolder).setEnabled(true);
                        BaseViewHolder.getDesc(baseViewHolder).setEnabled(true);
                        // Custom colours replace the drawable styling only when highlightColor was
                        // given; otherwise the title and border drawables set just above stay in
                        // effect.
                        if (this.highlightColor != -1) {
                            BaseViewHolder.getShapeView(baseViewHolder).setVisibility(View.VISIBLE);
                            // The stroke width is 2dp converted to rounded pixels, so it looks the
                            // same on every screen density.
                            BaseViewHolder.getShapeView(baseViewHolder).setStroke(DisplayUtils.dipToPxRounded(2.0f), this.highlightColor);
                            if (this.solidColor != -1) {
                                BaseViewHolder.getShapeView(baseViewHolder).setSolid(this.solidColor);
                            }
                            BaseViewHolder.getTitle(baseViewHolder).setBackgroundColor(this.highlightColor);
                            BaseViewHolder.getDesc(baseViewHolder).setTextColor(this.highlightColor);
                            if (z11) {
                                TwoItemViewHolder.getDescTwo((TwoItemViewHolder) baseViewHolder).setTextColor(this.highlightColor);
                            } else if (baseViewHolder instanceof ThreeItemViewHolder) {
                                ThreeItemViewHolder.getDescTwo((ThreeItemViewHolder) baseViewHolder).setTextColor(this.highlightColor);
                                ThreeItemViewHolder.getDescThree((ThreeItemViewHolder) baseViewHolder).setTextColor(this.highlightColor);
                            }
                        }
                        // The previous animator may belong to a different, possibly recycled cell,
                        // so it is cancelled before this cell's light gets a new one.
                        ObjectAnimator objectAnimator = this.lightAnimator;
                        if (objectAnimator != null) {
                            objectAnimator.cancel();
                            this.lightAnimator = null;
                        }
                        // Animates a property whose name comes from StringDecoder from 0 to 359,
                        // linearly over 16 seconds, repeating without end until cancelled.
                        this.lightAnimator = ObjectAnimator.ofFloat(BaseViewHolder.getLight(baseViewHolder), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new float[]{0.0f, 359.0f});
                        this.lightAnimator.setRepeatCount(ValueAnimator.INFINITE);
                        this.lightAnimator.setDuration(16000L);
                        this.lightAnimator.setInterpolator(new LinearInterpolator());
                        this.lightAnimator.start();
                        // Only the two-item holder gets a second animated light, and its second
                        // count text is enabled to match the current-day state.
                        if (z11) {
                            ObjectAnimator objectAnimator2 = this.lightTwoAnimator;
                            if (objectAnimator2 != null) {
                                objectAnimator2.cancel();
                                this.lightTwoAnimator = null;
                            }
                            this.lightTwoAnimator = ObjectAnimator.ofFloat(TwoItemViewHolder.getLightTwo((TwoItemViewHolder) baseViewHolder), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new float[]{0.0f, 359.0f});
                            this.lightTwoAnimator.setRepeatCount(ValueAnimator.INFINITE);
                            this.lightTwoAnimator.setDuration(16000L);
                            this.lightTwoAnimator.setInterpolator(new LinearInterpolator());
                            this.lightTwoAnimator.start();
                            TwoItemViewHolder.getDescTwo((TwoItemViewHolder) baseViewHolder).setEnabled(true);
                        }
                        // Only the three-item holder gets the third animated light, and both of
                        // its extra count texts are enabled.
                        if (baseViewHolder instanceof ThreeItemViewHolder) {
                            ObjectAnimator objectAnimator3 = this.lightThreeAnimator;
                            if (objectAnimator3 != null) {
                                objectAnimator3.cancel();
                                this.lightThreeAnimator = null;
                            }
                            this.lightThreeAnimator = ObjectAnimator.ofFloat(ThreeItemViewHolder.getLightThree((ThreeItemViewHolder) baseViewHolder), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new float[]{0.0f, 359.0f});
                            this.lightThreeAnimator.setRepeatCount(ValueAnimator.INFINITE);
                            this.lightThreeAnimator.setDuration(16000L);
                            this.lightThreeAnimator.setInterpolator(new LinearInterpolator());
                            this.lightThreeAnimator.start();
                            ThreeItemViewHolder.getDescTwo((ThreeItemViewHolder) baseViewHolder).setEnabled(true);
                            ThreeItemViewHolder.getDescThree((ThreeItemViewHolder) baseViewHolder).setEnabled(true);
                        }
                    }
                    // The title is chosen by the 1-based day number. Position 0 shows day 1, and
                    // positions past the seventh keep the initial value of str.
                    switch (i11 + 1) {
                        case 1:
                            str = ResourceManager.getInstance().getString(R.string.check_in_day_1);
                            break;
                        case 2:
                            str = ResourceManager.getInstance().getString(R.string.check_in_day_2);
                            break;
                        case 3:
                            str = ResourceManager.getInstance().getString(R.string.check_in_day_3);
                            break;
                        case 4:
                            str = ResourceManager.getInstance().getString(R.string.check_in_day_4);
                            break;
                        case 5:
                            str = ResourceManager.getInstance().getString(R.string.check_in_day_5);
                            break;
                        case 6:
                            str = ResourceManager.getInstance().getString(R.string.check_in_day_6);
                            break;
                        case 7:
                            str = ResourceManager.getInstance().getString(R.string.check_in_day_7);
                            break;
                    }
                    BaseViewHolder.getTitle(baseViewHolder).setAppText(str);
                }
                // Single-reward cell: the text defaults to dayIcon and the image to dayTitle. Both
                // are replaced by the first reward's formatted count and imageUrl when that reward
                // is present.
                if (baseViewHolder instanceof ViewHolder) {
                    String str2 = checkInDay.dayIcon;
                    String str3 = checkInDay.dayTitle;
                    if (size > 0) {
                        RewardItem rewardItem = (RewardItem) arrayList.get(0);
                        if (rewardItem != null) {
                            // The format pattern comes from StringDecoder and receives the reward
                            // count as its only argument.
                            str2 = String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Object[]{Integer.valueOf(rewardItem.count)});
                            str3 = rewardItem.imageUrl;
                        }
                    }
                    // Runs even when rewards is empty, so the cell then shows whatever dayTitle
                    // holds.
                    BaseViewHolder.getImg(baseViewHolder).loadImage(0, str3);
                    BaseViewHolder.getDesc(baseViewHolder).setAppText(str2);
                } else if (z11) {
                    // Only reward indices 0 and 1 have slots in this layout, so any further
                    // rewards in the list are ignored.
                    if (size > 0) {
                        for (int i14 = 0; i14 < size; i14++) {
                            if (i14 == 0) {
                                BaseViewHolder.getImg(baseViewHolder).loadImage(0, ((RewardItem) arrayList.get(0)).imageUrl);
                                RewardItem rewardItem2 = (RewardItem) arrayList.get(0);
                                if (rewardItem2 != null) {
                                    BaseViewHolder.getDesc(baseViewHolder).setAppText(String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Object[]{Integer.valueOf(rewardItem2.count)}));
                                }
                            } else if (i14 == 1) {
                                TwoItemViewHolder.getImgTwo((TwoItemViewHolder) baseViewHolder).loadImage(0, ((RewardItem) arrayList.get(1)).imageUrl);
                                RewardItem rewardItem3 = (RewardItem) arrayList.get(1);
                                if (rewardItem3 != null) {
                                    TwoItemViewHolder.getDescTwo((TwoItemViewHolder) baseViewHolder).setAppText(String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Object[]{Integer.valueOf(rewardItem3.count)}));
                                }
                            }
                        }
                    }
                } else if ((baseViewHolder instanceof ThreeItemViewHolder) && size > 0) {
                    for (int i15 = 0; i15 < size; i15++) {
                        if (i15 == 0) {
                            BaseViewHolder.getImg(baseViewHolder).loadImage(0, ((RewardItem) arrayList.get(0)).imageUrl);
                            RewardItem rewardItem4 = (RewardItem) arrayList.get(0);
                            if (rewardItem4 != null) {
                                BaseViewHolder.getDesc(baseViewHolder).setAppText(String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Object[]{Integer.valueOf(rewardItem4.count)}));
                            }
                        } else if (i15 == 1) {
                            RewardItem rewardItem5 = (RewardItem) arrayList.get(1);
                            if (rewardItem5 != null) {
                                ThreeItemViewHolder.getDescTwo((ThreeItemViewHolder) baseViewHolder).setAppText(String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Object[]{Integer.valueOf(rewardItem5.count)}));
                            }
                            ThreeItemViewHolder.getImgTwo((ThreeItemViewHolder) baseViewHolder).loadImage(0, ((RewardItem) arrayList.get(1)).imageUrl);
                        } else if (i15 == 2) {
                            RewardItem rewardItem6 = (RewardItem) arrayList.get(2);
                            if (rewardItem6 != null) {
                                ThreeItemViewHolder.getDescThree((ThreeItemViewHolder) baseViewHolder).setAppText(String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Object[]{Integer.valueOf(rewardItem6.count)}));
                            }
                            ThreeItemViewHolder.getImgThree((ThreeItemViewHolder) baseViewHolder).loadImage(0, ((RewardItem) arrayList.get(2)).imageUrl);
                        }
                    }
                }
            }
            // Any rebind, such as from setItems or scrolling, closes an open reward popup, so it
            // never stays anchored to a cell that has moved or been reused.
            CheckInPopup checkInPopup = this.rewardPopup;
            if (checkInPopup != null) {
                SafePopupWindow popupWindow = (SafePopupWindow) checkInPopup.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
            // The listener captures this bind's checkInDay and position, and it is replaced on
            // every bind of a recycled holder.
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    Context context = CheckInListAdapterB.this.context;
                    // Popups are only shown into a BaseActivity that is neither finishing nor
                    // destroyed. In any other case the click is only tracked.
                    if (context != null && (context instanceof BaseActivity)) {
                        BaseActivity baseActivity = (BaseActivity) context;
                        if (!baseActivity.isFinishing() && !baseActivity.isDestroyed()) {
                            int days = CheckInListAdapterB.this.signedDays;
                            // Only days not yet checked in show the reward popup
                            if (days >= 0 && days < 7 && i11 >= days) {
                                // The cell's on-screen location and height go to showAt together
                                // with the position, so the popup can be placed relative to the
                                // tapped cell.
                                int[] iArr = new int[2];
                                int height = ((RecyclerView.ViewHolder) baseViewHolder).itemView.getHeight();
                                ((RecyclerView.ViewHolder) baseViewHolder).itemView.getLocationOnScreen(iArr);
                                ArrayList arrayList = checkInDay.rewards;
                                // A day without rewards shows no popup and sends no report.
                                if (arrayList != null && !arrayList.isEmpty()) {
                                    CheckInPopup checkInPopup = CheckInListAdapterB.this.rewardPopup;
                                    if (checkInPopup != null) {
                                        SafePopupWindow popupWindow = (SafePopupWindow) checkInPopup.popupWindow;
                                        if (popupWindow != null) {
                                            popupWindow.dismiss();
                                        }
                                    }
                                    CheckInListAdapterB checkInListAdapterB = CheckInListAdapterB.this;
                                    // A fresh popup is built for each tap rather than reused,
                                    // after the old one has been dismissed above.
                                    checkInListAdapterB.rewardPopup = new CheckInPopup(checkInListAdapterB.context);
                                    CheckInListAdapterB.this.rewardPopup.bindRewards(checkInDay);
                                    CheckInListAdapterB.this.rewardPopup.showAt(((RecyclerView.ViewHolder) baseViewHolder).itemView, i11, iArr, height);
                                    // Sends the 1-based signed count and the 1-based tapped day
                                    // alongside two fixed codes.
                                    ReportSender.sendReport(CheckInListAdapterB.this.signedDays + 1, 4, 4, i11 + 1);
                                }
                            }
                            // Each path through onClick calls trackViewOnClick exactly once, here
                            // or at the end.
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    /**
     * Holds the views common to all three layouts. Each layout must contain these ids, and the
     * static getters take the holder as an argument.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        private final BaseImageView mCheckInListShadow;
        private final LMCommonImageView mCheckInCheck;
        private final ConstraintLayout mCheckInListRoot;
        private final LMTextView mCheckInListTitle;
        private final LowMemImageView mCheckInListImg;
        private final LMTextView mCheckInListDesc;
        private final LMCommonImageView mCheckInLight;
        private final ShapeView mShapeView;

        /**
         * Looks up every shared view once at creation, so binds only read fields.
         */
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            mCheckInListRoot = (ConstraintLayout) itemView.findViewById(R.id.check_in_list_root);
            mCheckInListTitle = (LMTextView) itemView.findViewById(R.id.check_in_list_title);
            mCheckInListImg = (LowMemImageView) itemView.findViewById(R.id.check_in_list_img);
            mCheckInListDesc = (LMTextView) itemView.findViewById(R.id.check_in_list_desc);
            mCheckInListShadow = (BaseImageView) itemView.findViewById(R.id.check_in_list_shadow);
            mCheckInLight = (LMCommonImageView) itemView.findViewById(R.id.check_in_light);
            mCheckInCheck = (LMCommonImageView) itemView.findViewById(R.id.check_in_list_check);
            mShapeView = (ShapeView) itemView.findViewById(R.id.check_in_active_bg);
        }

        /**
         * These static accessors are the only way the adapter reaches the private view fields.
         */
        public static LMCommonImageView getCheckMark(BaseViewHolder baseViewHolder) {
            return baseViewHolder.mCheckInCheck;
        }

        public static LMCommonImageView getLight(BaseViewHolder baseViewHolder) {
            return baseViewHolder.mCheckInLight;
        }

        public static LMTextView getDesc(BaseViewHolder baseViewHolder) {
            return baseViewHolder.mCheckInListDesc;
        }

        public static LowMemImageView getImg(BaseViewHolder baseViewHolder) {
            return baseViewHolder.mCheckInListImg;
        }

        public static ConstraintLayout getRoot(BaseViewHolder baseViewHolder) {
            return baseViewHolder.mCheckInListRoot;
        }

        public static BaseImageView getShadow(BaseViewHolder baseViewHolder) {
            return baseViewHolder.mCheckInListShadow;
        }

        public static LMTextView getTitle(BaseViewHolder baseViewHolder) {
            return baseViewHolder.mCheckInListTitle;
        }

        public static ShapeView getShapeView(BaseViewHolder baseViewHolder) {
            return baseViewHolder.mShapeView;
        }
    }

    /**
     * Adds no views; its own type lets onBindViewHolder's instanceof test pick the single-reward
     * branch.
     */
    public static class ViewHolder extends BaseViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Adds the second light, image and count text that the two-reward layout contains.
     */
    public static class TwoItemViewHolder extends BaseViewHolder {
        private final LMCommonImageView mCheckInLightTwo;
        private final LMTextView mCheckInListDescTwo;
        private final LowMemImageView mCheckInListImgTwo;

        /**
         * The two-reward layout must contain these _two ids in addition to the shared ones.
         */
        public TwoItemViewHolder(@NonNull View itemView) {
            super(itemView);
            mCheckInListImgTwo = (LowMemImageView) itemView.findViewById(R.id.check_in_list_img_two);
            mCheckInListDescTwo = (LMTextView) itemView.findViewById(R.id.check_in_list_desc_two);
            mCheckInLightTwo = (LMCommonImageView) itemView.findViewById(R.id.check_in_light_two);
        }

        /**
         * Used both to reset and to show the second light and as the target of lightTwoAnimator.
         */
        public static LMCommonImageView getLightTwo(TwoItemViewHolder twoItemViewHolder) {
            return twoItemViewHolder.mCheckInLightTwo;
        }

        public static LMTextView getDescTwo(TwoItemViewHolder twoItemViewHolder) {
            return twoItemViewHolder.mCheckInListDescTwo;
        }

        public static LowMemImageView getImgTwo(TwoItemViewHolder twoItemViewHolder) {
            return twoItemViewHolder.mCheckInListImgTwo;
        }
    }

    /**
     * Adds the second and third lights, images and count texts of the three-reward layout used for
     * the last position.
     */
    public static class ThreeItemViewHolder extends BaseViewHolder {
        private final LMCommonImageView mCheckInLightThree;
        private final LMCommonImageView mCheckInLightTwo;
        private final LMTextView mCheckInListDescThree;
        private final LMTextView mCheckInListDescTwo;
        private final LowMemImageView mCheckInListImgThree;
        private final LowMemImageView mCheckInListImgTwo;

        /**
         * The ids match the two-reward layout's _two ids plus the _three ones, so both layouts can
         * share view names.
         */
        public ThreeItemViewHolder(@NonNull View itemView) {
            super(itemView);
            mCheckInListImgTwo = (LowMemImageView) itemView.findViewById(R.id.check_in_list_img_two);
            mCheckInListImgThree = (LowMemImageView) itemView.findViewById(R.id.check_in_list_img_three);
            mCheckInListDescTwo = (LMTextView) itemView.findViewById(R.id.check_in_list_desc_two);
            mCheckInListDescThree = (LMTextView) itemView.findViewById(R.id.check_in_list_desc_three);
            mCheckInLightTwo = (LMCommonImageView) itemView.findViewById(R.id.check_in_light_two);
            mCheckInLightThree = (LMCommonImageView) itemView.findViewById(R.id.check_in_light_three);
        }

        /**
         * Target of lightThreeAnimator whenever the last cell is the current day.
         */
        public static LMCommonImageView getLightThree(ThreeItemViewHolder threeItemViewHolder) {
            return threeItemViewHolder.mCheckInLightThree;
        }

        public static LMCommonImageView getLightTwo(ThreeItemViewHolder threeItemViewHolder) {
            return threeItemViewHolder.mCheckInLightTwo;
        }

        public static LMTextView getDescThree(ThreeItemViewHolder threeItemViewHolder) {
            return threeItemViewHolder.mCheckInListDescThree;
        }

        public static LMTextView getDescTwo(ThreeItemViewHolder threeItemViewHolder) {
            return threeItemViewHolder.mCheckInListDescTwo;
        }

        public static LowMemImageView getImgThree(ThreeItemViewHolder threeItemViewHolder) {
            return threeItemViewHolder.mCheckInListImgThree;
        }

        public static LowMemImageView getImgTwo(ThreeItemViewHolder threeItemViewHolder) {
            return threeItemViewHolder.mCheckInListImgTwo;
        }
    }
}
