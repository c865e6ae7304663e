/*
 * Bottom-sheet dialog where the user picks three tarot items, a sex and a mode, then submits them
 * for a room and anchor. onRestore binds the views, wires the listeners and sends a load request
 * that is answered through TarotCardsResultCallback with type 1. Until tarotConfig is set, item
 * taps are ignored and getCardList returns null. Each selection is mirrored into the config by
 * setting sort to 1 on the chosen card, and the third item also plays its voice clip through a
 * single MediaPlayer. The apply button sends one request at a time, guarded by submitting, and
 * onShow2 cancels pending main-thread work and releases the player.
 */
package com.torrovex.video.chat.presenter.aitools.dialog;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.app.ConstantStrings;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.torrovex.video.chat.presenter.aitools.request.TarotCardsSettingMessage;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountManager$GENDER_DEFINE;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.presenter.aitools.bean.ActionInfoBean;
import com.torrovex.video.chat.presenter.aitools.bean.ContentGroupBean;
import com.torrovex.video.chat.presenter.aitools.bean.SectionListBean;
import com.torrovex.video.chat.presenter.aitools.view.TarotItemView;
import com.torrovex.video.chat.presenter.aitools.view.TarotModeSelectView;
import com.torrovex.video.chat.presenter.aitools.view.TarotSexSelectView;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.http.response.MultiTypeResponseMessage;

public class TarotCardsSettingDialog extends LMDialogFragmentProxy implements View.OnClickListener, TarotItemView.OnItemSelectedListener {

    /** Log tag, and the fragment tag it is shown and found under. */
    public static final String TAG = TarotCardsSettingDialog.class.getSimpleName();

    /**
     * Bundle key for the room id read in onRestore; ARG_ANCHOR_ID below is the key for the anchor
     * id.
     */
    public static final String ARG_ROOM_ID = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")) ;

