/*
 * Prepares a game live broadcast. The streamer picks PC or phone streaming, landscape or portrait,
 * a game from a list loaded from the server, and a cover; these choices are checked before control
 * passes to UpLivePrepareFragment's start flow. initAudioViews wires the views and fires default
 * clicks (landscape, then PC), and the shared onClickListener keeps the isPcLive and liveMode
 * flags in step with what is shown. initTagViews loads game types into gameTypes, the flow-tag
 * adapter and TagManager's tag list, and a tag selection sets liveType and gameName.
 * validateAndStart reads those fields; for phone streaming it derives a topic id by matching the
 * title against a regex pattern that is compiled once and then cached in static fields.
 */
package com.app.live.activity.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.resource.AssetLoader;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.dialog.LiveGameOverlayTipDialog;
import com.app.live.activity.dialog.LiveGameCoverSelectDialog;
import com.app.live.activity.qr.PCGameQRProcessor;
import com.app.live.utils.UrlParamHelper;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.notification.ActivityAct;
import com.app.record.game.GamePcInstrutionsAct;
import com.app.record.game.GameTag;
import com.app.record.game.GameTagAdapter;
import com.app.record.game.GameTypeListManager;
import com.app.record.game.GameTypeListMessage$Result;
import com.app.user.account.AccountManager2;
import com.app.user.account.AttribEditHelper;
import com.app.user.lib_zxing.activity.CaptureFragment;
import com.app.user.tag.TagManager;
import com.app.util.KeyValueCache;
import com.app.util.PatternHolder;
import com.app.util.TagMatcher$Tag;
import com.app.view.FlowTagLayout;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.OnItemSelectListener;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.analyze.CaptureCallback;
import app.crypto2.StringFogCrypto;
import app.common.prefs.SettingsStore;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class UpLiveGamePrepareFragment extends UpLivePrepareFragment {
    public GameTagAdapter gameTypeAdapter;
    public View landLayout;
    public View portraitLayout;
    public LowMemImageView phoneSelectImage;
    public LowMemImageView phoneSelectImageLand;
    public LMCommonImageView gameInstructionsImage;
    /**
     * Game tags from the last successful load. initTagViews fills it, and the tag-select listener
     * and the TagManager copy both read from it by index.
     */
    public ArrayList gameTypes;

    public View pcSelectLayout;
    public LowMemImageView phoneLiveImage;
    public LowMemImageView pcLiveImage;
    /**
     * Starts true, and the default PC click in initAudioViews sets it again. The pcLiveImage and
     * phoneLiveImage clicks flip it. validateAndStart stops early while it is true, and the
     * instructions button uses it to pick its page.
     */
    public boolean isPcLive = true;
    /**
     * Scanner fragment built on the first PC click and reused on later ones. It is cast to
     * CaptureFragment wherever it is attached or its camera is stopped.
     */
    public CaptureCallback captureFragment;
    public AppCompatCheckBox pcLiveAlertCheckBox;
    public LowMemImageView gameFlagImage;
    /**
     * Label of the selected game, or "" after a selection is cleared. validateAndStart treats an
     * empty value as "no game chosen yet".
     */
    public String gameName;
    public View gameSelectorRootLayout;
    public View editLayout;

    /**
     * Tag under which the scanner fragment is added to the child fragment manager. Lookups by this
     * tag let each PC or phone click remove an earlier instance first.
     */
    public static final String CAPTURE_TAG = StringDecoder.decode(KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

    @Override
    public final int getLayoutId() {
        return R.layout.layout_uplive_prepare_game;
    }

    @Override
    public final String getDefaultCoverUrl() {
        // The game-specific cover takes priority. When it is empty, the account's face URL is
        // returned unchecked, so the result may still be empty.
        AccountManager2 accountManager = AccountManager2.instance;
        String gameCoverUrl = accountManager.getCurrentAccount().gameCoverUrl;
        String faceUrl = accountManager.getCurrentAccount().faceUrl;
        if (!TextUtils.isEmpty(gameCoverUrl)) {
            return gameCoverUrl;
        }
        return faceUrl;
    }

    @Override
    public final int getPrepareType() {
        // Prepare-type code this subclass reports to the base fragment. The other prepare screens
        // supply their own values.
        return 2;
    }

    @Override
    public final void initAudioViews() {
        super.initAudioViews();
        bgContainer.setBackgroundResource(R.drawable.fra_uplive_game_bg);
        gameSelectorRootLayout = container.findViewById(R.id.game_selector_root_layout);
        gameSelectorRootLayout.setVisibility(View.VISIBLE);
        editLayout = container.findViewById(R.id.rl_edit);
        landLayout = bgContainer.findViewById(R.id.rl_land_layout);
        portraitLayout = bgContainer.findViewById(R.id.rl_portrait_layout);
        phoneSelectImage = (LowMemImageView) bgContainer.findViewById(R.id.selecet_phone_img);
        pcLiveAlertCheckBox = (AppCompatCheckBox) bgContainer.findViewById(R.id.cb_game_pc_live_alert);
        phoneSelectImageLand = (LowMemImageView) bgContainer.findViewById(R.id.selecet_phone_img_land);
        LowMemImageView ivLandCheck = (LowMemImageView) bgContainer.findViewById(R.id.iv_land_check);
        LowMemImageView ivPortraitCheck = (LowMemImageView) bgContainer.findViewById(R.id.iv_portrait_check);
        gameInstructionsImage = (LMCommonImageView) bgContainer.findViewById(R.id.iv_game_inst);
        // 首次默认选择横屏
        landLayout.setOnClickListener(onClickListener);
        // The click runs onClickListener's landscape branch, which touches portraitLayout, both
        // phone-select images, editLayout and startButton. All of these must already be looked up
        // above, or the click would hit a null view.
        landLayout.performClick();
        portraitLayout.setOnClickListener(onClickListener);
        locationText = (LMTextView) container.findViewById(R.id.location_tv);
        int width = DisplayUtils.computeScreenWidth();
        float itemMargin = 50.0F;
        int column = 2;
        // Both orientation tiles get this one computed width and use it for both width and height,
        // giving two equal square tiles.
        int itemWidth = RendaBexUtils.calcColumnWidth(itemMargin, width, column);
        FrameLayout.LayoutParams portraitParams = (FrameLayout.LayoutParams) portraitLayout.getLayoutParams();
        FrameLayout.LayoutParams landParams = (FrameLayout.LayoutParams) landLayout.getLayoutParams();
        portraitParams.width = itemWidth;
        portraitParams.height = itemWidth;
        portraitLayout.setLayoutParams(portraitParams);
        landParams.width = itemWidth;
        landParams.height = itemWidth;
        landLayout.setLayoutParams(landParams);
        gameInstructionsImage.setOnClickListener(onClickListener);
        gameInstructionsImage.setVisibility(View.VISIBLE);
        tagCountText.setAppText(R.string.live_game_broadcast_setting);
        categoryLabel.setAppText(R.string.live_game_mode_select_game);
        gameFlagImage = (LowMemImageView) container.findViewById(R.id.iv_game_flag);
        // The game-flag badge appears only for accounts whose gameFlag equals 2. openImagePicker
        // and onActivityResult later change it.
        if (AccountManager2.instance.getCurrentAccount().gameFlag == 2) {
            gameFlagImage.setVisibility(View.VISIBLE);
        } else {
            gameFlagImage.setVisibility(View.GONE);
        }

        pcSelectLayout = container.findViewById(R.id.rl_pc_select);
        pcLiveImage = (LowMemImageView) container.findViewById(R.id.iv_pc_live);
        pcLiveImage.setOnClickListener(onClickListener);
        phoneLiveImage = (LowMemImageView) container.findViewById(R.id.iv_phone_live);
        phoneLiveImage.setOnClickListener(onClickListener);
        // Sets the starting highlight for the PC/phone switch from isPcLive. The PC click below
        // repaints the same backgrounds.
        if (isPcLive) {
            phoneLiveImage.setBackgroundResource(0);
            pcLiveImage.setBackgroundResource(R.drawable.uplive_prepare_game_pc_bg);
        } else {
            pcLiveImage.setBackgroundResource(0);
            phoneLiveImage.setBackgroundResource(R.drawable.uplive_prepare_game_pc_bg);
        }
        ProgressBar waitProgressBar = (ProgressBar) container.findViewById(R.id.progress_wait);
        beautyView.setVisibility(View.GONE);

        // The flag is written at most once per install. It is only written while the activity is
        // alive, and a stored true is never overwritten here.
        if (isActivityAlive() && !CrashPrefs.getInstance(liveActivity).getBoolean(CrashPrefs.encryptedText26, false))
            CrashPrefs.getInstance(liveActivity).putBooleanAndRecord(CrashPrefs.encryptedText26, true);

        //默认进入选择电脑开播
        pcLiveImage.performClick();
        // The default PC click has already run at this point. A checkbox that starts out checked
        // is saved as "true" right away, and the listener below then stores each later toggle
        // under the same key.
        if (pcLiveAlertCheckBox.isChecked()) {
            KeyValueCache.getInstance().putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Boolean.toString(true));
        }
        pcLiveAlertCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                KeyValueCache.getInstance().putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Boolean.toString(isChecked));
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    @Override
    public final void initTagViews() {
        // Starts empty, so the updateGameList call below hides the tag layout until the
        // asynchronous load fills the list.
        gameTypes = new ArrayList();
        GameTypeListManager.getInstance().requestGameTypes(new ResultCallback() {
            @Override
            public void onResult(int result, Object obj) {
                // The result is handled inside a posted runnable. The activity check inside it
                // skips all view and list updates once the activity has gone.
                mainHandler.post(new Runnable() {
                    public void run() {
                        if (!isActivityAlive()) return;
                        if (result == 1 && obj != null && obj instanceof GameTypeListMessage$Result) {
                            GameTypeListMessage$Result loaded = (GameTypeListMessage$Result) obj;
                            ArrayList<GameTag> gameTags = loaded.gameTypes;
                            // A successful but empty result changes nothing here. The failure
                            // branch redraws with whatever gameTypes already holds.
                            if (gameTags != null && gameTags.size() > 0) {
                                gameTypes.addAll(loaded.gameTypes);
                                updateGameList(gameTypes);
                            }
                        } else {
                            updateGameList(gameTypes);
                        }
                        // TagManager's shared tag list is cleared on every callback, including
                        // failures, and then refilled from gameTypes. validateAndStart later reads
                        // this copy when it searches for a topic id.
                        ArrayList tags = (ArrayList) TagManager.getInstance().tags;
                        tags.clear();
                        if (gameTypes != null && !gameTypes.isEmpty()) {
                            tags.addAll(gameTypes);
                        }
                    }
                });
            }
        });

        tagFlowLayout.setTagCheckedMode(1);
        gameTypeAdapter = new GameTagAdapter();
        // updateGameList appends into this list, so it must exist before the first updateGameList
        // call.
        gameTypeAdapter.items = new ArrayList<>();
        gameTypeAdapter.context = liveActivity;
        tagFlowLayout.setAdapter(gameTypeAdapter);
        if (!TextUtils.isEmpty(pendingTitle)) {
            nextButton.setAppText(pendingTitle);
        }
        tagFlowLayout.setOnTagSelectListener(new OnItemSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List selectedList) {
                //选择标签
                if (selectedList.isEmpty()) {
                    // A cleared selection resets both fields. An empty gameName makes the next
                    // validateAndStart click nextButton instead of starting.
                    liveType = 0;
                    gameName = "";
                } else {
                    // The selected list holds positions into gameTypes, and only the first entry
                    // is used. For example, a selection of [3] takes colorIndex, label and
                    // pendingTitle from gameTypes.get(3).
                    int index = (Integer) selectedList.get(0);
                    liveType = ((GameTag) gameTypes.get(index)).colorIndex;
                    gameName = ((GameTag) gameTypes.get(index)).label;
                    pendingTitle = ((GameTag) gameTypes.get(index)).label;
                    animateViewWidth(bottomPanelView);
                }
                StringDecoder.decode(KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                int selectedGameStateForEntry = liveType;
            }
        });
        // updateGameList does nothing while this flag is false, so it has to be set before the
        // call below and before the load callback redraws the list.
        isAutoPlay = true;
        updateGameList(gameTypes);
        avatarImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                animateViewWidth(bottomPanelView);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        nextButton.setAppText(R.string.game_live_setting);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ((InputMethodManager) AnchorSubJsonUtils.getSystemServiceByKey(titleEdit.getContext(), "", "", StringDecryptor.decrypt("", ""))).hideSoftInputFromWindow(titleEdit.getWindowToken(), 0);
                // The panel colour depends on the activity's own liveMode, which is separate from
                // this fragment's liveMode field that the orientation clicks set.
                if (liveActivity.liveMode == 8) {
                    bottomPanelView.setBackgroundColor(-13105823);
                } else {
                    bottomPanelView.setBackgroundColor(1291845632);
                }

                // The content width is read when the click happens and passed to the fade
                // listener. The animator runs from 1 to 0 over 400 ms, and BottomPanelShowListener
                // handles its lifecycle events.
                final int translationWidth = contentLayout.getWidth();
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
                valueAnimator.setDuration(400L);
                valueAnimator.addUpdateListener(new BottomPanelFadeListener(UpLiveGamePrepareFragment.this, translationWidth));
                valueAnimator.addListener(new BottomPanelShowListener(UpLiveGamePrepareFragment.this));
                valueAnimator.start();
                CrashPrefs crashPrefs = CrashPrefs.getInstance(liveActivity);
                String accountId = AccountManager2.instance.getUserId();
                // The key is CrashPrefs.keyB0 followed by the current user id, so the stored true
                // is kept separately for each account.
                crashPrefs.putBooleanAndRecord(RendaBexUtils.newBuilder(crashPrefs).append(CrashPrefs.keyB0).append(accountId).toString(), true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Each branch repaints only the views its own choice affects and sends its own code
            // through submitLiveInfo. Views that none of the branches match fall through to the
            // click tracking at the end.
            if (v == landLayout) {
                landLayout.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_game_prepare_select));
                portraitLayout.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_game_prepare_no_select));
                phoneSelectImage.setVisibility(View.GONE);
                phoneSelectImageLand.setVisibility(View.VISIBLE);
                editLayout.setVisibility(View.VISIBLE);
                startButton.setVisibility(View.VISIBLE);
                // liveMode 1 is set by the landscape tile and 2 by the portrait tile. Both tiles
                // also show editLayout and startButton again.
                liveMode = 1;
                submitLiveInfo(203);
            } else if (v == portraitLayout) {
                portraitLayout.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_game_prepare_select));
                landLayout.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_game_prepare_no_select));
                submitLiveInfo(204);
                phoneSelectImage.setVisibility(View.VISIBLE);
                phoneSelectImageLand.setVisibility(View.GONE);
                editLayout.setVisibility(View.VISIBLE);
                startButton.setVisibility(View.VISIBLE);
                liveMode = 2;
            } else if (v == pcLiveImage) {
                // The scanner is created lazily through PCGameQRProcessor, which is bound to this
                // fragment's activity, lifecycle and child fragment manager. Later PC clicks reuse
                // the same instance.
                if (captureFragment == null) {
                    PCGameQRProcessor qrProcessor = new PCGameQRProcessor(requireActivity(), getLifecycle(), getChildFragmentManager(), new Consumer<String>() {
                        @Override
                        public void accept(String qr) {
                        }
                    });
                    captureFragment = qrProcessor.scanFragment;
                }
                // Any attached scanner is removed synchronously before the add. Repeated PC clicks
                // therefore never try to add the same tag twice or stack instances.
                Fragment fragment = getChildFragmentManager().findFragmentByTag(CAPTURE_TAG);
                if (fragment != null)
                    getChildFragmentManager().beginTransaction().remove(fragment).commitNowAllowingStateLoss();
                getChildFragmentManager().beginTransaction().add(R.id.container, (CaptureFragment) captureFragment, CAPTURE_TAG).commitNowAllowingStateLoss();
                // In PC mode the game selector is hidden and the title editor and start button are
                // made invisible. The scanner is the only active content in this mode.
                gameSelectorRootLayout.setVisibility(View.GONE);
                editLayout.setVisibility(View.INVISIBLE);
                startButton.setVisibility(View.INVISIBLE);
                phoneLiveImage.setBackgroundResource(0);
                pcLiveImage.setBackgroundResource(R.drawable.uplive_prepare_game_pc_bg);
                isPcLive = true;
                submitLiveInfo(201);
            } else if (v == phoneLiveImage) {
                // Switching to phone removes the scanner fragment, but captureFragment keeps its
                // reference. A later PC click re-adds that same instance.
                Fragment fragment = getChildFragmentManager().findFragmentByTag(CAPTURE_TAG);
                if (fragment != null)
                    getChildFragmentManager().beginTransaction().remove(fragment).commitNowAllowingStateLoss();
                gameSelectorRootLayout.setVisibility(View.VISIBLE);
                editLayout.setVisibility(View.VISIBLE);
                startButton.setVisibility(View.VISIBLE);
                pcLiveImage.setBackgroundResource(0);
                phoneLiveImage.setBackgroundResource(R.drawable.uplive_prepare_game_pc_bg);
                isPcLive = false;
                submitLiveInfo(202);
            } else if (v == gameInstructionsImage) {
                if (isPcLive) {
                    // In PC mode the page is GamePcInstrutionsAct.TITLE with one query parameter
                    // added if it is not already present. Phone mode opens
                    // GamePcInstrutionsAct.DESCRIPTION unchanged.
                    String biUrl = UrlParamHelper.appendParamIfAbsent(GamePcInstrutionsAct.TITLE, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    ActivityAct.startWithTitle(liveActivity, biUrl, "");
                } else {
                    ActivityAct.startWithTitle(liveActivity, GamePcInstrutionsAct.DESCRIPTION, "");
                }
                submitLiveInfo(207);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Appends gameLists into the adapter's items rather than replacing them, then restores the
     * previous selection if liveType is set. An empty or null list only hides the tag layout.
     */
    public final void updateGameList(List gameLists) {
        if (!isAutoPlay) return;
        if (gameLists != null && !gameLists.isEmpty()) {
            tagFlowLayout.setVisibility(View.VISIBLE);
            gameTypeAdapter.items.addAll(gameLists);
            gameTypeAdapter.notifyDataSetChanged();
            if (liveType != 0) {
                GameTag gameTag = new GameTag();
                gameTag.colorIndex = liveType;
                // indexOf relies on GameTag's equality for a probe that only has colorIndex set.
                // For example, with liveType 7 and the matching tag at index 2 of 5 children,
                // child 2 is clicked, and that click re-runs the select listener.
                int position = gameLists.indexOf(gameTag);
                // The position must also have a child view in the flow layout. If the views are
                // not yet laid out, no click happens.
                if (position < gameLists.size() && position >= 0 && position < tagFlowLayout.getChildCount()) {
                    tagFlowLayout.getChildAt(position).performClick();
                }
            } else {
                liveType = 0;
            }
        } else {
            tagFlowLayout.setVisibility(View.INVISIBLE);
        }
    }

    public LiveGameOverlayTipDialog resultDialog;
    /**
     * Ensures the overlay-permission tip is shown at most once per fragment instance, however
     * often start is pressed.
     */
    public boolean isShow;

    @Override
    public final void validateAndStart() {
        // Checks run in order: the overlay tip first, then a missing game (which opens the
        // settings panel through nextButton), then PC mode, which returns without starting. Only
        // phone streaming with a chosen game reaches the title parsing and super.validateAndStart.
        if (!Settings.canDrawOverlays(activity) && !isShow && SettingsStore.getInstance().getBoolean(SettingsStore.overlayPromptKey, true)) {
            isShow = true;
            resultDialog = new LiveGameOverlayTipDialog(activity);
            resultDialog.context = activity;
            resultDialog.setCanceledOnTouchOutside(true);
            resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            resultDialog.show();
            return;
        } else if (TextUtils.isEmpty(gameName)) {
            nextButton.performClick();
            return;
        } else if (isPcLive) {
            return;
        }
        TagManager tagManager = TagManager.getInstance();
        String title = titleEdit.getText().toString();
        boolean empty = TextUtils.isEmpty(title);
        String topicId = "";
        // Topic matching is tried only for a non-empty title that passes the textContains check,
        // and only when TagManager holds loaded game tags.
        if (!empty && AnchorSubJsonUtils.textContains("", "", StringDecryptor.decrypt("", ""), title)) {
            ArrayList tags = (ArrayList) tagManager.tags;
            if (!tags.isEmpty()) {
                ArrayList matchedTags = new ArrayList<>();
                // Builds the shared tag pattern once from the bundled config
                buildPattern:
                {
                    // The compiled pattern is cached in PatternHolder's static fields and shared
                    // by every instance. It is built at most once per process, unless an earlier
                    // attempt left it null.
                    if (PatternHolder.pattern == null) {
                        JSONObject config;
                        // The asset is read only when one of the three pattern parts is still
                        // empty. When all three are already set, config stays null and no pattern
                        // is compiled in this pass.
                        if (TextUtils.isEmpty(PatternHolder.secondPart) || TextUtils.isEmpty(PatternHolder.firstPart) || TextUtils.isEmpty(PatternHolder.prefix)) {
                            String json = AssetLoader.readAsset(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // An empty asset leaves the labeled block right away. pattern stays
                            // null, so this call finds no tags and the next call tries again.
                            if (TextUtils.isEmpty(json)) {
                                break buildPattern;
                            }
                            try {
                                config = new JSONObject(json);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                config = null;
                            }
                        } else {
                            config = null;
                        }
                        if (config != null) {
                            // Each part is filled from the JSON only if it is still empty, so
                            // values already in PatternHolder are kept.
                            if (TextUtils.isEmpty(PatternHolder.secondPart)) {
                                PatternHolder.secondPart = BeamDataUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), config);
                            }
                            if (TextUtils.isEmpty(PatternHolder.firstPart)) {
                                PatternHolder.firstPart = BeamDataUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), config);
                            }
                            if (TextUtils.isEmpty(PatternHolder.prefix)) {
                                PatternHolder.prefix = BeamDataUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), config);
                            }
                            StringBuilder builder = new StringBuilder();
                            KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), builder);
                            builder.append(PatternHolder.prefix);
                            // The body is firstPart followed by secondPart, and it goes between
                            // the leading text plus prefix and the trailing text.
                            String body = PatternHolder.firstPart + PatternHolder.secondPart;
                            if (!TextUtils.isEmpty(body)) {
                                String[] specials = {StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
                                // Every occurrence of each of the 14 special strings found in body
                                // gets a decoded prefix inserted before it. This happens before
                                // the body reaches Pattern.compile.
                                for (int i = 0; i < 14; i++) {
                                    String special = specials[i];
                                    if (body.contains(special)) {
                                        body = body.replace(special, StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + special);
                                    }
                                }
                            }
                            PatternHolder.pattern = Pattern.compile(builder.append(body)
                                    .append(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
                        }
                    }
                }
                Pattern pattern = PatternHolder.pattern;
                if (pattern != null) {
                    Matcher matcher = pattern.matcher(title);
                    // Each non-overlapping match records its start, its end and the matched text,
                    // in title order.
                    while (matcher.find()) {
                        TagMatcher$Tag tag = new TagMatcher$Tag();
                        tag.start = matcher.start();
                        tag.end = matcher.end();
                        tag.content = matcher.group();
                        matchedTags.add(tag);
                    }
                }
                // The first game whose name appears in a matched tag gives the topic id
                search:
                for (int i = 0; i < tags.size(); i++) {
                    GameTag gameTag = (GameTag) tags.get(i);
                    if (gameTag != null && !TextUtils.isEmpty(gameTag.label)) {
                        String label = gameTag.label.trim();
                        for (int j = 0; j < matchedTags.size(); j++) {
                            TagMatcher$Tag tag = (TagMatcher$Tag) matchedTags.get(j);
                            // A hit ends both loops through the labeled break. Only the first game
                            // in TagManager order found in any match sets topicId, taken from that
                            // game's colorIndex.
                            if (tag != null && !TextUtils.isEmpty(tag.content) && tag.content.trim().contains(label)) {
                                topicId = android.support.v4.media.a_2.p(new StringBuilder(), "", gameTag.colorIndex);
                                break search;
                            }
                        }
                    }
                }
            }
        }
        // Saved even when empty, so a title with no match clears any earlier topic id before the
        // base class starts the broadcast.
        savedTopicId = topicId;
        super.validateAndStart();
    }

    @Override
    public final void onStartLiveClicked() {
        super.onStartLiveClicked();
        // The scanner exists only after a PC click. When it was never created, only the base
        // behaviour and the preview switch run.
        if (captureFragment != null) {
            ((CaptureFragment) captureFragment).stopCamera();
        }
        // The preview is shown after the base handling and after the camera stop, in the same
        // order as the other start and cancel overrides.
        liveActivity.showPreview();
    }

    @Override
    public final void onCancelLive() {
        super.onCancelLive();
        if (captureFragment != null) {
            ((CaptureFragment) captureFragment).stopCamera();
        }
        liveActivity.showPreview();
    }

    @Override
    public final void startAvatarLive() {
        super.startAvatarLive();
        if (captureFragment != null) {
            ((CaptureFragment) captureFragment).stopCamera();
        }
        liveActivity.showPreview();
    }

    @Override
    public final void startMultiLive() {
        super.startMultiLive();
        if (captureFragment != null) {
            ((CaptureFragment) captureFragment).stopCamera();
        }
        liveActivity.showPreview();
    }

    @Override
    public final void startCoBroadcast() {
        super.startCoBroadcast();
        if (captureFragment != null) {
            ((CaptureFragment) captureFragment).stopCamera();
        }
        liveActivity.showPreview();
    }

    @Override
    public final void startPaidLive() {
        super.startPaidLive();
        if (captureFragment != null) {
            ((CaptureFragment) captureFragment).stopCamera();
        }
        liveActivity.showPreview();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the result is OK and the request code passes the CropHelper check, the game-flag
        // badge is hidden.
        if (resultCode == Activity.RESULT_OK && org.nordaza.android.library.CropHelper.i(requestCode)) {
            gameFlagImage.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is set on the base fragment right after its own onCreate, before any views are
        // created.
        beamRequesting = true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The cover dialog is cancelled whenever it is still referenced. The overlay tip is
        // cancelled only while it is showing, and otherwise its reference is kept.
        if (coverSelectDialog != null) {
            coverSelectDialog.cancel();
            coverSelectDialog = null;
        }
        if (resultDialog != null && resultDialog.isShowing()) {
            resultDialog.cancel();
            resultDialog = null;
        }
    }

    public LiveGameCoverSelectDialog coverSelectDialog;

    @Override
    public final void openImagePicker() {
        coverSelectDialog = new LiveGameCoverSelectDialog(activity);
        coverSelectDialog.setCanceledOnTouchOutside(true);
        coverSelectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Clearing the field on dismiss keeps onDestroy from cancelling a dialog that is already
        // closed.
        coverSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                coverSelectDialog = null;
            }
        });
        coverSelectDialog.listener = new LiveGameCoverSelectDialog.CoverSelectListener() {
            @Override
            public void onItemClick(int which) {
                // Option 1 uses the game screen as the cover, but only when avatarPresenter
                // exists. Any other option falls back to the base image picker.
                if (which == 1) {
                    if (avatarPresenter != null) {
                        AttribEditHelper.useGameScreenCover(new ResultCallback() {
                            @Override
                            public void onResult(int result, Object obj) {
                                // The alive check runs before posting. A result of 1 shows the
                                // game-flag badge and sends message 260 to mainHandler2, and any
                                // other result changes nothing.
                                if (!isActivityAlive()) return;
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (result == 1) {
                                            gameFlagImage.setVisibility(View.VISIBLE);
                                            mainHandler2.sendEmptyMessage(260);
                                        }
                                    }
                                });

                            }
                        });
                    }
                } else {
                    UpLiveGamePrepareFragment.super.openImagePicker();
                }

            }
        };
        coverSelectDialog.show();
    }

}
