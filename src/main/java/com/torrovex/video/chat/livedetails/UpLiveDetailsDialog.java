/*
 * Details dialog for a live stream. createDialog builds the frame, then onRestore binds the views,
 * fills the cover, title and viewer count from videoInfo, and sends a details request whose answer
 * is handled on handler33. A successful answer fills the counters and the horizontal gift-sender
 * list, then starts a once-a-second duration timer (UpLiveDetailsDialog$3) from the returned
 * watchSeconds. dismiss hides the keyboard, reports the possibly edited title to callBack with a
 * changed flag, and stops the timer by clearing timerRunning and the handler's queue. callBack is
 * handed to the gift adapter in onRestore, so assigning it later reaches dismiss but not the
 * adapter.
 */
package com.torrovex.video.chat.livedetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ConstantStrings;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.market.model.MultiTypeHttpMessage;
import com.app.user.account.AccountManager2;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.wordcheck.WordCheckManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.AppGlobals;

public class UpLiveDetailsDialog extends LMDialogFragmentProxy {
    /**
     * Builds the frame with this dialog's id and layout, gesture mode 1, background alpha 0 and
     * the details animation style.
     */
    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.UPLIVE_DETAILS_DIALOG_ID)
                .setContentView(R.layout.dialog_uplive_details)
                .setGestureMode(1)
                .setBackgroundAlpha(0.0f)
                .setAnimationRes(R.style.uplivedetails_dialog_anim)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // Width -1 is passed as is, and the height is 425 dp converted to pixels.
        getDialogFrame()
                .setSize(-1, DisplayUtils.dipToPxRounded(425.0f));

        timeTv = (LMTextView) findDialogView(R.id.details_time);
        coverImage = (LMCommonImageView) findDialogView(R.id.details_cover);
        titleEdit = (EditText) findDialogView(R.id.details_title);
        viewerTv = (LMTextView) findDialogView(R.id.tv_viewer);

        // Without videoInfo the cover, title and viewer count keep their layout defaults, and no
        // details request is sent below.
        if (videoInfo != null) {
            coverImage.loadImage(R.drawable.default_icon, videoInfo.getCaptureUrl());
            // Appending an empty string turns a null title into the text "null", and dismiss
            // compares against the same form.
            titleEdit.setText(videoInfo.getTitle() + "");
            viewerTv.setAppText(videoInfo.getWatchLivePerson() + "");
        }

        // Tapping the title only records the click. Editing is left to the EditText itself.
        titleEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        diamondTv = (LMTextView) findDialogView(R.id.details_diamond);
        starsTv = (LMTextView) findDialogView(R.id.details_stars);
        loveTv = (LMTextView) findDialogView(R.id.details_love);
        fansTv = (LMTextView) findDialogView(R.id.details_funs);
        emptyImage = (LowMemImageView) findDialogView(R.id.details_nolist_img);
        giftList = (RecyclerView) findDialogView(R.id.details_gifterlist);
        gifterNumTv = (LMTextView) findDialogView(R.id.details_gifternum);

        LinearLayoutManager mVideoLinearLayoutManager =
                new LinearLayoutManager(context);
        mVideoLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        giftList.setLayoutManager(mVideoLinearLayoutManager);
        // The adapter keeps its own reference to the callBack held at this moment.
        giftAdapter = new GiftListAdapter(callBack);
        giftList.setAdapter(giftAdapter);


        // The request is message type 7, built from the video id and the signed-in user id. Its
        // answer arrives in cb.
        if (videoInfo != null) {
            ResultCallback cb = new ResultCallback() {
                @Override
                public void onResult(final int result, final Object objParam) {
                    // The answer is posted to handler33, so the views are changed on that
                    // handler's thread rather than in the callback.
                    handler33.post(new Runnable() {
                        @SuppressLint("StringFormatMatches")
                        @Override
                        public void run() {
                            // The success path needs result 1 and a LiveDetailsInfo. Any other
                            // answer falls through to the fallback below.
                            if (result == 1) {
                                if ((objParam != null) && (objParam instanceof LiveDetailsInfo)) {
                                    detailsInfo = (LiveDetailsInfo)objParam;
                                    //refresh the ui
                                    diamondTv.setAppText(AppHelper.formatCount(detailsInfo.diamonds) + "");
                                    starsTv.setAppText(AppHelper.formatCount(detailsInfo.stars) + "");
                                    loveTv.setAppText(AppHelper.formatCount(detailsInfo.loves) + "");
                                    fansTv.setAppText(AppHelper.formatCount(detailsInfo.fans) + "");
                                    // The timer starts from the server's watchSeconds, and each
                                    // tick adds one.
                                    elapsedSeconds = detailsInfo.watchSeconds;

                                    // gifts must be non-null, because its size is read here and in
                                    // the check below.
                                    gifterNumTv.setAppText(ResourceManager.getInstance().formatString(R.string.uplivedetails_gifternum, detailsInfo.gifts.size() + "") + "");

                                    giftAdapter.setData(detailsInfo.gifts);
                                    // An empty list shows the placeholder image in place of the
                                    // list.
                                    if (detailsInfo.gifts.size() <= 0) {
                                        emptyImage.setVisibility(View.VISIBLE);
                                        giftList.setVisibility(View.GONE);
                                    } else {
                                        emptyImage.setVisibility(View.GONE);
                                        giftList.setVisibility(View.VISIBLE);
                                    }

                                    //start the timer
                                    timerRunning = true;
                                    // The first tick runs one second from now and schedules each
                                    // following tick itself.
                                    handler33.postDelayed(new UpLiveDetailsDialog$3(UpLiveDetailsDialog.this), 1000L);
                                    return;
                                }
                            }

                            // On failure the gifter count is filled from a decoded string and the
                            // placeholder is shown. The list's visibility is left as is and no
                            // timer starts.
                            gifterNumTv.setAppText(ResourceManager.getInstance().formatString(R.string.uplivedetails_gifternum, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) + "");
                            emptyImage.setVisibility(View.VISIBLE);
                        }
                    });
                }
            };
            MultiTypeHttpMessage msg = new MultiTypeHttpMessage(videoInfo.getVideoId(),
                    AccountManager2.AccountUtil.getUserId(), cb, 7);
            HttpClient.getInstance().send(msg);
        }
    }

    @Override
    public final void dismiss() {
        // When a text view holds focus, the soft keyboard is hidden through that view's window
        // token before the dialog closes.
        View focusedView = getFocusedView();
        if ((focusedView != null) && ((focusedView instanceof TextView) || (focusedView instanceof EditText))) {
            // The InputMethodManager is looked up by a decrypted service key.
            InputMethodManager inputManager = (InputMethodManager) com.app.anchor.subscription.bean.AnchorSubJsonUtils.getSystemServiceByKey(context, "", "", StringDecryptor.decrypt("", ""));
            inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }

        // onDismiss is called only when both a callback and the bound title field exist. oldTitle
        // carries the field's current text.
        if (callBack != null && titleEdit != null) {
            String oldTitle = titleEdit.getText().toString();
            boolean bChanged = false;

            if (videoInfo != null) {
                String editText = titleEdit.getEditableText().toString();
                // A blocked title shows a toast and leaves bChanged false.
                if (!WordCheckManager.getInstance().isBlockedText(editText)) {
                    // The comparison ignores case, so changing "Hello" to "hello" reports no
                    // change.
                    bChanged = !(videoInfo.getTitle() + "").equalsIgnoreCase(titleEdit.getText().toString());
                } else {
                    ToastUtils.showToast(AppGlobals.application, 1, ResourceManager.getInstance().getString(R.string.contain_bad_words));
                }
            } else {
                ToastUtils.showToast(AppGlobals.application, 1, ResourceManager.getInstance().getString(R.string.contain_bad_words));
            }

            callBack.onDismiss(oldTitle, bChanged);
        }

        // Clearing the flag and every pending post stops the tick chain. It also drops a details
        // answer that has not yet run.
        timerRunning = false;
        handler33.removeCallbacksAndMessages(null);
        super.dismiss();
    }

    /**
     * onDismiss receives the final title text and whether it differs from the stream's title.
     * onClick receives the gift sender whose avatar was tapped.
     */
    public interface UpLiveDetailsCallBack {
        void onDismiss(String title, boolean isChanged);

        void onClick(GiftInfo info);
    }

    /**
     * An inner class, so it inflates its rows with the dialog's context.
     */
    public class GiftListAdapter extends RecyclerView.Adapter<GiftListAdapter.GiftListAdapterViewHolder> {
        /**
         * Starts empty, so the list shows no rows before setData. setData stores the caller's list
         * itself, and a null list would make getItemCount throw.
         */
        private ArrayList<GiftInfo> arrayList = new ArrayList<>();
        private UpLiveDetailsCallBack upLiveDetailsCallBack;

        public class GiftListAdapterViewHolder extends RecyclerView.ViewHolder {
            public View mViewRoot;

            public LMCommonImageView mImageView;
            public LMTextView mNameTv;
            public LMTextView mDiamondsTv;

            public GiftListAdapterViewHolder(View item) {
                super(item);
                mViewRoot = item;
                mImageView = item.findViewById(R.id.detail_icon);
                mNameTv = item.findViewById(R.id.detail_name);
                mDiamondsTv = item.findViewById(R.id.detail_diamonds);
            }
        }

        public GiftListAdapter(UpLiveDetailsCallBack callback) {
            upLiveDetailsCallBack = callback;
        }

        @Override
        public GiftListAdapter.GiftListAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new GiftListAdapter.GiftListAdapterViewHolder(LayoutInflater.from(context).inflate(R.layout.uplivedetails_icon_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(GiftListAdapter.GiftListAdapterViewHolder holder, int position) {
            if (holder != null) {
                // The item is stored as the avatar's tag, so a click reads the item currently
                // bound to a recycled row rather than a captured position.
                holder.mImageView.setTag(arrayList.get(position));
                GiftInfo giftInfo = arrayList.get(position);
                holder.mDiamondsTv.setAppText(AppHelper.formatCount(arrayList.get(position).diamonds) + "");
                holder.mNameTv.setAppText(arrayList.get(position).name + "");
                holder.mImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (v != null) {
                            Object object = v.getTag();
                            if (object instanceof GiftInfo) {
                                GiftInfo info = (GiftInfo)object;
                                // Clicks are ignored when the adapter was built without a
                                // callback.
                                if (upLiveDetailsCallBack != null && info != null) {
                                    upLiveDetailsCallBack.onClick(info);
                                }
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                holder.mImageView.loadImage(R.drawable.default_icon, giftInfo.avatarUrl);
            }
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        public void setData(ArrayList<GiftInfo> arrayList) {
            this.arrayList = arrayList;
            notifyDataSetChanged();
        }
    }

    /**
     * Runs the details answer and every timer tick. dismiss removes everything still queued on it.
     */
    public Handler handler33;
    /**
     * Set when the timer starts and cleared in dismiss. Each tick checks it before scheduling the
     * next.
     */
    public boolean timerRunning;
    /**
     * Duration in seconds, seeded from watchSeconds and increased by one per tick.
     */
    public long elapsedSeconds;
    public LMTextView timeTv;
    public LMCommonImageView coverImage;
    public EditText titleEdit;
    public LMTextView diamondTv;
    public LMTextView starsTv;
    public LMTextView loveTv;
    public LMTextView fansTv;
    public RecyclerView giftList;
    public GiftListAdapter giftAdapter;
    public LowMemImageView emptyImage;
    public LMTextView gifterNumTv;
    /**
     * The last successful details answer.
     */
    public LiveDetailsInfo detailsInfo;
    /**
     * Read in onRestore for the initial content and the request, and in dismiss for the title
     * comparison.
     */
    public VideoDataInfo videoInfo;
    public LMTextView viewerTv;

    public UpLiveDetailsCallBack callBack;
}
