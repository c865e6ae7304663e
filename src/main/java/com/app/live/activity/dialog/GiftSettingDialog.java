/*
 * Runs a dialog in which the streamer of an UpLiveActivity picks up to four gifts, gives each one
 * a program title and turns the feature's switch on or off. onRestore looks up the main panel,
 * inflates the add, gift-list, template and how-to-use panels hidden into contentContainer, wires
 * every click, then loads gifts either from the GiftsListManagerV2 cache or by a request.
 * updateGiftData keeps gifts of type 63 in allGifts and rebuilds selectedGiftItems from the
 * activity's interactionGiftConfig. All panels and adapters read and write the same fields
 * (selectedGiftItems, selectedGift, programTitle, selectedIndex, switchOn), and every move between
 * panels goes through slideForward or slideBackward, which hide the keyboard first. Toggling the
 * switch sends a request at once, while the gift list is sent only by onShow2, and only when the
 * list or switchOn differs from the loaded config.
 */
package com.app.live.activity.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.LiveApiGiftRulesRequest;
import app.AppContext;
import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.login.view.ui.FrameRotateAnimationView;
import com.app.util.KeyboardUtil;
import com.app.util.base.DualTracerImpl;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.edittext.LMEditText;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.gift_v2.GiftsListManagerV2;
import com.torrovex.video.chat.gift_v2.panel.GiftPanelUtils;
import app.gift.GiftInfo;
import app.live.net.SessionApiMessage;
import app.live.request.ConfigurableSessionMessage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GiftSettingDialog extends LMDialogFragmentProxy {
    public static final int DEFAULT_MODE = 0;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Working list that the main panel's GiftCardAdapter draws and that onShow2 sends. Loading
     * from the config and applying a template each stop at four entries. The add entries are
     * disabled once the list holds MAX_GIFT_COUNT items. While an entry is being edited, the save
     * button replaces the entry at selectedIndex instead of appending.
     */
    public final ArrayList<GiftConfigItem> selectedGiftItems = new ArrayList<GiftConfigItem>();

    /**
     * Gifts from the gift manager that pass the type 63 filter, with nulls dropped. findGiftById
     * resolves config ids against this list, so a configured gift missing here is dropped on load
     * and left out of onShow2's baseline.
     */
    public final ArrayList<GiftInfo> allGifts = new ArrayList<GiftInfo>();

    /**
     * Local switch state. It is set from interactionGiftConfig.switchValue == 1 on load, flipped
     * by the switch button before its request answers, and compared with the config's value in
     * onShow2 to decide whether to send.
     */
    public boolean switchOn = false;

    /**
     * When selectedGiftItems reaches this size, the add entries are disabled and faded to 0.3
     * alpha. The loading and template loops use the literal 4 for the same limit.
     */
    private static final int MAX_GIFT_COUNT = 4;

    public LMEditText programTitleInput;

    public LMTextView charCountText;

    public LMTextView saveButton;

    /**
     * Gift chosen in the add panel. While it is null, the save button stays disabled and its click
     * returns without change. It is set by the gift grid and by a card's edit action, and cleared
     * when the add panel opens for a new entry.
     */
    public GiftInfo selectedGift;

    /**
     * Mirror of the title input, kept in step by the TextWatcher on every change, including
     * programmatic setText calls. The save click trims it before storing it.
     */
    public String programTitle = "";

    /**
     * Position in selectedGiftItems being edited, or -1 for a new entry. Save replaces that slot
     * only when the index is in range, otherwise it appends, and then resets the index to -1.
     * isGiftAlreadyAdded reads it so the edited gift stays selectable.
     */
    public int selectedIndex = -1;

    public FrameLayout contentContainer;

    public View mainPanel;

    public View addPanel;

    public View giftListPanel;

    public View templatePanel;

    public View howToUsePanel;

    public LMTextView howToUseTitle;

    public WebView howToUseWebView;

    public LMCommonImageView howToUseBackButton;

    public FrameLayout loadingOverlay;

    public FrameRotateAnimationView loadingIcon;

    public LinearLayout emptyStateLayout;

    public LinearLayout hasDataLayout;

    public LMCommonImageView helpIcon;

    public LMCommonImageView addBackButton;

    public LinearLayout chooseGiftLayout;

    public LinearLayout selectedGiftDisplay;

    public ServerFrescoImage selectedGiftIcon;

    public LMTextView selectedGiftName;

    public LMCommonImageView giftListBackButton;

    public RecyclerView giftListRecycler;

    public GiftListAdapter giftListAdapter;

    public LMCommonImageView templateBackButton;

    public RecyclerView templateListRecycler;

    public TemplateListAdapter templateListAdapter;

    /**
     * Only the value 2 changes the requests: it sends 1 as the switch message's count and as the
     * rules request's index, while any other value, including this default, sends 0. The value is
     * also appended to the template exposure and click reports.
     */
    public int sourceType = 1;

    /**
     * Templates drawn by TemplateListAdapter and scanned by reportTemplateExposure. Adapter
     * positions map one to one onto this list's indexes.
     */
    public List<QueryInteractionGiftTemplateMessage$TemplateItem> templates = new ArrayList<QueryInteractionGiftTemplateMessage$TemplateItem>();

    /**
     * Snapshot of selectedGiftItems taken right after loading from the config. It holds new
     * GiftConfigItem objects with null titles turned into empty strings, so later edits to the
     * working list leave it unchanged.
     */
    public final ArrayList<GiftConfigItem> savedGifts = new ArrayList<GiftConfigItem>();

    /**
     * Raw copy of the config's gift entries, invalid ones included. onShow2 rebuilds its baseline
     * from the valid entries whose ids are still found in allGifts.
     */
    public final ArrayList<QueryInteractionGiftConfigMessage$InteractionGiftItem> interactionGifts = new ArrayList<QueryInteractionGiftConfigMessage$InteractionGiftItem>();

    /**
     * Set during loading when a config entry is marked invalid before the four-item limit is
     * reached. It triggers one toast and is cleared right after.
     */
    public boolean hasUnavailableGifts = false;

    public RecyclerView giftRecycler;

    public LMTextView templateSwitchButton;

    public LinearLayout addGiftEmptyLayout;

    public LinearLayout addGiftHasDataLayout;

    public LMTextView presetTemplateButton;

    /**
     * Delay in milliseconds that slideForward and slideBackward add when hideKeyboard returns
     * true. Each slide then runs for 300 ms.
     */
    private static final long SCROLL_DELAY_MS = 250;

    /**
     * Template ids already reported as exposed in this dialog instance. reportTemplateExposure
     * skips them, so scrolling back and forth reports each template once. Clicks are reported
     * separately and are not recorded here.
     */
    public final HashSet<String> reportedTemplateIds = new HashSet<String>();

    /**
     * Builds the whole dialog: looks up the main-panel views, inflates the four secondary panels
     * hidden, attaches the listeners, then loads gift data. Views and adapters stay null when the
     * layout lacks them or context is null, and later methods check for that. The listeners read
     * fields when they fire, so they see values changed after this method.
     */
    @Override
    public final void onRestore(Bundle bundle) {
        contentContainer = (FrameLayout) findDialogView(R.id.fragment_container);
        mainPanel = findDialogView(R.id.main_view);
        loadingOverlay = (FrameLayout) findDialogView(R.id.loading_overlay);
        if (loadingOverlay != null) {
            loadingIcon = (FrameRotateAnimationView) loadingOverlay.findViewById(R.id.loading_icon);
        }
        if (mainPanel != null) {
            emptyStateLayout = (LinearLayout) mainPanel.findViewById(R.id.ll_empty_state);
            hasDataLayout = (LinearLayout) mainPanel.findViewById(R.id.ll_has_data);
            giftRecycler = (RecyclerView) mainPanel.findViewById(R.id.rv_gift_list);
            templateSwitchButton = (LMTextView) mainPanel.findViewById(R.id.btn_template_switch);
            addGiftEmptyLayout = (LinearLayout) mainPanel.findViewById(R.id.ll_add_gift_empty);
            addGiftHasDataLayout = (LinearLayout) mainPanel.findViewById(R.id.ll_add_gift_has_data);
            LMTextView tvHowToUse = (LMTextView) mainPanel.findViewById(R.id.tv_how_to_use);
            helpIcon = (LMCommonImageView) mainPanel.findViewById(R.id.iv_help_icon);
            presetTemplateButton = (LMTextView) mainPanel.findViewById(R.id.tv_preset_template);
            // The card adapter reads selectedGiftItems directly, so a notifyDataSetChanged from
            // updateEmptyState is all it needs to show a changed list.
            if (giftRecycler != null && context != null) {
                giftRecycler.setLayoutManager(new LinearLayoutManager(context));
                GiftCardAdapter giftCardAdapter = new GiftCardAdapter();
                giftRecycler.setAdapter(giftCardAdapter);
            }
        }
        if (contentContainer != null && context != null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Each panel is inflated without attaching, set to GONE and added above the main
            // panel, so only the main panel shows at first. Navigation later makes a panel VISIBLE
            // at an off-screen translation before sliding it in.
            addPanel = inflater.inflate(R.layout.layout_gift_setting_add, contentContainer, false);
            addPanel.setVisibility(View.GONE);
            contentContainer.addView(addPanel);
            if (addPanel != null) {
                addBackButton = (LMCommonImageView) addPanel.findViewById(R.id.iv_back);
                chooseGiftLayout = (LinearLayout) addPanel.findViewById(R.id.ll_choose_gift);
                selectedGiftDisplay = (LinearLayout) addPanel.findViewById(R.id.ll_selected_gift_display);
                selectedGiftIcon = (ServerFrescoImage) addPanel.findViewById(R.id.iv_selected_gift_icon);
                selectedGiftName = (LMTextView) addPanel.findViewById(R.id.tv_selected_gift_name);
                programTitleInput = (LMEditText) addPanel.findViewById(R.id.et_program_title);
                charCountText = (LMTextView) addPanel.findViewById(R.id.tv_char_count);
                saveButton = (LMTextView) addPanel.findViewById(R.id.btn_save);
                if (programTitleInput != null && charCountText != null) {
                    // Every change to the input, whether typed or set by code, refreshes
                    // programTitle, the character count and the save button. openAddPanel and the
                    // edit action therefore only need to call setText.
                    programTitleInput.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            programTitle = s != null ? s.toString() : "";
                            updateCharCount();
                            updateSaveButton();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                    // Called once now so the count text and the disabled save button are correct
                    // before any typing.
                    updateCharCount();
                    updateSaveButton();
                }
            }
            giftListPanel = inflater.inflate(R.layout.layout_gift_setting_list, contentContainer, false);
            giftListPanel.setVisibility(View.GONE);
            contentContainer.addView(giftListPanel);
            if (giftListPanel != null && context != null) {
                giftListBackButton = (LMCommonImageView) giftListPanel.findViewById(R.id.iv_back);
                giftListRecycler = (RecyclerView) giftListPanel.findViewById(R.id.rv_gift_list);
                // Four columns. GiftListItemDecoration hard-codes the same span count, so both
                // must change together.
                GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
                giftListRecycler.setLayoutManager(layoutManager);
                giftListRecycler.addItemDecoration(new GiftListItemDecoration());
                giftListAdapter = new GiftListAdapter();
                giftListRecycler.setAdapter(giftListAdapter);
            }
            templatePanel = inflater.inflate(R.layout.layout_gift_setting_template, contentContainer, false);
            templatePanel.setVisibility(View.GONE);
            contentContainer.addView(templatePanel);
            if (templatePanel != null && context != null) {
                templateBackButton = (LMCommonImageView) templatePanel.findViewById(R.id.iv_back);
                templateListRecycler = (RecyclerView) templatePanel.findViewById(R.id.rv_template_list);
                templateListAdapter = new TemplateListAdapter();
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                templateListRecycler.setLayoutManager(layoutManager);
                templateListRecycler.setAdapter(templateListAdapter);
                // Exposure is checked each time scrolling settles, and once after the first layout
                // through post, when visible positions are first known. With an empty template
                // list, both calls return without reporting.
                templateListRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            reportTemplateExposure();
                        }
                    }
                });
                templateListRecycler.post(new Runnable() {
                    @Override
                    public void run() {
                        reportTemplateExposure();
                    }
                });
            }
            howToUsePanel = inflater.inflate(R.layout.layout_gift_setting_how_to_use, contentContainer, false);
            howToUsePanel.setVisibility(View.GONE);
            contentContainer.addView(howToUsePanel);
            if (howToUsePanel != null) {
                howToUseBackButton = (LMCommonImageView) howToUsePanel.findViewById(R.id.iv_back);
                howToUseTitle = (LMTextView) howToUsePanel.findViewById(R.id.tv_title);
                howToUseWebView = (WebView) howToUsePanel.findViewById(R.id.webview);
                if (howToUseWebView != null) {
                    howToUseWebView.setBackgroundColor(0xFF0F0C15);
                    WebSettings settings = howToUseWebView.getSettings();
                    // Scripts and DOM storage are enabled and zoom controls are off. A plain
                    // WebViewClient keeps link navigation inside this view instead of handing it
                    // to another app.
                    settings.setJavaScriptEnabled(true);
                    settings.setDomStorageEnabled(true);
                    settings.setLoadWithOverviewMode(true);
                    settings.setUseWideViewPort(true);
                    settings.setBuiltInZoomControls(false);
                    settings.setDisplayZoomControls(false);
                    howToUseWebView.setWebViewClient(new WebViewClient());
                }
            }
        }
        if (templateSwitchButton != null) {
            // Each tap toggles switchOn and restyles the button before sending, so the button
            // always shows the action the next tap would take.
            templateSwitchButton.setOnClickListener(v -> {
                switchOn = !switchOn;
                updateSwitchButton();
                // sent at once (type 5: the state, the list's index); $3 applies it, or turns it back with the reason
                showLoading();
                ConfigurableSessionMessage msg = new ConfigurableSessionMessage(true, 5);
                msg.userId = switchOn ? 1 : 0;
                msg.count = sourceType == 2 ? 1 : 0;
                // The reply is handed to MainThreadHandler.post so the GiftSettingDialog$3 work
                // runs on the main thread, whatever thread invokes the callback.
                msg.setCallback((code, data) -> MainThreadHandler.post(new GiftSettingDialog$3(this, code, data)));
                msg.build();
                HttpClient.send(msg);
            });
        }
        // Both add entries, the empty-state one and the one shown beside existing cards, open a
        // blank add panel. When four gifts are set, updateEmptyState disables them, and a disabled
        // view does not deliver clicks.
        if (addGiftEmptyLayout != null) {
            addGiftEmptyLayout.setOnClickListener(v -> openAddPanel(false));
        }
        if (addGiftHasDataLayout != null) {
            addGiftHasDataLayout.setOnClickListener(v -> openAddPanel(false));
        }
        if (addBackButton != null) {
            addBackButton.setOnClickListener(v -> showMainPanel());
        }
        if (saveButton != null) {
            // Save stores the trimmed title. A title of only spaces still enables the button,
            // because updateSaveButton checks the raw text, but the click returns here without
            // saving.
            saveButton.setOnClickListener(v -> {
                if (selectedGift == null) {
                    return;
                }
                String title = programTitle != null ? programTitle.trim() : "";
                if (TextUtils.isEmpty(title)) {
                    return;
                }
                // A new list without null entries is built and then swapped into
                // selectedGiftItems. With two items and selectedIndex 1, the second item is
                // replaced; with selectedIndex -1, the new item is appended as the third. Nulls
                // are removed before the index is applied, so an index counted on a list holding
                // nulls can point at a different slot.
                ArrayList<GiftConfigItem> updatedList = new ArrayList<GiftConfigItem>();
                if (selectedGiftItems != null && !selectedGiftItems.isEmpty()) {
                    for (GiftConfigItem item0 : selectedGiftItems) {
                        if (item0 != null) {
                            updatedList.add(item0);
                        }
                    }
                }
                GiftConfigItem newItem = new GiftConfigItem(selectedGift, title);
                if (selectedIndex >= 0 && selectedIndex < updatedList.size()) {
                    updatedList.set(selectedIndex, newItem);
                } else {
                    updatedList.add(newItem);
                }
                selectedGiftItems.clear();
                selectedGiftItems.addAll(updatedList);
                // The index is reset so the next add opens as a new entry. The main panel then
                // slides back, and its cards, empty state and add entries refresh.
                selectedIndex = -1;
                showMainPanel();
                updateEmptyState();
            });
        }
        if (chooseGiftLayout != null) {
            // Slides from the add panel to the gift grid. Setting the translation to the full
            // width first keeps the grid off-screen on the right until the animation starts. The
            // width is read at tap time.
            chooseGiftLayout.setOnClickListener(v -> {
                int containerWidth = contentContainer.getWidth();
                giftListPanel.setVisibility(View.VISIBLE);
                giftListPanel.setTranslationX(containerWidth);
                slideForward(addPanel, giftListPanel, containerWidth);
            });
        }
        if (giftListBackButton != null) {
            giftListBackButton.setOnClickListener(v -> showAddPanelFromList());
        }
        // showTemplatePanel slides the template panel out to the right and brings the main panel
        // back in from the left.
        if (templateBackButton != null) {
            templateBackButton.setOnClickListener(v -> showTemplatePanel());
        }
        if (helpIcon != null) {
            // Slides the how-to-use panel in from the right over the main panel. Its back button
            // and its title both return through showHowToUsePanel.
            helpIcon.setOnClickListener(v -> {
                int containerWidth = contentContainer.getWidth();
                howToUsePanel.setVisibility(View.VISIBLE);
                howToUsePanel.setTranslationX(containerWidth);
                slideForward(mainPanel, howToUsePanel, containerWidth);
            });
        }
        if (howToUseBackButton != null) {
            howToUseBackButton.setOnClickListener(v -> showHowToUsePanel());
        }
        if (howToUseTitle != null) {
            howToUseTitle.setOnClickListener(v -> showHowToUsePanel());
        }
        if (presetTemplateButton != null) {
            presetTemplateButton.setOnClickListener(v -> {
                // the panel asks for its templates (type 20) as it opens; $7 fills the list and ends the loading
                showLoading();
                HttpClient.send(new SessionApiMessage(new GiftSettingDialog$7(this), 20));
                // The template panel slides in at once, without waiting for the reply, under the
                // loading overlay raised just above.
                int containerWidth = contentContainer.getWidth();
                templatePanel.setVisibility(View.VISIBLE);
                templatePanel.setTranslationX(containerWidth);
                slideForward(mainPanel, templatePanel, containerWidth);
            });
        }
        // With no signed-in user id, nothing is requested and the dialog shows its empty state.
        // Otherwise the user's alias, upper-cased, is the key into the manager's gift cache: an
        // alias of ab gives the key AB. A non-empty cached list is used at once. Otherwise the
        // loading overlay covers the dialog and requestGifts is sent, with the alias as stored and
        // GiftSettingDialog$5 as its callback.
        String userId = AccountManager2.instance.getUserId();
        if (TextUtils.isEmpty(userId)) {
            allGifts.clear();
            updateEmptyState();
        } else {
            GiftsListManagerV2 giftsManager = GiftsListManagerV2.getInstance();
            String alias = (String) giftsManager.aliases.get(userId);
            String safeAlias = TextUtils.isEmpty(alias) ? "" : alias;
            String cacheKey = TextUtils.isEmpty(safeAlias) ? "" : safeAlias.toUpperCase();
            List cachedGifts = (List) giftsManager.giftsByKey.get(cacheKey);
            if (cachedGifts != null && !cachedGifts.isEmpty()) {
                updateGiftData(cachedGifts);
            } else {
                showLoading();
                GiftsListManagerV2.getInstance().requestGifts(0, "", safeAlias, new GiftSettingDialog$5(this), userId, false);
            }
        }
        // Runs on every path so the empty state, switch label and add entries match the current
        // lists, even while a gift request is still pending.
        updateEmptyState();
    }

    /**
     * Turns a fresh gift list into dialog state. An empty list only clears allGifts. Otherwise
     * gifts of type 63 fill allGifts and the gift grid, and if any remain and the activity has a
     * config, switchOn and the selection are rebuilt from it. When no gift survives the filter,
     * the config is skipped and selectedGiftItems keeps its previous contents.
     */
    public final void updateGiftData(@NonNull List<GiftInfo> giftInfos) {
        if (giftInfos.isEmpty()) {
            allGifts.clear();
            updateEmptyState();
            return;
        }
        // GiftPanelUtils.filterItemsByType keeps the gifts of type 63. Gifts created from a
        // template are given the same type when the template is applied.
        List<GiftInfo> filteredGifts = GiftPanelUtils.filterItemsByType(63, giftInfos);
        allGifts.clear();
        if (filteredGifts != null && !filteredGifts.isEmpty()) {
            for (GiftInfo gift : filteredGifts) {
                if (gift != null) {
                    allGifts.add(gift);
                }
            }
        }
        if (giftListAdapter != null) {
            giftListAdapter.setGiftList(allGifts);
            giftListAdapter.notifyDataSetChanged();
        }
        if (!allGifts.isEmpty()) {
            UpLiveActivity activity = getLiveActivity();
            if (activity != null) {
                QueryInteractionGiftConfigMessage$Result interactionGiftConfig = activity.interactionGiftConfig;
                if (interactionGiftConfig != null) {
                    switchOn = interactionGiftConfig.switchValue == 1;
                    interactionGifts.clear();
                    if (interactionGiftConfig.interactionGifts != null && !interactionGiftConfig.interactionGifts.isEmpty()) {
                        interactionGifts.addAll(interactionGiftConfig.interactionGifts);
                    }
                    // The selection is rebuilt only when the config lists gifts; an empty config
                    // list leaves selectedGiftItems as it was. Entries are taken in order until
                    // four are added. An invalid entry raises the flag and is skipped; a valid
                    // entry whose id is not in allGifts is dropped without counting. For entries
                    // valid, invalid, valid, unknown, valid, valid, the result holds entries 1, 3,
                    // 5 and 6 and a toast follows. Entries after the fourth added one are never
                    // checked.
                    if (interactionGiftConfig.interactionGifts != null && !interactionGiftConfig.interactionGifts.isEmpty()) {
                        if (selectedGiftItems != null) {
                            selectedGiftItems.clear();
                        }
                        int addedCount = 0;
                        for (QueryInteractionGiftConfigMessage$InteractionGiftItem interactionGift : interactionGiftConfig.interactionGifts) {
                            if (addedCount >= 4) {
                                break;
                            }
                            if (interactionGift != null) {
                                if (!interactionGift.valid) {
                                    hasUnavailableGifts = true;
                                    continue;
                                }
                                GiftInfo matchedGift = findGiftById(interactionGift.id);
                                if (matchedGift != null && selectedGiftItems != null) {
                                    GiftConfigItem giftItem = new GiftConfigItem(matchedGift, interactionGift.program);
                                    selectedGiftItems.add(giftItem);
                                    addedCount++;
                                }
                            }
                        }
                        interactionGiftConfig.interactionGifts.size();
                    }
                    // The flag is cleared right after the toast so the next load starts clean.
                    if (hasUnavailableGifts) {
                        hasUnavailableGifts = false;
                        ToastUtils.showToast(AppContext.instance.getApplicationContext(), 0,
                                ResourceManager.getInstance().getString(R.string.gift_set_some_gifts_are_unavailable_please_replace_them));
                    }
                    // savedGifts is refilled from the rebuilt selection only inside this branch.
                    // It stays unchanged when the activity or its config is missing.
                    savedGifts.clear();
                    if (selectedGiftItems != null && !selectedGiftItems.isEmpty()) {
                        for (GiftConfigItem item0 : selectedGiftItems) {
                            if (item0 != null && item0.getGift() != null) {
                                GiftConfigItem savedItem = new GiftConfigItem(item0.getGift(), item0.getProgramTitle() != null ? item0.getProgramTitle() : "");
                                savedGifts.add(savedItem);
                            }
                        }
                    }
                }
            }
        }
        updateEmptyState();
    }

    // Reports each template that is at least half visible, once per template id
    public final void reportTemplateExposure() {
        // Works only with a LinearLayoutManager and known visible positions. A -1 from either
        // position lookup means nothing is laid out, and the call ends.
        if (templateListRecycler == null || templates == null || templates.isEmpty()) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = templateListRecycler.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
        if (firstVisiblePosition == -1 || lastVisiblePosition == -1) {
            return;
        }
        // Positions outside templates, templates without an id, ids already reported and items
        // without a laid-out view are all skipped. A skipped template can still be reported on a
        // later call.
        for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
            if (i < 0 || i >= templates.size()) {
                continue;
            }
            QueryInteractionGiftTemplateMessage$TemplateItem templateItem = templates.get(i);
            if (templateItem == null || TextUtils.isEmpty(templateItem.templateId)) {
                continue;
            }
            String templateId = templateItem.templateId;
            if (reportedTemplateIds.contains(templateId)) {
                continue;
            }
            View itemView = linearLayoutManager.findViewByPosition(i);
            if (itemView == null) {
                continue;
            }
            if (templateListRecycler == null) {
                continue;
            }
            // The list's own on-screen state is checked for each item. If getGlobalVisibleRect
            // says the list is not on screen, for example while its panel is GONE, nothing is
            // reported.
            Rect recyclerRect = new Rect();
            boolean isRecyclerVisible = templateListRecycler.getGlobalVisibleRect(recyclerRect);
            if (!isRecyclerVisible) {
                continue;
            }
            Rect itemRect = new Rect();
            boolean itemIsVisible = itemView.getGlobalVisibleRect(itemRect);
            if (!itemIsVisible) {
                continue;
            }
            // The share is the item's on-screen height over its full height, in percent. An item
            // 200 px tall with 120 px showing gives 60.0 and is reported; with 90 px showing it
            // gives 45.0 and waits for a later check. A height of 0 is skipped, which avoids
            // dividing by zero.
            int itemHeight = itemView.getHeight();
            int visibleHeight = itemRect.height();
            if (itemHeight <= 0) {
                continue;
            }
            double visibleRatio = (visibleHeight * 100.0) / itemHeight;
            if (visibleRatio >= 50.0) {
                // The report is assembled on a DualTracerImpl. Three trace values go in through
                // RendaBexUtils.putTraceValue, then one string value under contentKey built with
                // templateId and then sourceType, and report() sends it. The id is recorded only
                // after sending.
                DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
                String firstKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                RendaBexUtils.putTraceValue("", "", StringDecryptor.decrypt("", ""), tracer, firstKey);
                String secondKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                RendaBexUtils.putTraceValue("", "", StringDecryptor.decrypt("", ""), tracer, secondKey);
                String thirdKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                RendaBexUtils.putTraceValue("", "", StringDecryptor.decrypt("", ""), tracer, thirdKey);
                String contentKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder builder = new StringBuilder();
                androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, templateId);
                KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
                StringBuilder contentBuilder = builder.append(sourceType);
                tracer.putStringValue(contentKey, androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), contentBuilder));
                tracer.report();
                reportedTemplateIds.add(templateId);
            }
        }
    }

    /**
     * Releases the how-to-use WebView, then sends the gift list and switch state only when they
     * differ from the activity's loaded config. Both sides are turned into strings that pair a
     * gift id with its program title through AnchorSubJsonUtils.joinDecoded. A title change alone
     * therefore counts as a difference.
     */
    @Override
    public final void onShow2() {
        // The field is cleared right after destroy() so nothing later reaches the released WebView
        // through it.
        if (howToUseWebView != null) {
            howToUseWebView.destroy();
            howToUseWebView = null;
        }
        // Current side: every selected item that has a gift, whether it came from loading, the
        // gift grid or a template.
        List<String> currentConfigList = new ArrayList<String>();
        if (selectedGiftItems != null && !selectedGiftItems.isEmpty()) {
            for (GiftConfigItem configItem : selectedGiftItems) {
                if (configItem != null && configItem.getGift() != null) {
                    String giftId = configItem.getGift().giftId;
                    String program = configItem.getProgramTitle() != null ? configItem.getProgramTitle() : "";
                    StringBuilder sb = android.support.v4.media.a_2.u(giftId);
                    String configStr = AnchorSubJsonUtils.joinDecoded("", "", StringDecryptor.decrypt("", ""), sb, program);
                    currentConfigList.add(configStr);
                }
            }
        }
        // Baseline side, built with the same rules as loading: valid config entries whose id is
        // still in allGifts. Gifts dropped on load for a missing id do not count as a change by
        // themselves.
        List<String> initialConfigList = new ArrayList<String>();
        if (interactionGifts != null && !interactionGifts.isEmpty()) {
            for (QueryInteractionGiftConfigMessage$InteractionGiftItem interactionItem : interactionGifts) {
                if (interactionItem != null && interactionItem.valid) {
                    GiftInfo gift = findGiftById(interactionItem.id);
                    if (gift == null) {
                        continue;
                    }
                    String program = interactionItem.program != null ? interactionItem.program : "";
                    StringBuilder sb = new StringBuilder().append(interactionItem.id);
                    String configStr = AnchorSubJsonUtils.joinDecoded("", "", StringDecryptor.decrypt("", ""), sb, program);
                    initialConfigList.add(configStr);
                }
            }
        }
        // Order is ignored. With equal sizes, each string must appear in the other list, checked
        // in both directions. Current [A, B] against baseline [B, A] counts as unchanged, while
        // current [A] against baseline [A, B] differs by size before any lookup.
        boolean listChanged = true;
        if (currentConfigList.size() == initialConfigList.size()) {
            boolean listContentChanged = false;
            for (String current : currentConfigList) {
                if (!initialConfigList.contains(current)) {
                    listContentChanged = true;
                    break;
                }
            }
            if (!listContentChanged) {
                for (String initial : initialConfigList) {
                    if (!currentConfigList.contains(initial)) {
                        listContentChanged = true;
                        break;
                    }
                }
                if (!listContentChanged) {
                    listChanged = false;
                }
            }
        }
        // The switch is compared with the activity's config. With no activity or no config,
        // switchChanged stays false and only the list can trigger a send.
        UpLiveActivity activity = getLiveActivity();
        boolean switchChanged = false;
        if (activity != null) {
            QueryInteractionGiftConfigMessage$Result interactionGiftConfig = activity.interactionGiftConfig;
            if (interactionGiftConfig != null) {
                boolean initialSwitchOn = interactionGiftConfig.switchValue == 1;
                switchChanged = switchOn != initialSwitchOn;
            }
        }
        // Each selected item becomes one JSON object holding its gift id and title, under keys
        // from StringDecoder.decode. An item that fails to serialize is left out instead of
        // stopping the send. Clearing all gifts still sends an empty array when the baseline had
        // entries.
        if (listChanged || switchChanged) {
            JSONArray jsonArray = new JSONArray();
            if (selectedGiftItems != null && !selectedGiftItems.isEmpty()) {
                for (GiftConfigItem configItem : selectedGiftItems) {
                    if (configItem != null && configItem.getGift() != null) {
                        try {
                            JSONObject jsonObj = new JSONObject();
                            jsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), configItem.getGift().giftId);
                            jsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), configItem.getProgramTitle() != null ? configItem.getProgramTitle() : "");
                            jsonArray.put(jsonObj);
                        } catch (Exception e) {
                        }
                    }
                }
            }
            // The JSON text travels in traceId and the sourceType flag travels in index: 1 for
            // sourceType 2, otherwise 0.
            String jsonStr = jsonArray.toString();
            int index = sourceType == 2 ? 1 : 0;
            LiveApiGiftRulesRequest request = new LiveApiGiftRulesRequest(true, 10);
            request.traceId = jsonStr;
            request.index = index;
            // $8 applies the saved gifts to the screen, or tells why the server refused them
            request.setCallback((code, data) -> MainThreadHandler.post(new GiftSettingDialog$8(GiftSettingDialog.this, code, data)));
            request.build();
            HttpClient.getInstance().sendRequest(request);
        }
    }

    /**
     * Linear search of allGifts for an exact giftId match. Returns the first match, or null for an
     * empty id, an empty list or no match.
     */
    @Nullable
    public final GiftInfo findGiftById(@Nullable String giftId) {
        if (TextUtils.isEmpty(giftId)) {
            return null;
        }
        if (allGifts == null || allGifts.isEmpty()) {
            return null;
        }
        for (GiftInfo gift : allGifts) {
            if (gift != null && TextUtils.equals(gift.giftId, giftId)) {
                return gift;
            }
        }
        int checkedCount = 0;
        for (GiftInfo gift : allGifts) {
            if (gift != null && checkedCount < 5) {
                checkedCount++;
            }
        }
        return null;
    }

    /**
     * Brings the main panel in line with selectedGiftItems: shows the cards or the empty layout,
     * redraws the cards, restyles the switch button and enables the add entries below
     * MAX_GIFT_COUNT. With three items the entries are enabled at full alpha; with four they are
     * disabled and drawn at 0.3.
     */
    public final void updateEmptyState() {
        boolean hasData = selectedGiftItems != null && !selectedGiftItems.isEmpty();
        if (hasData) {
            if (emptyStateLayout != null) {
                emptyStateLayout.setVisibility(View.GONE);
            }
            if (hasDataLayout != null) {
                hasDataLayout.setVisibility(View.VISIBLE);
            }
            // Every card is rebound, so the positions captured by the card listeners are refreshed
            // after an add, edit or delete.
            if (giftRecycler != null) {
                giftRecycler.setVisibility(View.VISIBLE);
                RecyclerView.Adapter adapter = giftRecycler.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            if (emptyStateLayout != null) {
                emptyStateLayout.setVisibility(View.VISIBLE);
            }
            if (hasDataLayout != null) {
                hasDataLayout.setVisibility(View.GONE);
            }
        }
        updateSwitchButton();
        int currentCount = selectedGiftItems != null ? selectedGiftItems.size() : 0;
        boolean canAddMore = currentCount < MAX_GIFT_COUNT;
        if (addGiftEmptyLayout != null) {
            addGiftEmptyLayout.setEnabled(canAddMore);
            addGiftEmptyLayout.setAlpha(canAddMore ? 1.0f : 0.3f);
        }
        if (addGiftHasDataLayout != null) {
            addGiftHasDataLayout.setEnabled(canAddMore);
            addGiftHasDataLayout.setAlpha(canAddMore ? 1.0f : 0.3f);
        }
    }

    /**
     * The button names the action a tap performs. While the switch is off, it shows the turn-on
     * text on the on background in white; while it is on, it shows the turn-off text on the off
     * background with a different text color.
     */
    public final void updateSwitchButton() {
        if (templateSwitchButton == null) {
            return;
        }
        if (!switchOn) {
            templateSwitchButton.setBackgroundResource(R.drawable.bg_gift_set_switch_on);
            templateSwitchButton.setText(R.string.gift_set_turn_on);
            templateSwitchButton.setTextColor(0xFFFFFFFF);
        } else {
            templateSwitchButton.setBackgroundResource(R.drawable.bg_gift_set_switch_off);
            templateSwitchButton.setText(R.string.gift_set_turn_off);
            templateSwitchButton.setTextColor(0xFF8B5CF6);
        }
    }

    /**
     * Returns from the add panel: the main panel is placed one width to the left, and both panels
     * slide right. When the container has no width yet, the move is retried once from a posted
     * runnable. If the width is still 0 then, nothing moves.
     */
    public final void showMainPanel() {
        int containerWidth = contentContainer.getWidth();
        if (containerWidth > 0) {
            mainPanel.setVisibility(View.VISIBLE);
            mainPanel.setTranslationX(-containerWidth);
            slideBackward(addPanel, mainPanel, containerWidth);
        } else {
            contentContainer.post(new Runnable() {
                @Override
                public void run() {
                    if (contentContainer == null || mainPanel == null || addPanel == null) {
                        return;
                    }
                    int containerWidth = contentContainer.getWidth();
                    if (containerWidth > 0) {
                        mainPanel.setVisibility(View.VISIBLE);
                        mainPanel.setTranslationX(-containerWidth);
                        slideBackward(addPanel, mainPanel, containerWidth);
                    }
                }
            });
        }
    }

    /**
     * Slides the add panel in from the right. With isEdit false, it first clears the chosen gift,
     * title and index and hides the selected-gift row, so the panel starts blank. With isEdit
     * true, it keeps what the card's edit action already filled in. The save button is refreshed
     * in both cases, and the same deferred retry as showMainPanel covers a container not yet
     * measured.
     */
    public final void openAddPanel(boolean isEdit) {
        if (mainPanel == null || addPanel == null || contentContainer == null) {
            return;
        }
        if (!isEdit) {
            selectedGift = null;
            programTitle = "";
            selectedIndex = -1;
            if (programTitleInput != null) {
                // setText triggers the TextWatcher, which sets programTitle and the count again.
                // The explicit count text set next then overwrites that count with the string from
                // StringDecoder.decode.
                programTitleInput.setText("");
            }
            if (charCountText != null) {
                charCountText.setText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            updateSelectedGiftDisplay();
        }
        updateSaveButton();
        int containerWidth = contentContainer.getWidth();
        if (containerWidth > 0) {
            addPanel.setVisibility(View.VISIBLE);
            addPanel.setTranslationX(containerWidth);
            slideForward(mainPanel, addPanel, containerWidth);
        } else {
            contentContainer.post(new Runnable() {
                @Override
                public void run() {
                    if (contentContainer == null || mainPanel == null || addPanel == null) {
                        return;
                    }
                    int containerWidth = contentContainer.getWidth();
                    if (containerWidth > 0) {
                        addPanel.setVisibility(View.VISIBLE);
                        addPanel.setTranslationX(containerWidth);
                        slideForward(mainPanel, addPanel, containerWidth);
                    }
                }
            });
        }
    }

    /**
     * Slides the how-to-use panel out to the right and the main panel in from the left, with the
     * same deferred retry when the container is not yet measured.
     */
    public final void showHowToUsePanel() {
        int containerWidth = contentContainer.getWidth();
        if (containerWidth > 0) {
            mainPanel.setVisibility(View.VISIBLE);
            mainPanel.setTranslationX(-containerWidth);
            slideBackward(howToUsePanel, mainPanel, containerWidth);
        } else {
            contentContainer.post(new Runnable() {
                @Override
                public void run() {
                    if (contentContainer == null || howToUsePanel == null || mainPanel == null) {
                        return;
                    }
                    int containerWidth = contentContainer.getWidth();
                    if (containerWidth > 0) {
                        mainPanel.setVisibility(View.VISIBLE);
                        mainPanel.setTranslationX(-containerWidth);
                        slideBackward(howToUsePanel, mainPanel, containerWidth);
                    }
                }
            });
        }
    }

    /**
     * Slides the template panel out to the right and the main panel in from the left, retrying
     * once from a posted runnable when the container has no width yet.
     */
    public final void showTemplatePanel() {
        int containerWidth = contentContainer.getWidth();
        if (containerWidth > 0) {
            mainPanel.setVisibility(View.VISIBLE);
            mainPanel.setTranslationX(-containerWidth);
            slideBackward(templatePanel, mainPanel, containerWidth);
        } else {
            contentContainer.post(new Runnable() {
                @Override
                public void run() {
                    if (contentContainer == null || templatePanel == null || mainPanel == null) {
                        return;
                    }
                    int containerWidth = contentContainer.getWidth();
                    if (containerWidth > 0) {
                        mainPanel.setVisibility(View.VISIBLE);
                        mainPanel.setTranslationX(-containerWidth);
                        slideBackward(templatePanel, mainPanel, containerWidth);
                    }
                }
            });
        }
    }

    /**
     * Slides the gift grid out to the right and the add panel back in from the left. It is called
     * by the grid's back button and after a gift is picked.
     */
    public final void showAddPanelFromList() {
        int containerWidth = contentContainer.getWidth();
        if (containerWidth > 0) {
            addPanel.setVisibility(View.VISIBLE);
            addPanel.setTranslationX(-containerWidth);
            slideBackward(giftListPanel, addPanel, containerWidth);
        } else {
            contentContainer.post(new Runnable() {
                @Override
                public void run() {
                    if (contentContainer == null || giftListPanel == null || addPanel == null) {
                        return;
                    }
                    int containerWidth = contentContainer.getWidth();
                    if (containerWidth > 0) {
                        addPanel.setVisibility(View.VISIBLE);
                        addPanel.setTranslationX(-containerWidth);
                        slideBackward(giftListPanel, addPanel, containerWidth);
                    }
                }
            });
        }
    }

    /**
     * Hides the keyboard and reports whether a delay should come before the next slide. If the
     * title input has focus, its keyboard is hidden and true is returned. Otherwise the Activity
     * is taken from context, unwrapping one ContextWrapper level, its keyboard is hidden, and true
     * is returned only if some view holds focus. The result reflects focus, not a measured
     * keyboard, and an exception returns whatever value was reached.
     */
    public final boolean hideKeyboard() {
        if (context == null) {
            return false;
        }
        boolean wasKeyboardVisible = false;
        if (programTitleInput != null && programTitleInput.hasFocus()) {
            KeyboardUtil.hideKeyboard(context, programTitleInput);
            wasKeyboardVisible = true;
        } else {
            try {
                Activity activity = null;
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else if (context instanceof ContextWrapper) {
                    Context baseContext = ((ContextWrapper) context).getBaseContext();
                    if (baseContext instanceof Activity) {
                        activity = (Activity) baseContext;
                    }
                }
                if (activity != null) {
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        wasKeyboardVisible = true;
                    }
                    KeyboardUtil.hideKeyboardForActivity(activity);
                }
            } catch (Exception e) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                e.getMessage();
            }
        }
        return wasKeyboardVisible;
    }

    /**
     * Moves leftwards from currentView to nextView; both must be non-null. When hideKeyboard
     * reports focus, the animation starts SCROLL_DELAY_MS later, otherwise at once. The caller
     * must already have made nextView visible and placed it at translation width.
     */
    public final void slideForward(@Nullable View currentView, @Nullable View nextView, int width) {
        if (currentView == null || nextView == null) {
            return;
        }
        boolean keyboardVisible = hideKeyboard();
        if (keyboardVisible) {
            // Give the keyboard time to close before animating
            MainThreadHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    animateSlideForward(currentView, nextView, width);
                }
            }, SCROLL_DELAY_MS);
        } else {
            animateSlideForward(currentView, nextView, width);
        }
    }

    /**
     * Runs two 300 ms animators together on the property named by the string from
     * StringDecoder.decode. The current view goes from 0 to -width and the next view from width to
     * 0; for width 1080, the old panel ends at -1080 and the new one starts at 1080. Only the
     * outgoing view is set GONE when its animation ends.
     */
    public final void animateSlideForward(@Nullable View currentView, @Nullable View nextView, int width) {
        if (currentView == null || nextView == null) {
            return;
        }
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(currentView,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0f, -width);
        animator1.setDuration(300);
        animator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                if (currentView != null) {
                    currentView.setVisibility(View.GONE);
                }
            }
        });
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(nextView,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), width, 0f);
        animator2.setDuration(300);
        animator1.start();
        animator2.start();
    }

    /**
     * Moves rightwards from currentView to nextView, with the same keyboard delay as slideForward.
     * Callers place nextView at translation -width and make it visible first.
     */
    public final void slideBackward(@Nullable View currentView, @Nullable View nextView, int width) {
        if (currentView == null || nextView == null) {
            return;
        }
        boolean keyboardVisible = hideKeyboard();
        if (keyboardVisible) {
            // Give the keyboard time to close before animating
            MainThreadHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    animateSlideBackward(currentView, nextView, width);
                }
            }, SCROLL_DELAY_MS);
        } else {
            animateSlideBackward(currentView, nextView, width);
        }
    }

    /**
     * Mirror of animateSlideForward: the current view runs from 0 to width and the next from
     * -width to 0, both over 300 ms, and the outgoing view is set GONE at the end.
     */
    public final void animateSlideBackward(@Nullable View currentView, @Nullable View nextView, int width) {
        if (currentView == null || nextView == null) {
            return;
        }
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(currentView,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0f, width);
        anim1.setDuration(300);
        anim1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                if (currentView != null) {
                    currentView.setVisibility(View.GONE);
                }
            }
        });
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(nextView,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -width, 0f);
        anim2.setDuration(300);
        anim1.start();
        anim2.start();
    }

    /**
     * Shows the chosen gift's icon and name in the add panel, or hides the row when no gift is
     * chosen. The icon is loaded only when the gift has an icon URL.
     */
    public final void updateSelectedGiftDisplay() {
        if (selectedGiftDisplay == null || selectedGiftIcon == null || selectedGiftName == null) {
            return;
        }
        if (selectedGift != null) {
            selectedGiftDisplay.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(selectedGift.iconUrl)) {
                selectedGiftIcon.loadImageWithPlaceholder(selectedGift.iconUrl, -1, null);
            }
            selectedGiftName.setText(selectedGift.displayName);
        } else {
            selectedGiftDisplay.setVisibility(View.GONE);
        }
    }

    /**
     * Save is enabled only with a chosen gift and a non-empty title, and is faded to 0.3 alpha
     * otherwise. This check uses the raw title; the save click also rejects titles that are blank
     * after trimming.
     */
    public final void updateSaveButton() {
        if (saveButton == null) {
            return;
        }
        boolean canSave = selectedGift != null && !TextUtils.isEmpty(programTitle);
        saveButton.setEnabled(canSave);
        saveButton.setAlpha(canSave ? 1.0f : 0.3f);
    }

    /**
     * Shows a text built from the input's current length, followed by the string from
     * StringDecoder.decode. A null text counts as length 0.
     */
    public final void updateCharCount() {
        if (charCountText == null || programTitleInput == null) {
            return;
        }
        int length = programTitleInput.getText() != null ? programTitleInput.getText().length() : 0;
        charCountText.setText(androidx.work.impl.workers.a_2.o(length)
                .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
    }

    /**
     * Raises the loading overlay, starts its spinner and disables the container. Nothing happens
     * when the layout has no overlay.
     */
    public final void showLoading() {
        if (loadingOverlay != null) {
            loadingOverlay.setVisibility(View.VISIBLE);
            if (loadingIcon != null) {
                loadingIcon.startRotation();
            }
            if (contentContainer != null) {
                contentContainer.setEnabled(false);
                contentContainer.setClickable(false);
            }
        }
    }

    /**
     * Static counterpart of showLoading that takes the dialog explicitly. It hides the overlay,
     * stops the spinner and re-enables the container, again only when the overlay exists.
     */
    public static void hideLoading(GiftSettingDialog dialog) {
        if (dialog.loadingOverlay != null) {
            dialog.loadingOverlay.setVisibility(View.GONE);
            if (dialog.loadingIcon != null) {
                dialog.loadingIcon.stopRotation();
            }
            if (dialog.contentContainer != null) {
                dialog.contentContainer.setEnabled(true);
                dialog.contentContainer.setClickable(true);
            }
        }
    }

    /**
     * Finds the UpLiveActivity behind context: either context itself or the base context of one
     * ContextWrapper level. Any other host, a deeper wrapper or a null context gives null, and
     * callers then skip all config reads and writes.
     */
    public final UpLiveActivity getLiveActivity() {
        if (context == null) {
            return null;
        }
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                activity = (Activity) baseContext;
            }
        }
        if (activity instanceof UpLiveActivity) {
            return (UpLiveActivity) activity;
        }
        return null;
    }

    /**
     * Reads an int two levels down in a JSONObject, using keys from StringDecoder.decode for the
     * inner object and its field. Returns null when obj is not a JSONObject, a key is missing, or
     * the value cannot be read as an int (JSONException).
     */
    public static Integer parseNestedInt(GiftSettingDialog dialog, Object obj) {
        if (obj == null || !(obj instanceof JSONObject)) {
            return null;
        }
        try {
            JSONObject outer = (JSONObject) obj;
            if (outer.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                JSONObject inner = outer.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (inner.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    return inner.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
            }
        } catch (JSONException e) {
        }
        return null;
    }

    /**
     * Writes the dialog's switch state and selected gifts back into the activity's config and
     * hands it to updateInteractionGift. An existing config object is changed in place, so
     * onShow2's switch comparison reads the new value afterwards; without one, a new config is
     * made. Each entry is marked valid and uses the gift's iconUrl for both img and giftImg, and
     * items without a gift are left out.
     */
    public static void applyGiftsToActivity(GiftSettingDialog dialog) {
        UpLiveActivity activity = dialog.getLiveActivity();
        if (activity == null) {
            return;
        }

        QueryInteractionGiftConfigMessage$Result config = activity.interactionGiftConfig;
        if (config == null) {
            config = new QueryInteractionGiftConfigMessage$Result();
        }

        config.switchValue = dialog.switchOn ? 1 : 0;

        // A new list replaces the config's old one. The dialog's own interactionGifts copy, taken
        // at load, keeps the old entries.
        config.interactionGifts = new ArrayList<>();
        for (GiftConfigItem item : dialog.selectedGiftItems) {
            if (item != null && item.getGift() != null) {
                QueryInteractionGiftConfigMessage$InteractionGiftItem interactionItem = new QueryInteractionGiftConfigMessage$InteractionGiftItem();
                interactionItem.id = item.getGift().giftId;
                interactionItem.name = item.getGift().displayName;
                interactionItem.img = item.getGift().iconUrl;
                interactionItem.giftImg = item.getGift().iconUrl;
                interactionItem.program = item.getProgramTitle();
                interactionItem.valid = true;
                config.interactionGifts.add(interactionItem);
            }
        }

        activity.updateInteractionGift(config);
    }

    /**
     * Builds the LMDialog with the dialog_gift_setting layout, gesture mode 2 and a background
     * alpha of 0, identified by ConstantStrings.stringConstant192.
     */
    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.stringConstant192)
                .setContentView(R.layout.dialog_gift_setting)
                .setGestureMode(2)
                .setBackgroundAlpha(0f)
                .build();
    }

    /**
     * Main-panel cards, one per entry of selectedGiftItems read directly, each with edit and
     * delete actions.
     */
    public class GiftCardAdapter extends RecyclerView.Adapter<GiftCardAdapter.GiftCardViewHolder> {

        private GiftCardAdapter() {
        }

        @NonNull
        @Override
        public GiftCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Without a context, a bare View is returned. Its holder finds none of the card views,
            // and the null checks in onBindViewHolder leave it empty.
            if (context == null) {
                return new GiftCardViewHolder(new View(parent.getContext()));
            }

            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_gift_setting_card, parent, false);
            return new GiftCardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull GiftCardViewHolder holder, int position) {
            // If the list shrank before a rebind, the card stays unbound instead of throwing.
            if (selectedGiftItems == null || position < 0 || position >= selectedGiftItems.size()) {
                return;
            }

            GiftConfigItem item = selectedGiftItems.get(position);
            if (item == null || item.getGift() == null) {
                return;
            }

            GiftInfo gift = item.getGift();
            String title = item.getProgramTitle();

            // The card shows the program title, falling back to the gift's name when the title is
            // empty.
            if (holder.mIvGiftThumbnail != null && !TextUtils.isEmpty(gift.iconUrl)) {
                holder.mIvGiftThumbnail.loadImageWithPlaceholder(gift.iconUrl, -1, null);
            }

            if (holder.mTvGiftName != null) {
                if (!TextUtils.isEmpty(title)) {
                    holder.mTvGiftName.setText(title);
                } else {
                    holder.mTvGiftName.setText(gift.displayName);
                }
            }

            if (holder.mIvEdit != null) {
                // The listener keeps this bind's position and re-checks it against the list on
                // tap. Editing copies the entry into selectedIndex, selectedGift and programTitle
                // and fills the input and count. It then opens the add panel with isEdit true, so
                // those values are kept and save replaces this slot.
                holder.mIvEdit.setOnClickListener(v -> {
                    if (selectedGiftItems != null && position >= 0 && position < selectedGiftItems.size()) {
                        GiftConfigItem configItem = selectedGiftItems.get(position);
                        if (configItem != null && configItem.getGift() != null) {
                            selectedIndex = position;
                            selectedGift = configItem.getGift();
                            programTitle = configItem.getProgramTitle() != null ? configItem.getProgramTitle() : "";

                            if (programTitleInput != null) {
                                programTitleInput.setText(programTitle);
                            }

                            if (charCountText != null) {
                                charCountText.setText(androidx.work.impl.workers.a_2.o(programTitle.length())
                                        .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
                            }

                            updateSelectedGiftDisplay();
                            updateSaveButton();
                            openAddPanel(true);
                        }
                    }
                });
            }

            if (holder.mIvDelete != null) {
                // Removing an entry shifts later entries up. updateEmptyState rebinds every card,
                // so the next tap on any card uses its new position.
                holder.mIvDelete.setOnClickListener(v -> {
                    if (selectedGiftItems != null && position >= 0 && position < selectedGiftItems.size()) {
                        GiftConfigItem deletedItem = selectedGiftItems.get(position);
                        if (deletedItem != null && deletedItem.getGift() != null) {
                            selectedGiftItems.remove(position);
                            updateEmptyState();
                            // 刷新gift_list页面,更新复选框状态和按钮显示状态
                            if (giftListPanel != null && giftListPanel.getVisibility() == View.VISIBLE) {
                                if (giftListAdapter != null) {
                                    giftListAdapter.setSelectedGift(selectedGift);
                                    giftListAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return selectedGiftItems != null ? selectedGiftItems.size() : 0;
        }

        public class GiftCardViewHolder extends RecyclerView.ViewHolder {
            ServerFrescoImage mIvGiftThumbnail;
            LMTextView mTvGiftName;
            LMCommonImageView mIvEdit;
            LMCommonImageView mIvDelete;

            public GiftCardViewHolder(@NonNull View itemView) {
                super(itemView);
                mIvGiftThumbnail = itemView.findViewById(R.id.iv_gift_thumbnail);
                mTvGiftName = itemView.findViewById(R.id.tv_gift_name);
                mIvEdit = itemView.findViewById(R.id.iv_edit);
                mIvDelete = itemView.findViewById(R.id.iv_delete);
            }
        }
    }

    /**
     * Grid of selectable gifts in the gift-list panel. It holds its own copy of allGifts, set
     * through setGiftList, and marks gifts already in selectedGiftItems as added and not
     * clickable.
     */
    public class GiftListAdapter extends RecyclerView.Adapter<GiftListAdapter.GiftViewHolder> {
        private List<GiftInfo> mGiftList = new ArrayList<GiftInfo>();

        /**
         * Gift exempted from the added mark while an entry is being edited; it is set through
         * setSelectedGift.
         */
        private GiftInfo mSelectedGift;

        private GiftListAdapter() {
        }

        public void setSelectedGift(GiftInfo gift) {
            mSelectedGift = gift;
        }

        @NonNull
        @Override
        public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (context == null) {
                return new GiftViewHolder(new View(parent.getContext()));
            }

            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_gift_setting_list, parent, false);
            return new GiftViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull GiftViewHolder holder, int position) {
            if (mGiftList == null || position < 0 || position >= mGiftList.size()) {
                return;
            }

            GiftInfo gift = mGiftList.get(position);
            if (gift == null) {
                return;
            }

            if (holder.mIvGiftIcon != null && !TextUtils.isEmpty(gift.iconUrl)) {
                holder.mIvGiftIcon.loadImageWithPlaceholder(gift.iconUrl, -1, null);
            }

            if (holder.mTvGiftName != null) {
                holder.mTvGiftName.setText(gift.displayName);
            }

            // An added gift swaps the currency icon and amount for a check mark and an added
            // label. The other branch restores all four views, because holders are recycled
            // between positions.
            boolean isAlreadyAdded = isGiftAlreadyAdded(gift.giftId);

            if (holder.mLlCoinArea != null) {
                if (isAlreadyAdded) {
                    if (holder.mIvCheck != null) {
                        holder.mIvCheck.setVisibility(View.VISIBLE);
                    }
                    if (holder.mTvAdded != null) {
                        holder.mTvAdded.setVisibility(View.VISIBLE);
                    }
                    if (holder.mIvCoin != null) {
                        holder.mIvCoin.setVisibility(View.GONE);
                    }
                    if (holder.mTvCoinAmount != null) {
                        holder.mTvCoinAmount.setVisibility(View.GONE);
                    }
                } else {
                    if (holder.mIvCheck != null) {
                        holder.mIvCheck.setVisibility(View.GONE);
                    }
                    if (holder.mTvAdded != null) {
                        holder.mTvAdded.setVisibility(View.GONE);
                    }
                    if (holder.mIvCoin != null) {
                        holder.mIvCoin.setVisibility(View.VISIBLE);
                        setGiftTypeIcon(holder.mIvCoin, gift);
                    }
                    if (holder.mTvCoinAmount != null) {
                        holder.mTvCoinAmount.setVisibility(View.VISIBLE);
                        // The amount shown is the smaller of numericId and sendCount. numericId
                        // 100 with sendCount 50 shows 50, numericId 30 with sendCount 50 shows 30,
                        // and equal values show sendCount.
                        int coinAmount = Integer.parseInt(String.valueOf(gift.numericId));
                        if (coinAmount < gift.sendCount) {
                            holder.mTvCoinAmount.setText(String.valueOf(coinAmount));
                        } else {
                            holder.mTvCoinAmount.setText(String.valueOf(gift.sendCount));
                        }
                    }
                }
            }

            // Added gifts lose their click listener and are disabled. Other gifts get a listener
            // that picks the gift and slides back to the add panel. Both branches set the state
            // because a recycled holder may carry the other one.
            if (isAlreadyAdded) {
                holder.itemView.setOnClickListener(null);
                holder.itemView.setEnabled(false);
            } else {
                holder.itemView.setOnClickListener(v -> {
                    selectedGift = gift;
                    updateSelectedGiftDisplay();
                    updateSaveButton();
                    showAddPanelFromList();
                });
                holder.itemView.setEnabled(true);
            }
        }

        /**
         * 设置对应币种图标
         */
        private void setGiftTypeIcon(LMCommonImageView iconView, GiftInfo giftInfo) {
            // Star gifts are checked first, so a gift that is both star and new shows the star
            // icon. New gifts show the diamond, and all others show the coin.
            if (iconView == null || giftInfo == null) {
                return;
            }

            if (giftInfo.isStarGift()) {
                iconView.setImageResource(R.drawable.task_star_icon);
            } else if (giftInfo.isNew()) {
                iconView.setImageResource(R.drawable.icon_diamond);
            } else {
                iconView.setImageResource(R.drawable.com_coin_new);
            }
        }

        @Override
        public int getItemCount() {
            return mGiftList != null ? mGiftList.size() : 0;
        }

        /**
         * 检查礼物是否已经添加到 gift_set 界面
         */
        private boolean isGiftAlreadyAdded(String giftId) {
            // Empty ids never count as added. Any other id counts when an entry in
            // selectedGiftItems has exactly the same giftId.
            if (TextUtils.isEmpty(giftId) || selectedGiftItems == null) {
                return false;
            }
            // 如果是编辑状态（selectedIndex >= 0），允许编辑原来的礼物
            if (selectedIndex >= 0 && mSelectedGift != null && TextUtils.equals(giftId, mSelectedGift.giftId)) {
                return false;
            }
            // 检查 gift_set 界面中已添加的礼物列表
            for (GiftConfigItem item : selectedGiftItems) {
                if (item != null && item.getGift() != null && TextUtils.equals(item.getGift().giftId, giftId)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Copies the given list, so later changes to allGifts need another call. Callers follow it
         * with notifyDataSetChanged.
         */
        public void setGiftList(List<GiftInfo> giftList) {
            mGiftList.clear();
            if (giftList != null) {
                mGiftList.addAll(giftList);
            }
        }

        public class GiftViewHolder extends RecyclerView.ViewHolder {
            LinearLayout mLlContent;
            ServerFrescoImage mIvGiftIcon;
            LMTextView mTvGiftName;
            LinearLayout mLlCoinArea;
            LMCommonImageView mIvCheck;
            LMTextView mTvAdded;
            LMCommonImageView mIvCoin;
            LMTextView mTvCoinAmount;

            public GiftViewHolder(@NonNull View itemView) {
                super(itemView);
                mLlContent = itemView.findViewById(R.id.ll_content);
                mIvGiftIcon = itemView.findViewById(R.id.iv_gift_icon);
                mTvGiftName = itemView.findViewById(R.id.tv_gift_name);
                mLlCoinArea = itemView.findViewById(R.id.ll_coin_area);
                mIvCheck = itemView.findViewById(R.id.iv_check);
                mTvAdded = itemView.findViewById(R.id.tv_added);
                mIvCoin = itemView.findViewById(R.id.iv_coin);
                mTvCoinAmount = itemView.findViewById(R.id.tv_coin_amount);
            }
        }
    }

    /**
     * Cards for templates, each with a horizontal row of its gifts. Tapping a card replaces the
     * selection with the template's gifts.
     */
    public class TemplateListAdapter extends RecyclerView.Adapter<TemplateListAdapter.TemplateViewHolder> {

        TemplateListAdapter() {
        }

        @NonNull
        @Override
        public TemplateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Both branches build the same clickable holder. They differ only in whether the
            // parent's context or the dialog's context inflates it.
            if (context == null) {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_gift_setting_template, parent, false);
                TemplateViewHolder holder = new TemplateViewHolder(itemView);
                if (holder.itemView != null) {
                    holder.itemView.setClickable(true);
                    holder.itemView.setFocusable(true);
                }
                return holder;
            }
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.item_gift_setting_template, parent, false);
            TemplateViewHolder holder = new TemplateViewHolder(itemView);
            // 确保item本身可以被点击，让RecyclerView能够检测到点击事件
            if (holder.itemView != null) {
                holder.itemView.setClickable(true);
                holder.itemView.setFocusable(true);
            }
            return holder;
        }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public void onBindViewHolder(@NonNull TemplateViewHolder holder, int position) {
            if (templates == null || position < 0 || position >= templates.size()) {
                return;
            }
            QueryInteractionGiftTemplateMessage$TemplateItem template = templates.get(position);
            if (template == null) {
                return;
            }
            // 绑定礼物列表到嵌套的 RecyclerView
            if (holder.mRvTemplateGifts != null && context != null) {
                // The layout manager is set once per holder and kept when the holder is recycled.
                // A new TemplateGiftAdapter is made on every bind, with the screen width used to
                // size items.
                if (holder.mRvTemplateGifts.getLayoutManager() == null) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                    holder.mRvTemplateGifts.setLayoutManager(layoutManager);
                }
                // 获取屏幕宽度（使用当前上下文的 Resources）
                int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                TemplateGiftAdapter giftAdapter = new TemplateGiftAdapter(template.gifts, screenWidth);
                holder.mRvTemplateGifts.setAdapter(giftAdapter);
            }
            // 设置整个 item 的点击事件监听器
            if (holder.itemView != null) {
                // 先移除旧的监听器（通过设置为 null 来清除）
                holder.itemView.setOnClickListener(null);
                // 然后设置新的监听器：应用模板中的礼物并返回主页面
                holder.itemView.setOnClickListener(v -> {
                    // Only a template with gifts changes anything. The selection is cleared and
                    // refilled with up to four new GiftInfo objects made from the template
                    // entries, not looked up in allGifts. Each is typed 63 and uses giftImg as its
                    // icon, or img when giftImg is empty. Entries without an id are skipped and do
                    // not count toward four.
                    if (template != null) {
                        List<QueryInteractionGiftTemplateMessage$GiftItem> gifts = template.gifts;
                        if (gifts != null && !gifts.isEmpty()) {
                            ArrayList<GiftConfigItem> list = selectedGiftItems;
                            if (list != null) {
                                list.clear();
                            }
                            if (list != null) {
                                int addedCount = 0;
                                for (QueryInteractionGiftTemplateMessage$GiftItem templateGift : template.gifts) {
                                    if (addedCount >= 4) {
                                        break;
                                    }
                                    if (templateGift != null && !TextUtils.isEmpty(templateGift.id)) {
                                        GiftInfo gift = null;
                                        if (!TextUtils.isEmpty(templateGift.id)) {
                                            gift = new GiftInfo();
                                            gift.giftId = templateGift.id;
                                            gift.displayName = templateGift.name != null ? templateGift.name : "";
                                            String giftImg = !TextUtils.isEmpty(templateGift.giftImg) ? templateGift.giftImg : templateGift.img;
                                            gift.iconUrl = giftImg != null ? giftImg : "";
                                            gift.giftType = 63;
                                        }
                                        if (gift != null) {
                                            list.add(new GiftConfigItem(gift, templateGift.program != null ? templateGift.program : ""));
                                            addedCount++;
                                        }
                                    }
                                }
                            }
                            // After the main panel refreshes and slides back, a click report is
                            // sent with the same trace layout as the exposure report, built with
                            // the template id and sourceType. Clicks are not recorded in
                            // reportedTemplateIds.
                            updateEmptyState();
                            showTemplatePanel();
                            String templateId = template.templateId;
                            DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
                            String firstKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            RendaBexUtils.putTraceValue("", "", StringDecryptor.decrypt("", ""), tracer, firstKey);
                            String secondKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            RendaBexUtils.putTraceValue("", "", StringDecryptor.decrypt("", ""), tracer, secondKey);
                            String thirdKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            RendaBexUtils.putTraceValue("", "", StringDecryptor.decrypt("", ""), tracer, thirdKey);
                            String contentKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringBuilder builder = new StringBuilder();
                            androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, templateId);
                            KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
                            StringBuilder contentBuilder = builder.append(sourceType);
                            tracer.putStringValue(contentKey, androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), contentBuilder));
                            tracer.report();
                        }
                    }
                });
            }
            // 确保 mRvTemplateGifts 不拦截点击事件，让事件能够传递到 item
            if (holder.mRvTemplateGifts != null) {
                holder.mRvTemplateGifts.setClickable(false);
                holder.mRvTemplateGifts.setFocusable(false);
                // 抬起时触发 item 的点击
                holder.mRvTemplateGifts.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            if (holder.itemView != null && holder.itemView.isClickable()) {
                                // 如果 item 可点击，触发点击事件
                                holder.itemView.performClick();
                            }
                        }
                        return true; // 消费触摸事件
                    }
                });
            }
            // The card background and the clickable, focusable and enabled state are reset on
            // every bind, so recycled holders look and act the same.
            if (holder.itemView != null) {
                holder.itemView.setBackgroundResource(R.drawable.bg_gift_card);
            }
            // 确保item是可点击的
            if (holder.itemView != null) {
                holder.itemView.setClickable(true);
                holder.itemView.setFocusable(true);
                holder.itemView.setEnabled(true);
            }
        }

        @Override
        public int getItemCount() {
            return templates != null ? templates.size() : 0;
        }

        public class TemplateViewHolder extends RecyclerView.ViewHolder {
            RecyclerView mRvTemplateGifts;

            public TemplateViewHolder(@NonNull View itemView) {
                super(itemView);
                mRvTemplateGifts = itemView.findViewById(R.id.rv_template_gifts);
            }
        }
    }

    /**
     * Horizontal row of one template's gifts, showing each gift's icon and program title. Items
     * are sized so four of them fill the screen width minus 72 dp.
     */
    public class TemplateGiftAdapter extends RecyclerView.Adapter<TemplateGiftAdapter.TemplateGiftViewHolder> {
        private List<QueryInteractionGiftTemplateMessage$GiftItem> mGiftList;

        private int mScreenWidth;

        private static final float MARGIN_DP = 72f;

        public TemplateGiftAdapter(List<QueryInteractionGiftTemplateMessage$GiftItem> giftList, int screenWidth) {
            mGiftList = giftList != null ? giftList : new ArrayList<QueryInteractionGiftTemplateMessage$GiftItem>();
            mScreenWidth = screenWidth;
        }

        @NonNull
        @Override
        public TemplateGiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater;
            if (context == null) {
                inflater = LayoutInflater.from(parent.getContext());
            } else {
                inflater = LayoutInflater.from(context);
            }
            View view = inflater.inflate(R.layout.item_template_gift, parent, false);
            return new TemplateGiftViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TemplateGiftViewHolder holder, int position) {
            if (mGiftList == null || position < 0 || position >= mGiftList.size()) {
                return;
            }

            QueryInteractionGiftTemplateMessage$GiftItem gift = mGiftList.get(position);
            if (gift == null) {
                return;
            }

            if (context == null) {
                return;
            }

            // 计算 item 宽度：(屏幕宽度 - 边距) / 4
            float density = context.getResources().getDisplayMetrics().density;

            // With a 1080 px screen at density 3.0, the margin is 216 px and each item gets (1080
            // - 216) / 4 = 216 px. The width is applied only when the view already has layout
            // params.
            int marginPx = (int) (MARGIN_DP * density);
            int itemWidth = (mScreenWidth - marginPx) / 4;

            // 设置 item 宽度
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = itemWidth;
                holder.itemView.setLayoutParams(layoutParams);
            }

            // 加载礼物图标（优先使用 giftImg，如果没有则使用 img）
            if (holder.mIvGiftIcon != null && !TextUtils.isEmpty(gift.giftImg)) {
                holder.mIvGiftIcon.loadImageWithPlaceholder(gift.giftImg, -1, null);
            } else if (holder.mIvGiftIcon != null && !TextUtils.isEmpty(gift.img)) {
                holder.mIvGiftIcon.loadImageWithPlaceholder(gift.img, -1, null);
            }

            // 显示节目名称
            if (holder.mTvProgramName != null) {
                // The title is cleared when empty so a recycled holder does not keep an older
                // template's text.
                if (!TextUtils.isEmpty(gift.program)) {
                    holder.mTvProgramName.setText(gift.program);
                } else {
                    holder.mTvProgramName.setText("");
                }
            }
        }

        @Override
        public int getItemCount() {
            return mGiftList != null ? mGiftList.size() : 0;
        }

        public class TemplateGiftViewHolder extends RecyclerView.ViewHolder {
            ServerFrescoImage mIvGiftIcon;
            LMTextView mTvProgramName;

            public TemplateGiftViewHolder(@NonNull View itemView) {
                super(itemView);
                mIvGiftIcon = itemView.findViewById(R.id.iv_gift_icon);
                mTvProgramName = itemView.findViewById(R.id.tv_program_name);
            }
        }
    }

    /**
     * Pair of a gift and its program title, the unit stored in selectedGiftItems and savedGifts.
     * It holds the GiftInfo by reference; the template path creates GiftInfo objects of its own.
     */
    public static class GiftConfigItem {
        GiftInfo gift;
        String programTitle;

        public GiftConfigItem(GiftInfo gift, String programTitle) {
            this.gift = gift;
            this.programTitle = programTitle;
        }

        public GiftInfo getGift() {
            return gift;
        }

        public String getProgramTitle() {
            return programTitle;
        }

        public void setGift(GiftInfo gift) {
            this.gift = gift;
        }

        public void setProgramTitle(String programTitle) {
            this.programTitle = programTitle;
        }
    }

    /**
     * Spacing for the four-column gift grid. Edge columns get the full gap on their outer side and
     * half on the inner side, and middle columns get half on both, so neighbours add up to one
     * full gap. The first row gets a full top gap, later rows half, and every item half at the
     * bottom.
     */
    public class GiftListItemDecoration extends RecyclerView.ItemDecoration {
        private static final int SPACING = 8; // 8dp 间距

        private GiftListItemDecoration() {
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (!(layoutParams instanceof GridLayoutManager.LayoutParams)) {
                return;
            }
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) layoutParams;
            int spanCount = 4;
            int spanIndex = params.getSpanIndex();

            if (context == null || context.getResources() == null) {
                return;
            }
            // At density 2.0 the spacing is 16 px: a first-column item gets left 16 and right 8,
            // and a last-column item gets left 8 and right 16. Position 5 falls in row 5 / 4 = 1,
            // so its top is 8; position 2 is in row 0 and gets 16.
            float density = context.getResources().getDisplayMetrics().density;
            int spacing = (int) (SPACING * density);

            if (spanIndex == 0) {
                outRect.left = spacing;
                outRect.right = spacing / 2;
            } else if (spanIndex == spanCount - 1) {
                outRect.left = spacing / 2;
                outRect.right = spacing;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }

            int position = parent.getChildAdapterPosition(view);
            int row = position / spanCount;
            if (row == 0) {
                outRect.top = spacing;
            } else {
                outRect.top = spacing / 2;
            }

            outRect.bottom = spacing / 2;
        }
    }
}
