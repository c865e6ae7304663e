/*
 * Shows the comments of one moment (a DynamicBean passed in the arguments), with an input bar for
 * posting comments or replies, @-mentions, an emoji popup and a long-press delete/report dialog.
 * Comment pages are fetched by feed id and a cursor and appended to the shared `items` list, which
 * the adapter renders with one binder per item class. Reply footers expand and collapse cached
 * replies from `repliesByComment` or fetch more. `selectedIndex` decides whether the input posts a
 * new comment or a reply, while `replyIndex` marks the item the action dialog works on.
 * `onCreateView` must run first, because every loader and callback writes into the adapter and
 * views it creates.
 */
package com.app.follow.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.http.HttpClient;
import com.app.common.common.HttpResult;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.dynamic.view.utils.BinderRegistry;
import com.app.dynamic.view.utils.DynamicRecyclerAdapter;
import com.app.dynamic.view.utils.LoadMoreBinder;
import com.app.dynamic.view.utils.LoadMoreProvider;
import com.app.dynamic.view.utils.OnItemClickListener;
import com.app.view.WrapContentLinearLayoutManager;
import com.app.follow.activity.MomentDetailActivity;
import com.app.follow.bean.CommentBean;
import com.app.follow.bean.CommentReplayInfo;
import com.app.follow.bean.DynamicAtBean;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.ReplyFootBean;
import com.app.follow.bean.UserInfo;
import com.app.follow.card.CommentProvider;
import com.app.follow.card.ReplyFootProvider;
import com.app.follow.card.ReplyProvider;
import com.app.follow.impl.ActionHelper;
import com.app.follow.impl.DynamicStatReporter;
import com.app.follow.impl.livedata.DynamicViewModel;
import com.app.game.pk.rendabex.net.CommentReplyMessage;
import com.app.game.pk.rendabex.net.PkCommentRequest;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.letter.view.emoji.EmjPopup;
import com.app.letter.view.emoji.listener.OnEmojiPopupDismissListener;
import com.app.letter.view.emoji.listener.OnEmojiPopupShownListener;
import com.app.letter.view.emoji.listener.OnKeyboardCloseListener;
import com.app.letter.view.emoji.listener.OnKeyboardOpenListener;
import com.app.live.StringDecryptor;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.DialogFactory;
import com.app.user.dialog.report.ReportAndAppealDialog;
import com.app.user.dialog.report.SuccessCallback;
import com.app.user.fra.BaseFra;
import com.app.user.view.UserAvartView;
import com.app.util.ActivityNavigator;
import com.app.util.ActionReporter;
import com.app.view.BaseImageView;
import com.app.view.CommonEmptyLayout;
import com.app.view.LowMemImageView;
import com.app.view.MentionEditText;
import com.component.view.textview.LMTextView;
import com.google.gson.Gson;
import com.ralviria.recordlib.service.util.LogHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

import app.follow.comment.CommentListHttpMsg;
import com.app.follow.message.CommentReplayMessage$Result;
import com.app.follow.message.MyCommentMessage$Result;
import app.chat.request.ConfigurableHttpMsg;
import com.app.common.util.ToastUtils;
import app.AppGlobals;

/**
 * Hosts the list and the input bar, acts as the click listener for its own buttons, and receives
 * item taps from the adapter and the comment provider.
 */
public class CommentFragment extends BaseFra implements View.OnClickListener, OnItemClickListener {
    /**
     * Bundle keys read in onCreateView: the moment bean, the source type used for stats, and
     * whether the input bar is visible.
     */
    public static final String ARG_DYNAMIC_BEAN = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ARG_SOURCE_TYPE = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ARG_SHOW_INPUT = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public DynamicRecyclerAdapter adapter;
    public EmjPopup emojiPopup;
    public final String TAG = this.getClass().getName();
    /**
     * Mixed list of CommentBean, CommentReplayInfo, ReplyFootBean and LoadMore entries. The
     * adapter holds this same instance, so every change here must be followed by a notify call. A
     * comment's replies and its footer sit directly after it.
     */
    public final LinkedList items = new LinkedList();
    /**
     * Maps a mentioned nickname to its DynamicAtBean. Entries are added when a contact is picked,
     * pruned as mention text is deleted, and sent whole with each comment or reply request.
     */
    public final HashMap atUsers = new HashMap();

    public RecyclerView recyclerView;
    public MentionEditText commentEdit;
    public BaseImageView atButton;
    public LowMemImageView emojiToggle;
    public LMTextView postButton;
    public CommonEmptyLayout emptyLayout;
    public View rewardIcon;
    public DynamicBean dynamic;
    public OnMomentRewardClickListener rewardClickListener;
    /**
     * True while a comment page is in flight; the scroll listener checks it so a second page
     * request is not started on top of the first.
     */
    public boolean loading;
    /**
     * Counts successful comment-page loads. Together with an empty cursor, 0 means the very first
     * load, the only one that shows the loading spinner.
     */
    public int page = 0;
    /**
     * Set just before mention text is inserted, so the text watcher skips its next pruning pass
     * and does not drop the mention that was just added.
     */
    public boolean atChanged;
    /**
     * Server's last_id from the previous page. The scroll listener loads more only while it is
     * non-empty, so an empty or null last_id ends paging.
     */
    public String cursor;
    public String feedId;
    /**
     * -1 means the input posts a top-level comment. Otherwise it holds the position of the comment
     * or reply being answered; clearInput resets it.
     */
    public int selectedIndex = -1;
    public int sourceType;
    public ManagedDialog actionDialog;
    /**
     * Position of the item chosen by long-press; both the delete request and the report path read
     * it after the dialog returns.
     */
    public int replyIndex = -1;
    /**
     * Tracks the soft keyboard through the emoji popup's listeners. While true, taps and
     * long-presses on the list only close the keyboard.
     */
    public boolean keyboardShown = false;
    public LoadMoreBinder loadMoreProvider;
    /**
     * Comment id to a LinkedList of that comment's cached replies. Footer taps read it, and a
     * successful reply appends to it.
     */
    public final HashMap repliesByComment = new HashMap();
    public final ActionReporter helper = new ActionReporter();


