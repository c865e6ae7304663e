/*
 * Shows a full-screen guide dialog for a level in one of two modes: got-it mode has a single
 * confirm button, and prompt mode has ok and ignore buttons. The constructor stores the mode,
 * level, guide key and icon URL, and it registers the instance as currentDialog. onAttached then
 * binds the views, loads the icon, sets the translated texts and sends all clicks to onClick. Both
 * dismiss and the ok button save the level under a key built from the user id, guide key and mode,
 * so the record is written whether the user confirms or closes. onShow fades in a dark background
 * behind the content.
 */
package com.app.game.leveltemplet.dialog;

import text.ResponseMessageBuilder;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import com.app.game.GameBaseDialog;
import com.app.user.account.AccountManager2;
import com.app.view.BaseImageView;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.lorbenix.lmviewcomponent.textview.LMTextView;

import ea.DecoderHolder;

import f.ExceptionMessageBuilder;

import resources.ResourceHelper;

import java.nio.charset.StandardCharsets;

import l.Locales;

import com.app.livesdk.StringDecoder;

import prefs.ModuleRegistry;

public class LevelTempletGuideDialog extends GameBaseDialog implements View.OnClickListener, DialogInterface.OnShowListener {

    /**
     * Chooses which buttons appear: true shows only gotItText, and false shows okText and
     * ignoreText. It also ends the saved-state key, so each mode keeps its own separate record for
     * the same guide.
     */
    public boolean isGotItMode;
    public LMTextView contentText;
    public LMTextView okText;
    public LMTextView ignoreText;
    public LMTextView gotItText;
    public int level;
    public String guideKey;
    public String iconUrl;
    public View rootView;
    public BaseImageView guideIcon;

    public LevelTempletGuideDialog(Context context, boolean isGotItMode, int level, String key, String iconUrl) {
        super(context);
        this.isGotItMode = isGotItMode;
        this.level = level;
        this.guideKey = key;
        this.iconUrl = iconUrl;
        // Stores this instance in the inherited currentDialog field when it is built, before
        // anything is shown.
        currentDialog = this;
    }

    @Override
    public void dismiss() {
        // The parent dismiss runs first, and then the level is saved under userId + guideKey +
        // isGotItMode. For example, user 42, key "xmas" and prompt mode give the key
        // "42xmasfalse", holding the level value.
        super.dismiss();
        ModuleRegistry.getInstance(dialogContext)
                .saveState(AccountManager2.instance.getUserId() + guideKey + isGotItMode, level);
    }

    @Override
    public Showable createDialog(Context context) {
        LMDialog.Builder builder = new LMDialog.Builder<>(context);
        // XOR-encoded dialog tag
        byte[] data = {};
        byte[] key = {15, -15};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        builder.tag = new String(data, StandardCharsets.UTF_8);

        builder.setLayout(R.layout.dialog_christmas_guide);
        return builder.build();
    }

    @Override
    public void onAttached() {
        rootView = findView(R.id.dialog_root);
        guideIcon = (BaseImageView) findView(R.id.guide_icon);
        contentText = (LMTextView) findView(R.id.guide_content);
        okText = (LMTextView) findView(R.id.guide_ok);
        ignoreText = (LMTextView) findView(R.id.guide_ignore);
        gotItText = (LMTextView) findView(R.id.guide_got_it);
        // The prefix differs by mode. ResponseMessageBuilder and appendDecoded then extend it into
        // the icon key that is passed to loadIcon along with iconUrl.
        String preFixString = "";
        if (isGotItMode) {
            byte[] data = {};
            byte[] key = {-88, -78};
            for (int i = 0, k = 0; i < 17; i++, k++) {
                if (k >= 2) {
                    k = 0;
                }
                data[i] ^= key[k];
            }
            preFixString = new String(data, StandardCharsets.UTF_8);
        } else {
            byte[] data = {};
            byte[] key = {105, -113};
            for (int i = 0, k = 0; i < 21; i++, k++) {
                if (k >= 2) {
                    k = 0;
                }
                data[i] ^= key[k];
            }
            preFixString = new String(data, StandardCharsets.UTF_8);
        }
        StringBuilder iconKeyBuilder = ResponseMessageBuilder.newBuilder(preFixString);
        StringDecoder decoder = DecoderHolder.instance;
        String iconKey = ExceptionMessageBuilder.appendDecoded(decoder, new byte[]{}, new byte[]{}, iconKeyBuilder);
        ResourceHelper resourceHelper = ResourceHelper.Holder.instance;
        resourceHelper.loadIcon(guideIcon, iconUrl, iconKey, -1);

        String text = "";
        if (isGotItMode) {
            text = decoder.decode(new byte[]{}, new byte[]{});
        } else {
            text = decoder.decode(new byte[]{}, new byte[]{});
        }
        // The level number is appended to the text before translation, so each level looks up its
        // own entry. For level 3, the lookup key is the mode's text followed by "3".
        text = resourceHelper.translate(text + level, Locales.current());
        contentText.setAppText(text);
        okText.setAppText(resourceHelper.translate(decoder.decode(new byte[]{}, new byte[]{}), Locales.current()));
        ignoreText.setAppText(resourceHelper.translate(decoder.decode(new byte[]{}, new byte[]{}), Locales.current()));
        gotItText.setAppText(resourceHelper.translate(decoder.decode(new byte[]{}, new byte[]{}), Locales.current()));
        // Visibility follows the mode. Got-it mode hides ok and ignore and shows got-it, and
        // prompt mode does the reverse. All three views still get this listener, because a GONE
        // view receives no clicks.
        okText.setVisibility(isGotItMode ? View.GONE : View.VISIBLE);
        ignoreText.setVisibility(isGotItMode ? View.GONE : View.VISIBLE);
        gotItText.setVisibility(isGotItMode ? View.VISIBLE : View.GONE);
        okText.setOnClickListener(this);
        ignoreText.setOnClickListener(this);
        gotItText.setOnClickListener(this);
        // Both dimensions are set to -1, which is Android's MATCH_PARENT value, so the root view
        // and its fading background cover the whole window.
        getParams().setLayout(-1, -1);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ok saves the same state that dismiss saves but does not close this dialog itself; it
        // then calls showInfo with the level. Ignore and got-it only dismiss, and the save happens
        // inside dismiss.
        if (id == R.id.guide_ok) {
            ModuleRegistry.getInstance(dialogContext)
                    .saveState(AccountManager2.instance.getUserId() + guideKey + isGotItMode, level);
            showInfo(level);
        } else if (id == R.id.guide_ignore) {
            dismiss();
        } else if (id == R.id.guide_got_it) {
            dismiss();
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Animates the root background's alpha from 0 to 179 over 700 ms. The overlay of colour
        // (11, 0, 24) settles at about 70% opacity, since 179/255 ≈ 0.70.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 179);
        valueAnimator.setDuration(700);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is an Integer because the animator was created with ofInt, so
                // this cast holds.
                int alpha = (int) animation.getAnimatedValue();

                rootView.setBackgroundColor(Color.argb(alpha, 11, 0, 24));
            }
        });

        valueAnimator.start();
    }
}
