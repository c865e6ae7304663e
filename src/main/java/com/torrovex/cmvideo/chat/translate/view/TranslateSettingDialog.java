/*
 * Shows a centered, title-less dialog with a language list and a close button. showDialog creates
 * and configures the dialog and shows it, which runs onCreate to inflate the layout and look up
 * the ListView and the close button. The close button dismisses the dialog, which triggers the
 * dismiss listener passed to showDialog. defaultLanguages builds a fixed fallback list of
 * TranslateCode entries. Of the public fields, this class assigns only context and listView;
 * callers fill the rest.
 */
package com.torrovex.cmvideo.chat.translate.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import com.cmcm.live.R;
import com.torrovex.cmvideo.chat.translate.message.TranslateCode;

import java.util.ArrayList;

public class TranslateSettingDialog extends Dialog implements View.OnClickListener {

    private ImageView closeButton;
    public Context context;
    public ListView listView;
    public TranslateSettingAdapter adapter;

    public int mode;
    public String defaultLang;
    public String textConfigKey;
    public ArrayList<TranslateCode> codes;

    /**
     * The constructor is private, so instances come only from showDialog.
     */
    private TranslateSettingDialog(Context context) {
        super(context, R.style.anchorDialog);
        this.context = context;
    }

    public static TranslateSettingDialog showDialog(Context activity, DialogInterface.OnDismissListener dismissListener) {
        TranslateSettingDialog dialog = new TranslateSettingDialog(activity);
        dialog.setCanceledOnTouchOutside(true);
        // requestWindowFeature has to run before the content view is set, so it comes before
        // show(), which triggers onCreate and setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnDismissListener(dismissListener);
        // listView is assigned in onCreate, so it is non-null only after this show() call.
        dialog.show();
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_translate_setting);

        Window window = getWindow();
        // Centers the window and applies the dialog animation style before the background is set.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setWindowAnimations(R.style.anchor_dialog_anim);
        window.setAttributes(params);

        window.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.voice_vote_ticket_pop_bg));

        listView = (ListView) findViewById(R.id.lv_trans);
        // Passing null removes the separators between rows.
        listView.setDivider(null);
        closeButton = (ImageView) findViewById(R.id.dialog_trans_close);
        closeButton.setOnClickListener(this);
    }

    /**
     * Returns a new list on each call with seven languages, each with an audio code, a text code
     * and a display label. androidLanguage is left null on these entries.
     */
    public static ArrayList<TranslateCode> defaultLanguages() {
        ArrayList<TranslateCode> codes = new ArrayList<>();
        TranslateCode code;

        code = new TranslateCode();
        code.audioCode = "en-US";
        code.textCode = "en";
        code.showText = "英语";
        codes.add(code);

        code = new TranslateCode();
        code.audioCode = "cmn-Hans-CN";
        code.textCode = "zh-CN";
        code.showText = "汉语";
        codes.add(code);

        code = new TranslateCode();
        code.audioCode = "ja-JP";
        code.textCode = "ja";
        code.showText = "日本の";
        codes.add(code);

        code = new TranslateCode();
        code.audioCode = "ko-KR";
        code.textCode = "ko";
        code.showText = "韩语";
        codes.add(code);

        code = new TranslateCode();
        code.audioCode = "ar-EG";
        code.textCode = "ar";
        code.showText = "阿拉伯";
        codes.add(code);

        code = new TranslateCode();
        code.audioCode = "ru-RU";
        code.textCode = "ru";
        code.showText = "俄语";
        codes.add(code);

        code = new TranslateCode();
        code.audioCode = "es-ES";
        code.textCode = "es";
        code.showText = "西班牙";
        codes.add(code);

        return codes;
    }

    @Override
    public void onClick(View v) {
        // Dismissing also fires the dismiss listener set in showDialog.
        this.dismiss();
    }
}