    public DynamicViewModel viewModel;
    public boolean inputEnabled = false;

    /**
     * Lets the host react to the reward icon in the input bar; it receives the current moment
     * bean.
     */
    public interface OnMomentRewardClickListener {
        void onMomentRewardClick(DynamicBean dynamicBean);
    }

    /**
     * The view model is scoped to this fragment; the null check keeps an instance that is already
     * set.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.viewModel == null) {
            this.viewModel = new ViewModelProvider(this).get(DynamicViewModel.class);
        }
    }

    /**
     * Reads the arguments, builds the list and the input bar, wires every listener, and starts the
     * first comment load when a moment is present.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.comment_fragment, container, false);
        Bundle bundle = getArguments();
        // getArguments must be non-null here. A null moment leaves feedId unset, and no comments
        // are loaded.
        this.dynamic = (DynamicBean) bundle.getSerializable(ARG_DYNAMIC_BEAN);
        this.sourceType = bundle.getInt(ARG_SOURCE_TYPE);
        inputEnabled = bundle.getBoolean(ARG_SHOW_INPUT);

        recyclerView = view.findViewById(R.id.comment_recyclerview);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);

        emptyLayout = view.findViewById(R.id.comment_error_layout);
        emptyLayout.setText(ResourceManager.getInstance().getString(R.string.dynamic_no_commments));
        // Lifting a finger on the list while the keyboard is open only hides the keyboard;
        // returning true stops the list from handling that touch.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && keyboardShown) {
                    hideKeyboard();
                    return true;
                }
                return false;
            }
        });

        View commentediLayout = view.findViewById(R.id.layout_comment_edit);
        // INVISIBLE rather than GONE keeps the input bar's space in the layout even when input is
        // disabled.
        if (inputEnabled) {
            commentediLayout.setVisibility(View.VISIBLE);
        } else {
            commentediLayout.setVisibility(View.INVISIBLE);
        }

        commentEdit = view.findViewById(R.id.comment_edit);
        commentEdit.setMentionTextColor(R.color.color_0060B8);
        atButton = view.findViewById(R.id.comment_at);
        emojiToggle = view.findViewById(R.id.emoji_toggle_iv);
        atButton.setOnClickListener(this);
        emojiToggle.setOnClickListener(this);

        UserAvartView imageView = view.findViewById(R.id.comment_avatar_img);
        String url = AccountManager2.INSTANCE.getCurrentAccount().faceUrl;
        int defaultImgId = R.drawable.default_icon;
        imageView.displayAvatar(defaultImgId, url);

        commentEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Unless a mention was just inserted, keep only the atUsers entries whose nickname
                // is still in the text's mention list. Deleting "@name" from the text therefore
                // also drops that user from the request payload.
                if (!atChanged) {//删除@
                    atUsers.keySet().retainAll(commentEdit.getMentionList());
                }
                atChanged = false;
            }

            public void afterTextChanged(Editable s) {
            }
        });

        // Typing the mention character opens the contact picker through the SDK listener, which is
        // cast to ActivityNavigator; the same happens when the @ button is tapped.
        commentEdit.setOnMentionInputListener(new MentionEditText.OnMentionInputListener() {
            @Override
            public void onMentionCharacterInput() {
                LiveSdkListener liveSdkListener = LiveSdkManager.getInstance().listener;
                ((ActivityNavigator) liveSdkListener).openMessageContacts(activity);
            }
        });


        postButton = view.findViewById(R.id.comment_post);
        postButton.setOnClickListener(this);

        rewardIcon = view.findViewById(R.id.edit_reward_icon);
        rewardIcon.setOnClickListener(this);


        // Each item class gets its own binder: comments, replies, reply footers and the load-more
        // row. The adapter picks the binder by the runtime class of each element in `items`.
        adapter = new DynamicRecyclerAdapter();
        CommentProvider provider = new CommentProvider();
        provider.context = activity;
        provider.dynamicBean = dynamic;
        provider.sourceType = sourceType;
        BinderRegistry binderRegistry = new BinderRegistry();
        binderRegistry.addBinder(CommentBean.class, provider);
        ReplyProvider rp = new ReplyProvider();
        rp.context = activity;
        binderRegistry.addBinder(CommentReplayInfo.class, rp);
        binderRegistry.addBinder(ReplyFootBean.class, new ReplyFootProvider());
        binderRegistry.addBinder(LoadMoreProvider.LoadMore.class, loadMoreProvider = new LoadMoreBinder());
        adapter.registerBinders(binderRegistry);
        adapter.items = items;

        recyclerView.setAdapter(adapter);
        adapter.clickListener = this;

        // A long-press on a reply is routed to onItemClick, so it selects that reply as the target
        // just as a tap does.
        rp.clickListener = new DynamicRecyclerAdapter.OnItemLongClickListener() {
            public void onItemLongClick(View v, int position) {
                onItemClick(v, position);
            }
        };
        // Images go through LowMemImageView.displayImage when the view supports it; any other
        // BaseImageView only gets the resource id and ignores the url.
        provider.imageHelper = new CommentProvider.ImageHelper() {
            public void loadImage(int i, String url, BaseImageView imageView) {
                if (imageView instanceof LowMemImageView) {
                    ((LowMemImageView) imageView).displayImage(i, url);
                } else {
                    imageView.setImageResource(i);
                }
            }

            public void loadImage(int i, String url, LowMemImageView imageView) {
                imageView.displayImage(i, url);
            }
        };

        provider.callback = this;
        // Long-press on any row opens the delete/report dialog for that position.
        adapter.longClickListener = new DynamicRecyclerAdapter.OnItemLongClickListener() {
            public void onItemLongClick(View v, int position) {
                showActionDialog(CommentFragment.this, position);
            }
        };

        // Only downward scrolls can trigger paging. The next page loads when the last visible row
        // is within 3 of the end: with 5 rows visible, the first at 12 and 20 in total, 5 + 12 =
        // 17 >= 20 - 3, so loadComments runs.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                    if (!loading && !TextUtils.isEmpty(cursor)) {
                        if ((visibleItemCount + pastVisibleItems) >= (totalItemCount - 3)) {
                            loadComments();
                        }
                    }
                }
            }
        });

        // Routes the action helper's loading calls to this fragment's own loading indicator.
        new ActionHelper(activity).listener = new ActionHelper.OnActionListener() {
            @Override
            public void showLoading() {
                CommentFragment.this.showLoading();
            }

            @Override
            public void hideLoading() {
                CommentFragment.this.hideLoading();
            }
        };

        if (viewModel != null) {
            // Observes with the activity as the lifecycle owner. It copies like count, liked flag
            // and reward count into this.dynamic, which is the same bean the CommentProvider
            // holds, so rebinding shows the new values.
            viewModel.getLiveData().observe((LifecycleOwner) activity, new Observer<DynamicBean>() {
                @Override
                public void onChanged(DynamicBean dynamicDataWrapper) {
                    if (dynamicDataWrapper != null && dynamic != null) {
                        dynamic.setLike_count(dynamicDataWrapper.getLike_count());
                        dynamic.setIs_liked(dynamicDataWrapper.getIs_liked());
                        dynamic.setReward_Count(dynamicDataWrapper.getReward_Count());
                    }
                }
            });
        }

        // Records the feed id that every comment and reply request uses, loads the first page, and
        // reports the click stat.
        if (dynamic != null) {
            feedId = dynamic.getFeed_id();
            loadComments();
            DynamicStatReporter.reportDynamicClick(dynamic ,2, sourceType ,1 );
        }

        // The popup is anchored to the input bar's layout. Its listeners keep the emoji toggle's
        // selected state and keyboardShown in step with whether the emoji panel or the keyboard is
        // open.
        emojiPopup = EmjPopup.Builder.fromRootView(view.findViewById(R.id.layout_comment_edit))
                .setOnEmjPopupShownListener(new OnEmojiPopupShownListener() {
                    @Override
                    public void onEmjPopupShown() {
                        emojiToggle.setSelected(true);
                    }
                })
                .setOnEmjPopupDismissListener(new OnEmojiPopupDismissListener() {
                    @Override
                    public void onEmjPopupDismiss() {
                        emojiToggle.setSelected(false);
                    }
                })
                .setOnSoftKeyboardOpenListener(new OnKeyboardOpenListener() {
                    @Override
                    public void onKeyboardOpen(int keyBoardHeight) {
                        LogHelper.logInfo(TAG, "onKeyboardOpen .. ");
                        keyboardShown = true;
                    }
                })
                .setOnSoftKeyboardCloseListener(new OnKeyboardCloseListener() {
                    @Override
                    public void onKeyboardClose() {
                        LogHelper.logInfo(TAG, "onKeyboardClose .. ");
                        keyboardShown = false;
                        emojiToggle.setSelected(false);
                    }
                })
                .setKeyboardAnimationStyle(R.style.emj_fade_animation_style)
                .build(commentEdit);

        return view;
    }

    /**
     * Closes the keyboard whenever the fragment leaves the foreground.
     */
    @Override
    public final void onPause() {
        super.onPause();
        hideKeyboard();
    }

