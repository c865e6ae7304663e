/*
 * Manages a pinned-message banner for a chat. It reads the stored pin from static state in
 * LegionManager: the current legion's pinInfo when isOwnerPin is true, otherwise
 * LegionManager.pinInfo. A candidate pin counts as newer when its time field is higher, and newer
 * pins are written back into that state. attachPin binds and shows the stored pin and marks the
 * presenter active, while refreshPin and setPin react to incoming pins, and requestPinInfo fetches
 * a pin over HttpClient. The view fields must be assigned before showPinView, hidePinView or
 * bindPin run, because those methods dereference them.
 */
package com.app.letter.view.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.app.chatview.R$drawable;
import com.app.chatview.R$string;
import com.app.common.http.HttpClient;
import com.app.legion.LegionManager;
import com.app.legionmodel.LegionBasicInfo;
import com.app.legionmodel.PinInfoModel;
import com.app.letter.message.GetPinInfoMessage;
import com.app.letter.view.chat.LetterChatForwardCallback;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

public final class LegionPinPresenter {
    public LMCommonImageView pinView;
    public View pinContainer;
    public FrescoImageWarpper pinAvatar;
    public LMTextView pinTitle;
    public LMTextView pinSubtitle;

    public String pinText;

    public View pinBackground;
    public final Activity activity;

    /**
     * Chooses the pin store: the current legion's pinInfo when true, LegionManager.pinInfo when
     * false.
     */
    public boolean isOwnerPin;
    /**
     * Set only by attachPin; refreshPin ignores every pin until it is true.
     */
    public boolean isActive = false;

    /**
     * Static, so every presenter shares it. setPin and refreshPin clear it. While it is empty,
     * attachPin plays the slide-in through showPinView instead of only revealing pinView.
     */
    public static String lastPinId = "";
    public int pinPosition = -1;

    public LegionPinPresenter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the stored pin id for the chosen store, or "" when the legion or its pin is null.
     * For example, isOwnerPin true with currentLegion null gives "".
     */
    public static String getPinId(boolean isOwnerPin) {
        String pinId = "";
        if (isOwnerPin) {
            LegionBasicInfo legionBasicInfo = LegionManager.currentLegion;
            if (legionBasicInfo != null && legionBasicInfo.pinInfo != null) {
                pinId = legionBasicInfo.pinInfo.id;
            }
        } else {
            if (LegionManager.pinInfo != null) {
                pinId = LegionManager.pinInfo.id;
            }
        }
        return pinId;
    }

