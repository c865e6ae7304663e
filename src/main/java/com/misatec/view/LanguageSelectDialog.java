/*
 * Shows a bottom sheet where the user turns AI auto-translation on or off and picks one target
 * language from a list, then saves the choice. onAttached builds the list adapter over the
 * languages field. It fills the list from pendingLanguages when that was set before showing, or
 * otherwise sends an HTTP request whose handler is given this dialog, and it sets the switch icon
 * and row selectability from TranslationController.isEnabled(). setLanguageList preselects one
 * entry and hands the adapter its own copy of the list. The save button dismisses the dialog, then
 * saveSettings stores the switch state, starts a translation service connection when needed and
 * reports to listener.
 */
package com.misatec.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.signature.SignatureGenerator;
import app.crypto9.StringCrypto;
import app.model2.ConfigStrings;
import app.model2.OptionItem;
import app.model2.RecordInfo;
import com.app.ConstantStrings;
import com.app.common.http.HttpClient;
import com.app.common.util.SharedPrefs;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;
import com.app.view.LMCommonImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.misatec.R$drawable;
import com.misatec.R$id;
import com.misatec.R$layout;
import com.misatec.adapter.LanguageAdapter;
import com.misatec.manager.TranslationController;
import com.misatec.service.TranslationService;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class LanguageSelectDialog extends LMDialogProxy implements View.OnClickListener {
    public LMCommonImageView aiSwitchView;
    public RecyclerView languageRecyclerView;
    public TextView saveButton;
    public LanguageAdapter adapter;
    /**
     * Only read in onAttached, so it must be set before the dialog is attached to skip the network
     * fetch.
     */
    public List pendingLanguages = null;
    /**
     * Loaded from TranslationController.isEnabled() in onAttached and written to preferences by
     * saveSettings.
     */
    public boolean autoTranslate;
    /**
     * The dialog's own list, cleared and refilled by setLanguageList; after that call the adapter
     * holds a separate copy, but both hold the same OptionItem objects, so selection flags stay in
     * step.
     */
    public ArrayList languages;
    public TranslationController translationManager;
    public LanguageSelectDialogListener listener;

    public LanguageSelectDialog(Context context) {
        super(context);
    }

    @Override
    public final Showable createDialog(Context context) {
        // Builds a cancelable dialog at gravity 80 (Android's Gravity.BOTTOM) whose content fills
        // the width (-1, MATCH_PARENT) and wraps its height (-2, WRAP_CONTENT), with swipe
        // gestures turned off.
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.stringConstant313)
                .setContentView(R$layout.dialog_ai_translation_language_select, -1, -2).setGravity(80)
                .setGestureMode(2).setCancelable(true).setGestureNestedScroll(false).setGestureEnable(false).build();
    }

    @Override
    public final void onAttached() {
        aiSwitchView = (LMCommonImageView) findViewById(R$id.ai_translation_switch);
        languageRecyclerView = (RecyclerView) findViewById(R$id.language_recycler_view);
        saveButton = (TextView) findViewById(R$id.save_button);
        languages = new ArrayList<>();

        adapter = new LanguageAdapter();
        adapter.context = context;
        // At first the adapter shares this very list object with the dialog; setLanguageList later
        // replaces it with a copy.
        adapter.languages = languages;
        languageRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        languageRecyclerView.setAdapter(adapter);

        if (pendingLanguages != null) {
            setLanguageList(pendingLanguages);
        } else {
            DialogResultHandler handler = new DialogResultHandler(2, this);
            AnchorLevelHttpMsg2 levelHttp = new AnchorLevelHttpMsg2(handler, 23);
            HttpClient.getInstance().sendRequest(levelHttp);
        }

        autoTranslate = TranslationController.isEnabled();
        // The switch icon and whether rows can be picked both follow the stored on/off state.
        if (autoTranslate) {
            aiSwitchView.setImageResId(R$drawable.check_on);
            if (adapter != null) {
                adapter.setSelectable(true);
            }
        } else {
            aiSwitchView.setImageResId(R$drawable.check_off);
            if (adapter != null) {
                adapter.setSelectable(false);
            }
        }

        saveButton.setOnClickListener(this);
        // The back button may be absent from the layout, so it gets a listener only when found.
        View backButton = findViewById(R$id.back_button);
        if (backButton != null) {
            backButton.setOnClickListener(this);
        }

        adapter.listener = new LanguageAdapter.OnLanguageClickListener() {
            @Override
            public void onLanguageClick(int position, OptionItem language) {
                // Mark only the clicked row as selected
                for (int i = 0; i < adapter.languages.size(); i++) {
                    ((OptionItem) adapter.languages.get(i)).selected = i == position;
                }
                // Any row's flag may change, so the whole list is redrawn; for example, clicking
                // row 2 of 4 leaves the flags false, false, true, false.
                adapter.notifyDataSetChanged();
            }
        };

        aiSwitchView.setOnClickListener(new ClickAction(this, 1));
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // The dialog is dismissed before saveSettings runs, so the listener is told of the saved
        // settings after the dialog has started closing.
        if (id == R$id.save_button) {
            dismiss();
            saveSettings();
        } else if (id == R$id.back_button) {
            dismiss();
        }
        // Every click is passed to the analytics helper, including clicks on views other than save
        // and back.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Needs onAttached to have run first, since it reads the adapter's selected name.
     */
    public final void saveSettings() {
        boolean enabled = autoTranslate;
        String selectedLang = adapter.getSelectedName();
        // The on/off state is stored before the connection step, so it is kept even if that step
        // throws.
        SharedPrefs.getInstance("").putBoolean(
                StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                enabled
        );

        translationManager = TranslationController.getInstance(context);

        // A connection is started only when translation is on and the service is not yet logged
        // in; turning translation off does not disconnect here.
        if (enabled && !translationManager.service.loggedIn) {
            new SignatureGenerator(context);
            RecordInfo sig = SignatureGenerator.buildSignature();
            ConfigStrings strings = new ConfigStrings();
            translationManager.bindCallback(strings);
            TranslationService svc = translationManager.service;
            if (!svc.loggedIn) {
                svc.connect(sig);
            }
        }

        // restartRequired is always false when called from here.
        if (listener != null) {
            listener.onLanguageSettingsSaved(enabled, selectedLang, false);
        }
    }

    /**
     * Marks one entry as selected and loads the list; a null or empty list returns at once and
     * leaves the current list and selection as they were.
     */
    public final void setLanguageList(List list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        String selectedValue = null;
        // The account's translateLanguage takes priority over the device locale; for example, an
        // empty value with a French locale gives "fr".
        String account = AccountManager2.instance.getCurrentAccount().translateLanguage;
        String defaultLang;
        if (account != null && !account.isEmpty()) {
            defaultLang = account;
        } else {
            defaultLang = Locale.getDefault().getLanguage();
        }

        String nameKey = StringCrypto.decryptString(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
        );
        // A language code that contains the first constant is replaced by the second one before
        // matching.
        if (defaultLang.contains(nameKey)) {
            defaultLang = StringCrypto.decryptString(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
            );
        }

        // First pass: an exact match of defaultLang with an item's value, stopping at the first
        // hit.
        boolean found = false;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            OptionItem item = (OptionItem) it.next();
            if (defaultLang.equals(item.value)) {
                selectedValue = item.value;
                found = true;
                break;
            }
        }

        // Fallback: preselect the item equal to a fixed constant; if neither pass matches,
        // selectedValue stays null and no row is marked selected.
        if (!found) {
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                OptionItem item = (OptionItem) it2.next();
                if (StringCrypto.decryptString(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                ).equals(item.value)) {
                    selectedValue = StringCrypto.decryptString(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                    );
                    break;
                }
            }
        }

        languages.clear();
        // The selected flag is set on the caller's own OptionItem objects; every item whose value
        // equals selectedValue becomes true, so two items with the same value would both be
        // marked.
        for (int i = 0; i < list.size(); i++) {
            OptionItem item = (OptionItem) list.get(i);
            item.selected = item.value.equals(selectedValue);
        }

        languages.addAll(list);

        // The adapter receives a new copy, so its list no longer aliases languages, and then it
        // redraws.
        if (adapter != null) {
            if (languages == null) {
                adapter.languages = new ArrayList<>();
            } else {
                adapter.languages = new ArrayList<>(languages);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Receives the saved on/off state and the adapter's selected language name.
     */
    public interface LanguageSelectDialogListener {
        void onLanguageSettingsSaved(boolean enabled, String selectedLanguageName, boolean restartRequired);
    }
}
