/*
 * Builds the emoji panel: a pager of emoji and GIF pages, a row of category tabs and a backspace
 * key that repeats while held. The constructor inflates the layout and creates one tab per enabled
 * category in a fixed order. Default emoji always comes first, then GIF, room emoji and
 * anchor-exclusive as the builder flags allow. It hands that tab list to EmjPagerAdapter, so tab
 * index and page index match. Tab clicks move the pager, and the pager's page-change callback then
 * updates tab selection, records a tab-show event and toggles the backspace key; currentPosition
 * keeps that callback from repeating work for the page already shown.
 */
package com.app.letter.view.emoji;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.AppGlobals;
import app.crypto2.StringFogCrypto;

import com.app.chatcommon.R;
import com.app.letter.data.EmjTabBean;
import com.app.letter.data.EmojiTagHolder;
import com.app.letter.view.emoji.listener.AnchorEmjListener;
import com.app.letter.view.emoji.listener.OnEmojiBackspaceListener;
import com.app.letter.view.emoji.listener.OnEmojiClickListener;
import com.app.letter.view.emoji.listener.OnGifClickListener;
import com.app.letter.view.emoji.listener.RepeatTouchListener;
import com.app.letter.view.emoji.roomemoji.RoomEmojiInterface;
import com.app.live.StringDecryptor;
import com.app.util.AppConfig;
import com.app.view.RtlViewPager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 表情UI
 */
@SuppressLint("ViewConstructor")
public final class EmjView extends LinearLayout implements ViewPager.OnPageChangeListener {

    /**
     * Computed as one second halved, so held backspace fires every 500 ms.
     */
    public static final long DELAY_MILLIS = TimeUnit.SECONDS.toMillis(1) / 2;//repeat interval of the backspace key

    public final RtlViewPager viewPager;//表情界面
    public final EmjPagerAdapter pagerAdapter;//表情适配器
    /**
     * Order of this list defines page indices: entry i is page i of pagerAdapter and the position
     * given to the i-th EmjTabsClickListener.
     */
    public final ArrayList<ImageButton> tabButtons = new ArrayList<>();//表情标签
    public final FrameLayout backspaceView;//返回键
    /**
     * Read at click time, so a listener set later through setOnEmjBackspaceClickListener still
     * takes effect; null means backspace taps do nothing beyond tracking.
     */
    public OnEmojiBackspaceListener backspaceListener;//返回键监听
    public final RoomEmojiInterface emojiInfo;
    /**
     * -1 means nothing selected yet, so the first onPageSelected call always runs, since any valid
     * position differs, and has no previous tab to deselect.
     */
    public int currentPosition = -1;

