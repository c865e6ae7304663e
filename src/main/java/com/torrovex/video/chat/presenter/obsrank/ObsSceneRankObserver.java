/*
 * Handles lifecycle Observer results for rank features, with kind choosing the handler and target
 * being the object it updates. Kind 0 takes a rank config result on a presenter and stores it. It
 * refreshes the ranking entrance and decides whether a club guide dialog comes before the video
 * call starts. Kind 1 takes a rank list on a presenter and shows it once a config is also held.
 * Any other kind fills a rank fragment's list and its own-rank bar. Each handler acts only when
 * the state's index is 1 and the payload has the expected type.
 */
package com.torrovex.video.chat.presenter.obsrank;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.user.view.UserAvartView;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.presenter.club.ClubLiveGuideDialog;
import com.torrovex.video.chat.presenter.diamond.LiveDiamondPresenter;
import com.torrovex.video.chat.presenter.obsrank.adapter.ObsRankListAdapter;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankInfoBean;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankInfoData;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankListInfo;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankPairInfo;
import com.torrovex.video.chat.presenter.obsrank.message.ObsGetRankConfigMessage$Result;

import java.util.ArrayList;

import app.live.ui.LiveRoomCallback;
import app.common.prefs.SettingsStore;
import app.logging3.ParseState;
import codec.TextDecoder;

public final class ObsSceneRankObserver implements Observer {
    public final int kind;
    /**
     * Cast in onChanged to ObsSceneRankPresenter for kinds 0 and 1 and to ObsSceneRankFragment for
     * any other kind, so kind and target type must match or the cast throws.
     */
    public final Object target;

