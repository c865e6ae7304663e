/*
 * Process-wide entry point for translation, held in a lazily created singleton. setAudioListener
 * creates the TranslateController on first use, so it must be called before startSpeechTranslate,
 * which does nothing without a controller. The language lists filled by TranslateManager$1 feed
 * both the source-language mapping at speech start and the setting dialog, which this class
 * configures and fills directly.
 */
package com.torrovex.cmvideo.chat.translate;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.cmcm.live.R;
import com.torrovex.cmvideo.chat.translate.message.TranslateCode;
import com.torrovex.cmvideo.chat.translate.view.TranslateSettingAdapter;
import com.torrovex.cmvideo.chat.translate.view.TranslateSettingDialog;

import java.util.ArrayList;

public class TranslateManager {

  public TranslateController controller;

  public static TranslateManager getInstance() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on the first getInstance call, so the instance is created
     * lazily and only once under the JVM's class-initialization rules.
     */
    private static TranslateManager INSTANCE = new TranslateManager();
  }

  private TranslateManager() {
  }

  public final void setAudioListener(IAudioTranslateListener listener) {
    if (controller == null) {
      controller = new TranslateController();
    }
    controller.audioListener = listener;
  }

  public final void startSpeechTranslate(final String liveId, final String fromLanguage,
      final String toLanguage, String recordAudioPath) {
    if (controller == null) {
      return;
    }
    TranslateCode code = TranslateUtil.findLanguageCode(voiceLanguages, fromLanguage);
    // The app key is mapped through toLanguageCode and looked up in voiceLanguages. If there is no
    // match or no list, an empty code is sent.
    String languageCode = code == null ? "" : code.audioCode;
    controller.startTranslate(liveId, languageCode, toLanguage, recordAudioPath, true);
  }

  public final void stopSpeechTranslate() {
    if (controller != null) {
      boolean wasRunning = controller.running;
      // running is cleared before stopTranslate, so its own report is skipped; the report below
      // uses the captured value instead.
      controller.running = false;
      controller.stopTranslate();
      if (controller.workerHandler != null) {
        // Drops any queued restart (message 1) on the worker, then sends message 1 to the UI
        // handler for one more tick. That tick does not reschedule because running is now false.
        controller.workerHandler.removeMessages(1);
      }
      if (controller.uiHandler != null) {
        controller.uiHandler.sendEmptyMessage(1);
      }
      if (wasRunning) {
        TranslateUtil.reportVoiceStart(controller.liveId, controller.fromLanguage,
            controller.toLanguage, System.currentTimeMillis() - controller.startTime);
      }
    }
  }

  public final void clearPending() {
    if (controller != null) {
      controller.pendingIds.clear();
    }
  }

  ArrayList<TranslateCode> voiceLanguages = null;
  public ArrayList<TranslateCode> textLanguages = null;

  public final TranslateCode findLanguage(String language) {
    // Unlike startSpeechTranslate, this matches the key as given, without toLanguageCode.
    return TranslateUtil.findCodeByValue(voiceLanguages, language);
  }

  public TranslateSettingDialog settingDialog;

  public final void showSettingDialog(Context context, String defaultLang, int mode,
      final String textConfigKey, DialogInterface.OnDismissListener listener) {
    if (settingDialog != null) {
      settingDialog.dismiss();
    }
    // Mode 1 picks the voice list and any other mode picks the text list. An empty or missing list
    // falls back to the dialog's default languages.
    ArrayList<TranslateCode> codes = 1 == mode ? voiceLanguages : textLanguages;
    settingDialog = TranslateSettingDialog.showDialog(context, listener);
    TranslateSettingDialog dialog = settingDialog;
    dialog.codes = codes;
    dialog.defaultLang = defaultLang;
    dialog.mode = mode;
    dialog.textConfigKey = textConfigKey;
    if (dialog.codes == null || dialog.codes.size() == 0) {
      dialog.codes = TranslateSettingDialog.defaultLanguages();
    }
    dialog.adapter =
        new TranslateSettingAdapter(dialog.context, dialog.codes, dialog.textConfigKey, dialog.mode,
            dialog.defaultLang);
    dialog.adapter.itemClickListener = dialog;
    // The header and footer are added before setAdapter, the order that older ListView releases
    // require.
    View header =
        LayoutInflater.from(dialog.context).inflate(R.layout.dialog_translate_setting_header, null);
    dialog.listView.addHeaderView(header);

    View footer =
        LayoutInflater.from(dialog.context).inflate(R.layout.dialog_translate_setting_footer, null);
    dialog.listView.addFooterView(footer);

    dialog.listView.setAdapter(dialog.adapter);
  }
}
