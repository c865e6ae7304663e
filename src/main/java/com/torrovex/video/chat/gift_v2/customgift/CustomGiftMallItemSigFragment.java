/*
 * Edits the signature text of a custom gift and shows its gold cost with an inline coin icon, both
 * taken from the host's selection bean. All setup in onViewCreated runs only when host has already
 * been set. That setup creates an InputHelper whose keyboard callbacks, in inputListener, tidy the
 * text when the keyboard hides. On hide, whitespace-only text is cleared, text matching lastSig
 * ignoring case is left as is, and otherwise a pattern is stripped out and the result is stored in
 * lastSig. onDestroy releases the InputHelper.
 */
package com.torrovex.video.chat.gift_v2.customgift;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import appcore.AppHolder;

import base.app.util.context.AppContextHolder;

import strings.ByteDecoderHolder;

import com.app.common.resource.LMBitmapHelper;
import com.app.user.fra.BaseFra;
import com.app.view.InputHelper;
import com.cmcm.live.R;

import java.nio.charset.StandardCharsets;

import inpututil.ByteDecoder;

import textspan.ImageSpanCompat;

public class CustomGiftMallItemSigFragment extends BaseFra {

    public CustomGiftMallItemSigFragment() {
    }

    /**
     * No arguments are needed; the empty bundle only ensures getArguments is non-null.
     */
    public static CustomGiftMallItemSigFragment newInstance() {
        Bundle bundle = new Bundle();
        CustomGiftMallItemSigFragment instance = new CustomGiftMallItemSigFragment();
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Must be set before onViewCreated, which does nothing while it is null. It is cast to
     * CustomGiftMallFragment$SelectCallback to read selectBean.
     */
    public CustomGiftMallFragment.GiftSelectListener host = null;

    public EditText sigEdit = null;
    public TextView goldText = null;
    /**
     * Created in onViewCreated and released in onDestroy; the same instance receives
     * inputListener's callbacks.
     */
    public InputHelper inputHelper = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated once and reused, so onViewCreated can find the same EditText again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.custom_gift_mall_adapter_sig_layout, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing and clearing the helper stops keyboard callbacks after destruction; the null
        // check covers a fragment whose host was never set.
        if (inputHelper != null) {
            inputHelper.release();
            inputHelper = null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (host != null) {
            // A re-created view would otherwise leave the earlier helper still registered
            // alongside the new one.
            if (inputHelper != null) {
                inputHelper.release();
            }
            inputHelper = InputHelper.create(getActivity(), inputListener);
            goldText = rootView.findViewById(R.id.gold_tv);
            // Because rootView is reused, findViewById usually returns the same EditText. The
            // watcher is then added only when it is a different instance, which keeps
            // SigTextWatchers from stacking up.
            EditText previousEdit = sigEdit;
            sigEdit = rootView.findViewById(R.id.custom_sig_edit);
            sigEdit.setOnTouchListener(new ByteDecoderHolder(this));
            // On first setup this text is set before the watcher exists, so the watcher does not
            // see the initial value. On later view creations the existing watcher does see it.
            sigEdit.setText(((CustomGiftMallFragment$SelectCallback) host).this$0.selectBean.signature);
            if (previousEdit != sigEdit) {
                sigEdit.addTextChangedListener(new SigTextWatcher(this));
            }
            // Gold prefix and icon marker are stored XOR-masked
            byte[] prefixBytes = {52, -25};
            // The decoded prefix is joined with selectBean.gold and placed into the
            // custom_gift_dialog_edit_gold string.
            byte[] prefixMask = {-10, 71};
            for (int i = 0, j = 0; i < prefixBytes.length; i++, j++) {
                if (j >= prefixMask.length) {
                    j = 0;
                }
                prefixBytes[i] ^= prefixMask[j];
            }
            String goldTextStr = AppContextHolder.getInstance().getString(R.string.custom_gift_dialog_edit_gold, new Object[]{new String(prefixBytes, StandardCharsets.UTF_8) + ((CustomGiftMallFragment$SelectCallback) host).this$0.selectBean.gold});
            byte[] markerBytes = {66, 123};
            byte[] markerMask = {-128, -37};
            for (int i = 0, j = 0; i < markerBytes.length; i++, j++) {
                if (j >= markerMask.length) {
                    j = 0;
                }
                markerBytes[i] ^= markerMask[j];
            }
            // This is -1 when the decoded marker is absent from the formatted text.
            int iconIndex = goldTextStr.indexOf(new String(markerBytes, StandardCharsets.UTF_8));
            SpannableStringBuilder builder = new SpannableStringBuilder(goldTextStr);
            // The test is greater than 0, so a marker that is absent or at index 0 gets no icon.
            // Otherwise the one character at iconIndex is drawn as a 28x28 coin bitmap aligned to
            // the baseline.
            if (iconIndex > 0) {
                Bitmap bmp = Bitmap.createScaledBitmap(LMBitmapHelper.decodeBitmap(R.drawable.lukcy_turnplate_coin_icon, null), 28, 28, true);
                Context appCtx = AppHolder.context.getApplicationContext();
                ImageSpanCompat imageSpan = new ImageSpanCompat(appCtx, bmp, DynamicDrawableSpan.ALIGN_BASELINE);
                builder.setSpan(imageSpan, iconIndex, iconIndex + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            goldText.setText(builder);
        }
    }

    /**
     * Built as a field initializer, so it exists before onViewCreated hands it to
     * InputHelper.create.
     */
    public final InputHelper.Listener inputListener = new InputHelper.Listener() {
        @Override
        public void onKeyboardHide(int keyboardHeight) {
            if (null != sigEdit && isReady()) {
                ByteDecoder.showInput(sigEdit);
            }
            if (null != sigEdit && isReady() && host != null) {
                String s = sigEdit.getText().toString();

                // Whitespace-only text is cleared and the method returns without touching lastSig.
                if (s.trim().length() == 0) {
                    sigEdit.setText("");
                    return;
                }
                // Text equal to the last stored result, ignoring case, is skipped. For example,
                // lastSig "Hi" and text "hi" return here.
                if (s.equalsIgnoreCase(lastSig)) {
                    return;
                }
                // Pattern to strip is stored XOR-masked
                byte[] patternBytes = {-86, -32, -83};
                byte[] patternMask = {-89, -100};
                for (int i = 0, j = 0; i < patternBytes.length; i++, j++) {
                    if (j >= patternMask.length) {
                        j = 0;
                    }
                    patternBytes[i] ^= patternMask[j];
                }
                final String text = sigEdit.getText().toString().replaceAll(new String(patternBytes, StandardCharsets.UTF_8), "");
                // The stripped text is stored before setText, so the next hide with unchanged text
                // stops at the equalsIgnoreCase check.
                lastSig = text;
                sigEdit.setText(text);
            }
        }

        @Override
        public void onKeyboardShow(int height) {
            // The same readiness check as onKeyboardHide; nothing else happens when the keyboard
            // shows.
            if (null != sigEdit && isReady()) {
                ByteDecoder.hideInput(sigEdit);
            }
        }
    };

    /**
     * Starts empty. Empty input already returns at the whitespace check, so this first value never
     * matches.
     */
    public String lastSig = "";

}
