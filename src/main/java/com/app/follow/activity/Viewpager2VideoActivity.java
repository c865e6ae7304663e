/*
 * Shows a ViewPager2 feed of posts (DynamicBean) whose pages are played through the adapter's
 * KewlPlayerVideoHolder. onCreate fills dynamicList either from the shared DynamicListCache or
 * from a single bean passed in the intent, then opens the pager at currentPosition. Page changes
 * switch which item is marked playing and fetch further pages near the end of the list. The
 * adapter calls back through DynamicItemListener to open the comment panel, follow, the post menu,
 * and the reward and pay dialogs. dynamicList and currentPosition are the state all these handlers
 * share, and a shared DynamicLiveData bean carries count changes back to the current page.
 */
package com.app.follow.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.anchor.subscription.bean.SubscribeEvent;
import com.app.anchor.subscription.dialog.AnchorSubscriptionUserDialog;
import com.app.blockbozhu.DynamicBlockBozhuManager;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ImageUrl;
import com.app.common.util.ToastUtils;
import com.app.dynamic.dialog.BuyPaymentDynamicDialog;
import com.app.dynamic.dialog.SetDynamicRewardDialog;
import com.app.dynamic.model.DynamicFeedUserInfo;
import com.app.dynamic.model.SetPayDynamicBean;
import com.app.dynamic.view.utils.OnItemClickListener;
import com.app.dynamic.view.utils.OnItemTouchListener;
import com.app.follow.DynamicActions;
import com.app.follow.DynamicListCache;
import com.app.follow.adapter.VideoViewpager2Adapter;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.SubscribeAnchorBean;
import com.app.follow.bean.UserInfo;
import com.app.follow.fragment.CommentFragment;
import com.app.follow.impl.DynamicItemListener;
import com.app.follow.impl.DynamicStatReporter;
import com.app.view.SoftKeyBoardHelper;
import com.app.view.SoftKeyBoardListener$OnSoftKeyBoardChangeListener;
import com.app.follow.impl.livedata.DynamicLiveData;
import com.app.follow.impl.livedata.DynamicViewModel;
import com.app.follow.message.DynamicConstant;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.DialogFactory;
import com.app.user.dialog.DialogSdkUtil$DynamicMenuCallBack;
import com.app.user.dialog.FollowUtil;
import com.app.user.dialog.report.AnchorBlockDialog;
import com.app.user.dialog.report.ReportAndAppealDialog;
import com.app.user.dialog.report.SuccessCallback;
import com.app.util.PermissionUtil;
import com.app.util.ActionReporter;
import com.app.util.PrefsUtil;
import com.app.view.ServerFrescoImage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import app.follow.comment.MyDynamicListRequest;
import app.AppGlobals;
import app.payload.PayDynamicInfo;
import app.common.prefs.SettingsStore;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import com.app.follow.message.MyDynamicMessage$Result;

public class Viewpager2VideoActivity extends BaseActivity implements DynamicItemListener, View.OnClickListener {
    /**
     * Intent extra keys used by start and read in onCreate; callers must use these same constants
     * when building the intent.
     */
    public static final String EXTRA_LAST_ID = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_HAS_MORE = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_BEAN = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_POSITION = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_INDEX = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_FROM_LIST = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final String tag = this.getClass().getName();
    public CommentFragment commentFragment;
    public FrameLayout commentContainer;
    public View commentMask;
    public FragmentTransaction fragmentTransaction;
    public ViewPager2 viewPager;
    public VideoViewpager2Adapter adapter;
    /**
     * Items shown by the pager, indexed like the adapter's pages; when opened from a list this is
     * the cache's own list object, so appends to it are visible through DynamicListCache too.
     */
    public ArrayList<DynamicBean> dynamicList;
    /**
     * Paging cursor for MyDynamicListRequest; set to empty after a failed load, which stops any
     * further load-more.
     */
    public String lastId;
    /**
     * Read from the intent with -1 when absent; only the value 1 allows another page to be
     * requested.
     */
    public int hasMore;
    /**
     * Set while a load-more request is in flight so that repeated page selections near the end
     * don't send duplicate requests.
     */
    public boolean loadingMore;
    /**
     * Kept up to date by the SoftKeyBoardHelper listener; while true, hideCommentPanel only closes
     * the keyboard instead of the panel.
     */
    public boolean keyboardVisible;
    /**
     * Start of the current visible stretch, taken in onResume and reported as a duration in
     * onStop.
     */
    public long resumeTime;

    public DynamicViewModel dynamicViewModel;

    public int pageSource;
    /**
     * Index of the page marked as playing; onPageSelected compares against it to detect a real
     * page change before updating it.
     */
    public int currentPosition = 0;//当前页面所处于的position
    /**
     * Holds whatever buyGold returns from either purchase dialog; nothing else in this class reads
     * it.
     */
    public Object payTask; //支付任务
    /**
     * True only on the cached-list path of onCreate; gates the new-user tip.
     */
    public boolean fromList;

