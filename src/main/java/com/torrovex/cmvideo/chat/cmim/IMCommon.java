/*
 * Keeps one shared registry of chat message classes and turns it into two results: registrations
 * with the Rong IM client, and a table that builds custom message objects from a tag and a JSON
 * string. registerAllMessageTypes fills three lists on the single instance: built-in Rong classes,
 * custom Rong classes and CMBaseMsgContent classes. registerMessageTypes then passes the custom
 * Rong list to RongIMClient. cacheMessageConstructors reads the CMMessageTag of each
 * CMBaseMsgContent class into a static map, and createMessage looks tags up in that map. Appends
 * take the write half of one read-write lock and the loops take the read half, so
 * registerAllMessageTypes must run before the other two or they have nothing to work on.
 */
package com.torrovex.cmvideo.chat.cmim;

import com.app.immsg.msg.UploadCoverLiveMessage;
import com.app.game.TempletRewardMsgContent;
import com.cmcm.game.breakgame.BreakGameRefreshMsgContent;
import com.app.game.chestrain.ChestRainMsgContent;
import com.app.game.match.message.GameMatchMessage;
import com.app.immsg.msg.RendaBexAcceptContent;
import com.app.immsg.msg.RendaBexEndMsgContent;
import com.app.immsg.msg.RendaBexHostRankContent;
import com.app.immsg.msg.RendaBexInviteContent;
import com.app.immsg.msg.RendaBexMatchResultContent;
import com.app.immsg.msg.RendaBexPlayAgainFaildContent;
import com.app.immsg.msg.RendaBexRankChangeMsgContent;
import com.app.immsg.msg.RendaBexSendPunishGift;
import com.app.immsg.msg.RendaBexSuccessMsgContent;
import com.app.immsg.msg.RendaBexSurpriseContent;
import com.cmcm.game.rendabex.message.RendaBexThanksContent;
import com.app.game.pk.rendabex.message.RendaBexTopListChangeMsgContent;
import com.app.immsg.msg.RendaBexWinRewardContent;
import com.app.immsg.msg.PKNonscreenEndMsgContent;
import com.app.immsg.msg.PKNonscreenRefreshMsgContent;
import com.app.immsg.msg.PKNonscreenStartMsgContent;
import com.cmcm.game.trivia.message.TriviaFreeReviveContent;
import com.cmcm.game.trivia.message.TriviaGameEndContent;
import com.cmcm.game.trivia.message.TriviaGameNextQuestionContent;
import com.cmcm.game.trivia.message.TriviaGameQuestionPublishContent;
import com.cmcm.game.trivia.message.TriviaUserInviteContent;
import com.cmcm.game.turnplate.msg.PlateLuckyChangeMsgContent;
import com.cmcm.game.turnplate.msg.PlateWinGiftMsgContent;
import com.app.letter.message.rong.GroupTxtMsgContent;
import com.app.letter.message.rong.LetterSysMsgContent;
import com.app.letter.message.rong.LetterTxtMsgContent;
import com.app.immsg.msg.AdminManageMsgContent;
import com.app.immsg.msg.CreateGroupMsgContent;
import com.app.immsg.msg.DismissGroupMsgContent;
import com.app.immsg.msg.GroupCardMsgContent;
import com.app.immsg.msg.GroupInfoMsgContent;
import com.app.immsg.msg.InviteJoinGroupMsgContent;
import com.app.immsg.msg.InviteJoinGroupResultMsgContent;
import com.app.immsg.msg.LeaveGroupMsgContent;
import com.app.immsg.msg.LeavePrimeFamMsgContent;
import com.app.immsg.msg.RequestJoinGroupMsgContent;
import com.app.immsg.msg.RequestJoinGroupResultMsgContent;
import com.app.letter.vcall.msg.GroupAudioOperMsgContent;
import com.app.user.bag.message.BagProduceInvalidMsg;
import com.cmcm.user.hostTag.InteractHostTagContent;
import com.app.user.share.ShareContentMessage;
import com.torrovex.video.chat.leaderboard.LeaderBoardChangeContentMessage;
import com.app.immsg.msg.ActressAskFollowerMsgContent;
import com.app.immsg.msg.AdminForbidMsgContent;
import com.app.immsg.msg.AnchorLeaveMsgContent;
import com.app.immsg.msg.AnchorLevelUpMsgContent;
import com.app.immsg.msg.AnnounceMsgContent;
import com.app.immsg.msg.AnnouncectlMsgContent;
import com.app.immsg.msg.BonusMsgContent;
import com.app.immsg.msg.BonusTaskMsgContent;
import com.app.immsg.msg.BulletinMsgContent;
import com.app.immsg.msg.BulletinShopMsgContent;
import com.app.immsg.msg.CardChestMsgContent;
import com.app.immsg.msg.CardGiftMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.CastleOrderNotifyMsgContent;
import com.app.immsg.msg.ChargePrizeMsgContent;
import com.app.immsg.msg.ChatConfigMsgContent;
import com.app.immsg.msg.ChatH5MsgContent;
import com.app.immsg.msg.ChatMultiMediaMsgContent;
import com.app.immsg.msg.ChestKeyMsgContent;
import com.app.immsg.msg.SelvavikCardMsgContent;
import com.torrovex.video.chat.msgcontent.SelvavikEventMsgContent;
import com.app.immsg.msg.DanmakuMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.DiamondGameMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.DiamondGameRecommendMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.EatGameRecommendMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.EatGameStatusMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.ExpUpdateMsgContent;
import com.app.immsg.msg.FirstGiftUserMsgContent;
import com.app.immsg.msg.FollowActressMsgContent;
import com.app.immsg.msg.FollowActressServerMsgContent;
import com.app.immsg.msg.ForbidSpeakMsgContent;
import com.app.immsg.msg.GhostGameStartMsg;
import com.torrovex.cmvideo.chat.msgcontent.GiftMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.GiftRankGameMsgContent;
import com.app.immsg.msg.GiftWorldMsgContent;
import com.app.immsg.msg.GiftsFallMsgContent;
import com.app.immsg.msg.GlobalForbidMsgContent;
import com.app.immsg.msg.GroupLiveApplyCancelMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.GuardBuffMsgContent;
import com.torrovex.video.chat.msgcontent.GuardStarMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.GuardinMsgContent;
import com.torrovex.video.chat.msgcontent.GuestCountMsgContent;
import com.app.immsg.msg.HostDiamondMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.HotValueMsgContent;
import com.app.immsg.msg.Interact2MsgContent;
import com.app.immsg.msg.InteractEndMsgContent;
import com.app.immsg.msg.InteractEndUserMsgContent;
import com.app.immsg.msg.InteractEntryMsgContent;
import com.app.immsg.msg.InteractMsgContent;
import com.app.immsg.msg.InteractPreviewMsgContent;
import com.app.immsg.msg.InteractSuccessMsgContent;
import com.app.immsg.msg.InteractSwitch2MsgContent;
import com.app.immsg.msg.InteractSwitchMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.JoinChatroomMsgContent;
import com.app.immsg.msg.LeaveChatroomMsgContent;
import com.torrovex.video.chat.msgcontent.LevelTempletGiftMsgContent;
import com.torrovex.video.chat.msgcontent.LevelTempletStarRefreshMsgContent;
import com.torrovex.video.chat.msgcontent.LevelTempletStartMsgContent;
import com.app.immsg.msg.LevelUpMsgContent;
import com.app.immsg.msg.LiveShareDoneUVMsgContent;
import com.app.immsg.msg.LiveStatMsgContent;
import com.app.immsg.msg.LiveTipsMsgContent;
import com.app.immsg.msg.LiveVideoStopMsgContent;
import com.app.immsg.msg.ManagerMsgContent;
import com.app.immsg.msg.MaskGameGiftMsgContent;
import com.app.immsg.msg.MaskGameLockingMsgContent;
import com.app.immsg.msg.MaskGameMaskMsgContent;
import com.app.immsg.msg.MaskGameRefreshMsgContent;
import com.app.immsg.msg.MaskGameRewardMsgContent;
import com.app.immsg.msg.MaskGameStartMsgContent;
import com.torrovex.video.chat.msgcontent.MonsterRefreshMsgContent;
import com.torrovex.video.chat.msgcontent.MonsterStatusChangeMsgContent;
import com.app.immsg.msg.NewUserGiftMsgContent;
import com.app.immsg.msg.NoticeCommonMsgContent;
import com.app.immsg.msg.PlanetGameStartMsgContent;
import com.app.immsg.msg.PlanetGiftMsgContent;
import com.app.immsg.msg.PlanetStarRefreshMsgContent;
import com.app.immsg.msg.PraiseCountMsgContent;
import com.app.immsg.msg.PraiseMsgContent;
import com.app.immsg.msg.RedPacketMsgContent;
import com.app.immsg.msg.ShareVideoMsgContent;
import com.app.immsg.msg.SittingRewardMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.StarMsgContent;
import com.app.immsg.msg.SystemMsgContent;
import com.app.immsg.msg.TempletGameStartMsgContent;
import com.app.immsg.msg.TopFansRankMsgContent;
import com.app.immsg.msg.TreasureboxMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.UnFollowActressMsgContent;
import com.app.immsg.msg.UserFirstFollowMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.UserGoldChangeMsgContent;
import com.app.immsg.msg.VidSucMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.WarAnimMsgContent;
import com.app.immsg.msg.WarGiftMsgContent;
import com.app.immsg.msg.WarRefreshMsgContent;
import com.app.immsg.msg.WorldMessageContent;
import com.torrovex.cmvideo.chat.msgcontent.layermsgcontent.CMBaseMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.layermsgcontent.CMMessageTag;
import com.torrovex.cmvideo.chat.msgcontent.layermsgcontent.HighLayerMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.layermsgcontent.LowLayerMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.layermsgcontent.MonopolyDiceMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.layermsgcontent.NormalLayerMsgContent;
import com.app.immsg.msg.PopSystemMsgContent;
import com.app.immsg.msg.TestNormalLevelMsg;
import com.torrovex.cmvideo.chat.msgcontent.layermsgcontent.WhiteListLayerMsgContent;
import com.torrovex.cmvideo.chat.myvoice.StarJoinChatroomBean;
import com.torrovex.video.chat.official.live.OfficialDelayRequestMsgContent;
import com.torrovex.video.chat.official.live.OfficialNextVideoMsgContent;
import com.torrovex.video.chat.official.live.OfficialReadyMsgContent;
import com.torrovex.video.chat.taskbonus.TaskBonusMessages;
import com.torrovex.video.chat.vcall.PowerInfoMessage;
import com.torrovex.video.chat.vcall.sevencontrol.msg.InteractSevenApplyMsgContent;
import com.torrovex.video.chat.vcall.sevencontrol.msg.InteractSevenEndContent;
import com.torrovex.video.chat.vcall.sevencontrol.msg.InteractSevenEndUserMsgContent;
import com.torrovex.cmvideo.chat.vcall.sevencontrol.msg.InteractSevenSuccessMsgContent;
import com.torrovex.video.chat.vcall.sevencontrol.msg.InteractSwitchVcallMsgContent;
import com.torrovex.video.chat.vcall.sevencontrol.msg.NineMultiMuteContentMessage;
import com.torrovex.cmvideo.chat.vcall.sevencontrol.msg.NineVcallControlPositionMsgContent;
import com.torrovex.video.chat.vcall.sevencontrol.msg.NineVcallSwitchJoinTypeMsgContent;
import com.torrovex.video.chat.vcall.sevencontrol.msg.PassMuteContentMessage;
import com.torrovex.video.chat.vcall.sevencontrol.msg.SevenLiveApplyCancelMsgContent;
import com.torrovex.video.chat.vcall.sevencontrol.msg.SevenUserMuteMsgContent;

