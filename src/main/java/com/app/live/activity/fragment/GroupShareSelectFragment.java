/*
 * Shows the groups fetched for the current user id and, when one is tapped, builds a group message
 * from the signed-in account and the shared video data and sends it to that group. newInstance
 * writes the share type, source and video info into the arguments bundle, and onCreate reads the
 * share type and video info back. onCreateView builds the view once, attaches an empty adapter and
 * starts the group fetch, whose result comes back to the handler as a Message with what 1. The
 * item click listener branches on shareType, and its image cases send only after an asynchronous
 * disk-image load ends. MyActionCallback closes the screen and records a send time on success, or
 * shows a failure toast on error.
 */
package com.app.live.activity.fragment;

import com.torrovex.cmvideo.chat.IMManager;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.Gallery.utils.ImageUtils;
import com.app.letter.Presenter.GroupPresenter;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.GroupShareSelectAdapter;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadDiskFileCallback;
import com.app.shortvideo.presenter.NormalVidInfo;
import com.app.user.NetworkToast;
import com.app.user.account.AccountManager2;
import com.app.user.bag.BagManager;
import com.app.user.fra.BaseFra;
import com.cmcm.live.utils.DimenUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;


import app.AppGlobals;

import io.rong.imlib.RongIMClient;
import io.rong.message.ImageMessage;

import app.request4.RequestParamEncoder;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that lists groups, sends one share message to the tapped group, and tracks its own
 * visible flag and a loading indicator through the inherited BaseFra members.
 */
public class GroupShareSelectFragment extends BaseFra {
    public static final int DEFAULT_SHARE_TYPE;
    public View backButton;
    public View emptyView;
    /**
     * Its groups list is replaced wholesale by the handler once the fetch returns, so it holds
     * only the latest result.
     */
    public GroupShareSelectAdapter adapter;
    /**
     * Chooses the payload built on click: 6 and 8 send an image, 7 and 9 send a video, 10 sends
     * the cached capture image, and any other value sends nothing.
     */
    public int shareType;
    /**
     * Supplies the capture, cover and share URLs that every handled shareType case reads.
     */
    public VideoDataInfo videoInfo;
    public ListView listView;
    /**
     * Cached after the first inflation so that repeat onCreateView calls reuse the same views,
     * listeners and adapter instead of fetching the groups again.
     */
    public View rootView;

    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * builds the fragment; the fetch callback hands its result here so all view changes run on
     * that thread.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what == 1: result of the group list request
            if (msg.what == 1) {
                GroupShareSelectFragment.this.hideLoading();
                // arg1 equal to 1 with a List in obj counts as success; any other code or object
                // type falls through to the network toast.
                if (msg.arg1 == 1 && msg.obj != null && msg.obj instanceof List) {
                    List<GroupDetailBo> chatGroups = (List) msg.obj;
                    // A non-empty list hides the empty view and hands the list reference to the
                    // adapter; an empty list, for example zero groups, shows only the empty view.
                    if (chatGroups.size() > 0) {
                        GroupShareSelectFragment.this.emptyView.setVisibility(View.GONE);
                        GroupShareSelectFragment.this.listView.setVisibility(View.VISIBLE);
                        GroupShareSelectAdapter adapter = GroupShareSelectFragment.this.adapter;
                        adapter.groups = chatGroups;
                        adapter.notifyDataSetChanged();
                    } else {
                        GroupShareSelectFragment.this.listView.setVisibility(View.GONE);
                        GroupShareSelectFragment.this.emptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Shown for every result that is not a successful List, including a success
                    // code that carries some other object.
                    NetworkToast.showNetworkUnstable(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                }
            }
        }
    };