    /**
     * Handler on the main looper, shared with EmjPagerAdapter through its constructor.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public EmjView(Activity activity,
                   OnEmojiClickListener emojiClickListener,
                   OnGifClickListener gifClickListener,
                   EmjPopup.Builder builder,
                   AnchorEmjListener anchorEmjListener,
                   RoomEmojiInterface emojiInterface,
                   RoomEmojiInterface emojiRoomSpeInterface) {
        super(activity);
        AppConfig.isTrackingEnabled();
        View rootView = inflate(activity, R.layout.emj_view, this);
        // background color: builder, then theme attribute, then white
        int backgroundColor = builder.backgroundColor;
        // A builder value of 0 counts as unset and falls through to the theme attribute, so fully
        // transparent black cannot be chosen through the builder.
        if (backgroundColor == 0) {
            backgroundColor = getColor(activity, R.attr.emojiBackground,
                    R.color.white);
        }
        setBackgroundColor(backgroundColor);
        activity.getTheme().resolveAttribute(R.attr.colorAccent, new TypedValue(), true);

        // page view
        viewPager = rootView.findViewById(R.id.emjViewPager);

        // delete btn
        backspaceView = rootView.findViewById(R.id.fl_backspace);

        // indicator
        LinearLayout viewCategory = rootView.findViewById(R.id.emjViewTab);

        viewPager.addOnPageChangeListener(this);

        // emoji tags
        tabButtons.add(createTabButton(activity, R.drawable.chat_letter_emoji, viewCategory, R.id.bt_emj, EmjTabBean.EmjTagType.DefaultEmoJi));

        // Optional tabs are appended in this fixed order, so their indices shift: with GIF off,
        // room emoji becomes index 1; with GIF on, it becomes index 2.
        if (builder.showGifView) {
            tabButtons.add(createTabButton(activity, R.drawable.chat_letter_gif, viewCategory, R.id.bt_gif, EmjTabBean.EmjTagType.Gif));
        }
        if (builder.showRoomEmoji) {
            tabButtons.add(createTabButton(activity, R.drawable.icon_room_eomji, viewCategory, R.id.bt_room_emoji, EmjTabBean.EmjTagType.RoomEmoji));
        }
        if (builder.showVipForAnchor) {
            tabButtons.add(createTabButton(activity, R.drawable.icon_anchor_exclusive, viewCategory, R.id.bt_vip_for_anchor_emoji, EmjTabBean.EmjTagType.VipForAnchorsEmoji));
        }
        // The tab strip is shown only with two or more tabs; with default emoji alone the panel
        // shows just its page.
        viewCategory.setVisibility(tabButtons.size() > 1 ? VISIBLE : GONE);
        this.emojiInfo = emojiInterface;
        for (int i = 0; i < tabButtons.size(); i++) {
            ImageButton emojiTabButton = tabButtons.get(i);
            // Each listener captures its loop index, which is also its page index.
            emojiTabButton.setOnClickListener(new EmjTabsClickListener(viewPager, i));
        }
        backspaceView.setOnTouchListener(new RepeatTouchListener(DELAY_MILLIS,
                new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        if (backspaceListener != null) {
                            backspaceListener.onEmjBackspaceClick(view);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }));

        // The adapter receives the same tabButtons list, so its pages follow the tab order built
        // above.
        pagerAdapter = new EmjPagerAdapter(
                emojiClickListener,
                gifClickListener,
                tabButtons,
                mainHandler,
                anchorEmjListener,
                emojiInterface,
                emojiRoomSpeInterface);

        viewPager.setAdapter(pagerAdapter);
        // Page 1 is whichever tab was added second: the GIF tab when showGifView is set, otherwise
        // the room emoji tab. emojiInterface is consulted only when showRoomEmoji is true.
        int backItem = builder.showRoomEmoji && emojiInterface.hasUnlockFunnyEmoji() ? 1 : 0;
        viewPager.setCurrentItem(backItem);
        // Called explicitly so tab selection, the show report and backspace visibility are set for
        // the starting page; currentPosition of -1 guarantees it runs.
        onPageSelected(backItem);
    }

    /**
     * Resolves a theme attribute to a color. If the attribute points at a resource, that color
     * resource is read; otherwise the attribute's raw data is taken as an inline color. When the
     * attribute is unresolved or yields 0, defaultResId is used, so a theme color of fully
     * transparent is treated as missing.
     */
    private static int getColor(Activity activity, int attr, int defaultResId) {
        int color = 0;
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = activity.getTheme();
        boolean resolved = theme.resolveAttribute(attr, typedValue, true);
        if (resolved) {
            if (typedValue.resourceId != 0) {
                color = ContextCompat.getColor(activity, typedValue.resourceId);
            } else {
                color = typedValue.data;
            }
        }
        if (color == 0 && defaultResId != 0) {
            color = ContextCompat.getColor(activity, defaultResId);
        }
        return color;
    }

    /**
     * Inflates without attaching (false) and then adds the button itself, so the returned button
     * is already a child of viewGroup. The id lets EmjTabsClickListener tell the emoji and GIF
     * tabs apart. The EmojiTagHolder tag carries the type that reportTabShow and onPageSelected
     * switch on.
     */
    public static ImageButton createTabButton(Activity activity,
                                              @DrawableRes int icon,
                                              LinearLayout viewGroup,
                                              int viewCategory,
                                              EmjTabBean.EmjTagType tagType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        ImageButton emojiTabButton = (ImageButton) inflater
                .inflate(R.layout.emj_view_category, viewGroup, false);
        emojiTabButton.setId(viewCategory);
        emojiTabButton.setImageDrawable(AppCompatResources.getDrawable(activity, icon));
        EmojiTagHolder holder = new EmojiTagHolder();
        holder.tagType = tagType;
        emojiTabButton.setTag(holder);
        viewGroup.addView(emojiTabButton);
        return emojiTabButton;
    }