    public ServerFrescoImage newUserTip;//新用户引导提示

    /**
     * Set when the post menu opens and cleared by its delete and cancel actions, so a permission
     * result with request code 2 opens the report dialog only when the report option started it.
     */
    public boolean pendingReport = false;//投诉的权限请求是否待处理


    /**
     * 启动视频滑屏页
     */
    public static void start(Context context, DynamicBean bean, int position) {
        // No list flag is put here, so a screen started this way always takes the single-bean path
        // in onCreate.
        Intent intent = new Intent(context, Viewpager2VideoActivity.class);
        intent.putExtra(EXTRA_BEAN, bean);
        intent.putExtra(EXTRA_POSITION, position);

        context.startActivity(intent);
    }

    public ManagedDialog securityDialog;

    /**
     * Puts the bean into the DynamicLiveData singleton and attaches that singleton to the
     * activity's view model; nothing happens until onCreate has created dynamicViewModel or when
     * the bean is null.
     */
    public static void updateLiveData(Viewpager2VideoActivity viewPager2Activity, DynamicBean bean) {
        if (viewPager2Activity.dynamicViewModel != null && bean != null) {
            DynamicLiveData dynamicLiveData = DynamicLiveData.getInstance();
            dynamicLiveData.setBean(bean);
            viewPager2Activity.dynamicViewModel.liveData = dynamicLiveData;
        }
    }