    static {
        DEFAULT_SHARE_TYPE = 0;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public GroupShareSelectFragment() {
    }

    /**
     * The three bundle keys come from the same decode calls that onCreate uses to read them back,
     * so a key changed here must be changed there too.
     */
    public static GroupShareSelectFragment newInstance(int shareType, int source, VideoDataInfo videoInfo) {
        GroupShareSelectFragment fragment = new GroupShareSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), shareType);
        bundle.putParcelable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoInfo);
        bundle.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), source);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Prepares a MediaPlayer on the path synchronously and returns its duration in milliseconds;
     * callers divide by 1000, so 65400 ms becomes 65 seconds, and the prepare blocks the calling
     * thread, here the click handler.
     */
    public static int getVideoDuration(String videoPath) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        // Both exception branches only print the trace, so getDuration is still read from the
        // player whether or not prepare succeeded.
        try {
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        double duration = mediaPlayer.getDuration();
        // Release runs after the duration is read on every path, freeing the player that was
        // created for this one lookup.
        mediaPlayer.release();
        return (int) duration;
    }

    /**
     * Passes null as the second argument, and a callback that holds this fragment weakly together
     * with the message, so the success path can read the message's targetId.
     */
    public final void sendGroupMessage(BaseMsg groupMsg) {
        LetterDispatcher.getInstance().sendRongMessage(groupMsg, null, new GroupShareSelectFragment.MyActionCallback(this, groupMsg));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt falls back to 0 when the key is missing, and 0 matches no case in the click
        // switch, so a tap would build a message but send nothing.
        this.shareType = this.getArguments().getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.videoInfo = this.getArguments().getParcelable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        int show = this.getArguments().getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_group_select, container, false);
            // Giving the root a click listener makes it clickable, so taps on empty areas are
            // consumed here and only recorded by the tracking helper.
            this.rootView.findViewById(R.id.layout_root).setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            this.backButton = this.rootView.findViewById(R.id.select_fam_back);
            this.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Loading is hidden before leaving so the indicator does not outlive the
                    // screen while a fetch or send is still pending.
                    GroupShareSelectFragment.this.hideLoading();
                    GroupShareSelectFragment.this.getHostActivity().onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            this.listView = (ListView) this.rootView.findViewById(R.id.select_fam_list);
            this.emptyView = this.rootView.findViewById(R.id.txt_no_result);
            FragmentActivity activity = this.getHostActivity();
            GroupShareSelectAdapter.itemClickListener clickListener = new GroupShareSelectAdapter.itemClickListener() {
                @Override
                public void onClick(GroupDetailBo groupDetailBo) {
                    // The indicator shown here is hidden by MyActionCallback once the send
                    // succeeds or fails, or by the back button.
                    GroupShareSelectFragment.this.showLoading();
                    GroupMsg groupMsg = new GroupMsg();
                    AccountManager2 accountManager = AccountManager2.instance;
                    groupMsg.senderId = accountManager.getUserId();
                    // groupId and targetId are both set from the owner's token, so the message is
                    // addressed to the group the tapped row represents.
                    groupMsg.groupId = groupDetailBo.getOwner().token;
                    groupMsg.currentUid = accountManager.getCurrentAccount().uid;
                    groupMsg.senderLevel = accountManager.getCurrentAccount().level;
                    groupMsg.rankLevel = accountManager.getCurrentAccount().rankLevel;
                    groupMsg.followCount = accountManager.getCurrentAccount().followCount;
                    groupMsg.gender = accountManager.getCurrentAccount().sex;
                    // time holds the same millisecond value as timestamp, in string form.
                    groupMsg.timestamp = System.currentTimeMillis();
                    groupMsg.time = String.valueOf(groupMsg.timestamp);
                    groupMsg.role = groupDetailBo.groupRole;
                    groupMsg.targetId = groupDetailBo.getOwner().token;
                    UserInfo userInfo = groupDetailBo.owner;
                    groupMsg.senderNickname = userInfo.nickname;
                    groupMsg.senderAvatar = userInfo.avatarUrl;
                    groupMsg.bagValue = BagManager.getInstance().getIntValue(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    groupMsg.vipLevel = accountManager.getCurrentAccount().vipLevel;
                    int shareType = GroupShareSelectFragment.this.shareType;
                    // Cases 6 and 8 share one image path and differ only in msgType; 7 and 9
                    // differ only in which URLs feed the video payload.
                    switch (shareType) {
                        case 6:
                        case 8: {
                            // image message built from the capture url
                            if (shareType == 6) {
                                groupMsg.msgType = 1048592;
                            } else {
                                groupMsg.msgType = 1048595;
                            }

                            StringBuilder builder = new StringBuilder();
                            KeyedValueHelpers.append("", "", StringDecryptor.decrypt("", ""), builder);
                            // The image URL is a decoded prefix followed by the capture URL, and
                            // this same string is both the remote URI and the source that is
                            // loaded to measure the image.
                            final String imageUrl = builder.append(GroupShareSelectFragment.this.videoInfo.getCaptureUrl()).toString();
                            StringBuilder contentBuilder = new StringBuilder();
                            contentBuilder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // The display content joins a decoded text with the localized image
                            // string, giving the group list a preview text for the message.
                            groupMsg.content = RequestParamEncoder.buildStringParam("", "",
                                    BeanHelper.appendResourceStringAndGet(ResourceManager.getInstance(), R.string.image, contentBuilder, "", ""),
                                    contentBuilder);
                            final ImageMessage imageMessage = new ImageMessage();
                            // The remote URI is set before the load starts, so both the completion
                            // and failure callbacks send a message that already points at the
                            // image.
                            imageMessage.setRemoteUri(Uri.parse(imageUrl));
                            // The message is sent only from inside this callback, so sending
                            // always waits until the image load has either completed or failed.
                            ImageUtils$LoadDiskFileCallback callback = new ImageUtils$LoadDiskFileCallback() {
                                @Override
                                public void onLoadingComplete(String imageUri, Bitmap loadedImage, File diskCacheFile) {
                                    if (loadedImage != null) {
                                        int width = loadedImage.getWidth();
                                        int height = loadedImage.getHeight();
                                        // Without a disk cache file there is no EXIF data to read,
                                        // so the bitmap's own width and height are used unchanged.
                                        if (diskCacheFile != null) {
                                            int exif = ImageUtils.getExifRotation(diskCacheFile.getAbsolutePath());
                                            // A 90 or 270 degree EXIF rotation swaps the sides,
                                            // for example a 1920x1080 bitmap tagged 90 is reported
                                            // as 1080 wide and 1920 high, matching how it is
                                            // displayed.
                                            if (exif == 90 || exif == 270) {
                                                width = loadedImage.getHeight();
                                                height = loadedImage.getWidth();
                                            }
                                        }

                                        groupMsg.paramsJson = MessageJsonCodec.buildImageJson(imageMessage, null, width, height);
                                    } else {
                                        // A completed load with no bitmap still sends the message,
                                        // with the size given as 0 by 0.
                                        groupMsg.paramsJson = MessageJsonCodec.buildImageJson(imageMessage, null, 0, 0);
                                    }

                                    GroupShareSelectFragment.this.sendGroupMessage(groupMsg);
                                }

                                @Override
                                public void onLoadingFailed(String imageUri, ExceptionHolder e) {
                                    // A failed load also sends, with a 0 by 0 size, so a tap never
                                    // stops at the image step.
                                    groupMsg.paramsJson = MessageJsonCodec.buildImageJson(imageMessage, null, 0, 0);
                                    GroupShareSelectFragment.this.sendGroupMessage(groupMsg);
                                }
                            };
                            AppHelper.loadDiskImage(imageUrl, callback);
                            break;
                        }
                        case 7: {
                            groupMsg.msgType = 1048593;
                            StringBuilder contentBuilder = new StringBuilder();
                            contentBuilder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            groupMsg.content = RequestParamEncoder.buildStringParam("", "",
                                    BeanHelper.appendResourceStringAndGet(ResourceManager.getInstance(), R.string.video, contentBuilder, "", ""),
                                    contentBuilder);
                            NormalVidInfo videoInfo = new NormalVidInfo();
                            videoInfo.type = 3;
                            // videoUrl starts as the capture URL and is switched to the share
                            // video URL only when that URL ends with the decoded suffix.
                            videoInfo.videoUrl = GroupShareSelectFragment.this.videoInfo.getCaptureUrl();
                            videoInfo.coverPath = GroupShareSelectFragment.this.videoInfo.getCoverPath();
                            String shareUrl = GroupShareSelectFragment.this.videoInfo.getShareVideoUrl();
                            if (shareUrl.endsWith(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                                videoInfo.videoUrl = shareUrl;
                            }

                            // The duration is always measured on the capture URL, even when
                            // videoUrl was switched to the share URL just above, and integer
                            // division drops the leftover milliseconds.
                            videoInfo.duration = GroupShareSelectFragment.getVideoDuration(GroupShareSelectFragment.this.videoInfo.getCaptureUrl()) / 1000;
                            groupMsg.paramsJson = MessageJsonCodec.buildNormalVidJson(videoInfo);
                            GroupShareSelectFragment.this.sendGroupMessage(groupMsg);
                            break;
                        }
                        case 9: {
                            groupMsg.msgType = 1048593;
                            StringBuilder contentBuilder = new StringBuilder();
                            contentBuilder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            groupMsg.content = RequestParamEncoder.buildStringParam("", "",
                                    BeanHelper.appendResourceStringAndGet(ResourceManager.getInstance(), R.string.video, contentBuilder, "", ""),
                                    contentBuilder);
                            NormalVidInfo msgVideo = new NormalVidInfo();
                            msgVideo.type = 3;
                            // This case uses the share URL both as the video address and as the
                            // source for measuring the duration.
                            msgVideo.videoUrl = GroupShareSelectFragment.this.videoInfo.getShareUrl();
                            msgVideo.coverPath = GroupShareSelectFragment.this.videoInfo.getCoverPath();
                            msgVideo.duration = GroupShareSelectFragment.getVideoDuration(GroupShareSelectFragment.this.videoInfo.getShareUrl()) / 1000;
                            groupMsg.paramsJson = MessageJsonCodec.buildNormalVidJson(msgVideo);
                            GroupShareSelectFragment.this.sendGroupMessage(groupMsg);
                            break;
                        }
                        case 10: {
                            groupMsg.msgType = 1048592;
                            StringBuilder contentBuilder = new StringBuilder();
                            contentBuilder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            groupMsg.content = RequestParamEncoder.buildStringParam("", "",
                                    BeanHelper.appendResourceStringAndGet(ResourceManager.getInstance(), R.string.image, contentBuilder, "", ""),
                                    contentBuilder);
                            // Unlike cases 6 and 8, no URI is set here before the load; it is set
                            // only once the load completes, from the local cache file.
                            final ImageMessage captureMessage = new ImageMessage();
                            String captureUrl = GroupShareSelectFragment.this.videoInfo.getCaptureUrl();
                            ImageUtils$LoadDiskFileCallback captureCallback = new ImageUtils$LoadDiskFileCallback() {
                                @Override
                                public void onLoadingComplete(String imageUri, Bitmap loadedImage, File diskCacheFile) {
                                    // The URI is a decoded prefix plus the cache file's absolute
                                    // path, and the same file is read for EXIF below, so this path
                                    // depends on the callback receiving a non-null file.
                                    String fileUri = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")) + diskCacheFile.getAbsolutePath();
                                    captureMessage.setRemoteUri(Uri.parse(fileUri));
                                    if (loadedImage != null) {
                                        int width = loadedImage.getWidth();
                                        int height = loadedImage.getHeight();
                                        int exif = ImageUtils.getExifRotation(diskCacheFile.getAbsolutePath());
                                        if (exif == 90 || exif == 270) {
                                            width = loadedImage.getHeight();
                                            height = loadedImage.getWidth();
                                        }

                                        groupMsg.paramsJson = MessageJsonCodec.buildImageJson(captureMessage, null, width, height);
                                    } else {
                                        groupMsg.paramsJson = MessageJsonCodec.buildImageJson(captureMessage, null, 0, 0);
                                    }

                                    GroupShareSelectFragment.this.sendGroupMessage(groupMsg);
                                }

                                @Override
                                public void onLoadingFailed(String imageUri, ExceptionHolder e) {
                                    // On failure no URI has been set on captureMessage, and the
                                    // message is still sent with a size of 0 by 0.
                                    groupMsg.paramsJson = MessageJsonCodec.buildImageJson(captureMessage, null, 0, 0);
                                    GroupShareSelectFragment.this.sendGroupMessage(groupMsg);
                                }
                            };
                            AppHelper.loadDiskImage(captureUrl, captureCallback);
                            break;
                        }
                        default:
                            break;
                    }

                }
            };
            GroupShareSelectAdapter groupAdapter = new GroupShareSelectAdapter();
            // Starting with an empty list lets the ListView render before the fetch returns.
            groupAdapter.groups = new ArrayList<>();
            groupAdapter.context = activity;
            groupAdapter.clickListener = clickListener;
            // The screen width is handed to the adapter for laying out its rows.
            groupAdapter.screenWidth = DimenUtils.getScreenWidth(activity);
            this.adapter = groupAdapter;
            this.listView.setAdapter(groupAdapter);
            // Marked visible here and cleared in onFinish2, bracketing the span in which the
            // loading indicator is managed.
            this.visible = true;
            // This indicator is hidden by the handler when the fetch result arrives, whatever that
            // result is.
            this.showLoading();
            // The callback does no view work itself; it packs the result code and object into a
            // Message with what 1 and posts it to the handler.
            GroupPresenter.getInstance().fetchGroupMembersPage(AccountManager2.instance.getUserId(), new ResultCallback() {
                @Override
                public void onResult(int i, Object o) {
                    Message msg = Message.obtain();
                    msg.obj = o;
                    msg.arg1 = i;
                    msg.what = 1;
                    GroupShareSelectFragment.this.handler.sendMessage(msg);
                }
            });
        }

        // Later calls return the cached root without inflating again or starting another fetch.
        return this.rootView;
    }

    @Override
    public final void onFinish2() {
        // hideLoading is posted through mainHandler so it runs on that handler's thread, while the
        // visible flag is cleared at once on the calling thread.
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                GroupShareSelectFragment.this.hideLoading();
            }
        });
        this.visible = false;
    }

    /**
     * As an inner class it also reaches the outer fragment through GroupShareSelectFragment.this;
     * the weak reference check decides whether the UI work in each callback runs.
     */
    public class MyActionCallback implements IMManager.ActionCallback {
        private WeakReference<Fragment> mRef;
        private BaseMsg msg;

        public MyActionCallback(Fragment fragment, BaseMsg msg) {
            this.mRef = new WeakReference<>(fragment);
            this.msg = msg;
        }

        @Override
        public void onSuccess(io.rong.imlib.model.Message message) {
            // Nothing is done once the referenced fragment has been collected, so a result that
            // comes after the fragment is gone changes no views.
            if (this.mRef != null && this.mRef.get() != null) {
                GroupShareSelectFragment.this.hideLoading();
                // Leaving the screen, the success toast and the recorded send time all need a host
                // activity, so all three are skipped when it is null.
                if (GroupShareSelectFragment.this.getHostActivity() != null) {
                    GroupShareSelectFragment.this.getHostActivity().onBackPressed();
                    ToastUtils.showToastResId(AppGlobals.application, R.string.share_success, 0);
                    CrashPrefs crashPrefs = CrashPrefs.getInstance(AppGlobals.application);
                    String userId = AccountManager2.instance.getUserId();
                    String targetId = this.msg.targetId;
                    // Stores the current time under a suffix built from the user id and the
                    // message's targetId, keeping one value per sender and target pair.
                    crashPrefs.setLongWithSuffix(System.currentTimeMillis(), userId, targetId);
                }
            }

        }

        @Override
        public void onProgress(int i) {
        }

        @Override
        public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
            // On error the screen stays open with loading hidden, so the user can tap a group
            // again to retry the send.
            if (this.mRef != null && this.mRef.get() != null) {
                GroupShareSelectFragment.this.hideLoading();
                ToastUtils.showToastResId(AppGlobals.application, R.string.upload_failed, 0);
            }

        }
    }
}
