/*
 * Dispatches each LiveData value to one of eleven handlers, chosen by the caseId fixed at
 * construction, and casts target to the type that branch expects: an album fragment, a reward
 * dialog or list, a legion popup presenter, a share fragment, a search view model, a box-chain
 * presenter, a contest presenter, a party music dialog, or a NortaLioState by default. Most
 * branches take a ParseState and act on its payload only when index is 1, after an instanceof
 * check. They update views, push local chat entries through LetterCallbackHolder and send requests
 * through HttpClient. The caseId and target type must match, or the first value throws
 * ClassCastException.
 */
package com.app.album.preview;

import com.app.legion.message.LegionSearchMessage$LegionSearchResult;

import com.torrovex.video.chat.presenter.nortalio.active.NortaLioActiveManager$UICallback;

import app.dynamic.request.MultiTypeHttpMessage;
import app.dispatch2.ResultRouter;
import app.logging3.ParseState;
import app.AppGlobals;
import app.subscription.model.DetailItem;
import app.subscription.model.SubscriptionList;
import nortalio.NortaLioState;
import app.live.ui.LiveRoomCallback;

import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.dynamic.DynamicRewardListAdapter;
import com.app.dynamic.dialog.SetDynamicRewardDialog;
import com.app.dynamic.fragment.DynamicRewardFragment;
import com.app.dynamic.model.DynamicFeedUserInfo;
import com.app.dynamic.model.DynamicRewardListBean;
import com.app.dynamic.model.SetPayDynamicBean;
import com.app.KeyedValueHelpers;
import com.app.immsg.bean.ThemeContestBean;
import com.app.legion.LegionBoxNotifyPresenter;
import com.app.legion.fragment.LegionShareFragment;
import com.app.legion.message.LegionBoxCheckMessage;
import com.app.legion.viewmodel.LegionSearchViewModel;
import com.app.legionmodel.LegionBasicInfo;
import com.app.legionmodel.LegionInviteModel;
import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.util.LetterCallbackHolder;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.UiStringDecoder;
import com.app.live.livemusic.LiveMusicManager;
import com.app.live.livemusic.MusicItem;
import com.app.livesdk.StringDecoder;
import com.app.view.SafePopupWindow;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.LanguageUtil;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.presenter.boxchain.BoxChainDayPresenter;
import com.torrovex.video.chat.presenter.contest.ThemeContestPresenter;
import com.torrovex.video.chat.presenter.norvilor.LiveNorviLorPresenter;
import com.torrovex.video.chat.presenter.norvilor.NorviLorRunnable;
import com.torrovex.video.chat.presenter.norvilor.bean.NorviLorInfoBean;
import com.torrovex.video.chat.request.result.PetFullInfoResult;
import com.torrovex.video.chat.vcall.partymode.adapter.PartyBgListAdapter;
import com.torrovex.video.chat.vcall.partymode.dialog.PartyMusicControlDialog;
import com.torrovex.video.chat.vcall.partymode.view.BgMusicPlayerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;
import com.app.dynamic.message.DynamicRewardListMessage$Result;
import com.app.legion.message.LegionBoxCheckMessage$Result;
import com.torrovex.video.chat.presenter.boxchain.apimessage.QueryBoxChainDayMessage$Result;
import com.torrovex.video.chat.presenter.boxchain.apimessage.QueryBoxChainDayMessage$ThirtyDaysRecharge;
import com.torrovex.video.chat.presenter.nortalio.message.QueryNortaLioActiveInfoMessage$Result;
import com.torrovex.video.chat.request.param.AcquiredPetMessage$Result;

public final class MultiCaseObserver implements Observer {
   /**
    * Selects the branch in onChanged; any value outside 0 to 9 reaches the default branch, which
    * treats target as a NortaLioState.
    */
   public final int caseId;
   /**
    * Owner object the chosen branch reads and mutates; it is stored as given and cast on every
    * emission.
    */
   public final Object target;

