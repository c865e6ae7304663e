/*
 * Shows a received note and lets the user reply, leave it or report it. onCreateView inflates the
 * layout once and reads the note from the arguments. It then wires the views and the horizontal
 * quick-reply list, and fills in either text or audio, the avatar, emoji, relative send time and
 * the leave guide. Clicks reach the host through NoteReceiveInfoFragmentListener, which the host
 * sets. The leave button first sends a signed request and calls the host only when the answer
 * arrives. Event codes are reported along the way through NoteEventLogger and ActionReporter.
 */
package com.app.letter.note;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.chatview.R;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.data.UserInfo;
import com.app.letter.note.net.NoteReceiveNetWorkMessage$ResultObject;
import com.app.live.StringDecryptor;
import com.app.live.activity.NetVideoStatUtils;
import com.app.stranger.NoteAudioPlayView;
import com.app.user.account.AccountInfo;
import com.app.user.dialog.report.ReportAndAppealDialog;
import com.app.user.fra.BaseFra;
import com.app.user.view.SexAgeView;
import com.app.util.ActionReporter;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;
import app.bubble.response.BagHttpMessage;

public class NoteReceiveInfoFragment extends BaseFra implements View.OnClickListener {

    /**
     * Argument key under which the host stores the serialized note result.
     */
    public static final String NOTE_ARG_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Cached after the first inflation, so a repeated onCreateView returns the same tree and skips
     * all setup below.
     */
    public View rootView;
    public LinearLayout outGuideLayout;
    /**
     * Host callbacks; every call site checks for null, so an unset listener only turns clicks into
     * no-ops apart from logging.
     */
    public NoteReceiveInfoFragmentListener listener;
    /**
     * Stays null when the fragment was created without arguments; the view is then inflated but
     * left unfilled.
     */
    public NoteReceiveNetWorkMessage$ResultObject noteResult;
    public View closeIcon;
    public LMTextView noteContentView;
    public View outButton;
    public View replyButton;
    public LMCommonImageView emojiImage;
    public LMTextView emojiText;
    public LMTextView userNameView;
    public SexAgeView sexAgeView;
    public LMCommonImageView avatarView;
    public NoteAudioPlayView audioPlayView;
    public ReportAndAppealDialog reportDialog;
    public RecyclerView quickReplyRecycler;
    public NoteChatQuickReplyAdapter quickReplyAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_note_receive_layout, container, false);
            Bundle arg = getArguments();
            if (arg != null) {
                noteResult = (NoteReceiveNetWorkMessage$ResultObject) arg.getSerializable(NOTE_ARG_KEY);
            }
            // A click listener makes the root clickable, so taps on empty areas stop here instead
            // of reaching views behind the fragment; the body only records the click.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            closeIcon = rootView.findViewById(R.id.close_icon);
            noteContentView = rootView.findViewById(R.id.note_content_tv);
            outButton = rootView.findViewById(R.id.out_bt);
            replyButton = rootView.findViewById(R.id.reply_bt);
            emojiImage = rootView.findViewById(R.id.emoji_img);
            avatarView = rootView.findViewById(R.id.user_avatar_iv);
            emojiText = rootView.findViewById(R.id.emoji_text);
            sexAgeView = rootView.findViewById(R.id.sex_age_view);
            userNameView = rootView.findViewById(R.id.user_name_tv);
            audioPlayView = rootView.findViewById(R.id.voice_layout);

            quickReplyRecycler = rootView.findViewById(R.id.quick_reply_rv);
            quickReplyRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            quickReplyRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Four dp on each side gives eight dp between neighbouring replies and four dp
                    // at both ends of the row.
                    outRect.right = DisplayUtils.dipToPxRounded(4.0F);
                    outRect.left = DisplayUtils.dipToPxRounded(4.0F);
                }
            });
            quickReplyAdapter = new NoteChatQuickReplyAdapter(getContext());
            quickReplyRecycler.setAdapter(quickReplyAdapter);
            // A quick-reply tap reports the chosen text, plus the note's emoji ID when a note is
            // loaded, and then passes the text to the host.
            quickReplyAdapter.itemClickListener = new NoteChatQuickReplyAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String content) {
                    if (listener != null) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), content);
                            if (noteResult != null) {
                                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), noteResult.getEmojiID());
                            }
                        } catch (JSONException ignored) {
                        }
                        ActionReporter.reportCodeWithPlay(1030103, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonObject.toString());
                        listener.onReplyClick(content);
                    }
                }
            };

            // Registers the audio view for this fragment's lifecycle events, so it follows the
            // fragment's start, stop and destroy.
            getLifecycle().addObserver(audioPlayView);
            audioPlayView.setListener(new NoteAudioPlayView.NoteAudioPlayViewListener() {
                @Override
                public void onAudioPlayStop(int duration) {
                    // Playback stop and start are reported as codes 10304 and 10303; the duration
                    // is not used.
                    NoteEventLogger.log(10304);

                }

                @Override
                public void onAudioPlayStart(int duration) {
                    NoteEventLogger.log(10303);

                }

                @Override
                public void onLongClick(View v, int duration) {

                }
            });
            // Lets long note text scroll inside its own bounds instead of being cut off.
            noteContentView.setMovementMethod(ScrollingMovementMethod.getInstance());
            outGuideLayout = rootView.findViewById(R.id.out_guide_layout);
            View reportView = rootView.findViewById(R.id.reprot_icon);
            reportView.setOnClickListener(this);
            // Hidden by default; it is shown further down only when the note has isHaveFirstOut
            // set.
            outGuideLayout.setVisibility(View.GONE);
            View fullTouchView = rootView.findViewById(R.id.full_touch_view);
            fullTouchView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Any touch on the full-screen layer hides the guide, and returning false lets
                    // the touch go on to the views underneath.
                    outGuideLayout.setVisibility(View.GONE);
                    return false;
                }
            });
            closeIcon.setOnClickListener(this);
            outButton.setOnClickListener(this);
            replyButton.setOnClickListener(this);

            if (noteResult != null) {
                UserInfo userInfo = noteResult.getUserInfo();

                // Views are filled only when both the note and its sender info are present.
                if (userInfo != null) {
                    {
                        // The length is taken before the branch, so content is read even for audio
                        // notes, where it is the audio source handed to setAudio.
                        int len = noteResult.getContent().length();
                        // Message type 2 is shown as a playable voice clip; any other type is
                        // shown as text.
                        if (noteResult.getMsgType() == 2) {
                            audioPlayView.setVisibility(View.VISIBLE);
                            audioPlayView.setAudio(noteResult.getDuration(), noteResult.getContent());
                            noteContentView.setVisibility(View.GONE);
                        } else {
                            audioPlayView.setVisibility(View.GONE);
                            noteContentView.setVisibility(View.VISIBLE);
                            noteContentView.setAppText(noteResult.getContent());
                            // Shorter notes get larger type: 40 characters give 32, 120 give 24,
                            // and 200 give 16.
                            if (len <= 50) {
                                noteContentView.setTextSize(32);
                            } else if (len <= 150) {
                                noteContentView.setTextSize(24);
                            } else {
                                noteContentView.setTextSize(16);
                            }
                        }
                    }
                    sexAgeView.setSexAndAge(userInfo.sex, userInfo.level);
                    int defaultRes = R.drawable.default_icon;
                    avatarView.displayImage(defaultRes, userInfo.avatarUrl);
                    emojiImage.displayImage(-1, noteResult.getEmojiImg());
                    emojiText.setAppText(noteResult.getEmojiText());
                    // Relative send time: just now, minutes, hours or days ago
                    String time = null;
                    // sendTime is in seconds and becomes milliseconds here. Each unit below is an
                    // integer division: a note sent 90 minutes ago gives 5400 seconds, 90 minutes
                    // and 1 hour, so the "hour ago" text with 1 is chosen.
                    long mill = noteResult.getSendTime() * 1000L;
                    long second = (System.currentTimeMillis() - mill) / 1000;
                    long minute = second / 60;
                    long hour = minute / 60;
                    long day = hour / 24;
                    if (minute < 1) {
                        time = ResourceManager.getInstance().getString(R.string.time_desc_just_now);
                    } else if (minute < 60) {
                        time = BeanHelper.appendResourceString(ResourceManager.getInstance(), R.string.recording_mins_ago, new StringBuilder().append(minute));
                    } else if (hour < 24) {
                        time = BeanHelper.appendResourceString(ResourceManager.getInstance(), R.string.recording_hour_ago, new StringBuilder().append(hour));
                    } else {
                        time = BeanHelper.appendResourceString(ResourceManager.getInstance(), R.string.recording_days_ago, new StringBuilder().append(day));
                    }
                    // The relative send time is what userNameView displays.
                    userNameView.setAppText(time);
                    // The adapter's list is replaced outright, and the full refresh redraws the
                    // replies.
                    quickReplyAdapter.quickReplies = noteResult.getQuickReplyList();
                    quickReplyAdapter.notifyDataSetChanged();
                    if (noteResult.isHaveFirstOut()) {
                        outGuideLayout.setVisibility(View.VISIBLE);
                    } else {
                        outGuideLayout.setVisibility(View.GONE);
                    }
                }
            }
        }
        return rootView;
    }


    @Override
    public final void onClick(View v) {
        // Dispatches on the clicked view's ID, and every branch is followed by the shared click
        // tracking at the end.
        if (v.getId() == R.id.close_icon) {
            NoteEventLogger.log(10302);
            if (listener != null) {
                listener.onNoteInfoFragmentClose();
            }
        } else if (v.getId() == R.id.reprot_icon) {
            JSONArray textArray = new JSONArray();
            JSONArray voiceArray = new JSONArray();
            // The content goes into the voice array for type 2 and into the text array otherwise,
            // so exactly one array gets an entry.
            if (noteResult.getMsgType() == 2) {
                voiceArray.put(noteResult.getContent());
            } else {
                textArray.put(noteResult.getContent());
            }
            JSONObject extraJson = new JSONObject();
            try {
                // Only the non-empty array is written, so the extra JSON carries a single key that
                // names the content kind.
                if (voiceArray.length() > 0) {
                    extraJson.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), voiceArray);
                }
                if (textArray.length() > 0) {
                    extraJson.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), textArray);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reportDialog = new ReportAndAppealDialog(activity);
            AccountInfo accountInfo = new AccountInfo();
            // The reported account has an empty user ID and the sender's avatar; the note ID and
            // the sender's user ID go in as separate report arguments.
            accountInfo.userId = "";
            accountInfo.avatarUrl = noteResult.getUserInfo().avatarUrl;
            reportDialog.setReportArgs(accountInfo, false, noteResult.getNoteID(), noteResult.getUserInfo().userId, NetVideoStatUtils.REPORT_TYPE.NOTE_REPORT.getValue(), "", null, 0, "", 0);
            reportDialog.extraJson = extraJson.toString();
            FragmentManager fragmentManager = getChildFragmentManager();
            // Showing a dialog after the state is saved would raise an IllegalStateException, so
            // the report dialog is skipped in that case.
            if (!fragmentManager.isStateSaved()) {
                reportDialog.showDialog(fragmentManager, ReportAndAppealDialog.class.getName());
            }

        } else if (v.getId() == R.id.out_bt) {
            NoteEventLogger.log(1030101);
            // Leaving sends a signed request of type 14 carrying the note ID; the host is told
            // only after the server answers.
            if (noteResult != null) {
                String noteID = noteResult.getNoteID();
                // Notify the listener on the main thread once the server answers
                ResultCallback callback = new ResultCallback() {
                    @Override
                    public void onResult(int code, Object result) {
                        // The callback thread is not assumed, so the host call is posted through
                        // mainHandler.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                int remain = 0;
                                // A result that is not an Integer leaves the remaining count at 0.
                                if (result instanceof Integer) {
                                    remain = (Integer) result;
                                }
                                if (listener != null) {
                                    // Both are checked again at run time, because either may have
                                    // changed while the request was in flight.
                                    if (noteResult != null) {
                                        // The note's dialogues ID is passed as the first argument,
                                        // together with the remaining count.
                                        listener.onNoteInfoRemoveAndClose(noteResult.getDialoguesID(), remain);
                                    }
                                }
                            }
                        });
                    }
                };
                BagHttpMessage sendMessage = new BagHttpMessage(true, 14);
                sendMessage.value = noteID;
                sendMessage.addSignature();
                sendMessage.setCallback(callback);
                HttpClient.getInstance().sendRequest(sendMessage);
            }
        } else if (v.getId() == R.id.reply_bt) {
            NoteEventLogger.log(1030102);
            if (listener != null) {
                // The plain reply button passes an empty string, whereas quick replies pass the
                // chosen text.
                listener.onReplyClick("");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Host-side callbacks for reply, close, and leave-and-close with the remaining count.
     */
    public interface NoteReceiveInfoFragmentListener {
        void onReplyClick(String content);

        void onNoteInfoFragmentClose();

        void onNoteInfoRemoveAndClose(String noteID, int remainCoin);
    }
}