    /**
     * Registration id handed over in the intent under DynamicBlockBozhuManager.tag; -1 means none,
     * and any other value is removed from the manager in onDestroy or refreshed and removed after
     * a block.
     */
    public int blockId = -1;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.viewpager_video_activity);
        Intent intent;
        if ((intent = getIntent()) != null) {
            // The list flag picks the data source: if it is false, or the cache holds no items, a
            // one-item list is built from the bean extra at position 0; otherwise the cached list
            // is shown from the position extra.
            blockId = intent.getIntExtra(DynamicBlockBozhuManager.tag, -1);
            boolean isSingle = intent.getBooleanExtra(EXTRA_FROM_LIST, false);

            DynamicListCache dynamicListCache = DynamicListCache.getInstance();
            dynamicList = dynamicListCache.dynamics;

            DynamicBean bean;
            if (!isSingle || dynamicList == null || dynamicList.size() <= 0) {
                dynamicList = new ArrayList<>();
                bean = (DynamicBean) intent.getSerializableExtra(EXTRA_BEAN);
                if (null != bean) {
                    currentPosition = 0;
                    // State 1 marks the page that should play; onPageSelected later sets 1 on the
                    // newly shown page and 0 on the one it leaves.
                    bean.setPlayerState(1);
                    dynamicList.add(bean);
                }
            } else {
                currentPosition = intent.getIntExtra(EXTRA_POSITION, 0);
                //防止崩溃
                if (currentPosition == -1 || currentPosition >= dynamicList.size()) {
                    return;
                }
                bean = dynamicList.get(currentPosition);
                bean.setPlayerState(1);
                // Only the cached-list path gets a paging cursor, so a single-bean screen never
                // loads more pages.
                lastId = intent.getStringExtra(EXTRA_LAST_ID);
                hasMore = intent.getIntExtra(EXTRA_HAS_MORE, -1);
                fromList = true;
            }
            pageSource = intent.getIntExtra(EXTRA_INDEX, 0);
            DynamicStatReporter.reportDynamicClick(bean, 2, pageSource, 1);
        }
        viewPager = findViewById(R.id.video_viewpaer2);
        newUserTip = (ServerFrescoImage) findViewById(R.id.new_user_tip);
        // The tip appears only on the list path while the setting still reads true (true is also
        // the default); the flag is then written false through PrefsUtil.
        if (SettingsStore.getInstance().getBoolean(SettingsStore.KEY_NEW_USER_TIP, true) && newUserTip != null && fromList) {
            newUserTip.loadImage(3, ImageUrl.IMAGETYPE.DYNAMIC_NEWUSERS_TIP.getTag());
            newUserTip.setVisibility(View.VISIBLE);
            PrefsUtil.putBoolean(SettingsStore.KEY_NEW_USER_TIP, false);
        }
        commentMask = findViewById(R.id.comment_mantle);
        commentMask.setOnClickListener(this);
        // The adapter reports bean changes through this callback, which forwards them into the
        // shared live data.
        adapter = new VideoViewpager2Adapter(this, pageSource, new VideoViewpager2Adapter.DynamicNotifyChange() {
            @Override
            public void notifyChange(DynamicBean bean) {
                updateLiveData(Viewpager2VideoActivity.this, bean);
            }
        });
        // Any touch on a page dismisses the new-user tip.
        adapter.itemTouchListener = new OnItemTouchListener() {
            @Override
            public void onItemTouch(View view, int position) {
                if (newUserTip != null && newUserTip.getVisibility() == View.VISIBLE) {
                    newUserTip.setVisibility(View.GONE);
                }
            }
        };
        adapter.itemClickListener = new OnItemClickListener() {
            /*点击事件的处理逻辑*/
            @Override
            public void onItemClick(View view, int po) {
                // Double tap: a tap within 300 ms of the last recorded single tap likes the
                // current post if it isn't liked yet. For example, a tap at 1000 ms records 1000,
                // and a tap at 1200 ms gives 200 < 300 and sends the like. A liked post always
                // takes the single-tap branch.
                long currentTime = SystemClock.uptimeMillis();
                if (dynamicList != null && currentPosition < dynamicList.size()) {
                    final DynamicBean bean = dynamicList.get(currentPosition);
                    /*双击事件的处理逻辑，未点赞时触发点赞*/
                    if (currentTime - lastClickTime < 300 && bean != null && bean.getIs_liked() == 0) {
                        // The position is captured now because currentPosition may move to another
                        // page before the like callback returns.
                        final int likePosition = currentPosition;
                        if (likePosition < dynamicList.size() && dynamicList.get(likePosition) != null) {
                            final DynamicBean bean1 = dynamicList.get(likePosition);
                            if (bean1 != null) {
                                DynamicActions.likeDynamic(bean1, Viewpager2VideoActivity.this, new ResultCallback() {
                                    @Override
                                    public void onResult(int resultCode, Object result) {
                                        // On success the page is refreshed with a partial payload
                                        // and the bean is pushed to live data so other observers
                                        // see the new like state.
                                        if (resultCode == 1) {//成功点赞
                                            if (bean1.getIs_liked() == 1) {
                                                ActionReporter.reportWithCodeFlag(false, bean1.getFeed_id(), bean1.getC(), bean1.getD(), tag, 16);
                                            }
                                            DynamicStatReporter.reportDynamicClick(bean1, 4, pageSource, 1);
                                            adapter.notifyItemChanged(likePosition, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                            updateLiveData(Viewpager2VideoActivity.this, bean1);
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        // 点击屏幕，隐藏评论的弹层页面
                        if (commentFragment != null && commentFragment.isVisible()) {
                            hideCommentPanel();
                        }
                        // Only single taps update lastClickTime, so the tap that triggers a like
                        // doesn't start a new double-tap window.
                        lastClickTime = currentTime;
                    }
                }
            }
        };
        viewPager.setAdapter(adapter);
        //设置viewpager2最多预加载多少个item,根据需求数量加减
        viewPager.setOffscreenPageLimit(1);
        // The adapter's list is filled from dynamicList here, and load-more later appends new
        // items to both, so pager positions and dynamicList indexes stay aligned.
        adapter.dynamicList.addAll(dynamicList);
        adapter.notifyDataSetChanged();
        adapter.listener = this;
        //设置默认选中位置,无动画跳转
        viewPager.setCurrentItem(currentPosition, false);
        commentContainer = findViewById(R.id.view2pager_comment_framlayout);
        commentContainer.setOnClickListener(this);
        if (dynamicViewModel == null) {
            // Created once per activity; it must exist before the live-data observer is attached
            // further down.
            dynamicViewModel = new ViewModelProvider(this).get(DynamicViewModel.class);
        }
        //监听输入法状态
        SoftKeyBoardHelper.attach(this, new SoftKeyBoardListener$OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int keyboardHeight) {
                keyboardVisible = true;
            }

            @Override
            public void keyBoardHide(int keyboardHeight) {
                keyboardVisible = false;
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int i) {
                super.onPageScrollStateChanged(i);


            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (dynamicList != null && position < dynamicList.size()) {
                    // Load-more triggers once ten or fewer items remain from the selected one.
                    // With 20 items, selecting position 10 gives 20 - 10 = 10 and a request goes
                    // out; position 9 gives 11 and nothing happens.
                    if (dynamicList.size() - position <= 10) {//加载更多 当前选中的位置距离数据尾部不超过 10时就去加载下一页数据
                        if (!TextUtils.isEmpty(lastId) && hasMore == 1) {//需要加载更多
                            if (!loadingMore) {
                                String lastKey = lastId;
                                loadingMore = true;
                                MyDynamicListRequest request = new MyDynamicListRequest(DynamicConstant.VIDEO_DYNAMIC_URL.getVal(), lastKey, new ResultCallback() {
                                    @Override
                                    public void onResult(int resultCode, Object result) {
                                        // The flag is cleared first so a failed or unexpected
                                        // result still allows a later request; only a failure also
                                        // clears lastId.
                                        loadingMore = false;
                                        if (resultCode == 1
                                                && result instanceof MyDynamicMessage$Result) {
                                            MyDynamicMessage$Result msgResult =
                                                    (MyDynamicMessage$Result) result;
                                            lastId = msgResult.last_id;
                                            hasMore = msgResult.hasMore;
                                            final ArrayList<DynamicBean> data = msgResult.data;
                                            // dynamicList grows in the callback itself, while the
                                            // cache and the adapter's list are updated on the UI
                                            // thread and then refreshed.
                                            dynamicList.addAll(data);
                                            // 加载数据完毕去刷新界面
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // 缓存
                                                    DynamicListCache.getInstance().addDynamics(data);
                                                    adapter.dynamicList.addAll(data);
                                                    adapter.notifyDataSetChanged();
                                                }
                                            });
                                        } else {
                                            lastId = "";
                                        }
                                    }
                                });
                                HttpClient.getInstance().sendRequest(request);
                            }
                        }
                    }
                    // Selecting the page that is already current does nothing; otherwise the new
                    // page is marked playing and refreshed first, then the old page is marked
                    // stopped and refreshed, and currentPosition moves only after both.
                    if (currentPosition != position) {/*当前位置被换*/
                        DynamicBean bean = dynamicList.get(position);/*刚出现的页面*/
                        bean.setPlayerState(1);
                        DynamicStatReporter.reportDynamicClick(bean, 2, pageSource, 1);
                        adapter.notifyItemChanged(position, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));/*刚出现的页面立刻播放*/

                        dynamicList.get(currentPosition).setPlayerState(0);
                        adapter.notifyItemChanged(currentPosition, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        currentPosition = position;
                        ActionReporter.reportCode(11210);
                    }
                }
            }
        });
        if (dynamicViewModel != null) {
            // Copies like, comment and payment counts from the shared live bean into the current
            // item, but only when the feed ids match, so an update for another post is ignored.
            dynamicViewModel.getLiveData().observe(this, new Observer<DynamicBean>() {
                @Override
                public void onChanged(@Nullable DynamicBean liveBean) {
                    if (dynamicList != null && currentPosition < dynamicList.size()) {
                        DynamicBean curBean = dynamicList.get(currentPosition);
                        if (liveBean != null && curBean != null && TextUtils.equals(liveBean.getFeed_id(), curBean.getFeed_id())) {
                            curBean.setLike_count(liveBean.getLike_count());
                            curBean.setComment_count(liveBean.getComment_count());
                            curBean.setIs_liked(liveBean.getIs_liked());

                            curBean.setIs_Paid(liveBean.getIs_Paid());
                            curBean.setPaid_Count(liveBean.getPaid_Count());
                            curBean.setReward_Count(liveBean.getReward_Count());
                            //进行数据更新
                            if (adapter != null) {
                                adapter.notifyItemChanged(currentPosition, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            }
                        }
                    }
                }
            });
        }
        // The opening item is re-fetched so its counts, user and payment state are current; an
        // item without a feed id closes the screen at once.
        final int i = currentPosition;
        if (dynamicList != null && i != -1 && i < dynamicList.size()) {
            final DynamicBean bean = dynamicList.get(i);
            String feedId = bean.getFeed_id();
            if (TextUtils.isEmpty(feedId)) {
                finish();
                return;
            }
            DynamicActions.fetchDynamic(this, feedId, new ResultCallback() {
                @Override
                public void onResult(int resultCode, Object result) {
                    hideLoading();

                    if (resultCode == 1) {//成功获取动态信息
                        if (result instanceof DynamicBean) {
                            DynamicBean dBean = (DynamicBean) result;
                            bean.setShare_count(dBean.getShare_count());
                            bean.setIs_liked(dBean.getIs_liked());
                            bean.setLike_count(dBean.getLike_count());
                            bean.setComment_count(dBean.getComment_count());
                            bean.setUser(dBean.getUser());
                            bean.setIs_Paid(dBean.getIs_Paid());
                            bean.setPaid_Count(dBean.getPaid_Count());
                            bean.setReward_Count(dBean.getReward_Count());
                            // The index captured before the request is used, so the opening item
                            // is refreshed even if the user has since paged away.
                            adapter.notifyItemChanged(i, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        }
                    }

                }
            });
        }
    }

    //从列表页点击展开评论
    @Override
    public final void clickCommentImgs(int position) {
        // The first call builds the comment fragment from the tapped bean with input shown; later
        // calls reuse the same fragment, pointing it at the new feed id, clearing its items,
        // resetting cursor and page, and reloading.
        if (position < dynamicList.size() && dynamicList.get(position) != null) {
            DynamicBean bean = dynamicList.get(position);
            if (bean == null) {
                return;
            }
            final FragmentManager fragmentManager = getSupportFragmentManager();
            // After state is saved no transaction is started, so the panel doesn't open.
            if (fragmentManager == null || fragmentManager.isStateSaved()) {
                return;
            }
            fragmentTransaction = fragmentManager.beginTransaction();
            if (commentFragment == null) {

                CommentFragment fragment = new CommentFragment();
                Bundle args = new Bundle();
                args.putSerializable(CommentFragment.ARG_DYNAMIC_BEAN, bean);
                args.putInt(CommentFragment.ARG_SOURCE_TYPE, pageSource);
                args.putBoolean(CommentFragment.ARG_SHOW_INPUT, true);
                fragment.setArguments(args);
                commentFragment = fragment;
                fragment.rewardClickListener = new CommentFragment.OnMomentRewardClickListener() {
                    @Override
                    public void onMomentRewardClick(DynamicBean bean) {
                        showRewardDialog(bean);
                    }
                };
            } else {
                // 切换动态后重置评论数据并重新加载
                commentFragment.feedId = bean.getFeed_id();
                commentFragment.sourceType = pageSource;
                LinkedList commentList = commentFragment.items;
                if (commentList != null) {
                    commentList.clear();
                }
                RecyclerView.Adapter commentAdapter = commentFragment.adapter;
                if (commentAdapter != null) {
                    commentAdapter.notifyDataSetChanged();
                }
                commentFragment.cursor = "";
                commentFragment.page = 0;
                commentFragment.loadComments();
            }
            // The fragment is added to the container only the first time; afterwards it is shown
            // again. The transaction is kept in fragmentTransaction for hideCommentPanel.
            if (!commentFragment.isAdded() && fragmentManager.findFragmentById(commentFragment.getId()) == null) {
                fragmentTransaction.add(R.id.view2pager_comment_framlayout, commentFragment);
            } else {
                fragmentTransaction.show(commentFragment);
            }
            commentMask.setVisibility(View.VISIBLE);
            commentContainer.setVisibility(View.VISIBLE);
            fragmentTransaction.commitAllowingStateLoss();
            // Runs the commit at once so the fragment is attached before this method returns.
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Reports time from the last onResume to now; resumeTime is reset on every resume, so each
        // visible stretch is reported separately.
        DynamicStatReporter.reportDuration(resumeTime, System.currentTimeMillis(), 2, pageSource);
    }

    /**
     * 点击关注
     */
    @Override
    public final void clickFollowListener(int position) {
        if (position < dynamicList.size() && dynamicList.get(position) != null) {
            DynamicBean bean = dynamicList.get(position);
            // Only a UserInfo result is used; on success, on the UI thread, the bean's user is
            // replaced, the follow is reported, and the bean goes to live data so the page's
            // follow state updates.
            DynamicActions.followUser(bean, FollowUtil.TYPE_THIRD, new ResultCallback() {
                @Override
                public void onResult(final int resultCode, final Object result) {
                    if (result instanceof UserInfo && result != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (resultCode == 1) {
                                    if (result instanceof UserInfo) {
                                        UserInfo info = (UserInfo) result;
                                        ActionReporter.reportEightFields(bean.getFeed_id(),
                                                26,
                                                bean.getUser_id(), bean.getC(), bean.getD(),
                                                tag, true, true);
                                        DynamicStatReporter.reportDynamicClick(bean, 9, 5, 1);
                                        bean.setUser(info);

                                        updateLiveData(Viewpager2VideoActivity.this, bean);
                                    }
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * 隐藏评论的弹层页面
     */
    public final void hideCommentPanel() {
        // While the keyboard is up, a tap first closes the keyboard, and the panel hides on a
        // later tap once keyboardVisible is false again.
        if (fragmentTransaction != null && commentFragment != null && !keyboardVisible) {
            fragmentTransaction.hide(commentFragment);
            commentContainer.setVisibility(View.GONE);
            commentMask.setVisibility(View.GONE);
        } else {
            hideSoftInput(commentContainer);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (null != adapter) {
            // Only the player held by the adapter is paused here and restarted in onResume.
            KewlPlayerVideoHolder player = adapter.player;
            if (null != player) {
                player.pause();
            }
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        if (null != adapter) {
            KewlPlayerVideoHolder player = adapter.player;
            if (null != player) {
                player.start();
            }
        }
        resumeTime = System.currentTimeMillis();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            KewlPlayerVideoHolder player = adapter.player;
            if (player != null) {
                // Callbacks are detached before resources are released so nothing calls back into
                // this activity after it is gone, and the adapter's reference is cleared.
                player.setLoadingCallback(null);
                player.setCallback(null);
                player.releaseResources();
                adapter.player = null;
            }
        }
        if(blockId!=-1){
            DynamicBlockBozhuManager.getInstance().remove(blockId);
        }
    }

    public long lastClickTime;

    /*请求权限回调*/
    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (isFinishing()) {
            return;
        }
        // 投诉的请求权限时候走这里也走fragment的请求权限的逻辑，这儿需要拦截
        final FragmentManager fragmentManager = getSupportFragmentManager();

        // Request code 2 is the one middleClick uses for the report option; pendingReport tells it
        // apart from the same code raised by a fragment, which instead gets the result in the else
        // branch.
        if (requestCode == 2 && pendingReport) {
            pendingReport = false;
            if (dynamicList == null || currentPosition >= dynamicList.size()) {
                return;
            }
            DynamicBean bean = dynamicList.get(currentPosition);
            UserInfo user = bean.getUser();
            if (user == null)
                return;
            ReportAndAppealDialog dialog = new ReportAndAppealDialog(this);
            // The report dialog takes the poster's details as an AccountInfo built from the
            // current item's user, with the short id stored in honorTitle.
            AccountInfo account = new AccountInfo();
            account.nickname = user.getNickname();
            account.avatarUrl = user.getFace();
            account.uid = user.getUid();
            account.honorTitle = user.getShort_id();
            dialog.reportCallback = new SuccessCallback() {
                @Override
                public void success(Object o) {
                    DynamicStatReporter.reportDynamicClick(bean, 7, pageSource, 1);
                }

                public void fail(String s) {

                }
            };
            dialog.setReportArgs(account, false, bean.getFeed_id(), account.uid, 13, account.uid, null, 0, "", bean.getPrice());
            if (fragmentManager != null && !fragmentManager.isStateSaved()) {
                dialog.showDialog(fragmentManager, ReportAndAppealDialog.class.getName());
            }
        } else {
            // Any other permission result is passed to every attached fragment, and only while
            // fragment state isn't saved.
            if (fragmentManager != null && !fragmentManager.isStateSaved()) {
                for (Fragment fragment : fragmentManager.getFragments()) {
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isFinishing() || isDestroyed() || destroyed) {
            return;
        }
        if (resultCode == RESULT_OK && data != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Only request code 513 with RESULT_OK and non-null data is passed to the attached
            // fragments; other results are ignored here.
            if (requestCode == 513) {

                if (fragmentManager != null && !fragmentManager.isStateSaved()) {
                    if (fragmentManager.getFragments() != null && fragmentManager.getFragments().size() > 0) {
                        List<Fragment> fragmentList = fragmentManager.getFragments();
                        for (Fragment fragment : fragmentList) {
                            fragment.onActivityResult(requestCode, resultCode, data);
                        }
                    }
                }
            }
        }
    }

    /**
     * 隐藏软键盘
     *
     * @param view
     */
    public void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (imm.isActive())
        {
            // Hides the keyboard only when the input method reports itself active.
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 2);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A tap on the comment container only closes the keyboard, while a tap on the mask outside
        // it tries to close the whole panel.
        if (v == commentContainer) {
            hideSoftInput(commentContainer);
        } else if (v == commentMask) {
            if (viewPager != null && viewPager.getVisibility() == View.VISIBLE) {
                hideCommentPanel();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void deleteMomentListener(int position) {
        // The position argument is not used; the menu always acts on the item at currentPosition.
        pendingReport = true;
        if (dynamicList == null || currentPosition >= dynamicList.size()) {
            return;
        }
        DynamicBean dynamicBean = dynamicList.get(currentPosition);
        final UserInfo user = dynamicBean.getUser();
        if (user == null)
            return;
        // isFromSelf is true when the poster's uid matches the logged-in account, and it is passed
        // to the menu factory.
        boolean isFromSelf = TextUtils.equals(user.getUid(), AccountManager2.instance.getCurrentAccount().uid);
        securityDialog = DialogFactory.createDynamicMenuDialog(this, isFromSelf, new DialogSdkUtil$DynamicMenuCallBack() {
            @Override
            public void topClick() {
                pendingReport = false;
                {
                    DynamicStatReporter.reportDynamicClick(dynamicBean, 8, pageSource, 1);
                    showLoading();
                    // Deletion is handed to DynamicActions together with the view model; this
                    // callback only hides the loading state.
                    DynamicActions.deleteDynamic(Viewpager2VideoActivity.this, new ResultCallback() {
                        @Override
                        public void onResult(int resultCode, final Object result) {
                            hideLoading();
                        }
                    }, dynamicBean, dynamicViewModel);
                }
            }

            @Override
            public void middleClick() {//进行投诉
                // The report option only asks for permissions here; the dialog opens in
                // onRequestPermissionsResult, where pendingReport is still true.
                ActivityCompat.requestPermissions(Viewpager2VideoActivity.this, PermissionUtil.getRequiredPermissions(), 2);
            }

            @Override
            public void cancel() {
                pendingReport = false;
            }

            @Override
            public void block() {
                DynamicBlockBozhuManager.showBlockDialog(getSupportFragmentManager(), user.getUid(), new AnchorBlockDialog.Callback() {
                    @Override
                    public void block() {
                        // After a block the registered block id is refreshed and removed, and the
                        // screen closes.
                        if(blockId!=-1){
                            DynamicBlockBozhuManager.getInstance().refreshAndRemove(blockId);
                        }
                        finish();
                    }
                });
            }
        });
        if (securityDialog != null && !isFinishing()) {
            securityDialog.show();
        }
    }

    @Override
    public final void showRewardDynamicDialog(int position) {
        if (position < dynamicList.size() && dynamicList.get(position) != null) {
            DynamicBean bean = dynamicList.get(position);
            if (bean == null) {
                return;
            }
            // A user cannot reward their own post; they get a toast instead of the dialog.
            if (bean.getUser_id().equals(AccountManager2.instance.getUserId())) {
                ToastUtils.showToast(this, 0, ResourceManager.getInstance().getString(R.string.string_dynamic_cant_reward_yourself_toast));
                return;
            }
            showRewardDialog(bean);
        }
    }

    /**
     * 显示打赏弹框
     */
    public final void showRewardDialog(final DynamicBean bean) {
        if (bean == null) {
            return;
        }
        // The dialog receives only the feed id; a successful reward shows a toast and reports with
        // the currency the model returns.
        SetDynamicRewardDialog dialog = new SetDynamicRewardDialog();
        Bundle bundle = new Bundle();
        bundle.putString(SetDynamicRewardDialog.DYNAMIC_ID_KEY, bean.getFeed_id());
        dialog.putSavedArguments(bundle);
        dialog.rewardListener = new SetDynamicRewardDialog.OnDynamicRewardListener() {
            @Override
            public void onRewardSuccess(SetPayDynamicBean model) {
                ToastUtils.showToast(Viewpager2VideoActivity.this, 0, ResourceManager.getInstance().getString(R.string.string_dynamic_buy_payment_success_toast));
                DynamicStatReporter.reportDynamicShare(bean, 16, pageSource, model.payCurrency);
            }

            @Override
            public void onBuyGold() {
                if (!isDestroyed() && !isFinishing()) {
                    // When the user lacks gold, the shared buyGold flow opens over this activity's
                    // fragment manager, and only while the activity is alive.
                    payTask = AppGlobals.commonInfo.buyGold(Viewpager2VideoActivity.this, getSupportFragmentManager(), new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    });
                }
            }
        };
        dialog.showDialog(getSupportFragmentManager(), SetDynamicRewardDialog.TAG);
    }

    @Override
    public final void showPayDynamicDialog(int position) {
        if (position < dynamicList.size() && dynamicList.get(position) != null) {
            DynamicBean bean = dynamicList.get(position);
            if (bean == null) {
                return;
            }
            // Paying is refused for the user's own post and for a post already paid, each with its
            // own toast.
            if (bean.getUser_id().equals(AccountManager2.instance.getUserId())) {
                ToastUtils.showToast(this, 0, ResourceManager.getInstance().getString(R.string.string_dynamic_cant_pay_yourself_toast));
                return;
            }
            if (bean.isPaymentPaid()) {
                ToastUtils.showToast(this, 0, ResourceManager.getInstance().getString(R.string.string_dynamic_already_pay_toast));
                return;
            }

            BuyPaymentDynamicDialog dialog = new BuyPaymentDynamicDialog();
            Bundle bundle = new Bundle();
            String id = bean.getFeed_id();
            int price = bean.getPrice();
            bundle.putString(BuyPaymentDynamicDialog.dynamicIdExtra, id);
            // The price goes in as a string, and the subscription fields are added only when the
            // bean has subscription info.
            bundle.putString(BuyPaymentDynamicDialog.priceExtra, String.valueOf(price));
            SubscribeAnchorBean subscribe_anchor = bean.getSubscribe_anchor();
            if (subscribe_anchor != null) {
                bundle.putBoolean(BuyPaymentDynamicDialog.subscribedExtra, subscribe_anchor.isHasSubscribe());
                bundle.putInt(BuyPaymentDynamicDialog.coinCountExtra, subscribe_anchor.getAmount());
                bundle.putInt(BuyPaymentDynamicDialog.freeTimesExtra, subscribe_anchor.getLeft_free_times());
                bundle.putInt(BuyPaymentDynamicDialog.quantityExtra, subscribe_anchor.getInterval_count());
                AnchorSubGearInfo.IntervalType intervalType = subscribe_anchor.getIntervalType();
                if (intervalType != null) {
                    String cycleDesc = intervalType.getString();
                    bundle.putString(BuyPaymentDynamicDialog.unitTextExtra, cycleDesc);
                }
            }
            dialog.putSavedArguments(bundle);
            dialog.listener = new BuyPaymentDynamicDialog.OnBuyDynamicListener() {

                @Override
                public void onUpdateFreeTimeSuccess(SetPayDynamicBean payBean) {
                    if (payBean == null) {
                        return;
                    }
                    // When a subscription free view is used, the bean is marked as consuming free
                    // times, the remaining count comes from payBean.payCount, every post by that
                    // anchor gets the updated subscription, and a PayDynamicInfo with type 2 is
                    // posted on EventBus.
                    bean.setIsConsumingSubscribeFreeTimes(1);
                    DynamicFeedUserInfo userInfo = payBean.userInfo;
                    if (userInfo == null) {
                        return;
                    }
                    String anchorId = userInfo.uid;
                    SubscribeAnchorBean subscribeAnchorBean = bean.getSubscribe_anchor();
                    subscribeAnchorBean.setLeft_free_times(payBean.payCount);
                    updateSubscribe(anchorId, subscribeAnchorBean);
                    PayDynamicInfo info = new PayDynamicInfo(bean.getFeed_id(), AccountManager2.instance.getUserId(), 2, payBean);
                    EventBus.getDefault().post(info);
                }

                @Override
                public void onBuySuccess(SetPayDynamicBean model) {
                    // After a purchase the post is marked paid and its page is fully rebound,
                    // without a payload, so the paid content can show; the event tells other
                    // screens about the purchase.
                    bean.setIs_Paid(1);
                    adapter.notifyItemChanged(position);
                    PayDynamicInfo info = new PayDynamicInfo(bean.getFeed_id(), AccountManager2.instance.getUserId());
                    EventBus.getDefault().post(info);
                    DynamicStatReporter.reportDynamicShare(bean, 15, pageSource, model.payCurrency);

                }

                @Override
                public void onBuyGold() {
                    if (!isDestroyed() && !isFinishing()) {
                        payTask = AppGlobals.commonInfo.buyGold(Viewpager2VideoActivity.this, getSupportFragmentManager(), new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        });
                    }
                }

                @Override
                public void onOpenSubscribeDialog() {
                    UserInfo userInfo = bean.getUser();
                    if (userInfo == null) {
                        return;
                    }
                    // Opens the anchor subscription dialog for the post's author; nothing opens
                    // when the bean has no user.
                    AnchorSubscriptionUserDialog.show(getSupportFragmentManager(), null, userInfo.getUid(), userInfo.getFace(), userInfo.getNickname(), false, null);
                }
            };
            dialog.showDialog(getSupportFragmentManager(), BuyPaymentDynamicDialog.TAG);
        }
    }

    /*用来监听 订阅事件的返回*/
    public void onEventMainThread(SubscribeEvent event) {
        if (event == null) {
            return;
        }
        AnchorSubGearInfo gearInfo = event.gearInfo;
        if (gearInfo == null) {
            return;
        }
        String anchorUid = event.anchorUid;
        if (anchorUid == null) {
            return;
        }
        int count = gearInfo.intervalCount;
        AnchorSubGearInfo.IntervalType type = gearInfo.intervalType;
        int leftFreeTimes = event.leftFreeTimes;
        SubscribeAnchorBean subscribeAnchorBean = new SubscribeAnchorBean();
        subscribeAnchorBean.setIs_subscribe(1);
        subscribeAnchorBean.setIntervalType(type);
        subscribeAnchorBean.setInterval_count(count);
        subscribeAnchorBean.setAmount(gearInfo.paymentInfo.primaryValue);
        subscribeAnchorBean.setLeft_free_times(leftFreeTimes);
        updateSubscribe(anchorUid, subscribeAnchorBean);

    }

    /**
     * 更新支付动态订阅信息
     *
     * @param anchorId
     * @param subscribeAnchorBean
     */
    public final void updateSubscribe(String anchorId, SubscribeAnchorBean subscribeAnchorBean) {
        if (adapter == null) {
            return;
        }
        if (TextUtils.isEmpty(anchorId)) {
            return;
        }
        if (dynamicList == null || dynamicList.size() <= 0) {
            return;
        }
        // The same SubscribeAnchorBean instance is set on every matching item. Scanning stops at
        // the first item with no user, so items after it keep their old subscription.
        for (int i = 0; i < dynamicList.size(); i++) {
            UserInfo userInfo = dynamicList.get(i).getUser();
            if (userInfo == null) {
                break;
            }
            if (anchorId.equals(userInfo.getUid())) {
                dynamicList.get(i).setSubscribe_anchor(subscribeAnchorBean);
            }
        }
        //刷新适配器
        adapter.notifyDataSetChanged();
    }
}
