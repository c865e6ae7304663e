/*
 * Builds the tarot question panel from one layout and switches it among three states kept in
 * showStatus: 0 shows the input group, 1 the SVGA loading animation, and 2 the card puzzle view.
 * smallMode is a second axis that changes the title, hint, button text, star decorations and the
 * puzzle view; the puzzle view's small-mode callback flips it and reports the new value to
 * eventListener. loadAnimations should run before state 1 is set, because the loading drawables
 * stay null until decoding completes. Input is counted by TarotInputTextWatcher and capped in
 * weighted length by MagicTextLengthWatcher.
 */
package com.torrovex.video.chat.presenter.aitools.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.common.resource.ResourceManager;
import com.app.immsg.bean.TripleInfo;
import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.component.view.edittext.LMEditText;
import com.component.view.textview.LMAppCompatTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;

public class TarotMessageSubmitView extends FrameLayout {

    public final Context context;

    /**
     * Optional; each callback site in this file checks it for null, so events are dropped while it
     * is unset.
     */
    public OnTarotEventListener eventListener;
    /**
     * The constructor calls neither setSmallMode nor setShowStatus, so until they are first called
     * the texts and visibilities come from the inflated layout while the fields read true and 0.
     */
    public boolean smallMode = true;
    // 0: input, 1: loading, 2: showing cards
    public int showStatus;

    // UX
    public final View leftStar;
    public final View rightStar;
    public final LMAppCompatTextView titleText;
    public final LMCommonImageView screenChangeButton;
    public final LMEditText inputEditText;
    public final LMAppCompatTextView textCountView;
    public final LMAppCompatTextView submitButton;
    public final View inputGroup;
    public final TarotSolvePuzzlesView puzzlesView;
    public final SVGAImageView loadingView;

    /**
     * Set only from the decode callbacks in loadAnimations; null until decoding finishes or after
     * a decode error.
     */
    public SVGADrawable smallLoadingAnimation;
    public SVGADrawable bigLoadingAnimation;

