/*
 * Fragment-based info dialog for a level template. onRestore binds the views, registers the dialog
 * as its own show listener and wires the close, detail and rank clicks. onShow fills the title,
 * icon and three texts with translated strings, and it hides the detail and rank texts when
 * isHideExtra is set. Each of the detail and rank clicks resolves an address, appends levelId and
 * userId to it, and opens it as a web page through the chat host's presenter when one is
 * available. Both clicks then dismiss the dialog. levelId, userId, iconUrl, chatHost and
 * isHideExtra are read here but never assigned, so they are expected to be filled in before the
 * dialog shows.
 */
package com.app.game.leveltemplet.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.app.live.utils.CommonsSDK;
import com.app.view.BaseImageView;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.lorbenix.lmviewcomponent.textview.LMTextView;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.presenter.act.ActPresenter;

import ea.DecoderHolder;

import resources.ResourceHelper;

import ip.PresenterHost;

import java.nio.charset.StandardCharsets;

import l.Locales;

import com.app.livesdk.StringDecoder;

public class LevelTempletInfoDialog extends LMDialogFragmentProxy implements View.OnClickListener, DialogInterface.OnShowListener {

    public LMTextView titleText;
    public BaseImageView infoIcon;
    public LMTextView contentText;
    public LMTextView detailText;
    public LMTextView rankText;

    /**
     * levelId and userId go into both link addresses through appendUrlParams.
     */
    public String levelId;
    public String userId;
    public String iconUrl;
    /**
     * Must actually be an ActPresenter.InfoDialogCallback, because onClick casts it to that type.
     * Null is allowed and only skips opening the page.
     */
    public ChatHost chatHost;
    /**
     * Read on every onShow; true hides both link texts.
     */
    public boolean isHideExtra;

    static {
        byte[] data = {};
        byte[] key = {98, 106};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public Showable createDialog(Context context) {
        LMDialog.Builder builder = new LMDialog.Builder<>(context);
        // XOR-encoded dialog tag
        byte[] data = {};
        byte[] key = {-65, 87};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        builder.tag = new String(data, StandardCharsets.UTF_8);

        builder.setLayout(R.layout.dialog_leveltemplet_info);

        return builder.build();
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {
        // Registers this dialog as the inherited showListener. All text and icon setup lives in
        // onShow, not here.
        showListener = this;
        final ImageView closeView = (BaseImageView) findView(R.id.info_close);
        titleText = (LMTextView) findView(R.id.info_title);
        infoIcon = (BaseImageView) findView(R.id.info_icon);
        contentText = (LMTextView) findView(R.id.info_content);
        detailText = (LMTextView) findView(R.id.info_detail);
        rankText = (LMTextView) findView(R.id.info_rank);
        // setFlags replaces every paint flag with UNDERLINE_TEXT_FLAG, which clears anti-aliasing,
        // so the next line turns anti-aliasing back on.
        rankText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        rankText.getPaint().setAntiAlias(true);
        closeView.setOnClickListener(this);
        detailText.setOnClickListener(this);
        rankText.setOnClickListener(this);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        ResourceHelper resourceHelper = ResourceHelper.Holder.instance;
        StringDecoder decoder = DecoderHolder.instance;
        // Each display text is decoded and then translated for Locales.current(). The icon key is
        // decoded but passed to loadIcon untranslated, together with iconUrl.
        String title = resourceHelper.translate(decoder.decode(new byte[]{}, new byte[]{}), Locales.current());
        titleText.setAppText(title);
        String iconKey = decoder.decode(new byte[]{}, new byte[]{});
        resourceHelper.loadIcon(infoIcon, iconUrl, iconKey, -1);
        title = resourceHelper.translate(decoder.decode(new byte[]{}, new byte[]{}), Locales.current());
        contentText.setAppText(title);
        title = resourceHelper.translate(decoder.decode(new byte[]{}, new byte[]{}), Locales.current());
        detailText.setAppText(title);
        title = resourceHelper.translate(decoder.decode(new byte[]{}, new byte[]{}), Locales.current());
        rankText.setAppText(title);

        // Both branches set visibility explicitly, because onShow runs on each show and
        // isHideExtra may differ between shows.
        if (isHideExtra) {
            detailText.setVisibility(View.GONE);
            rankText.setVisibility(View.GONE);
        } else {
            detailText.setVisibility(View.VISIBLE);
            rankText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.info_close) {
            dismiss();
        } else if (id == R.id.info_detail) {
            ResourceHelper resourceHelper = ResourceHelper.Holder.instance;
            byte[] data = {};
            byte[] key = {-28, 47};
            for (int i = 0, k = 0; i < 8; i++, k++) {
                if (k >= 2) {
                    k = 0;
                }
                data[i] ^= key[k];
            }
            String url = resourceHelper.resolve(new String(data, StandardCharsets.UTF_8));
            // appendUrlParams adds levelId and userId to the resolved address. The page opens only
            // when chatHost and its owner's presenterHost are both non-null, but the dialog is
            // dismissed either way.
            url = CommonsSDK.appendUrlParams(url, levelId, userId);

            if (null != chatHost) {
                // presenterHost is reached through the InfoDialogCallback's owner and is cast to
                // ChatFraBase to open the page. The two boolean arguments are passed as true and
                // false.
                PresenterHost uiHost = ((ActPresenter.InfoDialogCallback) chatHost).owner.presenterHost;
                if (null != uiHost) {
                    ((ChatFraBase) uiHost).openWebPage(url, true, false);
                }
            }

            dismiss();
        } else if (id == R.id.info_rank) {
            ResourceHelper resourceHelper = ResourceHelper.Holder.instance;
            byte[] data = {};
            byte[] key = {38, -84};
            for (int i = 0, k = 0; i < 6; i++, k++) {
                if (k >= 2) {
                    k = 0;
                }
                data[i] ^= key[k];
            }
            String url = resourceHelper.resolve(new String(data, StandardCharsets.UTF_8));
            // Same flow as the detail link, only with a different address passed to resolve.
            url = CommonsSDK.appendUrlParams(url, levelId, userId);

            if (null != chatHost) {
                PresenterHost uiHost = ((ActPresenter.InfoDialogCallback) chatHost).owner.presenterHost;
                if (null != uiHost) {
                    ((ChatFraBase) uiHost).openWebPage(url, true, false);
                }
            }

            dismiss();
        }
    }

    /**
     * Declares no methods, so onClick can reach the host only by casting it to
     * ActPresenter.InfoDialogCallback.
     */
    public interface ChatHost {

    }
}
