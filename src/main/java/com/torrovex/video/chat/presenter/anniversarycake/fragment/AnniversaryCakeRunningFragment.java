/*
 * Shows the running state of an anniversary cake event in a fragment. onCreate pulls an
 * AnniversaryCakeBean from the arguments. onViewCreated binds the views and uses that bean to
 * choose the take-bonus button's background, text and clickability, and whether the history entry
 * shows. Clicks go to an OnAnniversaryCakeRunningListener that the host assigns, so the host must
 * set listener before the user taps.
 */
package com.torrovex.video.chat.presenter.anniversarycake.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.fra.BaseFra;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMAppCompatTextView;
import com.torrovex.video.chat.presenter.anniversarycake.bean.AnniversaryCakeBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AnniversaryCakeRunningFragment extends BaseFra implements View.OnClickListener {
    public ServerFrescoImage animImage;
    public LMCommonImageView closeButton;
    public LMAppCompatTextView takeBonusButton;
    public LMAppCompatTextView historyButton;
    public AnniversaryCakeBean cakeBean;
    /**
     * Public and assigned by the host; while it is null, clicks are only tracked and nothing else
     * happens.
     */
    public OnAnniversaryCakeRunningListener listener;
    public LMCommonImageView bonusCountImage;

    /**
     * Argument key under which the host must store the bean for onCreate to find it.
     */
    public static final String KEY_CAKE_BEAN = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments, or no bean under the key, cakeBean stays null and onViewCreated
        // leaves every button in its layout default state.
        if (bundle != null) {
            cakeBean = bundle.getParcelable(KEY_CAKE_BEAN);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_anniversary_cake_activity_running_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        animImage = ((ServerFrescoImage) view.findViewById(R.id.sfi_anim));
        bonusCountImage = view.findViewById(R.id.iv_bonus_count);
        closeButton = (LMCommonImageView) view.findViewById(R.id.iv_dialog_close);
        takeBonusButton = view.findViewById(R.id.tv_take_bonus);
        historyButton = view.findViewById(R.id.tv_history);

        // Click listeners are registered before the bean check, so the buttons dispatch clicks
        // even without a bean.
        takeBonusButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        historyButton.setOnClickListener(this);

        if (null != cakeBean) {
            animImage.loadImageWithPlaceholder(cakeBean.description, -1, null);
            bonusCountImage.loadImage(-1, cakeBean.tip);

            AnniversaryCakeBean bean = cakeBean;
            boolean inAccessible;
            // The button is locked when type is 2 and name is empty or parses to 0. For example,
            // type 2 with name "0" locks it, while type 2 with name "5", or any other type, falls
            // to the else branch. A non-empty name that is not an integer makes parseInt throw
            // NumberFormatException.
            if (TextUtils.isEmpty(bean.name)) {
                inAccessible = bean.type == 2;
            } else {
                inAccessible = bean.type == 2 && Integer.parseInt(bean.name) == 0;
            }
            if (inAccessible) {
                // 不可领取，显示历史入口
                takeBonusButton.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.icon_anniversary_no_bonus));
                // In the locked case, count 1 picks the already-taken text and any other count
                // picks the no-cake text.
                takeBonusButton.setAppText(cakeBean.count == 1 ? R.string.anniversary_cake_dialog_has_take_cake_btn_content : R.string.anniversary_cake_dialog_no_cake_btn_content);
                takeBonusButton.setClickable(false);
                historyButton.setVisibility(View.VISIBLE);
            } else {
                // Outside the locked case, count 1 still disables the button and only other counts
                // make it clickable; the history entry is hidden either way.
                if (cakeBean.count == 1) {
                    // 已经兑换了蛋糕后无可领取
                    takeBonusButton.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.icon_anniversary_no_bonus));
                    takeBonusButton.setAppText(R.string.anniversary_cake_dialog_has_take_cake_btn_content);
                    takeBonusButton.setClickable(false);
                } else {
                    // 可领取
                    takeBonusButton.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.icon_anniversary_take_bonus_btn));
                    takeBonusButton.setAppText(R.string.anniversary_cake_dialog_take_cake_btn_content);
                    takeBonusButton.setClickable(true);
                }
                historyButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onClick(View v) {
        if (null == listener) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Views are matched by identity against the fields bound in onViewCreated, so any other
        // view using this listener is only tracked.
        if (v == takeBonusButton) {
            listener.goObtain();
        } else if (v == closeButton) {
            listener.onClose();
        } else if (v == historyButton) {
            listener.goHistory();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Callbacks the host implements for the close button, the take-bonus button and the history
     * entry.
     */
    public interface OnAnniversaryCakeRunningListener {
        void onClose();

        void goObtain();

        void goHistory();
    }
}