    public TarotMessageSubmitView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_tarot_card_submit, this);
        leftStar = findViewById(R.id.iv_left_star);
        rightStar = findViewById(R.id.iv_right_star);
        titleText = findViewById(R.id.tv_submit_title);
        screenChangeButton = findViewById(R.id.iv_screen_change);
        inputEditText = findViewById(R.id.et_input);
        textCountView = findViewById(R.id.tv_text_count);
        submitButton = findViewById(R.id.tv_tarot_submit);
        inputGroup = findViewById(R.id.group_input);

        loadingView = findViewById(R.id.iv_loading);
        // Each TarotMessageClickListener gets this view and a code: 0 for the loading view, 1 for
        // the screen change button, 2 for the submit button.
        loadingView.setOnClickListener(new TarotMessageClickListener(this, 0));

        puzzlesView = findViewById(R.id.puzzles_view);
        puzzlesView.smallModeClickListener = new TarotSolvePuzzlesView.OnSmallModeClickListener() {

            @Override
            public void onSmallModeClick() {
                if (eventListener != null) {
                    // The listener receives the mode about to be applied before setSmallMode runs,
                    // so it sees the new value while this view still shows the old one.
                    eventListener.onScreenChange(!smallMode);
                }
                setSmallMode(!smallMode);
            }

            @Override
            public void onAllCardsOpen() {
                if (eventListener != null) {
                    eventListener.onAllCardsOpen();
                }
            }
        };

        screenChangeButton.setOnClickListener(new TarotMessageClickListener(this, 1));
        // The counter watcher is added first and so runs first on each edit; deletions made by the
        // length watcher notify both watchers again, so the counter ends on the trimmed text.
        inputEditText.addTextChangedListener(new TarotInputTextWatcher(this));
        // The cap of 200 is in weighted units where a non-ASCII char counts 2, so the field holds
        // 200 printable ASCII chars or 100 other chars, while the toast compares raw chars against
        // the same 200.
        inputEditText.addTextChangedListener(new MagicTextLengthWatcher(200));
        submitButton.setOnClickListener(new TarotMessageClickListener(this, 2));
    }

    /**
     * Values other than 0, 1 and 2 are stored but change no view.
     */
    public final void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
        if (showStatus == 0) {
            inputGroup.setVisibility(VISIBLE);
            showLoadingDrawable(null, false);
            puzzlesView.setVisibility(GONE);
            if (!smallMode) {
                titleText.setAppText(ResourceManager.getInstance().getString(R.string.live_room_tarot_card_input_big_title));
            } else {
                titleText.setAppText(ResourceManager.getInstance().getString(R.string.live_room_tarot_card_input_small_title));
            }
        } else if (showStatus == 1) {
            inputGroup.setVisibility(GONE);
            loadingView.setVisibility(VISIBLE);
            // If the drawable chosen for the current mode has not decoded yet, showLoadingDrawable
            // receives null and hides the view made visible on the line before.
            showLoadingDrawable(smallMode ? bigLoadingAnimation : smallLoadingAnimation, true);
            puzzlesView.setVisibility(GONE);
            titleText.setAppText(ResourceManager.getInstance().getString(R.string.live_room_tarot_card_loading_big_title));
        } else if (showStatus == 2) {
            inputGroup.setVisibility(GONE);
            showLoadingDrawable(null, false);
            puzzlesView.setVisibility(VISIBLE);
            titleText.setAppText(ResourceManager.getInstance().getString(R.string.live_room_tarot_card_show_card_big_title));
        }
    }

    public final void loadAnimations(String firstUrl, String secondUrl) {
        // Returns only when both drawables exist; if just one decoded earlier, both URLs are
        // decoded again and the existing drawable is replaced when its decode completes.
        if (bigLoadingAnimation != null && smallLoadingAnimation != null) {
            return;
        }
        try {
            // A malformed firstUrl throws before either decode starts; a malformed secondUrl
            // throws after the first decode has already started. Either way the exception is
            // swallowed and the fields keep their values.
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(firstUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                    bigLoadingAnimation = new SVGADrawable(videoItem);
                }

                // A decode failure leaves bigLoadingAnimation null, so state 1 later hides the
                // loading view instead of animating.
                @Override
                public void onError() {
                }
            }, null);


            SVGAParser.Companion.shareParser().decodeFromURL(new URL(secondUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                    smallLoadingAnimation = new SVGADrawable(videoItem);
                }

                @Override
                public void onError() {
                }
            }, null);

        } catch (MalformedURLException e) {
        }
    }

    public final void showLoadingDrawable(SVGADrawable drawable, boolean isShow) {
        if (loadingView == null) {
            return;
        }
        // Only isShow true with a non-null drawable displays anything; every other combination
        // hides the loading view, which is how states 0 and 2 clear it.
        if (isShow && drawable != null) {
            loadingView.f(loadingView.e);
            loadingView.setImageDrawable(drawable);
            loadingView.setVisibility(VISIBLE);
            loadingView.e();
        } else {
            loadingView.setVisibility(GONE);
            loadingView.f(loadingView.e);
        }
    }

    public int getShowStatus() {
        return showStatus;
    }

    public void setPuzzlesInfo(TripleInfo info) {
        // A null info and a missing puzzles view both leave the cards unchanged.
        if (info == null) {
            return;
        }

        if (puzzlesView == null) {
            return;
        }

        puzzlesView.setPuzzlesData(info);
    }

    public void setSmallMode(boolean smallMode) {
        this.smallMode = smallMode;
        if (puzzlesView != null) {
            puzzlesView.setSmallMode(smallMode);
        }
        // In state 1 the loading drawable is picked again for the new mode, so toggling during
        // loading swaps the animation.
        if (showStatus == 1) {
            titleText.setAppText(ResourceManager.getInstance().getString(R.string.live_room_tarot_card_loading_big_title));
            showLoadingDrawable(smallMode ? bigLoadingAnimation : smallLoadingAnimation, true);
        } else if (showStatus == 2) {
            titleText.setAppText(ResourceManager.getInstance().getString(R.string.live_room_tarot_card_show_card_big_title));
        }

        // In big mode the input title and hint change only in state 0, while small mode resets the
        // hint in every state; the button icon and submit text always change.
        if (smallMode) {
            leftStar.setVisibility(GONE);
            rightStar.setVisibility(GONE);
            screenChangeButton.displayResource(R.drawable.icon_tarot_card_submit_bit);
            if (showStatus == 0) {
                titleText.setAppText(ResourceManager.getInstance().getString(R.string.live_room_tarot_card_input_small_title));
            }
            inputEditText.setHint(ResourceManager.getInstance().getString(R.string.live_room_tarot_card_input_hint_small_content));
            submitButton.setAppText(ResourceManager.getInstance().getString(R.string.confirm));
        } else {
            leftStar.setVisibility(VISIBLE);
            rightStar.setVisibility(VISIBLE);
            screenChangeButton.displayResource(R.drawable.icon_tarot_card_submit_small);
            if (showStatus == 0) {
                titleText.setAppText(ResourceManager.getInstance().getString(R.string.live_room_tarot_card_input_big_title));
                inputEditText.setHint(ResourceManager.getInstance().getString(R.string.live_room_tarot_card_input_hint_content));
            }
            submitButton.setAppText(ResourceManager.getInstance().getString(R.string.live_room_tarot_card_input_submit_content));
        }
    }

    /**
     * Events sent out of the panel; onScreenChange carries the mode about to be applied.
     */
    public interface OnTarotEventListener {
        void onScreenChange(boolean smallMode);

        void onSubmitClick(String content);

        void onAllCardsOpen();
    }

    /**
     * Caps the weighted length of an Editable by deleting the most recently inserted chars, so
     * text before the insertion point is kept.
     */
    public static class MagicTextLengthWatcher implements TextWatcher {

        private int maxLength = 0;
        private int currentEnd = 0;

        public MagicTextLengthWatcher(int maxLength) {
            setMaxLength(maxLength);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Records where the latest insertion ends; afterTextChanged trims backward from this
            // index.
            currentEnd = start + count;
        }

        @Override
        public void afterTextChanged(Editable s) {
            int length = calculateLength(s);
            // A paste more than 10 units over the cap is first cut in one step, from char index
            // maxLength up to the insertion end, before the finer loop below.
            if (length > (maxLength + 10) && maxLength >= 0 && currentEnd >= 0 && maxLength < currentEnd
                    && currentEnd <= s.length()) {
                s.delete(maxLength, currentEnd);
            }

            // Removes one char at a time just before currentEnd until the weight fits; for
            // example, at weight 199, typing one non-ASCII char gives 201, and one pass deletes
            // that char, returning the weight to 199.
            while (calculateLength(s) > maxLength && currentEnd > 0) {
                currentEnd--;
                s.delete(currentEnd, currentEnd + 1);
            }
        }

        public int calculateLength(CharSequence c) {
            int len = 0;
            int length = c.length();
            for (int i = 0; i < length; i++) {
                char tmp = c.charAt(i);
                // Printable ASCII from space to tilde weighs 1 and every other char weighs 2, so
                // "ab" plus one Chinese char weighs 4.
                if (tmp >= ' ' && tmp <= '~') {
                    len++;
                } else {
                    len = len + 2;
                }
            }
            return len;
        }

        public final void setMaxLength(int maxLength) {
            // Negative limits are clamped to 0, which lets the trimming loop delete every inserted
            // char.
            if (maxLength >= 0) {
                this.maxLength = maxLength;
            } else {
                this.maxLength = 0;
            }
        }
    }
}
