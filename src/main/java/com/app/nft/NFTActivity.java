/*
 * Shows a user's NFT collection in a horizontal pager, lets the account owner link a crypto wallet
 * through a WalletConnect session, and offers a subscription purchase. onCreate reads the launch
 * extras, sends a tracking event and binds the views, then initContent builds an NFTViewModel and
 * observes its LiveData fields. Requests enqueued through HttpManager write their results into
 * those LiveData targets, and the observer objects bound to this activity update the screen.
 * viewState drives the wallet and detail buttons: 1 lets the user link a wallet, queryNfts moves
 * it to 2, and the query's completion sets 3, which loads the NFT list. EventBus NftEvents and the
 * needsRefresh flag re-run initContent, and onDestroy tears down the wallet session and the
 * billing connector.
 */
package com.app.nft;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.SkuDetails;
import com.app.common.http.HttpManager;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.utils.CommonsSDK;
import com.app.nft.view.LMDiscordDialog;
import com.app.nft.view.LMNftPrivilegeShowDialog;
import com.app.nft.view.LMNftSubscribeDialog;
import com.app.nft.view.LMSubscribeRuleDialog;
import com.app.nft.view.LMWalletDialog;
import com.app.nft.view.NFTDetailDialog;
import com.app.nft.view.NFTItemAdapter;
import com.app.nft.view.NFTUnbindDialog;
import com.app.nft.viewmodel.NFTViewModel;
import com.app.pay.subs.excetion.ConnectionCloseExcetion;
import com.app.user.account.AccountApi;
import com.app.user.account.AccountManager2;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.cmcm.live.R;
import com.lorbenix.lmviewcomponent.textview.LMTextView;

import ea.DecoderHolder;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import kb.GiftEditor;
import kb.ResultCallback;
import kb.TaskManager;

import org.walletconnect.Session;
import org.walletconnect.impls.MoshiPayloadAdapter;
import org.walletconnect.impls.OkHttpTransport;
import org.walletconnect.impls.WCSession;

import com.app.livesdk.StringDecoder;
import ux.ServerApi;

import ya.ConnectCallback;
import ya.ToastRunnable;

import ab.PrivilegeQuery;
import ab.QueryNftsRequest;
import ab.NftListRequest;
import ab.UnbindRequest;

import za.NftEvents;
import za.RenderJob;
import za.WalletEntry;

import jb.Connector;
import jb.ConnectorImpl;
import jb.SubmitAction;
import jb.ErrorResult;

import gl.ByteDecoder;
import gl.WalletCallback;
import gl.WalletConst;
import gl.WalletManager;
import gl.WalletSession;

import hi.TrackEvent;
import ny.EventBus;
import l.ImageLoader;
import com.cmcm.live.utils.DimenUtils;
import base.app.util.context.AppContextHolder;
import pa.DataResult;
import t4.CollectionRequest;
import n3.CodeObserver;
import ya.EventLog;
import ya.IndexObserver;
import ya.ModeObserver;
import ya.PageChangeListener;
import ya.PageTransformers;
import ya.UnbindListener;