import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class IMCommon {

    /**
     * Created lazily by getInstance and never reset, so every caller shares the same lists and the
     * same registered flag.
     */
    private static IMCommon instance = null;
    /**
     * Monitor held by getInstance around both the null check and the creation, so two threads
     * calling it at once end up with one instance between them.
     */
    private static final Object instanceLock = new Object();
    /**
     * Static, unlike the lists, so createMessage can use it without an instance. Keys are
     * CMMessageTag values and values are constructors taking one String. Only
     * cacheMessageConstructors fills it, and createMessage reads it without taking rwLock. When a
     * tag appears twice, HashMap.put overwrites, so the class that comes later in cmMessageTypes
     * keeps the entry.
     */
    private static HashMap<String, Constructor<? extends CMBaseMsgContent>> constructorsByTag = new HashMap();
    /**
     * Guards the three lists. The add methods take the write lock for each append, and
     * registerMessageTypes and cacheMessageConstructors hold the read lock while they iterate, so
     * an append cannot change a list mid-loop. The field is public, so other code can take this
     * same lock.
     */
    public ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    /**
     * Custom classes that registerMessageTypes hands to RongIMClient, in insertion order. Appends
     * do not check for duplicates, so calling registerAllMessageTypes twice lists every class
     * twice.
     */
    public ArrayList<Class<? extends MessageContent>> rongMessageTypes = new ArrayList();
    /**
     * Rong's own text, image and voice classes, kept apart from rongMessageTypes.
     * registerMessageTypes does not iterate this list, and the field is public so other code can
     * read it.
     */
    public ArrayList<Class<? extends MessageContent>> builtinRongMessageTypes = new ArrayList();
    /**
     * Classes built through createMessage instead of being registered with Rong.
     * cacheMessageConstructors derives the tag-to-constructor table from this list.
     */
    private ArrayList<Class<? extends CMBaseMsgContent>> cmMessageTypes = new ArrayList();
    /**
     * Set once registerMessageTypes has begun a pass. After that, further calls return at once,
     * even if types were appended since. cacheMessageConstructors neither reads nor sets it.
     */
    private boolean registered = false;

    /**
     * Returns the one shared instance, creating it on the first call. The whole check-and-create
     * runs inside the lock, so every call pays for synchronization, including each of the many
     * calls made by registerAllMessageTypes.
     */
    public static IMCommon getInstance() {
        synchronized (instanceLock) {
            // Creation happens only while instanceLock is held, so the null check and the
            // assignment cannot interleave between threads.
            if (instance == null) {
                instance = new IMCommon();
            }
            // Returned while still inside the lock. After the first call the instance never
            // changes, so callers may keep the reference.
            return instance;
        }
    }

    /**
     * Appends one class under the write lock. The list keeps both order and duplicates, and that
     * order is the order in which RongIMClient receives the classes in registerMessageTypes.
     */
    private void addRongMessageType(Class<? extends MessageContent> clsType) {
        rwLock.writeLock().lock();
        // No check is made for the class already being present, so each call adds one more entry.
        rongMessageTypes.add(clsType);
        rwLock.writeLock().unlock();
    }

    /**
     * Same pattern as addRongMessageType but for the built-in list, which nothing in this class
     * iterates.
     */
    private void addBuiltinRongMessageType(Class<? extends MessageContent> clsType) {
        rwLock.writeLock().lock();
        builtinRongMessageTypes.add(clsType);
        rwLock.writeLock().unlock();
    }
    /**
     * Appends to cmMessageTypes under the write lock. Order matters only when two classes carry
     * the same CMMessageTag value: the later one wins in constructorsByTag.
     */
    private void addCmMessageType(Class<? extends CMBaseMsgContent> clsType){
        rwLock.writeLock().lock();
        cmMessageTypes.add(clsType);
        rwLock.writeLock().unlock();
    }
    /**
     * Registers every custom Rong class with RongIMClient at most once per instance, and needs
     * registerAllMessageTypes to have run first. With an empty list it returns without marking
     * itself done, so a call made after the lists are filled still registers. A class whose
     * registration throws is skipped, and the loop goes on to the next one.
     */
    public final void registerMessageTypes() {
        int i=0;
        // Checked before any lock is taken, so a second call returns without touching rwLock.
        if (registered) {
            return;
        }
        // An empty list means registerAllMessageTypes has not run yet. Leaving registered false
        // here lets this call be repeated later.
        if(rongMessageTypes.size()==0){
            return;
        }
        // Set before the loop, so the pass counts as done and is not retried, even if every
        // registration below throws.
        registered = true;
        // The read lock lets other readers, such as cacheMessageConstructors, run at the same
        // time, while it blocks appends until the loop ends.
        rwLock.readLock().lock();
        for (i = 0; i < rongMessageTypes.size(); i++) {
            try {
                // The catch sits inside the loop, so one failing class does not stop the rest and
                // the unlock below is still reached. The failure itself is dropped without any
                // record.
                RongIMClient.registerMessageType(rongMessageTypes.get(i));
            } catch (Exception e) {
            }
        }
        // Releasing here lets waiting appends proceed. Anything appended after this point is never
        // registered, because registered is already true.
        rwLock.readLock().unlock();
    }

    // Maps each CMMessageTag value to the class's (String) constructor for later creation.
    public final void cacheMessageConstructors() {
        // Must run after registerAllMessageTypes. Otherwise cmMessageTypes is empty, the map stays
        // empty, and createMessage returns null for every tag.
        int i=0;
        // Held for the whole pass so cmMessageTypes cannot grow or change while its indexes are
        // read.
        rwLock.readLock().lock();
            try {
                // The try surrounds the whole loop, so the first class that throws ends the pass.
                // Classes after it get no entry, while entries already put before it remain.
                for (i = 0; i < cmMessageTypes.size(); i++) {
                    Class<? extends CMBaseMsgContent> clsType = cmMessageTypes.get(i);
                    // A class without a CMMessageTag annotation is skipped without notice and can
                    // never be built by createMessage.
                    CMMessageTag annotation = (CMMessageTag) clsType.getAnnotation(CMMessageTag.class);
                    // Only annotated classes go on to the constructor lookup below.
                    if (annotation != null) {
                        String strTag = annotation.tagValue();
                        // getDeclaredConstructor finds a constructor taking exactly one String
                        // whatever its access level. If the class has none it throws
                        // NoSuchMethodException, which ends the loop as described above.
                        Constructor<? extends CMBaseMsgContent> constructor = clsType.getDeclaredConstructor(new Class[]{String.class});
                        // Calling this method again, with the list unchanged, puts the same keys
                        // with the same constructors, so the map keeps its size.
                        constructorsByTag.put(strTag, constructor);
                    }
                }
            } catch (Exception e) {
            }
        // Reached even after an exception, because the catch swallows it inside the locked region.
        rwLock.readLock().unlock();
    }

    /**
     * Builds a message object for a tag by passing jsonStr to the cached constructor. It returns
     * null when the tag has no entry, for example when cacheMessageConstructors has not run or the
     * class lacked a CMMessageTag. It also returns null when the constructor call throws.
     * Reflection wraps an exception thrown inside the constructor in InvocationTargetException. A
     * non-public constructor gives IllegalAccessException here because setAccessible is never
     * called. Both end in null, so callers must check the result.
     */
    public static CMBaseMsgContent createMessage(String type, String jsonStr) {
        CMBaseMsgContent content = null;
        // A null type makes HashMap.get return null, so the method returns null instead of
        // throwing.
        Constructor<? extends CMBaseMsgContent> constructor = constructorsByTag.get(type);
        // Example: with constructorsByTag empty because caching was skipped, every call takes this
        // branch and returns null without any reflection.
        if (constructor == null) {
            return null;
        }

        try {
            // The argument array holds jsonStr as its only element, matching the single String
            // parameter. A null jsonStr is passed through unchanged, and how it is handled is up
            // to the constructor.
            content = constructor.newInstance(new Object[]{jsonStr});
        } catch (Exception e) {
            content = null;
        }
        return content;
    }

    /**
     * Reads the value of a class's Rong MessageTag annotation. It returns null for a null class,
     * for a class without the annotation, or when reading the annotation throws anything, since
     * Throwable is caught.
     */
    public static String getMessageTag(Class<? extends MessageContent> clsMsg) {
        String strTag = null;
        // A null class skips all reflection and falls through to return null.
        if (clsMsg != null) {
            try {
                if (clsMsg.isAnnotationPresent(MessageTag.class)) {
                    MessageTag tagAnnotation = (MessageTag) clsMsg.getAnnotation(MessageTag.class);
                    if (tagAnnotation != null) {
                        strTag = tagAnnotation.value();
                    }
                }
            } catch (Throwable th) {
            }
        }
        return strTag;
    }

    /**
     * Fills the three lists of the shared instance but registers nothing itself.
     * registerMessageTypes and cacheMessageConstructors then act on what it adds. Each line takes
     * the write lock separately, so another thread could read a partly filled list between lines.
     * Calling it more than once appends every class again.
     */
    public static void registerAllMessageTypes(){

        // Built-in types go only to builtinRongMessageTypes, which registerMessageTypes does not
        // read.
        IMCommon.getInstance().addBuiltinRongMessageType(TextMessage.class);
        IMCommon.getInstance().addBuiltinRongMessageType(ImageMessage.class);
        IMCommon.getInstance().addBuiltinRongMessageType(VoiceMessage.class);

        // From here to the CMBaseMsgContent block, every class goes to rongMessageTypes and is
        // registered in this order by registerMessageTypes. A new Rong message class needs a line
        // in this block, or it never reaches RongIMClient.
        IMCommon.getInstance().addRongMessageType(AdminForbidMsgContent.class);
        IMCommon.getInstance().addRongMessageType(AnchorLeaveMsgContent.class);
        IMCommon.getInstance().addRongMessageType(AnnounceMsgContent.class);
        IMCommon.getInstance().addRongMessageType(BonusMsgContent.class);
        IMCommon.getInstance().addRongMessageType(BulletinMsgContent.class);
        IMCommon.getInstance().addRongMessageType(BulletinShopMsgContent.class);
        IMCommon.getInstance().addRongMessageType(InteractHostTagContent.class);
        IMCommon.getInstance().addRongMessageType(DanmakuMsgContent.class);
        IMCommon.getInstance().addRongMessageType(DiamondGameMsgContent.class);
        IMCommon.getInstance().addRongMessageType(DiamondGameRecommendMsgContent.class);
        IMCommon.getInstance().addRongMessageType(FollowActressMsgContent.class);
        IMCommon.getInstance().addRongMessageType(ForbidSpeakMsgContent.class);
        IMCommon.getInstance().addRongMessageType(GiftRankGameMsgContent.class);
        IMCommon.getInstance().addRongMessageType(GiftMsgContent.class);
        IMCommon.getInstance().addRongMessageType(GiftsFallMsgContent.class);
        IMCommon.getInstance().addRongMessageType(GlobalForbidMsgContent.class);
        IMCommon.getInstance().addRongMessageType(GroupLiveApplyCancelMsgContent.class);
        IMCommon.getInstance().addRongMessageType(InviteJoinGroupResultMsgContent.class);
        IMCommon.getInstance().addRongMessageType(InviteJoinGroupMsgContent.class);
        IMCommon.getInstance().addRongMessageType(RequestJoinGroupResultMsgContent.class);
        IMCommon.getInstance().addRongMessageType(RequestJoinGroupMsgContent.class);
        IMCommon.getInstance().addRongMessageType(GroupInfoMsgContent.class);
        IMCommon.getInstance().addRongMessageType(CreateGroupMsgContent.class);
        IMCommon.getInstance().addRongMessageType(LeaveGroupMsgContent.class);
        IMCommon.getInstance().addRongMessageType(LeavePrimeFamMsgContent.class);
        IMCommon.getInstance().addRongMessageType(DismissGroupMsgContent.class);
        IMCommon.getInstance().addRongMessageType(GroupCardMsgContent.class);
        IMCommon.getInstance().addRongMessageType(AdminManageMsgContent.class);
        IMCommon.getInstance().addRongMessageType(GuestCountMsgContent.class);
        IMCommon.getInstance().addRongMessageType(MaskGameGiftMsgContent.class);
        IMCommon.getInstance().addRongMessageType(MaskGameLockingMsgContent.class);
        IMCommon.getInstance().addRongMessageType(MaskGameMaskMsgContent.class);
        IMCommon.getInstance().addRongMessageType(MaskGameRefreshMsgContent.class);
        IMCommon.getInstance().addRongMessageType(MaskGameRewardMsgContent.class);
        IMCommon.getInstance().addRongMessageType(MaskGameStartMsgContent.class);
        IMCommon.getInstance().addRongMessageType(HotValueMsgContent.class);
        IMCommon.getInstance().addRongMessageType(Interact2MsgContent.class);
        IMCommon.getInstance().addRongMessageType(InteractEndMsgContent.class);
        IMCommon.getInstance().addRongMessageType(InteractEndUserMsgContent.class);
        IMCommon.getInstance().addRongMessageType(InteractEntryMsgContent.class);
        IMCommon.getInstance().addRongMessageType(InteractMsgContent.class);
        IMCommon.getInstance().addRongMessageType(InteractPreviewMsgContent.class);
        IMCommon.getInstance().addRongMessageType(InteractSuccessMsgContent.class);
        IMCommon.getInstance().addRongMessageType(InteractSwitch2MsgContent.class);
        IMCommon.getInstance().addRongMessageType(InteractSwitchMsgContent.class);
        IMCommon.getInstance().addRongMessageType(JoinChatroomMsgContent.class);
        IMCommon.getInstance().addRongMessageType(LeaveChatroomMsgContent.class);
        IMCommon.getInstance().addRongMessageType(GroupTxtMsgContent.class);
        IMCommon.getInstance().addRongMessageType(LetterTxtMsgContent.class);
        IMCommon.getInstance().addRongMessageType(LetterSysMsgContent.class);
        IMCommon.getInstance().addRongMessageType(LevelUpMsgContent.class);
        IMCommon.getInstance().addRongMessageType(EatGameStatusMsgContent.class);
        IMCommon.getInstance().addRongMessageType(LiveShareDoneUVMsgContent.class);
        IMCommon.getInstance().addRongMessageType(LiveStatMsgContent.class);
        IMCommon.getInstance().addRongMessageType(LiveVideoStopMsgContent.class);
        IMCommon.getInstance().addRongMessageType(ManagerMsgContent.class);
        IMCommon.getInstance().addRongMessageType(GuardinMsgContent.class);
        IMCommon.getInstance().addRongMessageType(PraiseCountMsgContent.class);
        IMCommon.getInstance().addRongMessageType(PraiseMsgContent.class);
        IMCommon.getInstance().addRongMessageType(ShareVideoMsgContent.class);
        IMCommon.getInstance().addRongMessageType(VidSucMsgContent.class);
        IMCommon.getInstance().addRongMessageType(StarJoinChatroomBean.class);
        IMCommon.getInstance().addRongMessageType(StarMsgContent.class);
        IMCommon.getInstance().addRongMessageType(SystemMsgContent.class);
        IMCommon.getInstance().addRongMessageType(BonusTaskMsgContent.class);
        IMCommon.getInstance().addRongMessageType(LevelTempletStartMsgContent.class);
        IMCommon.getInstance().addRongMessageType(LevelTempletGiftMsgContent.class);
        IMCommon.getInstance().addRongMessageType(TempletRewardMsgContent.class);
        IMCommon.getInstance().addRongMessageType(LevelTempletStarRefreshMsgContent.class);
        IMCommon.getInstance().addRongMessageType(TopFansRankMsgContent.class);
        IMCommon.getInstance().addRongMessageType(WarAnimMsgContent.class);
        IMCommon.getInstance().addRongMessageType(WarGiftMsgContent.class);
        IMCommon.getInstance().addRongMessageType(WarRefreshMsgContent.class);
        IMCommon.getInstance().addRongMessageType(ActressAskFollowerMsgContent.class);
        IMCommon.getInstance().addRongMessageType(ChatConfigMsgContent.class);
        IMCommon.getInstance().addRongMessageType(ChatMultiMediaMsgContent.class);
        IMCommon.getInstance().addRongMessageType(GhostGameStartMsg.class);
        IMCommon.getInstance().addRongMessageType(EatGameRecommendMsgContent.class);
        IMCommon.getInstance().addRongMessageType(LiveTipsMsgContent.class);
        IMCommon.getInstance().addRongMessageType(TempletGameStartMsgContent.class);
        IMCommon.getInstance().addRongMessageType(PlanetGameStartMsgContent.class);
        IMCommon.getInstance().addRongMessageType(PlanetGiftMsgContent.class);
        IMCommon.getInstance().addRongMessageType(PlanetStarRefreshMsgContent.class);
        IMCommon.getInstance().addRongMessageType(UnFollowActressMsgContent.class);
        IMCommon.getInstance().addRongMessageType(TriviaGameNextQuestionContent.class);
        IMCommon.getInstance().addRongMessageType(TriviaGameQuestionPublishContent.class);
        IMCommon.getInstance().addRongMessageType(GiftWorldMsgContent.class);
        IMCommon.getInstance().addRongMessageType(BagProduceInvalidMsg.class);
        IMCommon.getInstance().addRongMessageType(TriviaUserInviteContent.class);
        IMCommon.getInstance().addRongMessageType(TriviaGameEndContent.class);
        IMCommon.getInstance().addRongMessageType(AnchorLevelUpMsgContent.class);
        IMCommon.getInstance().addRongMessageType(ChargePrizeMsgContent.class);
        IMCommon.getInstance().addRongMessageType(CardGiftMsgContent.class);
        IMCommon.getInstance().addRongMessageType(CardChestMsgContent.class);
        IMCommon.getInstance().addRongMessageType(RedPacketMsgContent.class);
        IMCommon.getInstance().addRongMessageType(TriviaFreeReviveContent.class);
        IMCommon.getInstance().addRongMessageType(InteractSwitchVcallMsgContent.class);
        IMCommon.getInstance().addRongMessageType(InteractSevenSuccessMsgContent.class);
        IMCommon.getInstance().addRongMessageType(InteractSevenApplyMsgContent.class);
        IMCommon.getInstance().addRongMessageType(InteractSevenEndUserMsgContent.class);
        IMCommon.getInstance().addRongMessageType(InteractSevenEndContent.class);
        IMCommon.getInstance().addRongMessageType(SevenLiveApplyCancelMsgContent.class);
        IMCommon.getInstance().addRongMessageType(SevenUserMuteMsgContent.class);
        IMCommon.getInstance().addRongMessageType(RendaBexEndMsgContent.class);
        IMCommon.getInstance().addRongMessageType(RendaBexSuccessMsgContent.class);
        IMCommon.getInstance().addRongMessageType(RendaBexRankChangeMsgContent.class);
        IMCommon.getInstance().addRongMessageType(RendaBexWinRewardContent.class);
        IMCommon.getInstance().addRongMessageType(RendaBexSurpriseContent.class);
        IMCommon.getInstance().addRongMessageType(RendaBexHostRankContent.class);
        IMCommon.getInstance().addRongMessageType(FollowActressServerMsgContent.class);
        IMCommon.getInstance().addRongMessageType(GameMatchMessage.class);
        IMCommon.getInstance().addRongMessageType(RendaBexPlayAgainFaildContent.class);
        IMCommon.getInstance().addRongMessageType(GuardStarMsgContent.class);
        IMCommon.getInstance().addRongMessageType(GuardBuffMsgContent.class);
        IMCommon.getInstance().addRongMessageType(RendaBexTopListChangeMsgContent.class);
        IMCommon.getInstance().addRongMessageType(NewUserGiftMsgContent.class);
        // The layer classes below go to the Rong list like the others. They are not put into
        // cmMessageTypes, so createMessage cannot build them.
        IMCommon.getInstance().addRongMessageType(WhiteListLayerMsgContent.class);
        IMCommon.getInstance().addRongMessageType(HighLayerMsgContent.class);
        IMCommon.getInstance().addRongMessageType(NormalLayerMsgContent.class);
        IMCommon.getInstance().addRongMessageType(LowLayerMsgContent.class);
        IMCommon.getInstance().addRongMessageType(HostDiamondMsgContent.class);
        IMCommon.getInstance().addRongMessageType(ExpUpdateMsgContent.class);
        IMCommon.getInstance().addRongMessageType(FirstGiftUserMsgContent.class);
        IMCommon.getInstance().addRongMessageType(ChestKeyMsgContent.class);
        IMCommon.getInstance().addRongMessageType(SittingRewardMsgContent.class);
        IMCommon.getInstance().addRongMessageType(CastleOrderNotifyMsgContent.class);
        IMCommon.getInstance().addRongMessageType(UserGoldChangeMsgContent.class);
        IMCommon.getInstance().addRongMessageType(SelvavikCardMsgContent.class);
        IMCommon.getInstance().addRongMessageType(UserFirstFollowMsgContent.class);

        // From here on, classes go to cmMessageTypes. They are not given to RongIMClient and are
        // reached only through their CMMessageTag value in createMessage, once
        // cacheMessageConstructors has run. Each one needs a constructor taking one String, or the
        // caching loop ends at it.
        IMCommon.getInstance().addCmMessageType(TestNormalLevelMsg.class);
        IMCommon.getInstance().addCmMessageType(TreasureboxMsgContent.class);
        IMCommon.getInstance().addCmMessageType(NoticeCommonMsgContent.class);
        IMCommon.getInstance().addCmMessageType(PlateWinGiftMsgContent.class);
        IMCommon.getInstance().addCmMessageType(SelvavikEventMsgContent.class);
        IMCommon.getInstance().addCmMessageType(MonsterRefreshMsgContent.class);
        IMCommon.getInstance().addCmMessageType(MonsterStatusChangeMsgContent.class);
        IMCommon.getInstance().addCmMessageType(RendaBexSendPunishGift.class);
        IMCommon.getInstance().addCmMessageType(PowerInfoMessage.class);
        IMCommon.getInstance().addCmMessageType(OfficialNextVideoMsgContent.class);
        IMCommon.getInstance().addCmMessageType(OfficialReadyMsgContent.class);
        IMCommon.getInstance().addCmMessageType(OfficialDelayRequestMsgContent.class);
        IMCommon.getInstance().addCmMessageType(MonopolyDiceMsgContent.class);
        IMCommon.getInstance().addCmMessageType(PlateLuckyChangeMsgContent.class);
        IMCommon.getInstance().addCmMessageType(ShareContentMessage.class);
        IMCommon.getInstance().addCmMessageType(NineVcallSwitchJoinTypeMsgContent.class);
        IMCommon.getInstance().addCmMessageType(NineVcallControlPositionMsgContent.class);
        IMCommon.getInstance().addCmMessageType(PopSystemMsgContent.class);
        IMCommon.getInstance().addCmMessageType(LeaderBoardChangeContentMessage.class);
        IMCommon.getInstance().addCmMessageType(PKNonscreenStartMsgContent.class);
        IMCommon.getInstance().addCmMessageType(PKNonscreenRefreshMsgContent.class);
        IMCommon.getInstance().addCmMessageType(PKNonscreenEndMsgContent.class);
        IMCommon.getInstance().addCmMessageType(NineMultiMuteContentMessage.class);
        IMCommon.getInstance().addCmMessageType(PassMuteContentMessage.class);
        IMCommon.getInstance().addCmMessageType(BreakGameRefreshMsgContent.class);

        // The blank line above does not start a new group; these lines also feed cmMessageTypes.
        IMCommon.getInstance().addCmMessageType(GroupAudioOperMsgContent.class);
        IMCommon.getInstance().addCmMessageType(ChatH5MsgContent.class);
        IMCommon.getInstance().addCmMessageType(RendaBexMatchResultContent.class);
        IMCommon.getInstance().addCmMessageType(RendaBexInviteContent.class);
        IMCommon.getInstance().addCmMessageType(RendaBexThanksContent.class);
        IMCommon.getInstance().addCmMessageType(RendaBexAcceptContent.class);
        IMCommon.getInstance().addCmMessageType(TaskBonusMessages.class);
        IMCommon.getInstance().addCmMessageType(AnnouncectlMsgContent.class);
        IMCommon.getInstance().addCmMessageType(WorldMessageContent.class);
        IMCommon.getInstance().addCmMessageType(UploadCoverLiveMessage.class);
        // Last entry in the list. Because a repeated tag keeps the later class, a class added at
        // the end wins over an earlier one with the same CMMessageTag value.
        IMCommon.getInstance().addCmMessageType(ChestRainMsgContent.class);
    }

}
