/*
 * Shows text whose mention tokens, matched by a regex compiled in the constructor, become colored
 * clickable spans that pass the name inside them to a NickNameClickListener. The listener also
 * decides which mentions belong to the viewer, and those get a tag-style span instead of plain
 * color. setColorText builds the spans and hands the result to setAppText, and
 * setColorTextWithKeyword adds keyword highlighting through highlightKeyword. The two truncating
 * setters call setColorText first, then in a posted runnable that runs after layout cut the text
 * to three or two lines and append a suffix. Taps reach the spans through LinkMovementMethod, and
 * disallowIntercept lets the view keep touch gestures from its parent.
 */
package com.app.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.app.util.ArabicTextUtil;
import com.app.util.LanguageUtil;
import com.component.view.textview.LMAppCompatTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MentionTextView extends LMAppCompatTextView {
    /**
     * Key under which the constructor stores the compiled MENTION_REGEX in patterns; both strings
     * are fixed when the class loads.
     */
    public static final String MENTION_PATTERN_KEY = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String MENTION_REGEX = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Optional; while null, mentions are still colored, but taps only reach the tracking call and
     * no mention counts as the viewer's own.
     */
    public NickNameClickListener nickNameClickListener;
    /**
     * Patterns that setColorText and setColorTextWithKeyword run over the text; the constructor
     * fills it with the mention pattern.
     */
    public final HashMap<String, Pattern> patterns = new HashMap<>();
    /**
     * When true, onTouchEvent asks the parent not to intercept the current gesture, so a scrolling
     * parent does not take touches meant for the clickable spans.
     */
    public boolean disallowIntercept = false;
    public final Context context;
    /**
     * Read each time spans are built, so a new color affects only text set afterwards.
     */
    public int mentionTextColor;
    public final int selfTagColor;
    public final int selfTagTextColor;
    /**
     * Size handed to TagSpan: 11dp converted to pixels and rounded.
     */
    public final int selfTagSize;

    /**
     * isMySelf receives a mention with its first and last characters removed; onNickNameClick
     * receives the same slice, or the whole keyword for a span made by highlightKeyword.
     */
    public interface NickNameClickListener {
        boolean isMySelf(String nickName);

        void onNickNameClick(String nickName);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        try {
            if (this.disallowIntercept) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return super.onTouchEvent(motionEvent);
        } catch (Exception e) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.getMessage());
            return false;
        }
    }

    /**
     * Marks each occurrence of keyword in text with a color span and a click span that passes the
     * whole keyword to onNickNameClick, then shows the result. A null or empty keyword skips the
     * marking but still shows spannableString. Searching resumes at the end of each hit, so
     * overlapping hits are not marked: keyword "aa" in "aaaa" gets spans at 0 to 2 and 2 to 4.
     */
    public final void highlightKeyword(SpannableString spannableString, String text, final String keyword, int color) {
        int searchFrom = -1;
        // Once the contains test passes it stays true, so the loop ends only through the -1 break
        // below.
        while (!TextUtils.isEmpty(keyword) && text.contains(keyword)) {
            // indexOf treats the negative start as 0, so the first pass searches the whole text.
            final int start = text.indexOf(keyword, searchFrom);
            if (start == -1) {
                break;
            }
            final int end = keyword.length() + start;
            // A color of 0 selects the default resource color.
            if (color == 0) {
                color = ResourceManager.getInstance().getColor(com.app.homepage.R.color.color_0060B8);
            }
            spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(@NonNull View view) {
                    if (MentionTextView.this.nickNameClickListener != null) {
                        MentionTextView.this.nickNameClickListener.onNickNameClick(keyword);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    // Not calling super drops both the underline and the default link color, so
                    // the ForegroundColorSpan color shows.
                    textPaint.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            searchFrom = end;
        }
        setAppText(spannableString);
    }

    /**
     * Compiles the mention pattern, routes taps to clickable spans, loads the mention and self-tag
     * styles, and sets a starting gravity from the locale direction.
     */
    public MentionTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        this.patterns.clear();
        this.patterns.put(MENTION_PATTERN_KEY, Pattern.compile(MENTION_REGEX));
        // Without a movement method, ClickableSpan.onClick would never be called.
        setMovementMethod(LinkMovementMethod.getInstance());
        this.mentionTextColor = ResourceManager.getInstance().getColor(com.app.homepage.R.color.color_0063E2);
        this.selfTagColor = ResourceManager.getInstance().getColor(com.app.homepage.R.color.color_0063E2);
        this.selfTagTextColor = ResourceManager.getInstance().getColor(com.app.homepage.R.color.white);
        this.selfTagSize = DisplayUtils.dipToPxRounded(11.0f);
        if (LanguageUtil.isRtlLocale()) {
            setGravity(Gravity.END);
        } else {
            setGravity(Gravity.START);
        }
        // 0 is Layout.BREAK_STRATEGY_SIMPLE, which fills each line greedily instead of balancing
        // line lengths.
        setBreakStrategy(0);
    }

    public void setNickNameClickListener(NickNameClickListener nickNameClickListener) {
        this.nickNameClickListener = nickNameClickListener;
    }

    public void setMentionTextColor(int color) {
        this.mentionTextColor = color;
    }

    /**
     * Builds the same mention spans as setColorText on one SpannableString, then lets
     * highlightKeyword add keyword spans and show the text, so both kinds of span appear together;
     * a keywordColor of 0 falls back to the default color.
     */
    public final void setColorTextWithKeyword(int keywordColor, final String text, String keyword) {
        if (LanguageUtil.isRtlLocale() && ArabicTextUtil.startsWithArabic(text)) {
            setGravity(Gravity.START);
        } else if (LanguageUtil.isRtlLocale()) {
            setGravity(Gravity.END);
        } else if (ArabicTextUtil.startsWithArabic(text)) {
            setGravity(Gravity.END);
        } else {
            setGravity(Gravity.START);
        }
        final SpannableString spannableString = new SpannableString(text);
        // Each pattern match is located again with indexOf from the previous match's end, so
        // repeated identical mentions each get their own span.
        for (Map.Entry<String, Pattern> entry : this.patterns.entrySet()) {
            Matcher matcher = entry.getValue().matcher(text);
            int searchFrom = -1;
            while (matcher.find()) {
                String group = matcher.group();
                int indexOf = searchFrom != -1 ? text.indexOf(group, searchFrom) : text.indexOf(group);
                if (indexOf != -1) {
                    final int end = indexOf + group.length();
                    // Drops the mention's first and last characters before asking the listener: a
                    // 6-character match at index 10 gives end 16, and the name is
                    // text.substring(11, 15).
                    if (this.nickNameClickListener == null || !this.nickNameClickListener.isMySelf(group.substring(1, group.length() - 1))) {
                        spannableString.setSpan(new ForegroundColorSpan(this.mentionTextColor), indexOf, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        // The viewer's own mention is drawn by TagSpan with the self-tag colors
                        // and size instead of the plain mention color.
                        spannableString.setSpan(new TagSpan(this.selfTagColor, this.selfTagTextColor, this.selfTagSize), indexOf, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // Copied to a final local so the click span below captures this match's
                    // bounds.
                    final int start = indexOf;
                    ClickableSpan nickNameSpan = new ClickableSpan() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(@NonNull View view) {
                            if (MentionTextView.this.nickNameClickListener != null) {
                                MentionTextView.this.nickNameClickListener.onNickNameClick(text.substring(start + 1, end - 1));
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }

                        @Override
                        public void updateDrawState(TextPaint textPaint) {
                            textPaint.setUnderlineText(false);
                        }
                    };
                    spannableString.setSpan(nickNameSpan, indexOf, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    searchFrom = end;
                }
            }
        }
        highlightKeyword(spannableString, text, keyword, keywordColor);
    }

    /**
     * Builds mention spans over text and shows them with setAppText; the two truncating setters
     * call it before cutting the text.
     */
    public void setColorText(final String text) {
        // START and END follow the layout direction, so when that direction matches the locale,
        // text that begins with Arabic sits on the right and other text on the left in either
        // locale.
        if (LanguageUtil.isRtlLocale() && ArabicTextUtil.startsWithArabic(text)) {
            setGravity(Gravity.START);
        } else if (LanguageUtil.isRtlLocale()) {
            setGravity(Gravity.END);
        } else if (ArabicTextUtil.startsWithArabic(text)) {
            setGravity(Gravity.END);
        } else {
            setGravity(Gravity.START);
        }
        final SpannableString spannableString = new SpannableString(text);
        for (Map.Entry<String, Pattern> entry : this.patterns.entrySet()) {
            Matcher matcher = entry.getValue().matcher(text);
            int searchFrom = -1;
            while (matcher.find()) {
                String group = matcher.group();
                // With searchFrom still -1 on the first match, the plain indexOf overload searches
                // from the start of the text.
                int indexOf = searchFrom != -1 ? text.indexOf(group, searchFrom) : text.indexOf(group);
                if (indexOf != -1) {
                    final int end = indexOf + group.length();
                    // A null listener, or one that rejects the name, gets the plain mention color.
                    if (this.nickNameClickListener == null || !this.nickNameClickListener.isMySelf(group.substring(1, group.length() - 1))) {
                        spannableString.setSpan(new ForegroundColorSpan(this.mentionTextColor), indexOf, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        spannableString.setSpan(new TagSpan(this.selfTagColor, this.selfTagTextColor, this.selfTagSize), indexOf, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    final int start = indexOf;
                    ClickableSpan nickNameSpan = new ClickableSpan() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(@NonNull View view) {
                            if (MentionTextView.this.nickNameClickListener != null) {
                                MentionTextView.this.nickNameClickListener.onNickNameClick(text.substring(start + 1, end - 1));
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }

                        @Override
                        public void updateDrawState(TextPaint textPaint) {
                            textPaint.setUnderlineText(false);
                        }
                    };
                    spannableString.setSpan(nickNameSpan, indexOf, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    searchFrom = end;
                }
            }
        }
        setAppText(spannableString);
    }

    public void setDisallowIntercept(boolean disallowIntercept) {
        this.disallowIntercept = disallowIntercept;
    }

    /**
     * Shows text with mention spans; if it lays out to more than three lines, cuts it after the
     * third line and appends the dynamic_more_content label as an ExpandSpan that forwards clicks
     * to moreClickListener.
     */
    public final void setExpandableText(String text, boolean isRight, final ShowAllSpan$OnAllSpanClickListener moreClickListener) {
        final int maxShowLines = 3;
        setOnTouchListener(new ClickableSpanTouchListener());
        setColorText(text);
        // Posted so it runs after the new text is laid out, when getLineCount and getLayout
        // describe it.
        post(new Runnable() {
            @Override
            public void run() {
                // Text of three lines or fewer is left as setColorText showed it.
                if (maxShowLines > 0 && maxShowLines < MentionTextView.this.getLineCount()) {
                    try {
                        String moreText = ResourceManager.getInstance().getString(com.app.homepage.R.string.dynamic_more_content);
                        Paint paint = MentionTextView.this.getPaint();
                        // Sums per-glyph widths, truncating to int at each step: widths 7.6 and
                        // 7.6 give 7, then 14.
                        float[] widths = new float[moreText.length()];
                        paint.getTextWidths(moreText, widths);
                        int moreWidth = 0;
                        for (float width : widths) {
                            moreWidth = (int) (moreWidth + width);
                        }
                        // Cut the text back so the "more" label fits on the last visible line
                        if (MentionTextView.this.getLayout().getLineRight(maxShowLines - 1) + moreWidth >= MentionTextView.this.getLayout().getWidth()) {
                            // Drops as many characters from the end of line three as the label
                            // has, then checks again and, if the label still does not fit, cuts to
                            // four characters before the end of the third line.
                            MentionTextView.this.setAppText(MentionTextView.this.getText().subSequence(0, MentionTextView.this.getLayout().getLineEnd(maxShowLines - 1) - moreText.length()));
                            if (MentionTextView.this.getLayout().getLineRight(maxShowLines - 1) + moreWidth >= MentionTextView.this.getLayout().getWidth()) {
                                MentionTextView.this.setAppText(MentionTextView.this.getText().subSequence(0, MentionTextView.this.getLayout().getLineEnd(maxShowLines - 1) - 4));
                            }
                        } else {
                            // The label fits, so the text ends where line three ends.
                            MentionTextView.this.setAppText(MentionTextView.this.getText().subSequence(0, MentionTextView.this.getLayout().getLineEnd(maxShowLines - 1)));
                        }
                        // A trailing newline would put the appended label on a new line, so it is
                        // removed.
                        if (MentionTextView.this.getText().toString().endsWith("\n") && MentionTextView.this.getText().length() >= 1) {
                            MentionTextView.this.setAppText(MentionTextView.this.getText().subSequence(0, MentionTextView.this.getText().length() - 1));
                        }
                        Context spanContext = MentionTextView.this.getContext();
                        ShowAllSpan$OnAllSpanClickListener clickListener = new ShowAllSpan$OnAllSpanClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                if (moreClickListener != null) {
                                    moreClickListener.onClick(view);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        };
                        // ExpandSpan receives its context, click listener and color through fields
                        // after construction.
                        ExpandSpan expandSpan = new ExpandSpan(0);
                        expandSpan.context = spanContext;
                        expandSpan.clickListener = clickListener;
                        SpannableString spannableString = new SpannableString(ResourceManager.getInstance().getString(com.app.homepage.R.string.dynamic_more_content));
                        expandSpan.color = ResourceManager.getInstance().getColor(com.app.homepage.R.color.color_0060B8);
                        spannableString.setSpan(expandSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        MentionTextView.this.append(spannableString);
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * Works like setExpandableText with a two-line limit, a single cut by the suffix length, and a
     * suffix colored black_33 that has no click handling.
     */
    public final void setTextWithTwoLineLimit(String text) {
        final int maxShowLines = 2;
        setOnTouchListener(new ClickableSpanTouchListener());
        setColorText(text);
        post(new Runnable() {
            @Override
            public void run() {
                if (maxShowLines > 0 && maxShowLines < MentionTextView.this.getLineCount()) {
                    try {
                        String suffix = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        Paint paint = MentionTextView.this.getPaint();
                        float[] widths = new float[suffix.length()];
                        paint.getTextWidths(suffix, widths);
                        int suffixWidth = 0;
                        for (float width : widths) {
                            suffixWidth = (int) (suffixWidth + width);
                        }
                        if (MentionTextView.this.getLayout().getLineRight(maxShowLines - 1) + suffixWidth >= MentionTextView.this.getLayout().getWidth()) {
                            // The suffix would overflow line two, so that many characters are
                            // removed from the end of line two.
                            MentionTextView.this.setAppText(MentionTextView.this.getText().subSequence(0, MentionTextView.this.getLayout().getLineEnd(maxShowLines - 1) - suffix.length()));
                        } else {
                            MentionTextView.this.setAppText(MentionTextView.this.getText().subSequence(0, MentionTextView.this.getLayout().getLineEnd(maxShowLines - 1)));
                        }
                        if (MentionTextView.this.getText().toString().endsWith("\n") && MentionTextView.this.getText().length() >= 1) {
                            MentionTextView.this.setAppText(MentionTextView.this.getText().subSequence(0, MentionTextView.this.getText().length() - 1));
                        }
                        SpannableString spannableString = new SpannableString(suffix);
                        spannableString.setSpan(new ForegroundColorSpan(ResourceManager.getInstance().getColor(com.app.homepage.R.color.black_33)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        MentionTextView.this.append(spannableString);
                    } catch (Exception e) {
                    }
                }
            }
        });
    }
}