public class NFTActivity extends BaseActivity implements WalletCallback,
    View.OnClickListener,
    LMNftSubscribeDialog.SubscribeHost,
    LMWalletDialog.WalletListener,
    LMDiscordDialog.ActivityHost {
  /**
   * The only tag passed to the connector builder in initConnector.
   */
  public static final String walletTag = DecoderHolder.decoder.decode(new byte[] {}, new byte[] {});

  public static final String extraTagOne = DecoderHolder.decoder.decode(new byte[] {}, new byte[] {});
  /**
   * Intent extra keys. start and startForResult write userId, title and mode under these keys, and
   * onCreate reads them back into userId, pageTitle and pageMode.
   */
  public static final String extraUserId = DecoderHolder.decoder.decode(new byte[] {}, new byte[] {});
  public static final String extraMode = DecoderHolder.decoder.decode(new byte[] {}, new byte[] {});
  public static final String extraTitle = DecoderHolder.decoder.decode(new byte[] {}, new byte[] {});

  /**
   * Launches without expecting a result; the back button still calls setResult in mode 4, but
   * nothing receives it.
   */
  public static void start(Context context, String userId, String title, int mode) {
    Intent intent = new Intent(context, NFTActivity.class);
    intent.putExtra(extraUserId, userId);
    intent.putExtra(extraTitle, title);
    intent.putExtra(extraMode, mode);
    context.startActivity(intent);
  }

  /**
   * Same extras as start, with the result delivered under requestCode. The back button sets -1
   * (Activity.RESULT_OK) only when mode is 4.
   */
  public static void startForResult(
      Activity activity, String userId, String title, int mode, int requestCode) {
    Intent intent = new Intent(activity, NFTActivity.class);
    intent.putExtra(extraUserId, userId);
    intent.putExtra(extraMode, mode);
    intent.putExtra(extraTitle, title);
    activity.startActivityForResult(intent, requestCode);
  }

  public LowMemImageView backButton;
  public LowMemImageView walletButton;
  public LowMemImageView privilegeButton;
  public LMTextView titleText;
  public TextView editDoneText; // edit or done
  public TextView detailText; // detail button
  public Group detailButtonGroup;
  public TextView nftNumText; // nft number

  public TextView noDataText;
  public TextView noDataTitleText;

  public ViewPager2 nftPager;
  public Group noDataGroup;

  public LMCommonImageView subscribeButton;
  public Group subscribeGroup;

  public String userId;
  /**
   * -1 until setViewState is first called, and wallet clicks are ignored in that state. 1 means no
   * wallet is linked, 2 is set by queryNfts while a query runs, and 3 means the query has
   * finished. Only 1 and 3 change the UI in setViewState.
   */
  public int viewState = -1;

  /**
   * Set by onAccountSelected. It is reused by the unbind dialog and by the re-query in state 2.
   */
  public String walletAddress;
  public String walletAddressOwner;
  public String priceText; // balance number
  public String walletNickname;

  public NFTViewModel viewModel;
  public NFTItemAdapter nftAdapter;
  /**
   * When true, the next verifyPurchase logs event 105 and clears the flag, so each time it is set
   * the event is reported at most once.
   */
  public boolean walletWasConnected = false;

  public LMNftSubscribeDialog subscribeDialog;

  public Group subscribeNoGroup;
  public LMCommonImageView subscribeRuleButton;

  public int unbindType;

  public SkuDetails skuDetails;

  public TextView subscribePriceText;
  /**
   * onResume reloads the content once and then clears the flag.
   */
  public boolean needsRefresh = false;

  /**
   * Created lazily by initConnector. onDestroy and fetchCollection cast it to ConnectorImpl.
   */
  public Connector billingConnector;

  /**
   * Overrides nothing; it exists so that initConnector's non-null editor check passes.
   */
  public GiftEditor emptyConnectorListener = new GiftEditor() {
  };

  public LMWalletDialog walletDialog;
  public LMDiscordDialog discordDialog;
  public ResultCallback<Boolean> pendingBooleanCallback;
  public ResultCallback<String> pendingStringCallback;

  /**
   * Handed to the connector as its callback. verifyPurchase does nothing after the activity is
   * gone. Otherwise it stores the subscription check for later and enqueues a CollectionRequest
   * whose result lands in viewModel.walletData, which errorObserver watches. If viewModel is null,
   * the check is still stored but no request is sent.
   */
  public TaskManager walletCallback = new TaskManager() {
    @Override
    public void verifyPurchase(
        String address, String nickname, ResultCallback<Boolean> subscriptionCheck) {
      if (!isActivityAlive()) {
        return;
      }
      if (walletWasConnected) {
        EventLog.report(105);
        walletWasConnected = false;
      }
      pendingBooleanCallback = subscriptionCheck;
      NFTViewModel model = viewModel;
      if (model != null) {
        AccountApi.AccountRequest request = new CollectionRequest(address, nickname);
        request.target = model.walletData;
        HttpManager.getInstance().enqueue(request);
      }
    }
  };
  /**
   * Created once per activity. initContent attaches them to each new view model:
   * walletStateObserver to nftInfoData, dataObserver to nftListData and errorObserver to
   * walletData. loadUserNfts attaches priceObserver to userNftData, and initContent attaches
   * subscriptionObserver to unbindData for the own user only.
   */
  public final Observer<DataResult> walletStateObserver = new IndexObserver(this, 0);
  public final Observer<DataResult> dataObserver = new ModeObserver(this, 0);
  public final Observer<DataResult> errorObserver = new CodeObserver(this, 9);
  public final Observer<DataResult> priceObserver = new IndexObserver(this, 1);
  public final Observer<DataResult> subscriptionObserver = new ModeObserver(this, 1);
  /**
   * Read by the privilege button, which opens its dialog only when this is non-null and unlocked.
   */
  public PrivilegeQuery.State privilegeState;
  public RenderJob detailItem;
  public RenderJob currentItem;
  /**
   * Defaults to 0 when the extra is absent. Mode 4 makes the back button set a result, and 107 is
   * the mode used when relaunching onto the current user's own collection.
   */
  public int pageMode;
  public String pageTitle;

  /**
   * State 2 is set before enqueueing, so a wallet or detail click during the query re-runs it
   * through connectWallet. The completion is posted through uiHandler so that setViewState(3), and
   * the loadUserNfts it triggers, run on the UI thread.
   */
  public void queryNfts(String wallet, String rawBalance) {
    setViewState(2);
    HttpManager.getInstance().enqueue(
        new QueryNftsRequest(wallet, rawBalance, result -> uiHandler.post(() -> setViewState(3))));
  }

  /**
   * Checks isShowing so that only a visible dialog is dismissed.
   */
  public final void dismissDiscordDialog() {
    if (discordDialog != null && discordDialog.isShowing()) {
      discordDialog.dismiss();
    }
  }

  @Override
  public void onClick(View view) {
    // Dispatches by view identity. Each branch returns, so a click handles at most one button.
    if (view == backButton) {
      if (pageMode == 4) {
        setResult(-1);
      }
      finish();
      return;
    }
    if (view == walletButton) {
      if (viewState == -1) {
        return;
      }
      // connectWallet returns false for any state except 1 and 2. In that case, for example state
      // 3, the unbind dialog is offered if a wallet address is known.
      boolean connected = connectWallet();
      if (!connected) {
        if (!TextUtils.isEmpty(walletAddress)) {
          new NFTUnbindDialog(this, walletAddress, unbindType, new UnbindListener(this)).show();
        }
      }
      return;
    }
    if (view == privilegeButton) {
      PrivilegeQuery.State state = privilegeState;
      if (state != null && state.unlocked) {
        LMNftPrivilegeShowDialog.PrivilegeDialogBuilder builder =
            new LMNftPrivilegeShowDialog.PrivilegeDialogBuilder(this);
        builder.price = state.price;
        new LMNftPrivilegeShowDialog(builder).show();
      }
      return;
    }
    // In states 1 and 2, connectWallet handles the click. Otherwise, if another user's collection
    // is empty, this screen is replaced by the current user's own collection in mode 107. If not,
    // the detail dialog opens for detailItem.
    if (view == detailText) {
      if (!connectWallet()) {
        if (!isOwnUser() && nftAdapter != null && nftAdapter.getItemCount() == 0) {
          NFTActivity.start(this, AccountManager2.instance.getUserId(),
              AccountManager2.instance.getAccount().nickname, 107);
          finish();
          return;
        }
        new NFTDetailDialog(this, detailItem, isOwnUser()).show();
      }
      return;
    }
    if (view == editDoneText) {
      // Unbinding needs a view model and a current item that allows it. A missing owner sends an
      // empty account id. The response goes to viewModel.unbindData, which only the own user's
      // screen observes.
      boolean isUnbindEnabled = viewModel != null && currentItem != null && currentItem.unbindEnabled;
      if (isUnbindEnabled) {
        RenderJob.NftOwner nftOwner = currentItem.owner;
        String accountId = nftOwner != null ? nftOwner.accountId : "";
        showLoading();
        AccountApi.AccountRequest request = new UnbindRequest(
            currentItem.id,
            currentItem.tokenId,
            currentItem.contractAddress,
            accountId);
        request.target = viewModel.unbindData;
        HttpManager.getInstance().enqueue(request);
      }
      return;
    }
    if (view == this.subscribeButton) {
      showSubscribeDialog();
      return;
    }
    if (view == subscribeRuleButton) {
      new LMSubscribeRuleDialog(this).show();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_nft);
    Intent intent = getIntent();
    if (intent != null) {
      userId = intent.getStringExtra(extraUserId);
      pageMode = intent.getIntExtra(extraMode, 0);
      pageTitle = intent.getStringExtra(extraTitle);
    }
    int mode = pageMode;
    TrackEvent event = TrackEvent.create(EventLog.TABLE);
    StringDecoder decoder = DecoderHolder.decoder;
    event.addParam(
        decoder.decode(new byte[] {}, new byte[] {}),
        decoder.decode(new byte[] {}, new byte[] {}));
    String modeKey = decoder.decode(new byte[] {}, new byte[] {});
    event.params.put(modeKey, Integer.valueOf(mode));
    event.addParam(
        decoder.decode(new byte[] {}, new byte[] {}),
        decoder.decode(new byte[] {}, new byte[] {}));
    event.send();
    // The guard keeps a second registration from happening if onCreate runs again for the same
    // instance.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    backButton = (LowMemImageView) findViewById(R.id.iv_nft_back);
    backButton.setOnClickListener(this);
    walletButton = (LowMemImageView) findViewById(R.id.iv_nft_wallet);
    walletButton.setOnClickListener(this);
    privilegeButton = (LowMemImageView) findViewById(R.id.iv_nft_privilege);
    privilegeButton.setOnClickListener(this);
    titleText = (LMTextView) findViewById(R.id.tv_nft_title);

    editDoneText = (TextView) findViewById(R.id.tv_nft_edit_done);
    editDoneText.setOnClickListener(this);
    detailText = (TextView) findViewById(R.id.tv_nft_detail);
    detailText.setOnClickListener(this);
    nftNumText = (TextView) findViewById(R.id.tv_nft_num);
    noDataTitleText = (TextView) findViewById(R.id.tv_no_data_title);
    noDataText = (TextView) findViewById(R.id.tv_no_data);
    nftPager = (ViewPager2) findViewById(R.id.nft_list);
    nftPager.setOffscreenPageLimit(1);
    // ViewPager2's first child is its internal RecyclerView. 40dp of side padding with
    // clipToPadding off lets the neighbouring pages show at the edges, and an offscreen limit of 1
    // keeps one page laid out on each side.
    View ref = nftPager.getChildAt(0);
    RecyclerView recyclerView = (RecyclerView) ref;
    recyclerView.setPadding(DimenUtils.dpToPx(40.0f), 0, DimenUtils.dpToPx(40.0f), 0);
    recyclerView.setClipToPadding(false);
    nftPager.setPageTransformer(PageTransformers.DEFAULT);
    nftPager.registerOnPageChangeCallback(new PageChangeListener(this));
    noDataGroup = (Group) findViewById(R.id.group_no_data);
    detailButtonGroup = (Group) findViewById(R.id.group_detail_btn);
    subscribeButton = (LMCommonImageView) findViewById(R.id.iv_btn);
    subscribeGroup = (Group) findViewById(R.id.group_subscribe);
    // Stays hidden until updateSubscribeView(true) shows it.
    subscribeGroup.setVisibility(View.GONE);
    subscribePriceText = (TextView) findViewById(R.id.tv_prise);
    subscribeButton.setOnClickListener(this);
    subscribeNoGroup = (Group) findViewById(R.id.group_subscribe_no);
    subscribeRuleButton = (LMCommonImageView) findViewById(R.id.iv_subscribe_rule);
    subscribeRuleButton.setOnClickListener(this);
    initContent();
  }

  @Override
  public void onDestroy() {
    // The billing connection is ended, state is set to 3, queued actions are dropped and the
    // purchase callback is cleared, so nothing queued calls back into the destroyed activity.
    disconnectWallet();
    if (billingConnector != null) {
      ConnectorImpl connector = (ConnectorImpl) billingConnector;
      connector.billingClient.endConnection();
      connector.state = 3;
      connector.pendingActions.clear();
      connector.purchaseCallback = null;
    }
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroy();
  }

  /**
   * EventBus handler run on the main thread. Any NftEvent rebuilds the screen, including a fresh
   * view model.
   */
  public void onEventMainThread(NftEvents.NftEvent event) {
    initContent();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (needsRefresh) {
      initContent();
      needsRefresh = false;
    }
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  /**
   * State 1 empties the adapter and shows the link-wallet prompt. State 3 shows the no-data
   * description only to the owner and then loads the NFTs. Any other value is only stored.
   */
  public final void setViewState(int i) {
    viewState = i;
    switch (viewState) {
      case 1:
        detailText.setText(R.string.nft_wallet_link);

        detailButtonGroup.setVisibility(View.VISIBLE);
        if (nftAdapter != null) {
          nftAdapter.selectedItem = null;
          // The size is read before clear so the removal notice covers the old items; with 5 items
          // this sends notifyItemRangeRemoved(0, 5).
          int size = nftAdapter.items.size();
          nftAdapter.items.clear();
          nftAdapter.notifyItemRangeRemoved(0, size);
        }
        byte[] numData = {};
        byte[] numKey = {93, -11};
        for (int index = 0, keyIndex = 0; index < numData.length; index++, keyIndex++) {
          if (keyIndex >= numKey.length) {
            keyIndex = 0;
          }
          numData[index] ^= numKey[keyIndex];
        }
        nftNumText.setText(new String(numData, StandardCharsets.UTF_8));
        noDataGroup.setVisibility(View.VISIBLE);
        noDataText.setText(R.string.nft_link_wallet_status);
        break;
      case 3:
        detailText.setText(R.string.nft_detail);
        detailButtonGroup.setVisibility(View.INVISIBLE);

        noDataTitleText.setVisibility(View.VISIBLE);
        noDataText.setVisibility(isOwnUser() ? View.VISIBLE : View.GONE);
        noDataText.setText(R.string.nft_no_data_desc);
        loadUserNfts(userId);
        break;
      default:
        break;
    }
  }

  /**
   * For another user's collection, the title always uses pageTitle, the edit button is hidden and
   * subscribeNoGroup is shown. For the owner, unbindEnabled chooses between the select title,
   * built from one of two fixed strings, and the plain title, and it also toggles the edit button
   * and subscribeNoGroup in opposite directions.
   */
  public final void updateDetail(RenderJob content, boolean isOwnUser) {
    currentItem = content;
    boolean enabled = content.unbindEnabled;
    if (!isOwnUser) {
      titleText.setAppText(
          AppContextHolder.getInstance().formatString(
              R.string.nft_title,
              pageTitle));
      editDoneText.setVisibility(View.GONE);
      subscribeNoGroup.setVisibility(View.VISIBLE);
      return;
    }
    String own;
    if (enabled) {
      byte[] data = {95};
      byte[] key = {110, 93};
      for (int i = 0, j = 0; i < data.length; i++, j++) {
        if (j >= key.length) {
          j = 0;
        }
        data[i] ^= key[j];
      }
      own = new String(data, StandardCharsets.UTF_8);
    } else {
      byte[] data = {49};
      byte[] key = {1, -40};
      for (int i = 0, j = 0; i < data.length; i++, j++) {
        if (j >= key.length) {
          j = 0;
        }
        data[i] ^= key[j];
      }
      own = new String(data, StandardCharsets.UTF_8);
    }
    titleText.setAppText(
        enabled
            ? AppContextHolder.getInstance().formatString(
                R.string.nft_select_title,
                own)
            : AppContextHolder.getInstance().formatString(
                R.string.nft_title,
                pageTitle));
    editDoneText.setVisibility(enabled ? View.VISIBLE : View.GONE);
    subscribeNoGroup.setVisibility(enabled ? View.GONE : View.VISIBLE);
  }

  @Override
  public void onAccountSelected(WalletSession session, String address, Double balance) {
    if (walletDialog != null && walletDialog.isShowing()) {
      walletDialog.dismiss();
    }
    walletAddress = address;
    // Built by string concatenation, so a balance of 1.5 gives "1.5" and a null Double gives
    // "null".
    priceText = "" + balance;
    queryNfts(address, priceText);
  }

  @Override
  public void onWalletConnectFailed(WalletSession session) {
    disconnectWallet();
    uiHandler.post(new ToastRunnable(this, R.string.nft_wallet_connect_failed));
  }

  /**
   * found is always stored. When both inputs are empty, it returns early and walletNickname is
   * left unchanged. Otherwise the first entry whose address list contains targetAddress, or whose
   * own address equals found, supplies the nickname; if no entry matches or the list is empty, the
   * nickname becomes "".
   */
  public void resolveWalletNickname(String targetAddress, String found) {
    walletAddressOwner = found;

    if (TextUtils.isEmpty(targetAddress) && TextUtils.isEmpty(found)) {
      return;
    }
    List<WalletEntry> addrsList = ServerApi.getWalletEntries(this);
    if (addrsList == null || addrsList.size() == 0) {
      walletNickname = "";
      return;
    }
    for (WalletEntry item : addrsList) {
      if ((!TextUtils.isEmpty(targetAddress) && item.addresses.contains(targetAddress))
          || TextUtils.equals(item.address, found)) {
        walletNickname = item.nickname;
        return;
      }
    }
    walletNickname = "";
  }

  /**
   * Creates the connector on first use and submits the action to it. If the connection is already
   * closed, the callback receives an ErrorResult with codes 1 and 0 and a null second argument
   * instead.
   */
  public final void fetchCollection(boolean lazyInit) {
    if (!isActivityAlive()) {
      return;
    }
    if (billingConnector == null) {
      initConnector();
    }
    ConnectCallback callback = new ConnectCallback(this, lazyInit);
    ConnectorImpl connector = (ConnectorImpl) billingConnector;
    try {
      connector.execute(new SubmitAction(connector, callback));
    } catch (ConnectionCloseExcetion e) {
      byte[] message = {};
      byte[] key = {16, 78};
      for (int i = 0, j = 0; i < 18; i++, j++) {
        if (j >= 2) {
          j = 0;
        }
        message[i] ^= key[j];
      }
      callback.onResult(new ErrorResult(1, 0, new String(message, StandardCharsets.UTF_8)), null);
    }
  }

  /**
   * Each call makes a new NFTViewModel through NewInstanceFactory, which does not keep it in a
   * ViewModelStore, and registers the observers on that new instance. When subscriptions are
   * disabled, the NFT list loads at once; when they are enabled, queryNftInfo runs first. Every
   * path leaves subscribeNoGroup GONE.
   */
  public final void initContent() {
    titleText.setAppText(
        AppContextHolder.getInstance().formatString(
            R.string.nft_title,
            pageTitle));
    noDataTitleText.setText(AppContextHolder.getInstance().getString(R.string.nft_no_data_title));
    ViewModelProvider.NewInstanceFactory factory = new ViewModelProvider.NewInstanceFactory();
    viewModel = factory.create(NFTViewModel.class);
    viewModel.nftInfoData.observe(this, walletStateObserver);
    viewModel.nftListData.observe(this, dataObserver);
    viewModel.walletData.observe(this, errorObserver);

    if (!isOwnUser()) {
      subscribeNoGroup.setVisibility(View.GONE);
    }
    if (!CommonsSDK.isSubscribeEnabled()) {
      subscribeNoGroup.setVisibility(View.GONE);
      loadUserNfts(this.userId);
    } else {
      viewModel.queryNftInfo(this.userId);
    }
    if (isOwnUser()) {
      viewModel.unbindData.observe(this, subscriptionObserver);
      subscribeNoGroup.setVisibility(View.GONE);
    }
  }

  /**
   * Copies the editor and callback fields into the builder and checks both. If either is null, it
   * throws IllegalStateException and billingConnector stays unset.
   */
  public void initConnector() {
    Connector.Builder builder = new Connector.Builder(this);
    builder.tags = Arrays.asList(walletTag);
    GiftEditor editor = builder.editor = emptyConnectorListener;
    TaskManager callback = builder.callback = walletCallback;
    if (editor != null) {
      if (callback != null) {
        billingConnector = new ConnectorImpl(builder);
        return;
      }
      byte[] message = {};
      byte[] key = {-39, 111};
      for (int i = 0, j = 0; i < 27; i++, j++) {
        if (j >= 2) {
          j = 0;
        }
        message[i] ^= key[j];
      }
      throw new IllegalStateException(new String(message, StandardCharsets.UTF_8));
    }
    byte[] message = {};
    byte[] key = {93, 92};
    for (int i = 0, j = 0; i < 27; i++, j++) {
      if (j >= 2) {
        j = 0;
      }
      message[i] ^= key[j];
    }
    throw new IllegalStateException(new String(message, StandardCharsets.UTF_8));
  }

  /**
   * TextUtils.equals is null-safe, so a missing userId extra matches a null account id and counts
   * as the own user.
   */
  public final boolean isOwnUser() {
    return TextUtils.equals(userId, AccountManager2.instance.getUserId());
  }

  /**
   * Returns true when the click was handled. In state 1 it logs event 102, clears any old session
   * and builds a new one only if none exists and moshi, httpClient and sessionStore are all set;
   * the wallet dialog is shown either way with whatever session the manager holds. In state 2 it
   * re-runs the NFT query.
   */
  public final boolean connectWallet() {
    int state = viewState;
    if (state == 1) {
      EventLog.reportWithValue("", 102);
      WalletManager walletManager = WalletManager.getInstance();
      walletManager.clearSession();
      WalletManager walletManager2 = WalletManager.getInstance();
      if (walletManager2.session == null
          && !(walletManager2.moshi == null
              || walletManager2.httpClient == null
              || walletManager2.sessionStore == null)) {
        // random 32-byte session key, hex encoded
        byte[] buffer = new byte[32];
        new SecureRandom().nextBytes(buffer);
        StringBuilder s = new StringBuilder();
        char[] k = new char[] {
            ((char) 48), ((char) 49), ((char) 50), ((char) 51),
            ((char) 52), ((char) 53), ((char) 54), ((char) 55),
            ((char) 56), ((char) 57), ((char) 97), ((char) 98),
            ((char) 99), ((char) 100), ((char) 101), ((char) 102)
        };
        for (int i = 0; i < buffer.length; i++) {
          // The shift is masked because bytes are signed. Byte 0xA3 (-93) gives -6 >> 4 masked to
          // 10, which is 'a', and 3, which is '3'. The 32 random bytes therefore become a
          // 64-character key.
          int j = (buffer[i] >> 4) & 15;
          int k2 = buffer[i] & 15;
          s.append(k[j]);
          s.append(k[k2]);
        }
        byte[] message = {};
        byte[] addr = {60, -125};
        for (int i = 0, j = 0; i < 15; i++, j++) {
          if (j >= 2) {
            j = 0;
          }
          message[i] ^= addr[j];
        }
        new String(message, StandardCharsets.UTF_8);
        int sessionVersion = WalletConst.VERSION;
        // A random UUID serves as the handshake topic, so each offer uses a new topic.
        String handshakeTopic = UUID.randomUUID().toString();
        ByteDecoder.decoder.decode(new byte[] {}, new byte[] {});
        Session.Config config = new Session.Config(
            handshakeTopic,
            ByteDecoder.decoder.decode(new byte[] {}, new byte[] {}),
            s.toString(),
            ByteDecoder.decoder.decode(new byte[] {}, new byte[] {}), 1);
        // The URI is stored on the session so the wallet dialog can hand it to a wallet app.
        String uri = config.toWCUri();
        ByteDecoder.decoder.decode(new byte[] {}, new byte[] {});
        WCSession wcSession = new WCSession(
            config,
            new MoshiPayloadAdapter(walletManager2.moshi),
            walletManager2.sessionStore,
            new OkHttpTransport.Builder(
                walletManager2.httpClient,
                walletManager2.moshi),
            new Session.PeerMeta(
                walletManager2.peerInfo.url,
                walletManager2.peerInfo.name,
                walletManager2.peerInfo.description,
                Arrays.asList(walletManager2.peerInfo.icon)),
            null);
        walletManager2.session = new WalletSession();
        walletManager2.session.listener = this;
        walletManager2.session.uri = uri;
        walletManager2.session.session = wcSession;
        // The callback is added before offer() so that no reply to the offer arrives before the
        // listener is attached.
        wcSession.addCallback(walletManager2.session);
        wcSession.offer();
      }
      WalletManager walletManager3 = WalletManager.getInstance();
      WalletSession sessionInfo = walletManager3.session;
      walletDialog = new LMWalletDialog();
      walletDialog.context = this;
      walletDialog.walletData = sessionInfo;
      walletDialog.listener = this;
      walletDialog.showDialog(getSupportFragmentManager(), "");
      return true;
    }
    if (state == 2) {
      queryNfts(walletAddress, priceText);
      return true;
    }
    return false;
  }

  /**
   * viewModel must already exist, because it is used without a null check. The request's ownUser
   * flag tells the server whose list this is. The observer is attached after enqueueing; LiveData
   * still delivers a value set in the meantime when the observer becomes active.
   */
  public final void loadUserNfts(String userId) {
    showLoading();
    NFTViewModel model = viewModel;
    boolean ownUser = isOwnUser();
    AccountApi.AccountRequest request = new NftListRequest(userId, ownUser);
    request.target = model.userNftData;
    HttpManager.getInstance().enqueue(request);
    viewModel.userNftData.observe(this, priceObserver);
  }

  /**
   * Uses the SKU's formatted price, or "" before skuDetails arrives. A second dialog is never
   * stacked on a showing one.
   */
  public final void showSubscribeDialog() {
    String price = "";
    if (skuDetails != null) {
      price = skuDetails.getPrice();
    }
    if (subscribeDialog != null && subscribeDialog.isShowing()) {
      return;
    }
    LMNftSubscribeDialog.SubscribeDialogBuilder builder =
        new LMNftSubscribeDialog.SubscribeDialogBuilder(this);
    builder.price = price;
    builder.host = this;
    subscribeDialog = new LMNftSubscribeDialog(builder);
    subscribeDialog.show();
  }

  /**
   * true shows the subscribe group, using rawData or, when it is empty, a formatted default price,
   * and switches the empty-state title to the subscribe prompt. false hides the group and restores
   * the plain no-data title and description.
   */
  public final void updateSubscribeView(boolean useCustomPrice, String rawData) {
    if (useCustomPrice) {
      if (TextUtils.isEmpty(rawData)) {
        byte[] initialKeyData = {};
        byte[] decodeKey = {-108, -98};
        for (int i = 0, j = 0; i < initialKeyData.length; i++, j++) {
          if (j >= decodeKey.length) {
            j = 0;
          }
          initialKeyData[i] ^= decodeKey[j];
        }
        rawData = AppContextHolder.getInstance().formatString(R.string.nft_subscribe_price,
            new String(initialKeyData, StandardCharsets.UTF_8));
      }
      subscribePriceText.setText(rawData);
      subscribeGroup.setVisibility(View.VISIBLE);
      ImageLoader.setTextRes(R.string.nft_no_subscribe, noDataTitleText);
      noDataText.setVisibility(View.INVISIBLE);
    } else {
      subscribeGroup.setVisibility(View.GONE);
      ImageLoader.setTextRes(R.string.nft_no_data_title, noDataTitleText);
      noDataText.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Called on destroy and after a failed connect, so the singleton manager never keeps this
   * screen's session.
   */
  public final void disconnectWallet() {
    WalletManager walletManager = WalletManager.getInstance();
    walletManager.clearSession();
  }
}