    /**
     * True only when id is non-empty and equals the stored id, so an empty id never matches.
     */
    public static boolean isPinIdEqual(String id, boolean isOwnerPin) {
        boolean result = false;
        if (!TextUtils.isEmpty(id)) {
            String pid = getPinId(isOwnerPin);
            if (id.equals(pid)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Reads both time fields as integers and returns true when the stored value is at least the
     * candidate's, meaning the candidate is not newer. It always compares against the current
     * legion's pinInfo. Stored "5" against candidate "7" gives false; against "5" it gives true. A
     * null model, legion or pin, an empty time, or unparseable text gives false, so such a
     * candidate is treated as new.
     */
    public static boolean isVersionCurrent(PinInfoModel model) {
        boolean result = false;
        LegionBasicInfo legionBasicInfo = LegionManager.currentLegion;
        if (model == null) {
            result = false;
        } else if (legionBasicInfo == null) {
            result = false;
        } else {
            PinInfoModel pin = legionBasicInfo.pinInfo;
            if (pin == null) {
                result = false;
            } else {
                try {
                    if (!TextUtils.isEmpty(pin.time) && !TextUtils.isEmpty(model.time)) {
                        int version = Integer.parseInt(pin.time);
                        int newVersion = Integer.parseInt(model.time);
                        if (version >= newVersion) {
                            result = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Acts only for a newer pin. It hides pinView, clears the owner store or saves pin into the
     * other store, clears lastPinId and slides a visible banner out. It neither binds nor shows
     * the new pin.
     */
    public final void setPin(PinInfoModel pin) {
        if (pin != null) {
            if (!isVersionCurrent(pin)) {
                if (pinView != null)
                    pinView.setVisibility(View.GONE);
                if (isOwnerPin) {
                    if (LegionManager.currentLegion != null) {
                        LegionManager.currentLegion.pinInfo = null;
                    }
                } else {
                    LegionManager.pinInfo = pin;
                }
                lastPinId = "";
                //置顶消息已经显示要隐藏
                if (pinContainer != null && pinContainer.getVisibility() == View.VISIBLE) {
                    hidePinView();
                }
            }
        }
    }


    /**
     * The slide-in is posted to the container's message queue instead of being run inline, so it
     * starts after this call returns.
     */
    public final void showPinView() {
        pinContainer.setVisibility(View.VISIBLE);
        pinContainer.post(new PinSlideInRunnable(this));
        if (pinView != null)
            pinView.setVisibility(View.GONE);
    }

    /**
     * Slides the container up by its own height over 500 ms; LMPinPresenter$2 receives the
     * animation events.
     */
    public final void hidePinView() {
        pinContainer.animate().translationY(-pinContainer.getHeight()).setDuration(500)
                .setListener(new LMPinPresenter$2(this))
                .start();
    }

    /**
     * Marks the presenter active first, so later refreshPin calls work even when this returns
     * early. It returns without touching views if the chosen store has no pin or an empty id.
     * Otherwise it binds the pin and either slides the banner in (lastPinId empty) or only shows
     * pinView.
     */
    public final void attachPin() {
        PinInfoModel pinInfoModel;
        isActive = true;
        if (isOwnerPin) {
            if (LegionManager.currentLegion == null) {
                return;
            }
            if (LegionManager.currentLegion.pinInfo == null) {
                return;
            }
            pinInfoModel = LegionManager.currentLegion.pinInfo;
            if (TextUtils.isEmpty(getPinId(isOwnerPin))) {
                return;
            }
        } else {
            if (LegionManager.pinInfo == null) {
                return;
            }
            pinInfoModel = LegionManager.pinInfo;
            if (TextUtils.isEmpty(getPinId(isOwnerPin))) {
                return;
            }
        }
        bindPin(pinInfoModel);
        if (TextUtils.isEmpty(lastPinId)) {
            showPinView();
        } else if (!TextUtils.isEmpty(lastPinId)) {
            if (pinView != null)
                pinView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 从服务器端获取pin消息
     * @param info
     */
    public final void requestPinInfo(LetterChatInfo info, final String pinId, final LetterChatForwardCallback callback) {
        if (LegionManager.currentLegion == null) {
            callback.onResult(2, null);
            return;
        }
        GetPinInfoMessage message = new GetPinInfoMessage(
                pinId,
                LegionManager.currentLegion.legionId,
                info.roomId,
                info.deviceId,
                info.extra,
                new PinResultCallback(this, callback, pinId, 0)
        );
        HttpClient.getInstance().execute(message);
    }

    /**
     * 绑定pin数据到ui
     */
    public final void bindPin(final PinInfoModel pinInfo) {
        if (pinInfo != null && !TextUtils.isEmpty(pinInfo.id)) {
            pinTitle.setText(pinInfo.name);
            if (pinInfo.owner != null) {
                this.pinAvatar.loadImageWithPlaceholder(pinInfo.owner.getFace(), R$drawable.default_icon, null);
            }
            if (pinInfo.target != null) {
                String nick = pinInfo.target.getName();
                String depositId = pinInfo.target.getShortId();
                pinSubtitle.setText(com.app.common.resource.ResourceManager.getInstance().formatString(R$string.letter_message_top_by_user, nick, depositId));
            }
        }
    }

    /**
     * 刷新置顶消息，置顶变化时重新展示
     */
    public final void refreshPin(PinInfoModel pin) {
        if (isActive && pin != null) {
            if (!isVersionCurrent(pin)) {
                final String newPinId = pin.id;
                bindPin(pin);
                if (!TextUtils.isEmpty(newPinId)) {
                    String oldPinId = getPinId(isOwnerPin);
                    if (!TextUtils.isEmpty(newPinId) && !newPinId.equals(oldPinId)) {
                        if (isOwnerPin) {
                            if (!newPinId.equals(lastPinId)) {
                                if (LegionManager.currentLegion != null) {
                                    LegionManager.currentLegion.pinInfo = pin;
                                }
                                lastPinId = "";
                                showPinView();
                            }
                        } else {
                            if (!newPinId.equals(lastPinId)) {
                                LegionManager.pinInfo = pin;
                                lastPinId = "";
                                showPinView();
                            }
                        }
                    }
                }
            }
        }
    }
}