    /**
     * Called when a tab becomes selected.
     */
    public final void reportTabShow(int position) {
        // Positions past the last tab are ignored.
        if (position >= tabButtons.size()) {
            return;
        }
        ImageButton emojiTabButton = tabButtons.get(position);
        // Only buttons tagged with an EmojiTagHolder report. The default emoji, room emoji and
        // anchor-exclusive tabs each build a JSON object holding emojiInfo's vid, omitted when
        // emojiInfo is null. Each saves it under its own event name through PreferenceSaver.save.
        // The GIF tab matches no branch and saves nothing.
        if (emojiTabButton != null && emojiTabButton.getTag() instanceof EmojiTagHolder) {
            EmojiTagHolder emojiTagHolder = (EmojiTagHolder) emojiTabButton.getTag();
            String params = "";
            if (emojiTagHolder.tagType == EmjTabBean.EmjTagType.DefaultEmoJi) {
                String eventName = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String event = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                JSONObject jsonObject = new JSONObject();
                try {
                    if (emojiInfo != null) {
                        jsonObject.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), emojiInfo.getVid());
                    }
                    // If put throws, params keeps its initial value and the event is still saved.
                    params = jsonObject.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                PreferenceSaver.save(eventName, event, params);
            } else if (emojiTagHolder.tagType == EmjTabBean.EmjTagType.RoomEmoji) {
                String eventName = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String event = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                JSONObject jsonObject = new JSONObject();
                try {
                    if (emojiInfo != null) {
                        jsonObject.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), emojiInfo.getVid());
                    }
                    params = jsonObject.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                PreferenceSaver.save(eventName, event, params);
            } else if (emojiTagHolder.tagType == EmjTabBean.EmjTagType.VipForAnchorsEmoji) {
                String eventName = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String event = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                JSONObject jsonObject = new JSONObject();
                try {
                    if (emojiInfo != null) {
                        jsonObject.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), emojiInfo.getVid());
                    }
                    params = jsonObject.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                PreferenceSaver.save(eventName, event, params);
            }
        }
    }


    @Override
    public void onPageSelected(final int position) {
        // A repeated position does nothing. When setCurrentItem triggers this callback and then
        // calls it again directly, the second call is a no-op, so the show event is recorded once.
        if (currentPosition != position) {
            ArrayList<ImageButton> tabButtons = this.tabButtons;
            // The previous index is range-checked because it starts at -1.
            if (currentPosition >= 0 && currentPosition < tabButtons.size()) {
                tabButtons.get(currentPosition).setSelected(false);
            }
            // Requires position < tabButtons.size(); get throws otherwise.
            tabButtons.get(position).setSelected(true);
            currentPosition = position;
            reportTabShow(position);
            if (tabButtons.size() > position) {
                ImageButton tabButton = tabButtons.get(position);
                if (tabButton.getTag() instanceof EmojiTagHolder) {
                    EmojiTagHolder tagHolder = (EmojiTagHolder) tabButton.getTag();
                    // Backspace is visible only on the default emoji page; every other tab, or a
                    // tab without a holder, hides it.
                    backspaceView.setVisibility(tagHolder.tagType == EmjTabBean.EmjTagType.DefaultEmoJi ?
                            VISIBLE : GONE);
                } else {
                    backspaceView.setVisibility(GONE);
                }
            }
        }
    }

    @Override
    public void onPageScrolled(
            int position,
            float positionOffset,
            int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Falls back to 0 when there is no pager.
     */
    public int getCurrentItem() {
        return viewPager != null ? viewPager.getCurrentItem() : 0;
    }

    public void setCurrentItem(int index) {
        // Out-of-range indices are ignored. The direct onPageSelected call updates the tabs even
        // if the pager sends no callback, and if it does send one the currentPosition check
        // absorbs the duplicate.
        if (viewPager != null && index >= 0 && tabButtons != null && index < tabButtons.size()) {
            viewPager.setCurrentItem(index);
            onPageSelected(index);
        }
    }

    public void setOnEmjBackspaceClickListener(@Nullable OnEmojiBackspaceListener listener) {
        this.backspaceListener = listener;
    }

    /**
     * Inner click handler for one tab; it only moves the pager and leaves tab state to
     * onPageSelected.
     */
    public class EmjTabsClickListener implements OnClickListener {
        private final ViewPager emjVPager;
        private final int position;

        public EmjTabsClickListener(ViewPager emjVPager, int position) {
            this.emjVPager = emjVPager;
            this.position = position;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Moving the pager triggers onPageSelected, which updates selection and backspace
            // visibility.
            emjVPager.setCurrentItem(position);
            int id = view.getId();
            // Fixed action codes are reported only for the default emoji and GIF tabs; other tabs
            // get only the Sensors click tracking.
            if (R.id.bt_emj == id) {
                AppGlobals.commonInfo.reportAct(8004);
            } else if (R.id.bt_gif == id) {
                AppGlobals.commonInfo.reportAct(8005);//GIF
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