    /**
     * Whitespace-only text is never posted. Every click, whatever the view, is passed to the
     * click-tracking helper at the end.
     */
    @Override
    public final void onClick(View v) {
        if (v == this.postButton) {//评论
            if (!TextUtils.isEmpty(commentEdit.getText().toString().trim())) {
                sendComment();
            }
        } else if (v == this.atButton) {//@user
            LiveSdkListener liveSdkListener = LiveSdkManager.getInstance().listener;
            ((ActivityNavigator) liveSdkListener).openMessageContacts(activity);
        } else if (v == this.emojiToggle) {
            if (null != emojiPopup)
                emojiPopup.toggle();
        } else if (v == rewardIcon) {
            if (null != rewardClickListener) {
                rewardClickListener.onMomentRewardClick(dynamic);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Deletes the comment or reply at replyIndex.
    public static void deleteSelectedComment(CommentFragment fragment) {
        // Runs only while the activity is alive, the fragment is attached and replyIndex is below
        // the list size.
        LinkedList items = fragment.items;
        if (items != null && fragment.isActivityAlive() && !fragment.isDetached() && fragment.replyIndex < items.size()) {
            Object o = items.get(fragment.replyIndex);
            String commentId;
            // A top-level comment is deleted by its comment id and a reply by its reply id; any
            // other item type sends nothing.
            if (o instanceof CommentBean) {
                commentId = ((CommentBean) o).getComment_id();
            } else {
                if (!(o instanceof CommentReplayInfo)) {
                    return;
                }
                commentId = ((CommentReplayInfo) o).getReply_id();
            }
            fragment.showLoading();
            HttpMsgCallback callback = new HttpMsgCallback() {
                @Override
                public void onHttpRequestFailure(HttpResult result) {
                    fragment.hideLoading();
                    if (result != null) {
                        showErrorToast(fragment, result.getCode(), result.getCodeMsg());
                    }
                }

                @Override
                public void onHttpRequestSuccess(HttpResult result) {
                    fragment.hideLoading();
                    // replyIndex is read again when the response arrives. Removing a comment also
                    // removes its following replies and footer through removeItemAt; a reply is
                    // removed on its own.
                    if (o instanceof CommentBean) {
                        fragment.removeItemAt(fragment.replyIndex);
                    } else {
                        fragment.items.remove(fragment.replyIndex);
                    }
                    fragment.adapter.notifyDataSetChanged();
                }
            };
            // The request is filled with the id, then signed, given the callback and built, all
            // before it is sent.
            ConfigurableHttpMsg request = new ConfigurableHttpMsg(false, 4);
            request.word = commentId;
            request.addSignature();
            request.setCallback(callback);
            request.build();
            HttpClient.getInstance().send(request);
        }
    }

    // Shows the delete/report dialog for the comment or reply at the given position.
    public static void showActionDialog(CommentFragment fragment, int position) {
        LinkedList items = fragment.items;
        Object o = items.get(position);
        // When the keyboard is open, the long-press only closes it. Only comments and replies open
        // the dialog.
        if (fragment.keyboardShown) {
            fragment.hideKeyboard();
        } else if (o instanceof CommentBean || o instanceof CommentReplayInfo) {
            fragment.replyIndex = position;
            if (fragment.isActivityAlive()) {
                int index = fragment.replyIndex;
                if (index != -1) {
                    Object item = items.get(index);
                    if (item != null) {
                        DynamicBean dynamic = fragment.dynamic;
                        if (dynamic != null && dynamic.getUser() != null) {
                            // isOwner is true when the current account wrote the moment. The
                            // dialog's third flag is whether the current account wrote the pressed
                            // item. Items with no author id get no dialog.
                            boolean isOwner = TextUtils.equals(fragment.dynamic.getUser().getUid(), AccountManager2.INSTANCE.getCurrentAccount().userId);
                            String userId = fragment.getUserId(item);
                            if (!TextUtils.isEmpty(userId)) {
                                if (isOwner) {
                                    // The moment's owner can delete any comment or reply directly
                                    // from this dialog.
                                    fragment.actionDialog = DialogFactory.createCommentActionDialog(fragment.activity, true,
                                            TextUtils.equals(fragment.getUserId(item), AccountManager2.INSTANCE.getCurrentAccount().userId),
                                            new DialogFactory.OnCommentActionListener() {
                                                @Override
                                                public void onDelete() {
                                                    deleteSelectedComment(fragment);
                                                }

                                                @Override
                                                public void onReport() {
                                                    // Report is started by calling
                                                    // onRequestPermissionsResult with request code 2,
                                                    // which opens the report dialog for replyIndex.
                                                    fragment.onRequestPermissionsResult(2, new String[0], new int[0]);
                                                }
                                            });
                                    if (fragment.actionDialog != null) {
                                        Activity activity = fragment.activity;
                                        if (activity != null && !activity.isFinishing()) {
                                            fragment.actionDialog.show();
                                        }
                                    }
                                } else {
                                    // For anyone other than the owner, delete is re-checked so it
                                    // goes through only for items the current account wrote.
                                    fragment.actionDialog = DialogFactory.createCommentActionDialog(fragment.activity, isOwner,
                                            TextUtils.equals(fragment.getUserId(item), AccountManager2.INSTANCE.getCurrentAccount().userId),
                                            new DialogFactory.OnCommentActionListener() {
                                                @Override
                                                public void onDelete() {
                                                    if (TextUtils.equals(userId, AccountManager2.INSTANCE.getCurrentAccount().userId)) {
                                                        deleteSelectedComment(fragment);
                                                    }
                                                }

                                                @Override
                                                public void onReport() {
                                                    fragment.onRequestPermissionsResult(2, new String[0], new int[0]);
                                                }
                                            });
                                    if (fragment.actionDialog != null) {
                                        Activity activity = fragment.activity;
                                        if (activity != null && !activity.isFinishing()) {
                                            fragment.actionDialog.show();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps server codes to toasts: 40201 shows the forbidden-state text, 40004 shows the
     * content-removed text, and 40002 shows the server's own message when it is non-empty. Any
     * other code shows nothing.
     */
    public static void showErrorToast(CommentFragment fragment, int code, String msg) {
        if (code == 40201) {
            ToastUtils.showToast(AppGlobals.application, ResourceManager.getInstance().getString(R.string.forbid_state), 0);
        } else if (code == 40004) {
            ToastUtils.showToast(AppGlobals.application, ResourceManager.getInstance().getString(R.string.dynamic_content_remove), 0);
        } else if (code == 40002 && !TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(AppGlobals.application, msg, 0);
        }
    }

    @Override
    public final void onItemClick(View v, int p) {
        // Positions past the end of the list are ignored.
        if (items.size() <= p) {
            return;
        }
        Object o = items.get(p);
        // The first tap while the keyboard is open only closes it.
        if (keyboardShown) {
            hideKeyboard();
        } else if (o instanceof ReplyFootBean) {
            DynamicStatReporter.reportDynamicClick(this.dynamic ,3, this.sourceType,1);
            ReplyFootBean bean = (ReplyFootBean) o;
            int state = bean.getImgStatus();
            // repliesByComment must hold a list for every footer's comment id; `size` is the
            // number of cached replies.
            LinkedList replies = (LinkedList) repliesByComment.get(bean.getComment_id());
            int size = replies.size();
            if (state == 0) {
                if (size <= 4) {
                    if (bean.getHasMore() == 1) {
                        bean.setImgStatus(1);
                    } else {
                        bean.setImgStatus(2);
                    }
                    // Inserting at p puts the replies just above the footer. For example, with 3
                    // cached replies and hasMore 0, replies 0 to 3 are inserted, the state becomes
                    // 2 and currentPosition becomes 3.
                    items.addAll(p, replies.subList(bean.getCurrentPosition(), replies.size()));
                    bean.setCurrentPosition(replies.size());
                } else if (size == 4 && bean.getHasMore() == 1) {
                    bean.setImgStatus(3);
                    loadReplies(p);
                    adapter.notifyDataSetChanged();
                } else {
                    if (bean.getCurrentPosition() > 4) {
                        return;
                    }
                    bean.setImgStatus(1);
                    items.addAll(p, replies.subList(bean.getCurrentPosition(), 4));
                    bean.setCurrentPosition(4);
                }
                adapter.notifyDataSetChanged();
            } else if (state == 1) {
                // Shows up to 10 more cached replies at a time. With 25 cached and currentPosition
                // 4, 25 >= 14, so replies 4 to 14 are inserted, currentPosition becomes 14, and
                // the state stays 1 because 25 > 14.
                if (size >= bean.getCurrentPosition() + 10) {
                    if (bean.getHasMore() == 1 || size > bean.getCurrentPosition() + 10) {
                        bean.setImgStatus(1);
                    } else
                        bean.setImgStatus(2);
                    items.addAll(p, replies.subList(bean.getCurrentPosition(), bean.getCurrentPosition() + 10));
                    bean.setCurrentPosition(bean.getCurrentPosition() + 10);
                    adapter.notifyDataSetChanged();
                } else if (size < bean.getCurrentPosition() + 10 && bean.getHasMore() == 0) {
                    bean.setImgStatus(2);
                    items.addAll(p, replies.subList(bean.getCurrentPosition(), replies.size()));
                    bean.setCurrentPosition(bean.getCurrentPosition() + 4);
                    adapter.notifyDataSetChanged();
                } else {
                    // Fewer than 10 cached replies are left but the server has more, so they are
                    // fetched by loadReplies.
                    bean.setImgStatus(3);
                    loadReplies(p);
                    adapter.notifyDataSetChanged();
                }
            } else if (state == 2) {
                // Collapsing resets the footer to state 0 and removes the run of replies directly
                // above it. The footer tip is then set to the total cached count.
                bean.setImgStatus(0);
                bean.setCurrentPosition(0);
                removeRepliesAt(p - 1);
                bean.setFootTip("" + ((LinkedList) repliesByComment.get(bean.getComment_id())).size());
            }
        } else if (o instanceof CommentBean || o instanceof CommentReplayInfo) {
            // Tapping a comment or reply focuses the input and opens the keyboard. Tapping the
            // same item again only reopens the keyboard and keeps any text already typed.
            commentEdit.setFocusable(true);
            commentEdit.setFocusableInTouchMode(true);
            commentEdit.requestFocus();
            ((InputMethodManager) activity.getSystemService(
                    FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))).showSoftInput(commentEdit, 0);
            if (selectedIndex == p) {
                return;
            }
            selectedIndex = p;
            o = items.get(p);
            UserInfo user = null;
            if (o instanceof CommentBean) {
                user = ((CommentBean) o).getUser();
            } else if (o instanceof CommentReplayInfo) {
                user = ((CommentReplayInfo) o).getUser();
            }
            if (user != null) {
                // Switching the target clears the typed text and sets the hint to "reply to"
                // followed by the target's nickname.
                commentEdit.setText("");
                commentEdit.setAppHint(ResourceManager.getInstance().getString(R.string.reply_to_username) + " " + user.getNickname());
            }
        }
        // After any tap, the hint is mirrored into MomentDetailActivity's own comment field when
        // that field exists and the hint is non-empty.
        if (this.activity instanceof MomentDetailActivity) {
            MomentDetailActivity mda = (MomentDetailActivity) this.activity;
            String h = commentEdit.getHint().toString();
            if (mda.commentEdit == null || TextUtils.isEmpty(h)) {
                return;
            }
            mda.commentEdit.setAppHint(h);
        }
    }

    /**
     * Returns the author uid of a comment or reply. It returns null for other types, or when the
     * bean has no user, in which case the item's id is logged.
     */
    public final String getUserId(Object o) {
        String userId = null;
        if (o instanceof CommentBean) {
            CommentBean bean = (CommentBean) o;
            if (null == bean.getUser()) {
                LogHelper.logInfo(TAG, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + bean.getComment_id());
            } else {
                userId = bean.getUser().getUid();
            }
        } else if (o instanceof CommentReplayInfo) {
            CommentReplayInfo cr = (CommentReplayInfo) o;
            if (null == cr.getUser()) {
                LogHelper.logInfo(TAG, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + cr.getReply_id());
            } else {
                userId = cr.getUser().getUid();
            }
        }
        return userId;
    }


    /**
     * Request code 2 is the report entry point used by the action dialog. It builds an AccountInfo
     * from the author of the item at replyIndex, with short_id stored as honorTitle, and opens the
     * report dialog with type 14.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (!this.isActivityAlive()) {
            return;
        }
        if (requestCode == 2) {
            if (items != null) {
                if (replyIndex != -1) {
                    Object o = items.get(replyIndex);
                    UserInfo user;
                    String commentId;
                    if (o instanceof CommentBean) {
                        CommentBean bean = (CommentBean) o;
                        user = bean.getUser();
                        commentId = bean.getComment_id();
                    } else {
                        CommentReplayInfo bean = (CommentReplayInfo) o;
                        user = bean.getUser();
                        commentId = bean.getReply_id();
                    }
                    if (user == null) {
                        return;
                    }
                    ReportAndAppealDialog dialog = new ReportAndAppealDialog(activity);
                    AccountInfo accountInfo = new AccountInfo();
                    accountInfo.nickname = user.getNickname();
                    accountInfo.avatarUrl = user.getFace();
                    accountInfo.userId = user.getUid();
                    accountInfo.honorTitle = user.getShort_id();
                    dialog.setReportArgs(accountInfo, false, commentId, user.getUid(),
                            14, "", null, 0, "", 0);
                    dialog.reportCallback = new SuccessCallback() {
                        @Override
                        public void success(Object result) {
                            ToastUtils.showToast(AppGlobals.application, ResourceManager.getInstance().getString(R.string.report_success), 0);
                        }
                    };
                    FragmentManager fragMgr = getChildFragmentManager();
                    // The dialog is shown only while the child fragment manager has not saved its
                    // state, because committing after the state is saved would throw.
                    if (fragMgr != null && !fragMgr.isStateSaved()) {
                        dialog.showDialog(fragMgr, ReportAndAppealDialog.class.getName());
                    }
                }
            }
        }
    }

    /**
     * A result with code 513 carries a picked contact's nickname and user id, which become a
     * mention in the input.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!this.isActivityAlive()) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 513) {
                String nickName = data.getStringExtra(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                String userId = data.getStringExtra(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (!TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(userId)) {
                    ArrayList list = commentEdit.getMentionList();
                    // A nickname already in the mention list is ignored, so the same user is never
                    // mentioned twice.
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.equals(nickName, (CharSequence) list.get(i))) {
                            return;
                        }
                    }
                    DynamicAtBean dynamicAtBean = new DynamicAtBean();
                    dynamicAtBean.setAtType(1);
                    dynamicAtBean.setNickName(nickName);
                    dynamicAtBean.setUser_id(userId);
                    // atChanged is set before the text is inserted, so the watcher's next pass
                    // keeps the atUsers entry added on the following line.
                    atChanged = true;
                    atUsers.put(nickName, dynamicAtBean);
                    // The mention text is inserted at the current cursor position, and then the
                    // input takes focus.
                    commentEdit.getText().insert(commentEdit.getSelectionStart(),
                            FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + nickName + "");
                    commentEdit.requestFocus();
                }
            }
        }
    }

    /**
     * Removes an item together with the replies and footer that follow it, by calling itself on
     * the same index. For example, removing 0 from [C1, R1, R2, F1, C2] removes C1, R1, R2 and F1
     * and stops at C2. When only a load-more row is left, that row is removed too and the empty
     * view is shown.
     */
    public final void removeItemAt(int position) {
        if (position >= items.size())
            return;
        items.remove(position);
        if (items.size() > position) {
            Object o = items.get(position);
            if (o instanceof CommentReplayInfo || o instanceof ReplyFootBean) {
                removeItemAt(position);
            } else if (items.size() == 1 && o instanceof LoadMoreProvider.LoadMore) {
                removeItemAt(position);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Does nothing once the view or the activity is gone. It clears keyboardShown right away
     * instead of waiting for the popup's close callback.
     */
    public final void hideKeyboard() {
        if (commentEdit == null || !(activity != null && !activity.isDestroyed())) {
            return;
        }
        commentEdit.setFocusable(true);
        commentEdit.setFocusableInTouchMode(true);
        commentEdit.requestFocus();
        keyboardShown = false;
        InputMethodManager im = (InputMethodManager) activity.getSystemService(
                FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        im.hideSoftInputFromWindow(commentEdit.getWindowToken(), 0);
    }

    /**
     * Returns the input to top-level comment mode with empty text and the default hint, and does
     * the same for MomentDetailActivity's field.
     */
    public final void clearInput() {
        if (commentEdit == null) {
            return;
        }
        selectedIndex = -1;
        commentEdit.setText("");
        commentEdit.setAppHint(ResourceManager.getInstance().getString(R.string.say_something));
        if (this.activity instanceof MomentDetailActivity) {
            MomentDetailActivity mda = (MomentDetailActivity) this.activity;
            if (mda.commentEdit != null) {
                mda.commentEdit.setText("");
                mda.commentEdit.setAppHint(ResourceManager.getInstance().getString(R.string.say_something));
            }
        }
    }

    /**
     * Fetches the next page for feedId after the current cursor. On success it appends the data,
     * stores last_id as the new cursor and bumps page, even when the data is null. A failure
     * leaves the cursor unchanged, so a later scroll can retry.
     */
    public final void loadComments() {
        if (!this.isActivityAlive())
            return;
        loading = true;
        if (TextUtils.isEmpty(cursor) && page == 0)
            showLoading();
        HttpMsgCallback listener = new HttpMsgCallback() {
            @Override
            public void onHttpRequestFailure(HttpResult result) {
                hideLoading();
                loading = false;
            }

            @Override
            public void onHttpRequestSuccess(HttpResult result) {
                hideLoading();
                loading = false;
                page++;
                MyCommentMessage$Result commentListResult = (MyCommentMessage$Result) result.getResultDesc();
                if (null != commentListResult && null != commentListResult.data) {
                    items.addAll(commentListResult.data);
                    cursor = commentListResult.last_id;
                }
                // The empty view follows the whole list, not just this page.
                emptyLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.INVISIBLE);
                adapter.notifyDataSetChanged();
            }
        };
        CommentListHttpMsg request = new CommentListHttpMsg(feedId, cursor, listener);
        HttpClient.getInstance().send(request);
    }

    /**
     * Works only on a footer position. It fetches replies to the footer's comment that come after
     * the footer's last_id and inserts them above the footer.
     */
    public final void loadReplies(int pos) {
        Object o = items.get(pos);
        if (!(o instanceof ReplyFootBean))
            return;
        loading = true;
        ReplyFootBean repliesFootBean = (ReplyFootBean) o;
        String commentId = repliesFootBean.getComment_id();
        String last = repliesFootBean.getLast_id();
        HttpMsgCallback callback = new HttpMsgCallback() {
            @Override
            public void onHttpRequestFailure(HttpResult result) {
                loading = false;
            }

            @Override
            public void onHttpRequestSuccess(HttpResult result) {
                loading = false;
                CommentReplayMessage$Result commentListResult = (CommentReplayMessage$Result) result.getResultDesc();
                // An empty or null response leaves the footer as it is. Otherwise currentPosition
                // becomes the number of replies received and hasMore comes from the response.
                if (null != commentListResult && null != commentListResult.data && commentListResult.data.size() > 0) {
                    repliesFootBean.setHasMore(commentListResult.hasMore);
                    repliesFootBean.setCurrentPosition(commentListResult.data.size());
                    items.addAll(pos, commentListResult.data);
                }
                adapter.notifyDataSetChanged();
            }
        };
        // The reply-list request is signed, given its callback and built before it is sent.
        CommentListHttpMsg commentListHttpMsg = new CommentListHttpMsg(false);
        commentListHttpMsg.gson = new Gson();
        commentListHttpMsg.lastId = last;
        commentListHttpMsg.targetId = commentId;
        commentListHttpMsg.addSignature();
        commentListHttpMsg.setCallback(callback);
        commentListHttpMsg.build();
        HttpClient.getInstance().send(commentListHttpMsg);
    }

    /**
     * Walks upward from p, removing each reply and notifying its removal. At the first non-reply
     * it refreshes the range from there to the end. With [C, R1, R2, F] and p = 2, R2 and then R1
     * are removed, and the range from 0 is refreshed.
     */
    public final void removeRepliesAt(int p) {
        if (items.size() <= p) {
            return;
        }
        if (items.get(p) instanceof CommentReplayInfo) {
            adapter.notifyItemRemoved(p);
            items.remove(p);
            removeRepliesAt(p - 1);
        } else {
            adapter.notifyItemRangeChanged(p, items.size() - p);
        }
    }

    /**
     * Walks forward from p to the footer of the current comment's block and adds one to its
     * currentPosition. It stops without a change at the next comment, the load-more row or the end
     * of the list.
     */
    public final void advanceReplyPosition(int p) {
        if (items.size() <= p || items.get(p) instanceof CommentBean || items.get(p) instanceof LoadMoreProvider.LoadMore) {
            return;
        }
        if (items.get(p) instanceof ReplyFootBean) {
            ReplyFootBean bean = (ReplyFootBean) items.get(p);
            bean.setCurrentPosition(bean.getCurrentPosition() + 1);
            return;
        }
        advanceReplyPosition(p + 1);
    }

    /**
     * Mirror of advanceReplyPosition: it subtracts one from the footer's currentPosition and
     * removes the footer when count is 0.
     */
    public final void retreatReplyPosition(int p, int count) {
        if (items.size() <= p || items.get(p) instanceof CommentBean || items.get(p) instanceof LoadMoreProvider.LoadMore) {
            return;
        }
        if (items.get(p) instanceof ReplyFootBean) {
            ReplyFootBean bean = (ReplyFootBean) items.get(p);
            bean.setCurrentPosition(bean.getCurrentPosition() - 1);
            if (count == 0) {
                items.remove(p);
            }
            return;
        }
        retreatReplyPosition(p + 1, count);
    }

    public final void sendComment() {
        // With no selected target, a top-level comment is posted to feedId together with the text
        // and every atUsers entry.
        if (selectedIndex == -1) {//发布评论
            if (!this.isActivityAlive()) {
                return;
            }
            loading = true;
            ArrayList list = commentEdit.getMentionList();
            HashMap dynamicAtBeans = new HashMap<>();
            for (int i = 0; i < list.size(); i++) {
                StringBuilder sb = new StringBuilder();
                com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), sb);
                dynamicAtBeans.put(android.support.v4.media.a_2.o(sb, (String) list.get(i), '\u2005'),
                        (DynamicAtBean) atUsers.get(list.get(i)));
            }
            showLoading();
            String content = commentEdit.getText().toString();
            HttpMsgCallback callback = new HttpMsgCallback() {
                @Override
                public void onHttpRequestFailure(HttpResult result) {
                    hideLoading();
                    loading = false;
                    if (result != null) {
                        showErrorToast(CommentFragment.this, result.getCode(), result.getCodeMsg());
                    }
                }

                @Override
                public void onHttpRequestSuccess(HttpResult result) {
                    hideLoading();
                    loading = false;
                    // On success the input is reset. A returned CommentBean is placed at the top
                    // of the list and the empty view is hidden.
                    clearInput();
                    Object comment = result.getResultDesc();
                    if (comment instanceof CommentBean) {
                        items.addFirst(comment);
                        emptyLayout.setVisibility(View.INVISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                }
            };
            // The request is signed, given its callback and built before it is sent.
            PkCommentRequest request = new PkCommentRequest(false, 1);
            if (request.gson == null) {
                request.gson = new Gson();
            }
            request.feedId = feedId;
            request.content = content;
            request.atUsers = atUsers;
            request.setNeedCheckStatus(false);
            request.addSignature();
            request.setCallback(callback);
            request.build();
            HttpClient.getInstance().send(request);
        } else {//发布评论下的回复
            if (!this.isActivityAlive())
                return;
            ArrayList list = commentEdit.getMentionList();
            HashMap dynamicAtBeans = new HashMap<>();
            for (int i = 0; i < list.size(); i++) {
                StringBuilder sb = new StringBuilder();
                com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), sb);
                dynamicAtBeans.put(android.support.v4.media.a_2.o(sb, (String) list.get(i), '\u2005'),
                        (DynamicAtBean) atUsers.get(list.get(i)));
            }
            // If the list has shrunk below selectedIndex, nothing is sent.
            if (selectedIndex < items.size()) {
                Object o = items.get(selectedIndex);
                showLoading();
                String author = "";
                String commentId;
                String replyUser;
                String replyId;
                // Replying to a comment sends only its comment id, with an empty reply-to user and
                // target. Replying to a reply also sends that reply's author uid and reply id,
                // together with the comment id it belongs to.
                if (o instanceof CommentBean) {
                    CommentBean bean = (CommentBean) o;
                    commentId = bean.getComment_id();
                    author = bean.getUser() != null ? bean.getUser().getUid() : "";
                    replyUser = "";
                    replyId = "";
                } else {
                    CommentReplayInfo bean = (CommentReplayInfo) o;
                    replyId = bean.getReply_id();
                    replyUser = bean.getUser() != null ? bean.getUser().getUid() : "";
                    commentId = bean.getComment_id();
                    if (bean.getUser() != null) {
                        author = bean.getUser().getUid();
                    }
                }
                String content = commentEdit.getText().toString();
                HttpMsgCallback callback = new HttpMsgCallback() {
                    @Override
                    public void onHttpRequestFailure(HttpResult result) {
                        hideLoading();
                        if (result == null)
                            return;
                        showErrorToast(CommentFragment.this, result.getCode(), result.getCodeMsg());
                    }

                    @Override
                    public void onHttpRequestSuccess(HttpResult result) {
                        hideLoading();
                        // selectedIndex is copied before clearInput resets it to -1.
                        int index = selectedIndex;
                        clearInput();
                        Object reply = result.getResultDesc();
                        LinkedList replies = (LinkedList) repliesByComment.get(commentId);
                        // The new reply is added to the cached list only when that list exists.
                        // The footer's count is bumped, starting from the row after the target,
                        // and the reply is inserted right after the target.
                        if (replies != null && reply instanceof CommentReplayInfo) {
                            replies.add(reply);
                            advanceReplyPosition(index + 1);
                            items.add(index + 1, reply);
                        }
                        if (adapter != null)
                            adapter.notifyDataSetChanged();
                    }
                };
                CommentReplyMessage commentReplyMessage = new CommentReplyMessage(false, 1);
                if (commentReplyMessage.gson == null) {
                    commentReplyMessage.gson = new Gson();
                }
                commentReplyMessage.commentId = commentId;
                commentReplyMessage.content = content;
                commentReplyMessage.replyTo = replyUser;
                commentReplyMessage.targetId = replyId;
                commentReplyMessage.atUsers = atUsers;
                commentReplyMessage.setNeedCheckStatus(false);
                commentReplyMessage.addSignature();
                commentReplyMessage.setCallback(callback);
                commentReplyMessage.build();
                HttpClient.getInstance().send(commentReplyMessage);
            }
        }
    }


    /**
     * The comment requests' callback: the answer splits into success (result code 1) and
     * failure, and the parsed result is read through HttpResult.getResultDesc().
     */
    abstract static class HttpMsgCallback implements ResultCallback {
        public abstract void onHttpRequestSuccess(HttpResult result);

        public abstract void onHttpRequestFailure(HttpResult result);

        @Override
        public void onResult(int code, Object object) {
            // Answers that are not already an HttpResult are wrapped in a new one with the payload
            // in data. The code is always stamped on the result, so for example code 0 reaches
            // onHttpRequestFailure with result.code equal to 0.
            HttpResult result;
            if (object instanceof HttpResult) {
                result = (HttpResult) object;
            } else {
                result = new HttpResult();
                result.data = object;
            }
            result.code = code;
            if (code == 1) {
                onHttpRequestSuccess(result);
            } else {
                onHttpRequestFailure(result);
            }
        }
    }
}
