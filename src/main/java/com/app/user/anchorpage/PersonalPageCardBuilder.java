/*
 * Collects asynchronous responses for a personal page and, once the last expected one arrives,
 * appends card objects to cards. Each onResponse call with non-null data decrements
 * pendingRequests and, if shouldCache is set, stores the data in results under its response type.
 * The caller must set pendingRequests to the number of expected non-null responses first. When the
 * count reaches zero, requestListener is notified. If CrashPrefs has no flag for the current uid,
 * cards goes to resultCallback unchanged. Otherwise three board cards and three badge cards are
 * appended, built from result types 1 to 6, and cards is delivered.
 */
package com.app.user.anchorpage;

import android.os.Handler;

import app.AppContext;
import app.callback4.DataRequestCallback;
import app.guard.GuardFansInfo;
import app.guard.GuardInfos;
import app.json.UserProfile;

import com.app.common.resource.ResourceManager;
import com.app.crash.CrashPrefs;
import com.app.homepage.RequestCallback;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.PersonalBadgeCard$NftInfo;
import com.app.homepage.view.card.PersonalBadgeCard$PersonalBadgeData;
import com.app.homepage.view.card.PersonalBoardCard$NFTInfo;
import com.app.homepage.view.card.PersonalBoardCard$PersonalBoardData;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.fansTag.message.GetMyFansMessage$Result;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.torrovex.video.chat.request.param.RequestTopContributeList;
import com.torrovex.video.chat.request.result.IconListResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class PersonalPageCardBuilder implements PersonalPageSource {
    /**
     * Responses still awaited; null responses are not counted, so a missing non-null response
     * keeps cards from ever being delivered.
     */
    public int pendingRequests;
    /**
     * Notified once the count reaches zero, before any cards are built.
     */
    public RequestCallback requestListener;
    /**
     * Keyed by the autoboxed response type; only responses sent with shouldCache appear here, and
     * absent types yield empty cards.
     */
    public LinkedHashMap results;
    public ArrayList pendingItems;

    public String requestTag;
    /**
     * Receives cards with false, either with the six appended cards or unchanged for users without
     * the flag.
     */
    public DataRequestCallback resultCallback;
    /**
     * Mutated in place: the six cards are appended to whatever it already holds.
     */
    public ArrayList cards;
    public Handler handler;
    public final void onResponse(final int responseType, final Object responseData, final boolean shouldCache)
    {
        // Null data is ignored entirely, neither counted nor stored.
        if (responseData == null)
            return;
        pendingRequests--;
        if (shouldCache)
            results.put(responseType, responseData);
        // Exact equality means the block runs once; further responses drive the count negative and
        // are only cached.
        if (pendingRequests == 0) {
            if (requestListener != null) {
                requestListener.onRequestFinished();
            }
            long time = System.currentTimeMillis();
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // Users without this flag get cards without any of the six cards below.
            if (!CrashPrefs.getInstance(AppContext.context).hasFlag(AccountManager2.instance.getUid())) {
                if (resultCallback != null) {
                    resultCallback.onDataRequestResult(cards, false);
                }
                return;
            }
            List list = cards;
            PersonalBoardCard$PersonalBoardData topFans = new PersonalBoardCard$PersonalBoardData();
            topFans.boardBg = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));;
            topFans.boardTitle = ResourceManager.getInstance().getString(R$string.top_fans);
            topFans.type = 1;

            ArrayList<PersonalBoardCard$NFTInfo> topFansList = new ArrayList();
            // The instanceof test also fails for a missing key, leaving an empty but still added
            // top fans card.
            if (results.get(1) instanceof RequestTopContributeList.Result) {
                IconListResult topFansData = (RequestTopContributeList.Result) results.get(1);
                if (topFansData != null) {
                    topFans.baseData = topFansData;
                    ArrayList<IconListResult.Data> dataList = topFansData.data;
                    if (dataList != null && dataList.size() > 0) {
                        // Every top contributor becomes an icon here, with no cap of three unlike
                        // the other cards.
                        for (int i = 0; i < dataList.size(); i++) {
                            PersonalBoardCard$NFTInfo nftInfo = new PersonalBoardCard$NFTInfo(topFansData.data.get(i).face);
                            topFansList.add(nftInfo);
                        }
                    }
                }
            }
            topFans.iconList = topFansList;
            CardDataBO nortaVex = new CardDataBO();
            // 1070 is shared by all three board cards, which are told apart by their type 1, 2 or
            // 3.
            nortaVex.mType = 1070;
            nortaVex.object = topFans;
            list.add(nortaVex);

            //粉丝标签
            PersonalBoardCard$PersonalBoardData fansData = new PersonalBoardCard$PersonalBoardData();
            fansData.boardBg = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));;
            fansData.boardTitle = ResourceManager.getInstance().getString(R$string.fanstag_title);
            fansData.type = 2;
            ArrayList<PersonalBoardCard$NFTInfo> fanDataList = new ArrayList();

            if (results.get(2) instanceof GetMyFansMessage$Result) {
                GetMyFansMessage$Result getMyFansResult = (GetMyFansMessage$Result) results.get(2);
                if (getMyFansResult != null) {
                    fansData.baseData = getMyFansResult;
                    ArrayList<UserProfile> dataList = getMyFansResult.mList;
                    if (dataList != null && dataList.size() > 0) {
                        // Caps the icons at three, e.g. five fans give three icons and two give
                        // two; fans with a null icon are skipped, so fewer can result.
                        int len = getMyFansResult.mList.size() > 3 ? 3 : getMyFansResult.mList.size();
                        for (int i = 0; i < len; i++) {
                            HeadIcon icon = getMyFansResult.mList.get(i).icon;
                            if (icon != null) {
                                PersonalBoardCard$NFTInfo fanData = new PersonalBoardCard$NFTInfo(icon.avatar);
                                fanDataList.add(fanData);
                            }
                        }
                    }
                }
            }
            fansData.iconList = fanDataList;

            CardDataBO fansTagCard = new CardDataBO();
            fansTagCard.mType = 1070;
            fansTagCard.object = fansData;
            list.add(fansTagCard);

            //群
            PersonalBoardCard$PersonalBoardData group = new PersonalBoardCard$PersonalBoardData();
            group.boardBg = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));;
            group.boardTitle = ResourceManager.getInstance().getString(R$string.legion_icon_tv);
            group.type = 3;
            ArrayList<GroupDetailBo> arrayGroupData = new ArrayList();
            ArrayList<PersonalBoardCard$NFTInfo> groupList = new ArrayList();
            // Type 6 must be a list of GroupDetailBo; the cast is unchecked, so another element
            // type fails only when an element is used.
            if (results.get(6) instanceof List) {
                List<GroupDetailBo> groupData = (List<GroupDetailBo>) results.get(6);
                if (groupData != null && groupData.size() > 0) {
                    for (int i = 0; i < groupData.size(); i++) {
                        // Only level 1 groups are kept; baseData holds all of them while the icons
                        // take the first three owners, whose getOwner() must be non-null.
                        if(groupData.get(i).getLevel()==1){
                            arrayGroupData.add(groupData.get(i));
                            if (groupList.size() < 3) {
                                PersonalBoardCard$NFTInfo nftInfo = new PersonalBoardCard$NFTInfo(groupData.get(i).getOwner().avatarUrl);
                                groupList.add(nftInfo);
                            }
                        }
                    }
                }
            }
            group.iconList = groupList;
            group.baseData = arrayGroupData;
            CardDataBO groupCardDO = new CardDataBO();
            groupCardDO.mType = 1070;
            groupCardDO.object = group;
            list.add(groupCardDO);

            //我的徽章
            PersonalBadgeCard$PersonalBadgeData nftData = new PersonalBadgeCard$PersonalBadgeData();
            nftData.title = ResourceManager.getInstance().getString(R$string.other_page_my_badge);
            nftData.type = 1;

            Object equipNfts = results.get(3);
            ArrayList<PersonalBadgeCard$NftInfo> nftInfoList = new ArrayList();
            if (equipNfts instanceof List) {
                List listData = (List) equipNfts;
                // Set before the empty check, so an empty list is still passed on as originalData.
                nftData.originalData = listData;
                if (listData != null && listData.size() > 0) {
                    for (int i = 0; i < listData.size(); i++) {
                        // Each element of type 3 must be a String or the cast throws.
                        PersonalBadgeCard$NftInfo nftInfo = new PersonalBadgeCard$NftInfo((String) listData.get(i));
                        nftInfoList.add(nftInfo);
                    }
                }
            }
            nftData.iconList = nftInfoList;
            CardDataBO cardData = new CardDataBO();
            // 1071 marks badge cards, again told apart by type 1, 2 or 3.
            cardData.mType = 1071;
            cardData.object = nftData;
            list.add(cardData);

            //守护 徽章
            PersonalBadgeCard$PersonalBadgeData guardData = new PersonalBadgeCard$PersonalBadgeData();
            guardData.title = ResourceManager.getInstance().getString(R$string.guard_bar_title);
            guardData.type = 2;
            Object guardInfosData = results.get(4);
            ArrayList<PersonalBadgeCard$NftInfo> guardDataList = new ArrayList();
            if (guardInfosData instanceof GuardInfos) {
                GuardInfos guardInfos = (GuardInfos) guardInfosData;
                if (guardInfos != null) {
                    // getInfos() must be non-null; Math.min caps the avatars at three, e.g. five
                    // guards give three icons.
                    List<GuardFansInfo> guardFansInfos = guardInfos.getInfos();
                    int n = guardFansInfos.size();
                    for (int j = 0; j < Math.min(n, 3); j++) {
                        PersonalBadgeCard$NftInfo fanData = new PersonalBadgeCard$NftInfo(guardFansInfos.get(j).getAvatar());
                        guardDataList.add(fanData);
                    }
                    guardData.originalData = guardInfos;
                }
            }
            guardData.iconList = guardDataList;
            CardDataBO guardDataNew = new CardDataBO();
            guardDataNew.mType = 1071;
            guardDataNew.object = guardData;
            list.add(guardDataNew);

            //群 徽章
            ArrayList<GroupDetailBo> arrayBadgeGroupData = new ArrayList();
            ArrayList<PersonalBadgeCard$NftInfo> badeGroupList = new ArrayList();

            // Unlike type 6, type 5 groups are all kept regardless of level, with icons from the
            // first three owners.
            if (results.get(5) instanceof List) {
                List<GroupDetailBo> groupDataList = (List<GroupDetailBo>) results.get(5);
                if (groupDataList != null && groupDataList.size() > 0) {
                    for (int i = 0; i < groupDataList.size(); i++) {
                        arrayBadgeGroupData.add(groupDataList.get(i));
                        if (badeGroupList.size() < 3) {
                            PersonalBadgeCard$NftInfo nftInfo = new PersonalBadgeCard$NftInfo(groupDataList.get(i).getOwner().avatarUrl);
                            badeGroupList.add(nftInfo);
                        }
                    }
                }
            }
            // Built after the loop, so the group badge card is added even when it has no groups.
            PersonalBadgeCard$PersonalBadgeData badgeData = new PersonalBadgeCard$PersonalBadgeData();
            badgeData.title = ResourceManager.getInstance().getString(R$string.group);
            badgeData.type = 3;
            badgeData.originalData = arrayBadgeGroupData;
            badgeData.iconList = badeGroupList;
            CardDataBO dataBO = new CardDataBO();
            dataBO.mType = 1071;
            dataBO.object = badgeData;
            list.add(dataBO);

            // Cards arrive in order: top fans, fans tag, group board, my badge, guard badge, group
            // badge.
            if (resultCallback != null) {
                resultCallback.onDataRequestResult(cards, false);
                return;
            }
        }

    }
}