   /**
    * No validation is done here, so a wrong caseId or target only surfaces when the first value
    * arrives.
    */
   public MultiCaseObserver(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   /**
    * The value must be non-null for every branch that reads ParseState.index, because the cast
    * passes null through and the field read then throws.
    */
   @Override
   public final void onChanged(Object value) {
      Object target = this.target;
      switch (caseId) {
      // The value is the current selection list, and its size fills the send label, so three
      // selected items give the format filled with 3.
      case 0: {
         List list = (List) value;
         String tag = AlbumPreviewFragment.TAG;
         AlbumPreviewFragment fragment = (AlbumPreviewFragment) target;
         int size = list.size();
         LMTextView sendText = fragment.sendText;
         // The format resource must hold one integer placeholder to match the single size
         // argument.
         String format = ResourceManager.getInstance().getString(com.app.chatview.R.string.letter_chat_send_format);
         sendText.setAppText(String.format(format, size));
         return;
      }
      case 1: {
         ParseState result = (ParseState) value;
         String emptyString = SetDynamicRewardDialog.EMPTY_STRING;
         SetDynamicRewardDialog dialog = (SetDynamicRewardDialog) target;
         // Success needs index 1 and a SetPayDynamicBean payload; any other result, including
         // index 1 with another payload type, falls through to the error-code toasts below.
         if (result.index == 1) {
            Object payload = result.payload;
            if (payload instanceof SetPayDynamicBean) {
               SetPayDynamicBean bean = (SetPayDynamicBean) payload;
               if (bean != null) {
                  DynamicFeedUserInfo feedUser = bean.userInfo;
                  // The local chat entry is added only when the bean carries feed user info, while
                  // the request, listener call and dismiss below run either way.
                  if (feedUser != null) {
                     // Session from the current user to the feed owner, with message type 67 and
                     // the bean serialized as JSON extra data.
                     ImSessionRequest request = new ImSessionRequest(
                        AccountManager2.instance.getUserId(),
                        feedUser.uid,
                        bean.payDesc,
                        67,
                        SetPayDynamicBean.toJsonString(bean),
                        null
                     );
                     // Both timestamps use wall-clock time, and updateTime also becomes the
                     // PureMsg time below.
                     request.serverTime = System.currentTimeMillis();
                     request.updateTime = System.currentTimeMillis();
                     UserInfo info = new UserInfo();
                     info.nickname = feedUser.nickName;
                     info.avatarUrl = feedUser.face;
                     // The city field of UserInfo carries the pay description text, not a
                     // location.
                     info.city = bean.payDesc;
                     info.userId = feedUser.uid;
                     // Hands the entry, tagged 262, to the registered letter callback so the chat
                     // list shows it without waiting for the server.
                     LetterCallbackHolder.getInstance().callback.onPureMessage(new PureMsg(request, info, 262, request.updateTime));
                  }
               }

               String decoded = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
               // Sends the order id and pay currency; the trailing 0 is passed through unchanged.
               MultiTypeHttpMessage message = new MultiTypeHttpMessage(decoded, bean.orderId, bean.payCurrency, 0);
               // The instance returned here is discarded, since send is called statically on the
               // next line.
               HttpClient.getInstance();
               HttpClient.send(message);
               // The listener hears of success before the dialog closes, so it can still use
               // dialog state.
               SetDynamicRewardDialog.OnDynamicRewardListener listener = dialog.rewardListener;
               if (listener != null) {
                  listener.onRewardSuccess(bean);
               }

               // Only the success path dismisses; on failure the dialog stays open behind the
               // toast.
               dialog.dismiss();
               return;
            }
         }

         // The failure label is parsed as JSON and one integer field is read; optInt yields 0 when
         // the field is absent, which reaches the generic network toast.
         try {
            String label = result.label;
            int code = new JSONObject(label)
               .optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Maps server codes to messages: 40004 deleted post, 50801 risk block, 40010 clicking
            // too often, and anything else a network error. A label that is not JSON throws, is
            // printed, and shows no toast.
            if (code == 40004) {
               ToastUtils.showToast(dialog.context, 0,
                  ResourceManager.getInstance().getString(com.app.livesdk.R.string.dynamic_is_delete));
            } else if (code == 50801) {
               ToastUtils.showToast(dialog.context, 0,
                  ResourceManager.getInstance().getString(com.app.livesdk.R.string.risk_other));
            } else if (code == 40010) {
               ToastUtils.showToast(dialog.context, 0,
                  ResourceManager.getInstance().getString(com.app.livesdk.R.string.on_click_often));
            } else {
               ToastUtils.showToast(dialog.context, 0,
                  ResourceManager.getInstance().getString(com.app.livesdk.R.string.net_err));
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
         return;
      }
      case 2: {
         ParseState result = (ParseState) value;
         String uidArgKey = DynamicRewardFragment.ARGUMENT_KEY;
         DynamicRewardFragment fragment = (DynamicRewardFragment) target;
         // Only a successful list payload changes the fragment; failures leave list, paging and
         // empty view as they were.
         if (result.index == 1) {
            Object payload = result.payload;
            if (payload instanceof DynamicRewardListMessage$Result) {
               DynamicRewardListMessage$Result listResult = (DynamicRewardListMessage$Result) payload;
               if (listResult != null) {
                  List<DynamicRewardListBean> list = listResult.getList();
                  // A null or empty page skips the list update but still updates lastId and
                  // hasMore below.
                  if (list != null && list.size() > 0) {
                     int page = fragment.page;
                     ArrayList items = fragment.list;
                     // Page 1 restarts the accumulated list and hands that first page to
                     // itemConsumer; for example, page 1 with 10 items then page 2 with 10 leaves
                     // 20 in items.
                     if (page == 1) {
                        items.clear();
                        fragment.itemConsumer.accept(list);
                     }

                     items.addAll(list);
                     DynamicRewardListAdapter adapter = fragment.adapter;
                     // The adapter gets a fresh copy of the whole accumulated list, not just the
                     // new page, before a full refresh.
                     ArrayList adapterItems = adapter.items;
                     adapterItems.clear();
                     adapterItems.addAll(items);
                     adapter.notifyDataSetChanged();
                     fragment.emptyLayout.setVisibility(View.GONE);
                  } else if (fragment.page == 1) {
                     fragment.emptyLayout.setVisibility(View.VISIBLE);
                  }

                  // The paging cursor and more flag come from the server on every success, so the
                  // next request continues from lastId.
                  fragment.lastId = listResult.getLastId();
                  fragment.hasMore = listResult.isHsaMore();
               }
            }
         }
         return;
      }
      case 3: {
         ParseState result = (ParseState) value;
         int noState = LegionBoxNotifyPresenter.NO_STATE;
         LegionBoxNotifyPresenter presenter = (LegionBoxNotifyPresenter) target;
         if (result.index == 1) {
            Object payload = result.payload;
            // The popup is built only when the server says to notify; otherwise nothing is shown.
            if (payload instanceof LegionBoxCheckMessage$Result && ((LegionBoxCheckMessage$Result) payload).isNotify) {
               // Inflated without a parent, so its size comes from the manual measure below.
               View view = LayoutInflater.from(presenter.context).inflate(R.layout.legion_box_notify_view, null);
               Rect rect = new Rect();
               // Anchor bounds in screen coordinates, which showAtLocation expects.
               presenter.anchorView.getGlobalVisibleRect(rect);
               // The popup's bottom edge sits 3dp below the anchor's top, so y below is that point
               // minus the popup height.
               int bottom = DisplayUtils.dipToPxRounded(3.0F) + rect.top;
               // Horizontal centre of the anchor, which both the popup and its arrow aim at.
               int centerX = rect.width() / 2 + rect.left;
               // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the height is capped at the space
               // above the anchor.
               view.measure(View.MeasureSpec.makeMeasureSpec(AppGlobals.getLastCheckTime(), Integer.MIN_VALUE),
                  View.MeasureSpec.makeMeasureSpec(rect.top, Integer.MIN_VALUE));
               int measuredWidth = view.getMeasuredWidth();
               int y = bottom - view.getMeasuredHeight();
               // Starting x is a 50dp margin from the leading screen edge.
               int x = DisplayUtils.dipToPxRounded(50.0F);
               // In right-to-left locales the margin is kept from the right edge; the popup is
               // centred on the anchor unless half its width overflows that edge.
               if (LanguageUtil.isRtlLocale()) {
                  int right = DisplayUtils.metrics.widthPixels - x;
                  int halfWidth = measuredWidth / 2;
                  // For example, a 1080px screen with a 150px margin gives right 930; centerX 900
                  // and width 200 leave 30 < 100, so x = 730 aligns the popup's right edge to the
                  // margin.
                  if (right - centerX < halfWidth) {
                     x = right - measuredWidth;
                  } else {
                     x = centerX - halfWidth;
                  }

                  // The arrow's left margin is measured from the popup's left, so it centres the
                  // arrow on the anchor; with centerX 900, arrow 20 and x 730 the margin is 160.
                  View arrow = view.findViewById(R.id.box_notify_arrow_iv);
                  int arrowWidth = arrow.getMeasuredWidth();
                  ((ConstraintLayout.LayoutParams) arrow.getLayoutParams()).leftMargin = centerX - arrowWidth / 2 - x;
               } else {
                  int halfWidth = measuredWidth / 2;
                  // Left-to-right: centre on the anchor only when half the popup fits between the
                  // margin and centerX; for example, margin 150, centerX 200, half-width 100
                  // fails, so x stays 150.
                  if (centerX - x >= halfWidth) {
                     x = centerX - halfWidth;
                  }

                  View arrow = view.findViewById(R.id.box_notify_arrow_iv);
                  int arrowWidth = arrow.getMeasuredWidth();
                  ((ConstraintLayout.LayoutParams) arrow.getLayoutParams()).leftMargin = centerX - arrowWidth / 2 - x;
               }

               (presenter.popupWindow = new SafePopupWindow()).setContentView(view);
               presenter.popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
               presenter.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
               // Outside touches do not dismiss it, and without focus the screen underneath keeps
               // input.
               presenter.popupWindow.setOutsideTouchable(false);
               presenter.popupWindow.setTouchable(true);
               presenter.popupWindow.setFocusable(false);
               // Gravity 0 is NO_GRAVITY, treated as top-start, so x and y are absolute screen
               // offsets.
               presenter.popupWindow.showAtLocation(presenter.anchorView, 0, x, y);
            }
         }
         return;
      }
      case 4: {
         // The emitted value is only a trigger; all data comes from the fragment.
         Void unused = (Void) value;
         LegionShareFragment fragment = (LegionShareFragment) target;
         LegionBasicInfo detailModel = fragment.detailModel;
         // Without legion details nothing is shared and no loading is shown.
         if (detailModel != null) {
            int role = detailModel.role;
            // Role 1 gets the owner text, roles 4 and 7 the member text, and every other role the
            // generic text, each filled with the legion name.
            String shareText = role != 1
               ? role != 4 && role != 7
                  ? ResourceManager.getInstance()
                     .formatString(R.string.legion_home_detail_legion_other_share, fragment.detailModel.name)
                  : ResourceManager.getInstance()
                     .formatString(R.string.legion_home_detail_legion_member_share, fragment.detailModel.name)
               : ResourceManager.getInstance()
                  .formatString(R.string.legion_home_detail_legion_owner_share, fragment.detailModel.name);
            fragment.showLoading();
            StringBuilder builder = new StringBuilder();
            ArrayList invites = fragment.selectedInvites;
            // Joins invitee names with a separator between them and none after the last; names a,
            // b, c give a, separator, b, separator, c.
            for (int i = 0; i < invites.size(); i++) {
               if (i == invites.size() - 1) {
                  builder.append(((LegionInviteModel) invites.get(i)).name);
               } else {
                  builder.append(((LegionInviteModel) invites.get(i)).name);
                  KeyedValueHelpers.append("", "", StringDecryptor.decrypt("", ""), builder);
               }
            }

            // Share payload holding the legion id, cover, name, current user name and share text.
            JSONObject object = new JSONObject();
            try {
               object.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                  fragment.detailModel.legionId);
               object.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                  fragment.detailModel.cover);
               object.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                  fragment.detailModel.name);
               object.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                  AccountManager2.instance.getCurrentAccount().userName);
               object.put(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                  shareText);
            } catch (JSONException e) {
               UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
               e.getMessage();
            }

            // The same JSON string is reused as extra data for every invitee's chat entry.
            String extra = object.toString();
            for (int i = 0; i < invites.size(); i++) {
               LegionInviteModel invite = (LegionInviteModel) invites.get(i);
               // One local chat entry of type 51 per invitee, with invite.name used as the peer
               // id.
               ImSessionRequest request = new ImSessionRequest(
                  AccountManager2.instance.getUserId(),
                  invite.name,
                  shareText,
                  51,
                  extra,
                  null
               );
               request.serverTime = System.currentTimeMillis();
               request.updateTime = System.currentTimeMillis();
               UserInfo info = new UserInfo();
               info.nickname = invite.nickName;
               // Fixed status code 50008; sex carries the invite count and title carries the share
               // JSON.
               info.statusCode = 50008;
               info.avatarUrl = invite.avatar;
               info.city = shareText;
               info.userId = invite.name;
               info.sex = invite.count;
               info.title = extra;
               LetterCallbackHolder.getInstance().callback.onPureMessage(new PureMsg(request, info, 262, request.updateTime));
            }

            // A single request carries all joined names, the share text and the JSON, and its
            // result is routed back to the fragment under route 8.
            MultiTypeHttpMessage message = new MultiTypeHttpMessage(builder.toString(), shareText, object.toString(),
               new ResultRouter(fragment, 8));
            HttpClient.getInstance();
            HttpClient.send(message);
            // The share is reported once the request is queued, not when it succeeds.
            fragment.reportShare();
            return;
         }
         return;
      }
      case 5: {
         ParseState result = (ParseState) value;
         LegionSearchViewModel model = (LegionSearchViewModel) target;
         int pageIndex = model.pageIndex;
         ArrayList historyList = model.historyList;
         // Page 1 clears earlier results; later pages add to the same list instance that is posted
         // below.
         if (pageIndex == 1) {
            historyList.clear();
         }

         int code = result.index;
         MutableLiveData historyResult = model.historyResult;
         ObservableBoolean emptyVisible = model.emptyVisible;
         ObservableBoolean clearVisible = model.clearVisible;
         // Success needs index 1 and a search-result payload; everything else takes the fallback
         // branch.
         if (code == 1 && result.payload instanceof LegionSearchMessage$LegionSearchResult) {
            emptyVisible.set(false);
            Object payload = result.payload;
            if (payload == null) {
               clearVisible.set(true);
            } else {
               LegionSearchMessage$LegionSearchResult searchResult = (LegionSearchMessage$LegionSearchResult) payload;
               // Only a non-empty page is appended, and then the current keyword, if any, is
               // posted on clearEvent.
               if (searchResult.getSearchList().size() > 0) {
                  historyList.addAll(searchResult.getSearchList());
                  if (!TextUtils.isEmpty(model.keyword)) {
                     model.clearEvent.postValue(model.keyword);
                  }

                  clearVisible.set(false);
               }

               // The flag is true when the page held at least 20 items, meaning another page may
               // exist; 20 gives true, 7 gives false.
               historyResult.postValue(new Pair<>(searchResult.getSearchList().size() >= 20, historyList));
            }
         } else {
            // On failure the accumulated list is reposted with no-more set false; the clear
            // control shows only on page 1 and the more control only with a keyword.
            historyResult.postValue(new Pair<>(Boolean.FALSE, historyList));
            clearVisible.set(model.pageIndex == 1);
            boolean hasKeyword = !TextUtils.isEmpty(model.keyword);
            model.moreVisible.set(hasKeyword);
            emptyVisible.set(false);
         }
         return;
      }
      case 6: {
         ParseState result = (ParseState) value;
         BoxChainDayPresenter presenter = (BoxChainDayPresenter) target;
         if (result.index == 1) {
            Object payload = result.payload;
            if (payload instanceof QueryBoxChainDayMessage$Result) {
               QueryBoxChainDayMessage$Result dayResult = (QueryBoxChainDayMessage$Result) payload;
               QueryBoxChainDayMessage$ThirtyDaysRecharge thirtyDaysRecharge = dayResult.mThirtyDaysRecharge;
               // Recharge data drives the box-chain state; without it the box-chain entry is
               // hidden.
               if (thirtyDaysRecharge != null) {
                  presenter.thirtyDaysRecharge = thirtyDaysRecharge;
                  presenter.updateState();
               } else {
                  presenter.setBoxChainShowing(false);
               }

               NorviLorInfoBean cardInfo = dayResult.mNorviLorInfoBean;
               if (cardInfo != null) {
                  LiveRoomCallback room = presenter.fragment;
                  // Card handling needs a live room and a non-zero count.
                  if (room != null && cardInfo.count != 0) {
                     // The room callback is cast to ChatFraBase to reach its card presenter.
                     LiveNorviLorPresenter norviLorPresenter = ((ChatFraBase) room).liveNorviLorPresenter;
                     if (norviLorPresenter != null) {
                        norviLorPresenter.cardInfo = cardInfo;
                        LiveRoomCallback callback = norviLorPresenter.host;
                        if (callback != null && ((BaseFra) callback).checkAlive()) {
                           ChatFraBase chatFra = (ChatFraBase) norviLorPresenter.host;
                           Pair pair;
                           // Without a box-chain presenter the pair is false and false, which
                           // counts as no auto play.
                           if (chatFra.boxChainDayPresenter == null) {
                              pair = new Pair<>(Boolean.FALSE, Boolean.FALSE);
                           } else {
                              pair = new Pair<>(chatFra.isAutoPlay, chatFra.boxChainDayPresenter.isShownToday());
                           }

                           // The card shows when auto play is off or the box chain was already
                           // shown today, and it was not shown within the last day.
                           if ((!(Boolean) pair.first || (Boolean) pair.second) && !norviLorPresenter.isShownWithinDay()) {
                              CrashPrefs prefs = CrashPrefs.getInstance(norviLorPresenter.host.getContext());
                              String userId = AccountManager2.instance.getUserId();
                              // The current time is stored with the user id before scheduling, so
                              // the within-day check sees this showing.
                              prefs.putLongBuilt(System.currentTimeMillis(), userId);
                              // The card runnable runs 5 seconds later on the presenter's handler.
                              norviLorPresenter.handler.postDelayed(new NorviLorRunnable(norviLorPresenter, 0), 5000L);
                           }
                        }
                     }

                     // Passes true here, because count was checked non-zero above.
                     presenter.fragment.setMusicPlaying(dayResult.mNorviLorInfoBean.count != 0);
                  }
               }
            }
         } else {
            // A failed query hides the box-chain entry.
            presenter.setBoxChainShowing(false);
         }
         return;
      }
      case 7: {
         ParseState result = (ParseState) value;
         String progressUrlPrefix = ThemeContestPresenter.progressUrlPrefix;
         ThemeContestPresenter presenter = (ThemeContestPresenter) target;
         if (result.index == 1) {
            Object payload = result.payload;
            // The contest view updates with mode 1, unless the presenter is at position 2.
            if (payload instanceof ThemeContestBean && presenter.position != 2) {
               presenter.updateContestView((ThemeContestBean) payload, 1);
            }
         }
         return;
      }
      case 8: {
         ParseState result = (ParseState) value;
         if (result.index == 1) {
            Object payload = result.payload;
            if (payload instanceof AcquiredPetMessage$Result) {
               PetFullInfoResult acquiredPetInfo = ((AcquiredPetMessage$Result) payload).acquiredPetInfo;
            }
         }
         return;
      }
      case 9: {
         ParseState result = (ParseState) value;
         String bgmDefaultTag = PartyMusicControlDialog.bgmDefaultTag;
         PartyMusicControlDialog dialog = (PartyMusicControlDialog) target;
         if (result.index == 1) {
            Object payload = result.payload;
            if (payload instanceof SubscriptionList) {
               SubscriptionList subscriptionList = (SubscriptionList) payload;
               if (subscriptionList != null) {
                  List groups = subscriptionList.groups;
                  // When groups exist, the list shows and the adapter, given an item list on first
                  // use, is refilled; otherwise the list turns INVISIBLE, keeping its space, and
                  // the empty view shows.
                  if (groups != null && groups.size() > 0) {
                     dialog.bgListView.setVisibility(View.VISIBLE);
                     dialog.emptyView.setVisibility(View.GONE);
                     PartyBgListAdapter adapter = dialog.bgAdapter;
                     if (adapter != null) {
                        List newGroups = subscriptionList.groups;
                        if (adapter.items == null) {
                           adapter.items = new ArrayList<>();
                        }

                        adapter.items.clear();
                        adapter.items.addAll(newGroups);
                        adapter.notifyDataSetChanged();
                     }
                  } else {
                     dialog.bgListView.setVisibility(View.INVISIBLE);
                     dialog.emptyView.setVisibility(View.VISIBLE);
                  }

                  List details = subscriptionList.details;
                  BgMusicPlayerView playerView = dialog.musicPlayerView;
                  // Player controls appear only when track details exist.
                  if (details != null && details.size() > 0) {
                     playerView.titleView.setVisibility(View.VISIBLE);
                     playerView.authorView.setVisibility(View.VISIBLE);
                     playerView.previousButton.setVisibility(View.VISIBLE);
                     playerView.controlButton.setVisibility(View.VISIBLE);
                     playerView.nextButton.setVisibility(View.VISIBLE);
                  } else {
                     playerView.titleView.setVisibility(View.GONE);
                     playerView.authorView.setVisibility(View.GONE);
                     playerView.previousButton.setVisibility(View.GONE);
                     playerView.controlButton.setVisibility(View.GONE);
                     playerView.nextButton.setVisibility(View.GONE);
                  }

                  // The track list is rebuilt from scratch on every result.
                  ArrayList musicList = dialog.musicList;
                  musicList.clear();
                  if (details != null && details.size() > 0) {
                     for (DetailItem item : (List<DetailItem>) details) {
                        if (item != null) {
                           try {
                              // The item name must parse as a long track id; a bad item is printed
                              // and skipped while the rest still load.
                              long musicId = Long.parseLong(item.name);
                              String price = item.price;
                              String period = item.period;
                              Uri uri = Uri.parse(item.description);
                              MusicItem music = new MusicItem(
                                 musicId,
                                 price,
                                 StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                 null,
                                 period,
                                 -1,
                                 -1L,
                                 uri
                              );
                              // The item whose code matches a fixed value becomes the current
                              // track; if several match, the last one wins.
                              if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                 .equals(item.code)) {
                                 dialog.currentMusic = music;
                              }

                              // That same track is marked playing when its status equals the
                              // default bgm tag.
                              if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                 .equals(item.code)
                                 && PartyMusicControlDialog.bgmDefaultTag.equals(item.status)) {
                                 dialog.currentMusic.playing = true;
                              }

                              musicList.add(music);
                           } catch (Exception e) {
                              e.printStackTrace();
                           }
                        }
                     }
                  }

                  LiveMusicManager musicPlayer = dialog.musicPlayer;
                  if (musicPlayer != null) {
                     // The new list goes to the player only in mode 2.
                     if (musicPlayer.mode == 2) {
                        musicPlayer.setMusicList(musicList);
                     }

                     // When neither dialog nor player has a current track, one is picked at
                     // random; with 4 tracks nextInt(4) gives an index from 0 to 3.
                     if (dialog.currentMusic == null && dialog.musicPlayer.currentMusic == null && musicList.size() > 0) {
                        dialog.currentMusic = (MusicItem) musicList.get(new Random().nextInt(musicList.size()));
                     }
                  }

                  MusicItem currentMusic = dialog.currentMusic;
                  // The player view is bound only when a current track exists, and otherwise keeps
                  // its previous binding.
                  if (currentMusic != null) {
                     dialog.musicPlayerView.bindMusic(currentMusic);
                  }
               }
            }
         }
         return;
      }
      default: {
         ParseState result = (ParseState) value;
         NortaLioState state = (NortaLioState) target;
         // Default report when nothing below changes it.
         int activeState = 2;
         // Bit 8 is cleared before onActiveCheckCompleted is called.
         state.flags &= ~8;
         NortaLioActiveManager$UICallback callback = state.callback;
         if (callback != null) {
            callback.onActiveCheckCompleted();
         }

         // Snapshot of the state before this result, used to detect a change.
         int previousState = NortaLioState.computeFlags(state.flags);
         Object payload;
         // Success stores rankInfo: season and day enabled gives 6, season enabled but not day
         // keeps 2, and season disabled gives 0.
         if (result.index == 1 && (payload = result.payload) instanceof QueryNortaLioActiveInfoMessage$Result) {
            if ((state.rankInfo = (QueryNortaLioActiveInfoMessage$Result) payload).isSeasonEnable()) {
               if (state.rankInfo.isDayEnable()) {
                  activeState = 6;
               }
            } else {
               activeState = 0;
            }

            // On a state change, the countdowns and elapsedRealtime are saved as the reference
            // point for the timer checks below.
            int currentState = NortaLioState.computeFlags(activeState);
            if (currentState != previousState) {
               long dayBeginTimeLeft = state.rankInfo.getDayBeginTimeLeft();
               long dayEndTimeLeft = state.rankInfo.getDayEndTimeLeft();
               state.dayBeginTimeLeft = dayBeginTimeLeft;
               state.dayEndTimeLeft = dayEndTimeLeft;
               state.lastUpdateTime = SystemClock.elapsedRealtime();
            }

            // The flags take the raw value, while the callback gets the computed form.
            state.flags = activeState;
            activeState = currentState;
         } else if ((state.flags & 2) != 0) {
            if (!state.isCoolingDown()) {
               // For example, dayBeginTimeLeft 60 with 61000 ms elapsed and rankInfo present sets
               // bit 4 and reports 2; otherwise 1 is reported.
               if (SystemClock.elapsedRealtime() - state.lastUpdateTime >= state.dayBeginTimeLeft * 1000L
                  && state.rankInfo != null) {
                  state.flags |= 4;
               } else {
                  activeState = 1;
               }
            } else if (SystemClock.elapsedRealtime() - state.lastUpdateTime >= state.dayEndTimeLeft * 1000L) {
               state.flags &= ~4;
               state.rankInfo = null;
               activeState = 1;
            }
         } else {
            // Bit 2 clear on failure reports inactive.
            activeState = 0;
         }

         if (callback != null) {
            // The second argument tells the callback whether the reported value differs from the
            // earlier snapshot.
            callback.onActiveInfoUpdate(activeState, activeState != previousState, state);
         }
         return;
      }
      }
   }
}