    public static final String ARG_ANCHOR_ID =  StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));

    public static final String EMPTY = "";

    /**
     * Bound to the main looper; onShow2 removes every pending callback on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set when a save request is sent; while it is true, further apply taps are ignored.
     */
    public final AtomicBoolean submitting = new AtomicBoolean(false);

    public String roomId;

    public String anchorId;

    public View containerView;

    public ProgressBar progressBar;

    public LMCommonImageView ivBack;

    public LMCommonImageView ivQuestion;

    public LMAppCompatTextView tvApply;

    public TarotItemView itemOne;

    public TarotItemView itemTwo;

    public TarotItemView itemThree;

    public TarotSexSelectView sexSelect;

    public TarotModeSelectView modeSelect;

    /**
     * Created in onRestore and reused for every voice clip; onShow2 releases it and sets it to
     * null.
     */
    public MediaPlayer player;

    public OnOpenH5DialogListener openH5Listener;

    public OnItemSwitchChangeListener itemSwitchListener;

    /**
     * Stays null until a loaded config is assigned; before then onItemSelected returns early and
     * getCardList returns null.
     */
    public ContentGroupBean tarotConfig;

    @Override
    public final Showable createDialog(Context context) {
        // Anchored to the bottom across the full width, with a fully transparent backdrop, and
        // built as non-cancelable.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.TAROT_CARDS_SETTING_DIALOG_ID)
                .setContentView(R.layout.dialog_tarot_cards_setting_layout)
                .setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL | Gravity.RELATIVE_LAYOUT_DIRECTION)
                .setBackgroundAlpha(0.0f)
                .setCancelable(false)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // Height is 80% of the screen height, truncated to int; for example, 1600 px becomes 1280
        // px.
        getDialogFrame().setSize(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DisplayUtils.metrics.heightPixels * 0.8f));
        BaseBundle bundle = getSavedArguments();
        // Without saved arguments both ids stay null and are sent that way in the load and save
        // requests.
        if (bundle != null) {
            roomId = bundle.getString(ARG_ROOM_ID);
            anchorId = bundle.getString(ARG_ANCHOR_ID);
        }
        // 初始化
        containerView = findDialogView(R.id.cl_container);
        progressBar = (ProgressBar) findDialogView(R.id.progress_wait);
        ivBack = (LMCommonImageView) findDialogView(R.id.iv_back);
        ivQuestion = (LMCommonImageView) findDialogView(R.id.iv_tarot_question);
        tvApply = (LMAppCompatTextView) findDialogView(R.id.tv_apply);
        itemOne = (TarotItemView) findDialogView(R.id.tarot_item_one);
        itemTwo = (TarotItemView) findDialogView(R.id.tarot_item_two);
        itemThree = (TarotItemView) findDialogView(R.id.tarot_item_three);
        sexSelect = (TarotSexSelectView) findDialogView(R.id.tarot_sex);
        modeSelect = (TarotModeSelectView) findDialogView(R.id.tarot_mode);
        // 设置点击事件
        ivBack.setOnClickListener(this);
        ivQuestion.setOnClickListener(this);
        tvApply.setOnClickListener(this);
        // 设置处理事件
        itemOne.onItemSelectedListener = this;
        itemTwo.onItemSelectedListener = this;
        itemThree.onItemSelectedListener = this;
        // Sex changes are routed through ListenerDispatcher with selector 0 instead of an
        // interface on this class.
        sexSelect.sexSelectListener = new ListenerDispatcher(this, 0);
        // One player serves the dialog's whole life; the music stream makes clips follow the media
        // volume.
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        progressBar.setVisibility(View.VISIBLE);
        // 请求数据
        MultiTypeResponseMessage message = new MultiTypeResponseMessage(true, 13);
        message.primaryValue = roomId;
        message.secondaryValue = anchorId;
        message.setCallback(new TarotCardsResultCallback(this, 1));
        message.addSignature();
        HttpClient.getInstance().send(message);
    }

    @Override
    public final void onShow2() {
        // Passing null removes every pending callback and message, so nothing posted earlier runs
        // after this point.
        mainHandler.removeCallbacksAndMessages(null);
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            // The player is stopped only if it is playing, then released. The field is nulled so a
            // repeat call here skips the player.
            player.release();
            player = null;
        }
    }

    // 实现处理回调事件

    @Override
    public final void onClick(View v) {
        if (v == ivBack) {
            dismiss();
        } else if (v == ivQuestion) {
            if (openH5Listener != null) {
                StringBuilder builder = new StringBuilder();
                openH5Listener.openH5Dialog(builder.append(StringDecoder.decode(com.vk.sdk.api.model.b.m(builder,
                        "", ""),
                        StringDecryptor.decrypt("", ""))).toString());
            }
        } else if (v == tvApply) {
            // Every part must be chosen: -1 means no item or mode is picked, and 0 means no sex is
            // picked. Any gap shows the failure toast and sends nothing.
            if ((itemOne.getSelectIndex() == -1)
                    || (itemTwo.getSelectIndex() == -1)
                    || (itemThree.getSelectIndex() == -1)
                    || (sexSelect.getCurrentSex() == 0)
                    || (modeSelect.getCurrentMode() == -1)) {
                ToastUtils.showToast(context, 0, ResourceManager.getInstance().getString(R.string.live_room_ai_tool_tarot_card_setting_failed));
                return;
            }
            // Checked after validation, so an invalid tap never sets the flag; this class itself
            // never clears it once set.
            if (submitting.get()) {
                return;
            }
            submitting.set(true);
            // Carries the sex id rather than the 1/2 sex value, plus the three selected item ids
            // and the mode. The reply arrives through TarotCardsResultCallback with type 0.
            TarotCardsSettingMessage message = new TarotCardsSettingMessage(true);
            message.roomId = roomId;
            message.anchorId = anchorId;
            message.sexId = sexSelect.getCurrentId();
            message.firstItemId = itemOne.getSelectItemId();
            message.secondItemId = itemTwo.getSelectItemId();
            message.thirdItemId = itemThree.getSelectItemId();
            message.mode = modeSelect.getCurrentMode();
            message.setCallback(new TarotCardsResultCallback(this, 0));
            message.addSignature();
            HttpClient.getInstance().send(message);
        }
    }

    @Override
    public final void onItemSelected(View view, ActionInfoBean actionInfoBean) {
        // Taps made before the config has loaded are dropped, so nothing is marked.
        if (tarotConfig == null) {
            return;
        }
        if (view == itemOne) {
            markSelectedCard(tarotConfig.firstSection, itemOne);
        } else if (view == itemTwo) {
            markSelectedCard(tarotConfig.secondSection, itemTwo);
        } else if (view == itemThree) {
            // Only the third item plays a clip. Its source comes from the tapped bean's extra
            // field, and an empty value just skips playback.
            String voice = actionInfoBean.extra;
            if (!TextUtils.isEmpty(voice)) {
                try {
                    // reset returns the player to idle so a new source can be set even while an
                    // earlier clip is loaded or playing. Preparation runs asynchronously, and the
                    // listeners are attached right after it starts.
                    player.reset();
                    player.setDataSource(voice);
                    player.prepareAsync();
                    player.setOnPreparedListener(new TarotCardsPreparedListener(this));
                    player.setOnCompletionListener(new TarotCardsCompletionListener(this));
                } catch (IOException e) {
                    // A source that fails to load is only logged; the card is still marked below.
                    e.printStackTrace();
                }
            }
            // Marking uses the view's selected index, not the bean passed in.
            markSelectedCard(tarotConfig.thirdSection, itemThree);
        }
    }

    /**
     * Picks which card list a picker shows. type selects the section (see TypeStatus), and index
     * selects the list: 1 gives primary and 2 gives secondary. Index 0 follows the current account
     * gender: MALE gives primary, FAMALE gives secondary, anything else falls back to primary, as
     * does any other index. For example, TYPE_BACKGROUND with index 0 and a female account returns
     * secondSection.secondaryList. Returns null when the config, the section or the type is
     * missing.
     */
    public final List<ActionInfoBean> getCardList(int type, int index) {
        if (tarotConfig == null) {
            return null;
        }
        switch (type) {
            case TypeStatus.TYPE_DIVINER:
                SectionListBean sectionOne = tarotConfig.firstSection;
                if (sectionOne == null) {
                    return null;
                }
                if (index == 0) {
                    if (AccountManager$GENDER_DEFINE.MALE.equals(AccountManager2.INSTANCE.getCurrentAccount().gender)) {
                        return sectionOne.primaryList;
                    } else if (AccountManager$GENDER_DEFINE.FAMALE.equals(AccountManager2.INSTANCE.getCurrentAccount().gender)) {
                        return sectionOne.secondaryList;
                    }
                } else if (index == 1) {
                    return sectionOne.primaryList;
                } else if (index == 2) {
                    return sectionOne.secondaryList;
                }
                return sectionOne.primaryList;
            case TypeStatus.TYPE_BACKGROUND:
                SectionListBean sectionTwo = tarotConfig.secondSection;
                if (sectionTwo == null) {
                    return null;
                }
                if (index == 0) {
                    if (AccountManager$GENDER_DEFINE.MALE.equals(AccountManager2.INSTANCE.getCurrentAccount().gender)) {
                        return sectionTwo.primaryList;
                    } else if (AccountManager$GENDER_DEFINE.FAMALE.equals(AccountManager2.INSTANCE.getCurrentAccount().gender)) {
                        return sectionTwo.secondaryList;
                    }
                } else if (index == 1) {
                    return sectionTwo.primaryList;
                } else if (index == 2) {
                    return sectionTwo.secondaryList;
                }
                return sectionTwo.primaryList;
            case TypeStatus.TYPE_VOICE:
                SectionListBean sectionThree = tarotConfig.thirdSection;
                if (sectionThree == null) {
                    return null;
                }
                if (index == 0) {
                    if (AccountManager$GENDER_DEFINE.MALE.equals(AccountManager2.INSTANCE.getCurrentAccount().gender)) {
                        return sectionThree.primaryList;
                    } else if (AccountManager$GENDER_DEFINE.FAMALE.equals(AccountManager2.INSTANCE.getCurrentAccount().gender)) {
                        return sectionThree.secondaryList;
                    }
                } else if (index == 1) {
                    return sectionThree.primaryList;
                } else if (index == 2) {
                    return sectionThree.secondaryList;
                }
                return sectionThree.primaryList;
            default:
                return null;
        }
    }

    /**
     * Makes sort a single-choice flag in the list that matches the current sex: every card is set
     * to 0, then the selected one to 1. Sex 1 uses primaryList and sex 2 uses secondaryList,
     * matching getCardList; sex 0 changes nothing. The view's select index must be a valid
     * position in that list, otherwise get throws IndexOutOfBoundsException, for example with -1
     * when nothing is picked.
     */
    public final void markSelectedCard(SectionListBean bean, TarotItemView view) {
        if (bean == null) {
            return;
        }
        if (sexSelect.getCurrentSex() == 1) {
            for (ActionInfoBean infoBean : bean.primaryList) {
                infoBean.sort = 0;
            }
            bean.primaryList.get(view.getSelectIndex()).sort = 1;
        } else if (sexSelect.getCurrentSex() == 2) {
            for (ActionInfoBean infoBean : bean.secondaryList) {
                infoBean.sort = 0;
            }
            bean.secondaryList.get(view.getSelectIndex()).sort = 1;
        }
    }

    /**
     * Source-only marker for the type argument of getCardList; the three values map to the first,
     * second and third config sections.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeStatus {
        int TYPE_DIVINER = 0;

        int TYPE_BACKGROUND = 1;

        int TYPE_VOICE = 2;
    }

    /**
     * Receives the help-page address built when the question icon is tapped; without a listener
     * the tap does nothing.
     */
    public interface OnOpenH5DialogListener {
        void openH5Dialog(String url);
    }

    /**
     * Implemented by ToolKitSwitchListener, which forwards the change to AIToolKitDialog.
     */
    public interface OnItemSwitchChangeListener {
        void onSwitchChange();
    }
}