    public ObsSceneRankObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object object) {
        Object obj = this.target;
        int i;
        ObsRankListInfo obsRankListInfo;
        String[] split;
        boolean z;
        switch (this.kind) {
            case 0:
                ParseState parseState = (ParseState) object;
                ObsSceneRankPresenter obsSceneRankPresenter = (ObsSceneRankPresenter) obj;
                obsSceneRankPresenter.getClass();
                // Any other index or payload type ends the call with no change, and the video call
                // is not started on that path either.
                if (parseState.index == 1) {
                    Object obj2 = parseState.payload;
                    if (obj2 instanceof ObsGetRankConfigMessage$Result) {
                        ObsGetRankConfigMessage$Result obsGetRankConfigMessage$Result = (ObsGetRankConfigMessage$Result) obj2;
                        // Stored even when null. A null config makes kind 1 stop showing ranks
                        // until a later config arrives.
                        obsSceneRankPresenter.configInfo = obsGetRankConfigMessage$Result.obsRankConfigInfo;
                        LiveRoomCallback liveRoomCallback = obsSceneRankPresenter.host;
                        if (!(liveRoomCallback == null || obsSceneRankPresenter.configInfo == null)) {
                            LiveDiamondPresenter liveDiamondPresenter = (LiveDiamondPresenter) ((ChatFraBase) liveRoomCallback).diamondPresenter;
                            if (liveDiamondPresenter != null) {
                                liveDiamondPresenter.updateRanking(obsGetRankConfigMessage$Result.rankingEntrance);
                            }
                            // Whichever of the config and the rank list arrives last triggers
                            // showRank. Here the list must already be filled, and kind 1 needs the
                            // config already stored.
                            if (obsSceneRankPresenter.rankInfoList.size() > 0) {
                                obsSceneRankPresenter.showRank();
                            }
                        }
                        // With guide info, the call is started here only when no guide dialog is
                        // set up. A guide dialog that is already showing, or a dead activity, ends
                        // the handler without starting the call.
                        ObsRankPairInfo obsRankPairInfo = obsGetRankConfigMessage$Result.clubLiveGuideInfo;
                        if (obsRankPairInfo != null) {
                            LMDialogProxy lMDialogProxy = obsSceneRankPresenter.guideDialog;
                            if (lMDialogProxy == null || !lMDialogProxy.isShowing()) {
                                LiveRoomCallback liveRoomCallback2 = obsSceneRankPresenter.host;
                                if (liveRoomCallback2 != null && ((BaseFra) liveRoomCallback2).isActivityAlive()) {
                                    obsRankListInfo = obsRankPairInfo.weeklyRank;
                                    ObsRankListInfo obsRankListInfo2 = obsRankPairInfo.dailyRank;
                                    // Neither ranking is offered, so no guide is possible and the
                                    // call starts at once.
                                    if (obsRankListInfo == null && obsRankListInfo2 == null) {
                                        obsSceneRankPresenter.host.startVideoCall();
                                        return;
                                    }
                                    int i2;
                                    i = -1;
                                    String str = "";
                                    String str2;
                                    // A missing ranking counts as an empty id with total 0, and
                                    // the checks below treat that as not eligible.
                                    if (obsRankListInfo != null) {
                                        str2 = obsRankListInfo.rankId;
                                        i2 = obsRankListInfo.total;
                                    } else {
                                        str2 = str;
                                        i2 = 0;
                                    }
                                    int i3;
                                    String str3;
                                    if (obsRankListInfo2 != null) {
                                        str3 = obsRankListInfo2.rankId;
                                        i3 = obsRankListInfo2.total;
                                    } else {
                                        str3 = str;
                                        i3 = 0;
                                    }
                                    // The stored value holds the rank id and how often its guide was shown;
                                    // i becomes 1 to show the weekly guide, 2 for the daily one, -1 for none.
                                    guideCheck:
                                    if ((!TextUtils.isEmpty(str2) || !TextUtils.isEmpty(str3)) && !(i2 == 0 && i3 == 0)) {
                                        // The weekly guide is shown at most total times per rank
                                        // id. A new id restarts the count at 1, a known id with a
                                        // count below total is raised by one, and any other case
                                        // moves on to the daily ranking. For example, with total 3
                                        // and a stored count of 2 for the same id, the count is
                                        // logged as 3 and weekly is picked; the next result finds
                                        // 3, which is not below 3, and moves on.
                                        if (!TextUtils.isEmpty(str2) && i2 > 0) {
                                            SettingsStore instance = SettingsStore.getInstance();
                                            instance.getClass();
                                            Pair pair = new Pair(str, Integer.valueOf(0));
                                            // The stored value is keyed per signed-in user, so
                                            // each account keeps its own count.
                                            split = instance.getString(SettingsStore.KEY_PAGE_EVENT + AccountManager2.instance.getUserId(), str).split(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                            // If the value does not split into exactly two parts,
                                            // or the count does not parse, the pair keeps its ("",
                                            // 0) default. The new pair is built only after parsing
                                            // succeeds, so a bad count never leaves a half-read
                                            // id.
                                            if (split != null && split.length == 2) {
                                                try {
                                                    pair = new Pair(split[0], Integer.valueOf(Integer.parseInt(split[1])));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            // The id match ignores case. An empty stored id never
                                            // matches a non-empty rank id, so the first show for a
                                            // rank logs a count of 1.
                                            if (!((String) pair.first).equalsIgnoreCase(str2)) {
                                                SettingsStore.getInstance().getClass();
                                                SettingsStore.logPageEvent(1, str2);
                                                i = 1;
                                                break guideCheck;
                                            }
                                            // Same id seen before, so count is how many times this
                                            // weekly guide was already shown.
                                            int count = ((Integer) pair.second).intValue();
                                            if (count < i2) {
                                                SettingsStore.getInstance().getClass();
                                                SettingsStore.logPageEvent(count + 1, str2);
                                                i = 1;
                                                break guideCheck;
                                            }
                                        }
                                        // The same rule applies to the daily ranking under its own
                                        // key. It is reached only when the weekly one was not
                                        // picked.
                                        if (!TextUtils.isEmpty(str3) && i3 > 0) {
                                            SettingsStore instance = SettingsStore.getInstance();
                                            instance.getClass();
                                            Pair pair = new Pair(str, Integer.valueOf(0));
                                            split = instance.getString(SettingsStore.KEY_PAGE_EVENT_2 + AccountManager2.instance.getUserId(), "").split(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                            if (split != null && split.length == 2) {
                                                try {
                                                    pair = new Pair(split[0], Integer.valueOf(Integer.parseInt(split[1])));
                                                } catch (Exception e2) {
                                                    e2.printStackTrace();
                                                }
                                            }
                                            if (((String) pair.first).equalsIgnoreCase(str3)) {
                                                int count = ((Integer) pair.second).intValue();
                                                // The count has reached total for this id, so no
                                                // guide is chosen.
                                                if (count >= i3) {
                                                    i = -1;
                                                } else {
                                                    SettingsStore.getInstance().getClass();
                                                    SettingsStore.logPageEvent2(count + 1, str3);
                                                    i = 2;
                                                }
                                            } else {
                                                SettingsStore.getInstance().getClass();
                                                SettingsStore.logPageEvent2(1, str3);
                                                i = 2;
                                            }
                                        } else {
                                            i = -1;
                                        }
                                    }
                                    // i maps to a ranking and a flag passed to the dialog: 1 picks
                                    // weekly with true, 2 picks daily with false, and -1 picks
                                    // none.
                                    ObsRankListInfo guideRank = obsRankListInfo2;
                                    if (i == 1) {
                                        z = true;
                                        guideRank = obsRankListInfo;
                                    } else if (i == 2) {
                                        z = false;
                                    } else {
                                        guideRank = null;
                                        z = true;
                                    }
                                    // A ranking that fails isValid builds no new dialog.
                                    if (guideRank != null && guideRank.isValid()) {
                                        obsSceneRankPresenter.guideDialog = new ClubLiveGuideDialog(obsSceneRankPresenter.host.getHostActivity(), guideRank, z);
                                    }
                                    // The field may still hold an earlier dialog that is not
                                    // showing. If no new dialog was built, that one is shown again
                                    // with fresh listeners, and the call starts here only when the
                                    // field is null.
                                    LMDialogProxy guideDialog = obsSceneRankPresenter.guideDialog;
                                    if (guideDialog == null) {
                                        obsSceneRankPresenter.host.startVideoCall();
                                        return;
                                    }
                                    // The presenter's handlers are attached before showDialog, so
                                    // they are in place before the dialog can be dismissed or
                                    // cancelled.
                                    guideDialog.dismissListener = new ObsSceneRankPresenter$1(obsSceneRankPresenter);
                                    obsSceneRankPresenter.guideDialog.cancelListener = new ObsSceneRankPresenter$2(obsSceneRankPresenter);
                                    obsSceneRankPresenter.guideDialog.showDialog();
                                    return;
                                }
                                return;
                            }
                            return;
                        } else if (obsSceneRankPresenter.host != null) {
                            obsSceneRankPresenter.host.startVideoCall();
                            return;
                        } else {
                            return;
                        }
                    }
                }
                return;
            case 1:
                ParseState parseState2 = (ParseState) object;
                ObsSceneRankPresenter obsSceneRankPresenter2 = (ObsSceneRankPresenter) obj;
                // Cleared before any checks, so the in-flight flag is released even when the
                // response is dropped below.
                obsSceneRankPresenter2.requesting.set(false);
                if (parseState2.index == 1) {
                    Object obj3 = parseState2.payload;
                    if (obj3 instanceof ObsRankInfoBean) {
                        ObsRankInfoBean obsRankInfoBean = (ObsRankInfoBean) obj3;
                        if (obsRankInfoBean != null) {
                            ArrayList rankList = obsRankInfoBean.rankList;
                            // The list is replaced, not merged, and an empty result also empties
                            // it. This keeps kind 0 from calling showRank with stale entries.
                            obsSceneRankPresenter2.rankInfoList.clear();
                            obsSceneRankPresenter2.rankInfoList.addAll(rankList);
                            if (rankList.size() > 0 && obsSceneRankPresenter2.configInfo != null) {
                                obsSceneRankPresenter2.showRank();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                ParseState parseState3 = (ParseState) object;
                // Only an initial value. It is overwritten before use on the self-info path and is
                // unused on the others.
                String str4 = ObsSceneRankFragment.ARG_STRING_KEY;
                ObsSceneRankFragment obsSceneRankFragment = (ObsSceneRankFragment) obj;
                obsSceneRankFragment.getClass();
                // An index other than 1, or another payload type, leaves the fragment unchanged.
                if (parseState3.index == 1) {
                    Object obj4 = parseState3.payload;
                    if (obj4 instanceof ObsRankInfoBean) {
                        ObsRankInfoBean obsRankInfoBean2 = (ObsRankInfoBean) obj4;
                        if (obsRankInfoBean2 != null) {
                            ArrayList rankList2 = obsRankInfoBean2.rankList;
                            // A non-empty list hides the empty state and fills the adapter. An
                            // empty list shows the empty state, with the config's text if a config
                            // is held.
                            if (rankList2.size() > 0) {
                                obsSceneRankFragment.noDataLayout.setVisibility(View.GONE);
                                ObsRankListAdapter obsRankListAdapter = obsSceneRankFragment.listAdapter;
                                obsRankListAdapter.getClass();
                                if (rankList2.size() > 0) {
                                    obsRankListAdapter.items.clear();
                                    obsRankListAdapter.items.addAll(rankList2);
                                    obsRankListAdapter.notifyDataSetChanged();
                                }
                                obsSceneRankFragment.bottomSelfLayout.setVisibility(View.VISIBLE);
                                if (obsSceneRankFragment.configInfo != null) {
                                    // Loaded only when the fragment holds a config.
                                    obsSceneRankFragment.bottomSelfImage.loadImage(-1, obsSceneRankFragment.configInfo.ruleUrl);
                                }
                                // With self info from the server, the bar shows that user's
                                // avatar, name, diamond count and rank. Without it, the bar falls
                                // back to the signed-in account's avatar and name, with fixed text
                                // for diamonds and rank.
                                ObsRankInfoData obsRankInfoData2 = obsRankInfoBean2.selfInfo;
                                if (obsRankInfoData2 != null) {
                                    UserAvartView userHeadView = obsSceneRankFragment.userHeadView;
                                    int i4 = R.drawable.default_round_img;
                                    UserAvartView.Scene scene = UserAvartView.Scene.DEFAULT;
                                    userHeadView.displayAvatar(i4, obsRankInfoData2.avatarUrl);
                                    obsSceneRankFragment.userNameView.setText(obsRankInfoData2.nickname);
                                    obsSceneRankFragment.diamondView.setText(String.valueOf(obsRankInfoData2.diamondCount));
                                    TextView textView = obsSceneRankFragment.rankNumView;
                                    int i5 = obsRankInfoData2.rank;
                                    // Rank 0 is shown as fixed text instead of a number, while
                                    // rank 7, for example, shows "7".
                                    if (i5 == 0) {
                                        str4 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    } else {
                                        str4 = String.valueOf(i5);
                                    }
                                    textView.setText(str4);
                                    return;
                                }
                                UserAvartView userAvartView = obsSceneRankFragment.userHeadView;
                                AccountManager2 instance2 = AccountManager2.instance;
                                String avatarUrl = instance2.getCurrentAccount().avatarUrl;
                                int i6 = R.drawable.default_round_img;
                                UserAvartView.Scene scene2 = UserAvartView.Scene.DEFAULT;
                                userAvartView.displayAvatar(i6, avatarUrl);
                                obsSceneRankFragment.userNameView.setText(instance2.getCurrentAccount().nickname);
                                obsSceneRankFragment.diamondView.setText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                obsSceneRankFragment.rankNumView.setText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                return;
                            }
                            // The adapter and the self bar are left as they were; only the
                            // empty-state views change.
                            if (obsSceneRankFragment.configInfo != null) {
                                obsSceneRankFragment.emptyDescView.setText(obsSceneRankFragment.configInfo.buttonUrl);
                            }
                            obsSceneRankFragment.noDataLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
