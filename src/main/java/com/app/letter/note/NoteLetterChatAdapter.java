/*
 * Renders a one-to-one note conversation in a RecyclerView, turning each NoteLetterChatItemInfo in
 * items into one of four row kinds chosen by its fileSize value: a note header, a text bubble, a
 * voice bubble or an open prompt. getItemViewType returns fileSize, onCreateViewHolder inflates
 * the matching layout and holder, and onBindViewHolder gives each holder its item. Text and voice
 * bubbles also get the fileSize of the rows above and below, so adjacent bubbles on the same side
 * get tighter corners. The caller must assign items and lifecycle before the list is shown,
 * because the item count reads items and every note-header and voice holder registers its player
 * with lifecycle on creation. Clicks, long presses and accept taps go to onItemClickListener, and
 * player events go to audioPlayListener.
 */
package com.app.letter.note;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.app.LocaleUtil;
import com.app.chatview.R;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.letter.data.NoteLetterChatItemInfo;
import com.app.letter.util.DateTextUtil;
import com.app.live.StringDecryptor;
import com.app.stranger.NoteAudioPlayView;
import com.app.user.account.AccountManager2;
import com.app.user.view.SexAgeView;
import com.app.util.LanguageUtil;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class NoteLetterChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list of NoteLetterChatItemInfo entries, possibly with nulls; every read casts the
     * element, so any other element type fails with ClassCastException at bind time.
     */
    public ArrayList items;
    public OnItemClickListener onItemClickListener;
    /**
     * Every ItemNoteInfoHolder and AudioHolder adds its NoteAudioPlayView as an observer of this
     * lifecycle in its constructor, so it must be non-null before the first of those holders is
     * created.
     */
    public Lifecycle lifecycle;
    /**
     * Handed to every player view at bind time, together with that row's adapter position.
     */
    public NoteAudioPlayView.NoteAudioPlayViewListener audioPlayListener;

    /**
     * Reads items directly, so items must be assigned before the adapter is attached.
     */
    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * 1、事件
     * 2、文本 右边
     * 3、文本 左边
     * 4、语音 右边
     * 5、语音 左边
     * 6、公开1
     * 7、公开2
     * 8、公开3
     */
    @Override
    public final int getItemViewType(int position) {
        // The view type is the item's fileSize field, taken as is; the values listed above map 1
        // to 8 onto the holders built in onCreateViewHolder.
        NoteLetterChatItemInfo item = (NoteLetterChatItemInfo) this.items.get(position);
        if (item == null) return -1;
        return item.fileSize;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        // Holders are told apart by class; the two bubble kinds also receive neighbour types
        // computed below, the other two only the item.
        if (viewHolder instanceof ItemNoteInfoHolder) {
            ((ItemNoteInfoHolder) viewHolder).bindData((NoteLetterChatItemInfo) items.get(position), position);
        } else if (viewHolder instanceof OpenUserViewHolder) {
            ((OpenUserViewHolder) viewHolder).bindData((NoteLetterChatItemInfo) items.get(position));
        } else if (viewHolder instanceof AudioHolder) {
            NoteLetterChatItemInfo item = (NoteLetterChatItemInfo) items.get(position);
            // -1 marks a missing neighbour and matches none of the bubble types 2 to 5, so the
            // corresponding corners keep the big radius.
            int lastItemType = -1;
            int nextItemType = -1;
            NoteLetterChatItemInfo nextItem = null;
            // The next item is fetched only when this combined bound check passes; otherwise
            // nextItemType stays -1.
            if ((position + 1) < items.size() && (position - 1) >= 0) {
                nextItem = (NoteLetterChatItemInfo) items.get((position + 1));
            }
            if (nextItem != null) {
                nextItemType = nextItem.fileSize;
            }

            NoteLetterChatItemInfo lastItem = null;
            // At position 0 there is no previous row, so lastItemType stays -1 and the top corners
            // stay round.
            if ((position - 1) >= 0) {
                lastItem = (NoteLetterChatItemInfo) items.get((position - 1));
            }
            if (lastItem != null) {
                lastItemType = lastItem.fileSize;
            }
            ((AudioHolder) viewHolder).bindData(item, lastItemType, nextItemType, position);
        } else if (viewHolder instanceof MessageHolder) {
            // Same neighbour lookup as the voice branch; a text bubble and a voice bubble on the
            // same side count as one group, because both holders test for both types.
            NoteLetterChatItemInfo item = (NoteLetterChatItemInfo) items.get(position);
            int lastItemType = -1;
            int nextItemType = -1;
            NoteLetterChatItemInfo nextItem = null;
            if ((position + 1) < items.size() && (position - 1) >= 0) {
                nextItem = (NoteLetterChatItemInfo) items.get((position + 1));
            }
            if (nextItem != null) {
                nextItemType = nextItem.fileSize;
            }

            NoteLetterChatItemInfo lastItem = null;
            if ((position - 1) >= 0) {
                lastItem = (NoteLetterChatItemInfo) items.get((position - 1));
            }
            if (lastItem != null) {
                lastItemType = lastItem.fileSize;
            }
            ((MessageHolder) viewHolder).bindData(item, lastItemType, nextItemType, position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = null;
        // Types 2 and 4 build the right-side (isMeSend true) text and voice holders, 3 and 5 the
        // left-side ones; 6, 7 and 8 share one layout, and OpenUserViewHolder decides which parts
        // to show.
        if (viewType == 1) {// notice
            inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note_letter_chat_list_note_info, parent, false);
            return new ItemNoteInfoHolder(inflate);
        } else if (viewType == 3) {// mestext left
            inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note_letter_chat_list_left_text, parent, false);
            return new MessageHolder(inflate, false);
        } else if (viewType == 2) {// mestext right
            inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note_letter_chat_list_right_text, parent, false);
            return new MessageHolder(inflate, true);
        } else if (viewType == 4) {// audio right
            inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note_letter_chat_list_right_audio, parent, false);
            return new AudioHolder(inflate, true);
        } else if (viewType == 5) {// audio left
            inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note_letter_chat_list_left_audio, parent, false);
            return new AudioHolder(inflate, false);
        } else if (viewType == 6 || viewType == 7 || viewType == 8) {// open user
            inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note_letter_chat_list_open, parent, false);
            return new OpenUserViewHolder(inflate);
        } else {
            return null;
        }
    }

    /**
     * 事件、留言
     */
    public class ItemNoteInfoHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private LMTextView mEmojiTextView;
        private LMTextView mTimeTextView;
        /**
         * Content text for text notes; it gets a ScrollingMovementMethod on each bind so long text
         * scrolls inside the row.
         */
        private NoteScrollTextView mNoteTextView;
        private LMCommonImageView mEmojiImg;
        private NoteAudioPlayView mAudioPlayerView;

        public ItemNoteInfoHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            mEmojiTextView = (LMTextView) itemView.findViewById(R.id.note_emoji_tv);
            mTimeTextView = (LMTextView) itemView.findViewById(R.id.time_tv);
            mNoteTextView = (NoteScrollTextView) itemView.findViewById(R.id.content_tv);
            mEmojiImg = (LMCommonImageView) itemView.findViewById(R.id.emoji_img);
            mAudioPlayerView = (NoteAudioPlayView) itemView.findViewById(R.id.audio_play_view);
            // Registering here ties the player to the owner's lifecycle for as long as the holder
            // lives; binding does not add it again, so each holder registers once however often it
            // is recycled.
            lifecycle.addObserver(mAudioPlayerView);
        }

        //时间格式化
        private String getItemTime(long itemTime, int position) {
            return getChatTimeFormat(itemTime);
        }

        public void bindData(final NoteLetterChatItemInfo info, int position) {
            if (info == null) {
                return;
            }
            // The item's imageUrl field feeds the emoji text and linkUrl feeds the emoji image.
            mEmojiTextView.setAppText(info.imageUrl);
            mEmojiImg.loadImage(-1, info.linkUrl);
            // sendTime is treated as seconds and multiplied by 1000 to get the milliseconds Date
            // expects; for example, a sendTime of 90 becomes 90000 ms.
            long createTime = info.sendTime * 1000L;
            mTimeTextView.setAppText(getItemTime(createTime, 0));
            // A duration of 1 marks a text note shown from thumbnail; any other value is treated
            // as a voice note whose data lives in the sticker JSON.
            if (info.duration == 1) {// text
                mNoteTextView.setVisibility(View.VISIBLE);
                mNoteTextView.setAppText(info.thumbnail);
            } else {// audio
                mNoteTextView.setVisibility(View.GONE);
                mAudioPlayerView.setVisibility(View.VISIBLE);
                String sticker = info.sticker;
                // Defaults used when sticker is empty or cannot be parsed: the player gets
                // duration 0 and an empty URL.
                int duration = 0;
                String audioUrl = "";
                if (!TextUtils.isEmpty(sticker)) {
                    try {
                        JSONObject o = new JSONObject(sticker);
                        // Both JSON keys come from decrypt calls; optString and optInt return an
                        // empty string and 0 when a key is missing, and any exception while
                        // parsing is swallowed so binding continues with the defaults.
                        audioUrl = o.optString(crypto.StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        duration = o.optInt(crypto.StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    } catch (Exception e) {
                    }
                }
                // The player is reset only for items whose isDeleted flag is false; for deleted
                // ones the existing player state is kept before the new audio is set.
                if (!info.isDeleted) {
                    mAudioPlayerView.resetPlayer();
                }
                mAudioPlayerView.setAudio(duration, audioUrl);
            }
            // Read at bind time so the listener can tell which row's player raised an event; it is
            // refreshed on every bind because holders are reused.
            mAudioPlayerView.setPosition(getBindingAdapterPosition());
            mAudioPlayerView.setListener(audioPlayListener);
            mNoteTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
            // The click handler only reports the tap to the analytics helper; it triggers no
            // adapter callback.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        /**
         * 根据当前时间获取消息时间
         */
        public String getChatTimeFormat(long time) {
            // Builds two calendars in the default time zone, one for the current moment and one
            // set to the message time, and lets getDataStr compare them.
            Date date = new Date(time);
            Calendar now = Calendar.getInstance();
            Calendar specialCalendar = Calendar.getInstance();
            specialCalendar.setTime(date);
            return getDataStr(now, specialCalendar, date);
        }

        /**
         * Picks the formatter by distance from now. An earlier year gives a short date. Within the
         * same year it compares day-of-year: 0 or less gives the plain chat time, 1 the yesterday
         * form, 2 to 7 the weekday form using weekDay, and more the time-of-day form. For example,
         * now on day 100 and the message on day 95 gives dayDiffer 5 and the weekday form.
         */
        public String getDataStr(Calendar now, Calendar stampTime, Date gmtTime) {
            int weekDay = stampTime.get(Calendar.DAY_OF_WEEK);
            int year = stampTime.get(Calendar.YEAR);
            int noWyear = now.get(Calendar.YEAR);

            String timePattern = "";
            // The language code of the app locale is passed to every DateTextUtil formatter.
            String languageG = LocaleUtil.getLocale().getLanguage();
            int yearDiffer = noWyear - year;
            // Any positive year gap, even for a message from the last days of the previous year,
            // takes the short-date path without looking at days.
            if (yearDiffer > 0) {
                timePattern = DateTextUtil.formatShortDate(languageG, gmtTime);
            } else {
                //同一年
                int nowDay = now.get(Calendar.DAY_OF_YEAR);
                int stampDay = stampTime.get(Calendar.DAY_OF_YEAR);
                int dayDiffer = nowDay - stampDay;
                // Zero means the same calendar day; negative values, for messages dated later in
                // the year than now, are formatted the same way.
                if (dayDiffer <= 0) {
                    timePattern = DateTextUtil.formatChatTime(languageG, gmtTime);
                } else if (dayDiffer == 1) {
                    timePattern = DateTextUtil.formatYesterdayTime(languageG, gmtTime);
                } else if (dayDiffer <= 7) {
                    timePattern = DateTextUtil.formatWeekdayTime(languageG, gmtTime, weekDay);
                } else {
                    timePattern = DateTextUtil.formatTimeOfDay(languageG, gmtTime);
                }
            }
            return timePattern;
        }
    }

    //文本
    public class MessageHolder extends RecyclerView.ViewHolder {
        /**
         * Fixed at construction from the view type: true for type 2 (right layout), false for type
         * 3; it selects the fill colour, which corners shrink and whether long press is forwarded.
         */
        private boolean isMeSend;
        private View itemView;
        private LMTextView mDataTextView;
        private LMTextView mContentTextView;
        private LMCommonImageView mErrorImageView;
        private ProgressBar mProgressBar;

        public MessageHolder(View itemView, boolean isMeSend) {
            super(itemView);
            this.isMeSend = isMeSend;
            this.itemView = itemView;
            mDataTextView = (LMTextView) itemView.findViewById(R.id.chat_item_date);
            mErrorImageView = (LMCommonImageView) itemView.findViewById(R.id.chat_item_fail);
            mContentTextView = (LMTextView) itemView.findViewById(R.id.chat_item_content_text);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.chat_item_progress);
        }

        public void bindData(NoteLetterChatItemInfo item, int lastItemType, int nextItemType, int position) {
            if (item == null) {
                return;
            }
            // A fresh drawable is built on every bind because the corners depend on neighbours,
            // which change as rows are inserted or recycled.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            float bigRadius = DisplayUtils.dipToPxRounded(16.0F);
            float smallRadius = DisplayUtils.dipToPxRounded(4.0F);
            // setCornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
            // bottom-left; all eight start at 16dp, and only the corners facing a same-side
            // neighbour drop to 4dp.
            float[] radii = new float[]{bigRadius, bigRadius, bigRadius, bigRadius, bigRadius, bigRadius, bigRadius, bigRadius};
            // In a right-to-left locale the bubbles sit on the mirrored side, so the corner pairs
            // that shrink swap between left and right.
            boolean rtl = LanguageUtil.isRtlLocale();
            if (isMeSend) {
                // The fill colour string comes from a decrypt call and is parsed with
                // Color.parseColor, which throws IllegalArgumentException for a string it does not
                // recognise as a colour.
                gradientDrawable.setColor(Color.parseColor(
                        crypto.StringCipher.decrypt(StringDecryptor.decrypt("","")
                                , StringDecryptor.decrypt("",""))));//设置填充色
                //圆角
                if (nextItemType == 4 || nextItemType == 2) {
                    if (rtl) {
                        radii[6] = smallRadius;
                        radii[7] = smallRadius;
                    } else {
                        radii[4] = smallRadius;
                        radii[5] = smallRadius;
                    }
                }
                // A preceding right-side bubble shrinks the top corner on the same side: top-right
                // (2,3) normally, top-left (0,1) in RTL.
                if (lastItemType == 4 || lastItemType == 2) {
                    if (rtl) {
                        radii[0] = smallRadius;
                        radii[1] = smallRadius;
                    } else {
                        radii[2] = smallRadius;
                        radii[3] = smallRadius;
                    }
                }
            } else {
                // Left-side bubbles take their fill colour from a separate decrypt call.
                gradientDrawable.setColor(Color.parseColor(crypto.StringCipher.decrypt(StringDecryptor.decrypt("","")
                        , StringDecryptor.decrypt("",""))));//设置填充色
                //圆角
                if (nextItemType == 5 || nextItemType == 3) {
                    if (rtl) {
                        radii[4] = smallRadius;
                        radii[5] = smallRadius;
                    } else {
                        radii[6] = smallRadius;
                        radii[7] = smallRadius;
                    }
                }
                // A preceding left-side bubble shrinks top-left (0,1), or top-right (2,3) in RTL.
                if (lastItemType == 3 || lastItemType == 5) {
                    if (rtl) {
                        radii[2] = smallRadius;
                        radii[3] = smallRadius;
                    } else {
                        radii[0] = smallRadius;
                        radii[1] = smallRadius;
                    }
                }
            }
            gradientDrawable.setCornerRadii(radii);
            // The message text is read from the item's thumbnail field.
            mContentTextView.setAppText(item.thumbnail);
            mContentTextView.setBackground(gradientDrawable);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Long press is forwarded only for incoming bubbles; returning false, for own messages
            // or when no listener is set, leaves the event unconsumed.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (isMeSend) {
                        return false;
                    } else {
                        if (onItemClickListener != null) {
                            // The position is read at press time rather than captured at bind, so
                            // it stays correct after items shift.
                            return onItemClickListener.onLongClick(itemView, getBindingAdapterPosition());
                        }
                        return false;
                    }
                }
            });
        }
    }

    //语音
    public class AudioHolder extends RecyclerView.ViewHolder {
        /**
         * Same meaning as in MessageHolder: true for type 4, false for type 5.
         */
        private boolean isMeSend;
        private NoteAudioPlayView mAudioPlayerView;
        private LMTextView mDataTextView;
        private LMCommonImageView mErrorImageView;
        private ProgressBar mProgressBar;
        private View itemView;

        public AudioHolder(View itemView, boolean isMeSend) {
            super(itemView);
            this.isMeSend = isMeSend;
            this.itemView = itemView;
            mDataTextView = (LMTextView) itemView.findViewById(R.id.chat_item_date);
            mErrorImageView = (LMCommonImageView) itemView.findViewById(R.id.chat_item_fail);
            mAudioPlayerView = (NoteAudioPlayView) itemView.findViewById(R.id.chat_item_audio);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.chat_item_progress);
            // Like the note header, each voice holder registers its player with lifecycle once, at
            // creation.
            lifecycle.addObserver(mAudioPlayerView);
        }

        /**
         * The colour and corner logic matches MessageHolder.bindData, so text and voice bubbles on
         * the same side join into one visual group; here the drawable is applied to the player
         * view instead of a text view.
         */
        public void bindData(NoteLetterChatItemInfo item, int lastItemType, int nextItemType, int position) {
            if (item == null) {
                return;
            }
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            float bigRadius = DisplayUtils.dipToPxRounded(16.0F);
            float smallRadius = DisplayUtils.dipToPxRounded(4.0F);
            float[] radii = new float[]{bigRadius, bigRadius, bigRadius, bigRadius, bigRadius, bigRadius, bigRadius, bigRadius};
            boolean rtl = LanguageUtil.isRtlLocale();
            if (isMeSend) {
                gradientDrawable.setColor(Color.parseColor(
                        crypto.StringCipher.decrypt(StringDecryptor.decrypt("","")
                                , StringDecryptor.decrypt("","")
                        )));//设置填充色
                //圆角
                if (nextItemType == 4 || nextItemType == 2) {
                    if (rtl) {
                        radii[6] = smallRadius;
                        radii[7] = smallRadius;
                    } else {
                        radii[4] = smallRadius;
                        radii[5] = smallRadius;
                    }
                }
                if (lastItemType == 4 || lastItemType == 2) {
                    if (rtl) {
                        radii[0] = smallRadius;
                        radii[1] = smallRadius;
                    } else {
                        radii[2] = smallRadius;
                        radii[3] = smallRadius;
                    }
                }
            } else {
                gradientDrawable.setColor(Color.parseColor(
                        crypto.StringCipher.decrypt(StringDecryptor.decrypt("","")
                                , StringDecryptor.decrypt("","")
                        )));//设置填充色
                //圆角
                if (nextItemType == 5 || nextItemType == 3) {
                    if (rtl) {
                        radii[4] = smallRadius;
                        radii[5] = smallRadius;
                    } else {
                        radii[6] = smallRadius;
                        radii[7] = smallRadius;
                    }
                }
                if (lastItemType == 3 || lastItemType == 5) {
                    if (rtl) {
                        radii[2] = smallRadius;
                        radii[3] = smallRadius;
                    } else {
                        radii[0] = smallRadius;
                        radii[1] = smallRadius;
                    }
                }
            }
            gradientDrawable.setCornerRadii(radii);

            int duration = 0;
            String audio_url = "";
            String sticker = item.sticker;
            // Unlike the note header, sticker is parsed without an emptiness check; a
            // JSONException leaves duration 0 and the empty URL.
            try {
                JSONObject o = new JSONObject(sticker);
                audio_url = o.optString(crypto.StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                duration = o.optInt(crypto.StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } catch (JSONException e) {
            }
            // Same reset rule as the note header: a non-deleted item resets the player before
            // setAudio.
            if (!item.isDeleted) {
                mAudioPlayerView.resetPlayer();
            }
            mAudioPlayerView.setAudio(duration, audio_url);
            // The corner shape goes on the player itself, so the player renders as the bubble.
            mAudioPlayerView.setBackGroundDrawable(gradientDrawable);
            mAudioPlayerView.setPosition(getBindingAdapterPosition());
            mAudioPlayerView.setListener(audioPlayListener);
            // Voice rows get no click listener, only long press, with the same incoming-only rule
            // as text bubbles.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (isMeSend) {
                        return false;
                    } else {
                        if (onItemClickListener != null) {
                            return onItemClickListener.onLongClick(itemView, getBindingAdapterPosition());
                        }
                        return false;
                    }
                }
            });
        }
    }

    //open缘分
    public class OpenUserViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private LMCommonImageView mTopIcon;
        private LMTextView mDescTextView;

        private LMCommonImageView mUserIcon;
        private LMTextView mUserNameTextView;
        private SexAgeView mSexAgeView;
        private LMTextView mAcceptTextView;

        public OpenUserViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            mTopIcon = (LMCommonImageView) itemView.findViewById(R.id.top_icon);
            mDescTextView = (LMTextView) itemView.findViewById(R.id.open_desc_tv);
            mUserIcon = (LMCommonImageView) itemView.findViewById(R.id.open_user_icon);
            mUserNameTextView = (LMTextView) itemView.findViewById(R.id.open_user_name);
            mSexAgeView = (SexAgeView) itemView.findViewById(R.id.open_user_sex);
            mAcceptTextView = (LMTextView) itemView.findViewById(R.id.confirmation_bt);
        }

        /**
         * The item's fileSize selects one of three states; each branch sets the visibility of the
         * views it uses, and types 7 and 8 attach listeners that report the current adapter
         * position.
         */
        public void bindData(final NoteLetterChatItemInfo chatInfo) {
            if (chatInfo == null) {
                return;
            }
            int videoSize = chatInfo.fileSize;
            // Type 6 is a notice only: the user row and the accept button are hidden, and the top
            // icon and description are shown.
            if (videoSize == 6) {
                mUserIcon.setVisibility(View.GONE);
                mUserNameTextView.setVisibility(View.GONE);
                mSexAgeView.setVisibility(View.GONE);
                mAcceptTextView.setVisibility(View.GONE);

                mTopIcon.setVisibility(View.VISIBLE);
                mDescTextView.setVisibility(View.VISIBLE);
                mDescTextView.setAppText(ResourceManager.getInstance().getString(R.string.note_item_open_one_text));
            } else if (videoSize == 7) {
                mUserIcon.setVisibility(View.GONE);
                mUserNameTextView.setVisibility(View.GONE);
                mSexAgeView.setVisibility(View.GONE);
                mAcceptTextView.setVisibility(View.VISIBLE);
                mAcceptTextView.setAppText(ResourceManager.getInstance().getString(R.string.h2h_blacklist_add_page_confirm_sure));

                mDescTextView.setVisibility(View.VISIBLE);
                mDescTextView.setAppText(ResourceManager.getInstance().getString(R.string.note_item_open_two_text));
                // The analytics helper is called after the listener, whether or not a listener is
                // set.
                mAcceptTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (onItemClickListener != null)
                            onItemClickListener.onAcceptOpenClick(getBindingAdapterPosition());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else if (videoSize == 8) {
                mTopIcon.setVisibility(View.GONE);
                mDescTextView.setVisibility(View.VISIBLE);

                mUserIcon.setVisibility(View.VISIBLE);
                mUserNameTextView.setVisibility(View.VISIBLE);
                mSexAgeView.setVisibility(View.VISIBLE);
                mUserIcon.loadImage(R.drawable.default_icon, chatInfo.senderName);
                mUserNameTextView.setAppText(chatInfo.receiverId);
                mSexAgeView.setSexAndAge(chatInfo.itemType, chatInfo.sendStatus);
                mAcceptTextView.setVisibility(View.GONE);

                mDescTextView.setAppText(ResourceManager.getInstance().getString(R.string.note_item_open_three_text));
                // Tapping anywhere on the row reports senderId and the current position through
                // onItemClick.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (onItemClickListener != null)
                            onItemClickListener.onItemClick(chatInfo.senderId, getBindingAdapterPosition());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    /**
     * Callbacks supplied by the host: onItemClick comes from type 8 rows; onLongClick comes from
     * incoming text and voice bubbles, and its return value becomes the long-press result;
     * onAcceptOpenClick comes from the type 7 accept button.
     */
    public interface OnItemClickListener {
        void onItemClick(String id, int index);

        boolean onLongClick(View itemView, int index);

        void onAcceptOpenClick(int index);
    }
}
