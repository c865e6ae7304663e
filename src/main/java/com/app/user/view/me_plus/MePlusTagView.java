/*
 * Hosts at most one MePlus tag view and decides whether it shows. Both setters hide the container
 * for null info, for an inactive status unless expired is set, or when the relevant show switch is
 * 0. Otherwise updateTagType puts in the normal or gold tag for the VIP type, and setMeVipState
 * passes the active flag. scaleRatio comes from XML and is passed to the tag on every type update.
 */
package com.app.user.view.me_plus;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.KeyedValueHelpers;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.MeVipInfo;

public class MePlusTagView extends FrameLayout {
    public MePlusBaseTagView tagView;
    public float scaleRatio = 1f;
    public boolean expired = false;

    public static final int tagViewId = R.id.me_plus_tag_view;

    public MePlusTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // Without attributes the defaults stay: ratio 1 and not expired. The container starts
        // hidden until info is set.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MePlusTagView);
            scaleRatio = array.getFloat(R.styleable.MePlusTagView_scaleRatio, 1f);
            expired = array.getBoolean(R.styleable.MePlusTagView_expiredState, false);
            array.recycle();
        }
        setId(tagViewId);
        setVisibility(View.GONE);

    }

    /**
     * Type 1 is normal and type 2 is gold. The child is replaced only when its class differs, so
     * repeated calls keep the same view. Any other type clears the field but leaves the old child
     * attached; the callers remove it when tagView is null. The ratio is pushed to the tag on
     * every call.
     */
    public final void updateTagType(int vipType) {
        switch (vipType) {
            case 1:
                if (!(tagView instanceof MePlusNormalTagView)) {
                    removeAllViews();
                    tagView = new MePlusNormalTagView(getContext());
                    addView(tagView);
                }
                break;
            case 2:
                if (!(tagView instanceof MePlusGoldTagView)) {
                    removeAllViews();
                    tagView = new MePlusGoldTagView(getContext());
                    addView(tagView);
                }
                break;
            default:
                tagView = null;
                break;
        }
        setScaleRatio(scaleRatio);
    }

    public void setMePlusInfo(MeVipInfo meVipInfo) {
        if (meVipInfo == null) {
            setVisibility(GONE);
            return;
        }

        // Status 2 counts as active. When expired is set, an inactive tag still shows, with the
        // inactive colours and drawable.
        boolean vipState = meVipInfo.vipStatus == 2;
        if (!expired && !vipState) {
            setVisibility(View.GONE);
            return;
        }
        // A missing switch does not hide the tag; only a present switch with profile_tag 0 does.
        if (meVipInfo.showSwitch == null) {
            StringDecoder.decode(KeyedValueHelpers.joinSegments("", "", com.app.live.StringDecryptor.decrypt("", ""), "", ""), com.app.live.StringDecryptor.decrypt("", ""));
        } else {
            if (meVipInfo.showSwitch != null && meVipInfo.showSwitch.profile_tag == 0) {
                setVisibility(GONE);
                return;
            }
        }

        // The type is chosen only after all hide checks pass, so a container hidden earlier keeps
        // whatever child it had.
        updateTagType(meVipInfo.vipType);
        if (tagView != null) {
            tagView.setMeVipState(vipState);
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
            removeAllViews();
        }
    }

    /**
     * set vip info on chat list item
     */
    public void setMePlusInfoChatList(MeVipInfo meVipInfo) {
        if (meVipInfo == null) {
            setVisibility(GONE);
            return;
        }

        boolean vipState = meVipInfo.vipStatus == 2;
        if (!expired && !vipState) {
            setVisibility(View.GONE);
            return;
        }

        if (meVipInfo.showSwitch == null) {
            StringDecoder.decode(KeyedValueHelpers.joinSegments("", "", com.app.live.StringDecryptor.decrypt("", ""), "", ""), com.app.live.StringDecryptor.decrypt("", ""));
        }
        // Same flow as setMePlusInfo, but gated by the live message switch instead of the profile
        // switch.
        if (meVipInfo.showSwitch != null && meVipInfo.showSwitch.live_msg_tag == 0) {
            setVisibility(GONE);
            return;
        }

        updateTagType(meVipInfo.vipType);
        if (tagView != null) {
            tagView.setMeVipState(vipState);
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
            removeAllViews();
        }
    }

    /**
     * Stores the ratio even when there is no tag, so a tag created later by updateTagType receives
     * it.
     */
    public void setScaleRatio(float scaleRatio) {
        this.scaleRatio = scaleRatio;
        if (tagView != null) {
            tagView.setScaleRatio(scaleRatio);
        }
    }
}
