/*
 * Turns a recharge group-buying JSON response into a GroupRechargeResult with three parts: a
 * SysRecommend built from a nested object, an optional RechargeUserGroup with its prize list, and
 * a list of GroupListData entries. Only the static parse method reads JSON. It fills each nested
 * holder through its setters and then attaches it to the result, so the nested classes are plain
 * value holders with getters and setters. JSON key names are not written as literals: some come
 * from DecoderHolder.decoder and others are rebuilt by XOR-ing a byte array with a repeating
 * two-byte mask. Each class overrides toString to build a labelled text form of its fields.
 */
package com.torrovex.video.chat.request.result;

import androidx.constraintlayout.core.state.d_2;

import ea.DecoderHolder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

/**
 * des: 解析 充值拼团用用接口
 */
public class GroupRechargeResult{
    /**
     * Set by parse for every non-null input, but its two reward lists may still be null inside it.
     */
    private SysRecommend sysRecommend;
    /**
     * Left null by parse when the response has no user group object, so callers must check it
     * before use.
     */
    private RechargeUserGroup mRechargeUserGroup;
    /**
     * Set by parse on every non-null input to a list that is never null; it is empty when the
     * response has no group array or no object entries in it.
     */
    private List<GroupListData> mGroupData;

    /**
     * Reads the response in three independent passes (system recommendation, the user's own group,
     * the open group list) and returns a new result. It returns null only for null input. Missing
     * scalar keys fall back to the org.json opt defaults: 0 for optInt and optLong, and an empty
     * string for optString. A sparse response therefore yields zeros and empty strings rather than
     * an exception.
     */
    public static GroupRechargeResult parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        GroupRechargeResult result = new GroupRechargeResult();
        SysRecommend sysRecommend = new SysRecommend();
        // The shared decoder produces the key strings, and each decode call takes its own pair of
        // byte arrays, so the key read on each line is fixed by that line's arguments.
        StringDecoder decoder = DecoderHolder.decoder;
        // This nested object is dereferenced directly on the following lines, so parse expects it
        // to be present in the response.
        JSONObject sysjsonObject = jsonObject.optJSONObject(decoder.decode(new byte[]{}, new byte[]{}));
        sysRecommend.setGearGold(sysjsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{})));
        sysRecommend.setSysRestTime(sysjsonObject.optLong(decoder.decode(new byte[]{}, new byte[]{})));
        sysRecommend.setFrozenGold(sysjsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{})));
        // Stored as an int. optInt gives 0 when the key is absent, which matches the field's
        // starting value in SysRecommend.
        sysRecommend.setHasJoinGroup(sysjsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{})));
        // When this array is absent, setGoldReward is never called and the reward list on
        // SysRecommend stays null rather than empty.
        JSONArray gold_rewards_array = sysjsonObject.optJSONArray(decoder.decode(new byte[]{}, new byte[]{}));
        if (gold_rewards_array != null) {
            List<GoldReward> goldRewards = new ArrayList<>();
            for (int i=0; i<gold_rewards_array.length(); i++) {
                JSONObject goldreward_object = gold_rewards_array.optJSONObject(i);
                GoldReward reward = new GoldReward();
                // key names are XOR-masked with a repeating mask
                byte[] needGoldName = {};
                // The mask index wraps to 0 once it reaches the mask length. With this two-byte
                // mask, a five-byte name would be XOR-ed with mask bytes 0, 1, 0, 1, 0 in turn.
                byte[] needGoldMask = {3, -86};
                for (int pos = 0, maskPos = 0; pos < needGoldName.length; pos++, maskPos++) {
                    if (maskPos >= needGoldMask.length) {
                        maskPos = 0;
                    }
                    // XOR works in place on the name array. The array literal is created fresh on
                    // each iteration of the outer loop, so every element gets unmasked starting
                    // from the same bytes. Unmasking the same array a second time would restore
                    // the masked bytes.
                    needGoldName[pos] ^= needGoldMask[maskPos];
                }
                // The unmasked bytes are read as UTF-8 to form the key. optInt returns 0 when that
                // key is missing or its value cannot be read as a number.
                reward.setNeedGold(goldreward_object.optInt(new String(needGoldName, StandardCharsets.UTF_8)));
                byte[] plusName = {};
                byte[] plusMask = {109, -29};
                for (int pos = 0, maskPos = 0; pos < plusName.length; pos++, maskPos++) {
                    if (maskPos >= plusMask.length) {
                        maskPos = 0;
                    }
                    plusName[pos] ^= plusMask[maskPos];
                }
                // Same wrapping XOR loop as above with a different mask. The result supplies the
                // second int field of the same GoldReward.
                reward.setPlus(goldreward_object.optInt(new String(plusName, StandardCharsets.UTF_8)));
                goldRewards.add(reward);
            }
            sysRecommend.setGoldReward(goldRewards);
        }
        // Rebuilds the key of the second reward array with the same XOR scheme and another mask.
        // Both arrays produce GoldReward objects with the same two int fields.
        byte[] groupGoodName = {};
        byte[] groupGoodMask = {-27, -109};
        for (int pos = 0, maskPos = 0; pos < groupGoodName.length; pos++, maskPos++) {
            if (maskPos >= groupGoodMask.length) {
                maskPos = 0;
            }
            groupGoodName[pos] ^= groupGoodMask[maskPos];
        }
        // Read from the nested system object, like the first reward array, and not from the
        // top-level response.
        JSONArray groupgood_array = sysjsonObject.optJSONArray(new String(groupGoodName, StandardCharsets.UTF_8));
        if (groupgood_array != null) {
            List<GoldReward> goodGolds = new ArrayList<>();
            for (int i=0; i<groupgood_array.length(); i++) {
                JSONObject goodobject = groupgood_array.optJSONObject(i);
                GoldReward reward = new GoldReward();
                byte[] needGoldName = {};
                byte[] needGoldMask = {14, 111};
                for (int pos = 0, maskPos = 0; pos < needGoldName.length; pos++, maskPos++) {
                    if (maskPos >= needGoldMask.length) {
                        maskPos = 0;
                    }
                    needGoldName[pos] ^= needGoldMask[maskPos];
                }
                reward.setNeedGold(goodobject.optInt(new String(needGoldName, StandardCharsets.UTF_8)));
                byte[] plusName = {};
                byte[] plusMask = {-94, -76};
                for (int pos = 0, maskPos = 0; pos < plusName.length; pos++, maskPos++) {
                    if (maskPos >= plusMask.length) {
                        maskPos = 0;
                    }
                    plusName[pos] ^= plusMask[maskPos];
                }
                reward.setPlus(goodobject.optInt(new String(plusName, StandardCharsets.UTF_8)));
                goodGolds.add(reward);
            }
            // Like the first list, this one is assigned only when its array exists; otherwise
            // getGroupGood returns null.
            sysRecommend.setGroupGood(goodGolds);
        }
        result.setSysRecommend(sysRecommend);
        // The same static DecoderHolder.decoder instance is fetched again here for the user group
        // keys.
        StringDecoder userGroupDecoder = DecoderHolder.decoder;
        JSONObject user_group_jsonobject = jsonObject.optJSONObject(userGroupDecoder.decode(new byte[]{}, new byte[]{}));
        // The whole user group section is optional. Without it, setRechargeUserGroup is never
        // called and the result's field stays null.
        if (user_group_jsonobject != null) {
            RechargeUserGroup mRechargeUserGroup = new RechargeUserGroup();
            mRechargeUserGroup.setRestTime(user_group_jsonobject.optLong(userGroupDecoder.decode(new byte[]{}, new byte[]{})));
            mRechargeUserGroup.setStatus(user_group_jsonobject.optInt(userGroupDecoder.decode(new byte[]{}, new byte[]{})));
            mRechargeUserGroup.setAuthorUid(user_group_jsonobject.optString(userGroupDecoder.decode(new byte[]{}, new byte[]{})));
            // The list is created up front but attached only inside the array check below. A group
            // object without a prize array therefore leaves getPrizeData returning null, not this
            // empty list.
            List<PrizeData> mPrizeData = new ArrayList<>();
            JSONArray prizeArray = user_group_jsonobject.optJSONArray(userGroupDecoder.decode(new byte[]{}, new byte[]{}));
            if (prizeArray != null) {
                for (int i = 0; i < prizeArray.length(); i++) {
                    JSONObject prizeObject = prizeArray.optJSONObject(i);
                    // Array entries that are not JSON objects are skipped, so they produce no
                    // empty PrizeData.
                    if (prizeObject != null) {
                        PrizeData mPrize = new PrizeData();
                        byte[] picName = {};
                        byte[] picMask = {83, -16};
                        for (int pos = 0, maskPos = 0; pos < picName.length; pos++, maskPos++) {
                            if (maskPos >= picMask.length) {
                                maskPos = 0;
                            }
                            picName[pos] ^= picMask[maskPos];
                        }
                        // Pic and count are both kept as strings. optString turns a numeric JSON
                        // value into its text, so a count of 3 is stored as "3".
                        mPrize.setPic(prizeObject.optString(new String(picName, StandardCharsets.UTF_8)));
                        byte[] countName = {};
                        byte[] countMask = {-116, 89};
                        for (int pos = 0, maskPos = 0; pos < countName.length; pos++, maskPos++) {
                            if (maskPos >= countMask.length) {
                                maskPos = 0;
                            }
                            countName[pos] ^= countMask[maskPos];
                        }
                        mPrize.setCount(prizeObject.optString(new String(countName, StandardCharsets.UTF_8)));
                        mPrizeData.add(mPrize);
                    }
                }
                mRechargeUserGroup.setPrizeData(mPrizeData);
            }
            result.setRechargeUserGroup(mRechargeUserGroup);
        }
        //获取拼团列表
        List<GroupListData> mGroupListData = new ArrayList<>();
        // Key for the group list, which is read from the top-level response rather than from the
        // nested system object.
        byte[] groupListName = {};
        byte[] groupListMask = {76, 88};
        for (int pos = 0, maskPos = 0; pos < groupListName.length; pos++, maskPos++) {
            if (maskPos >= groupListMask.length) {
                maskPos = 0;
            }
            groupListName[pos] ^= groupListMask[maskPos];
        }
        // If this array is missing, the loop is skipped and the result still receives the empty
        // list created above.
        JSONArray groupArray = jsonObject.optJSONArray(new String(groupListName, StandardCharsets.UTF_8));
        if (groupArray != null) {
            for (int i=0; i<groupArray.length(); i++) {
                JSONObject groupdata = groupArray.optJSONObject(i);
                // Non-object entries are skipped, so the list length can be smaller than the array
                // length.
                if (groupdata != null) {
                    GroupListData mGroup_data = new GroupListData();
                    StringDecoder listDecoder = DecoderHolder.decoder;
                    mGroup_data.setGroupId(groupdata.optString(listDecoder.decode(new byte[]{}, new byte[]{})));
                    // Start, end and remaining time are read as longs and default to 0. Group id,
                    // product id, gold, uid, nickname, avatar, money and final prize gold are read
                    // as strings, so numeric JSON values arrive in their text form.
                    mGroup_data.setStartAt(groupdata.optLong(listDecoder.decode(new byte[]{}, new byte[]{})));
                    mGroup_data.setEndAt(groupdata.optLong(listDecoder.decode(new byte[]{}, new byte[]{})));
                    mGroup_data.setRestTime(groupdata.optLong(listDecoder.decode(new byte[]{}, new byte[]{})));
                    mGroup_data.setProductId(groupdata.optString(listDecoder.decode(new byte[]{}, new byte[]{})));
                    mGroup_data.setGold(groupdata.optString(listDecoder.decode(new byte[]{}, new byte[]{})));
                    mGroup_data.setUid(groupdata.optString(listDecoder.decode(new byte[]{}, new byte[]{})));
                    mGroup_data.setNickname(groupdata.optString(listDecoder.decode(new byte[]{}, new byte[]{})));
                    mGroup_data.setAvatar(groupdata.optString(listDecoder.decode(new byte[]{}, new byte[]{})));
                    mGroup_data.setMoney(groupdata.optString(listDecoder.decode(new byte[]{}, new byte[]{})));
                    mGroup_data.setPrizeFinalGold(groupdata.optString(listDecoder.decode(new byte[]{}, new byte[]{})));
                    mGroupListData.add(mGroup_data);
                }
            }
        }
        // Assigned unconditionally, which keeps getGroupData non-null for any result that parse
        // returns.
        result.setGroupData(mGroupListData);
        return result;
    }

    public List<GroupListData> getGroupData() {
        return mGroupData;
    }

    public RechargeUserGroup getRechargeUserGroup() {
        return mRechargeUserGroup;
    }

    public SysRecommend getSysRecommend() {
        return sysRecommend;
    }


    public void setGroupData(List<GroupListData> mGroupData) {
        this.mGroupData = mGroupData;
    }

    public void setRechargeUserGroup(RechargeUserGroup mRechargeUserGroup) {
        this.mRechargeUserGroup = mRechargeUserGroup;
    }

    public void setSysRecommend(SysRecommend sysRecommend) {
        this.sysRecommend = sysRecommend;
    }

    @Override
    public String toString() {
        // Interleaves decoded label strings with the three parts. Each part is appended through
        // its own toString, and StringBuilder writes the text "null" for a part that parse left
        // unset.
        StringBuilder builder = new StringBuilder();
        StringDecoder decoder = DecoderHolder.decoder;
        return d_2.r(builder.append(decoder.decode(new byte[]{}, new byte[]{})).append(sysRecommend)
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(mRechargeUserGroup)
                .append(decoder.decode(new byte[]{}, new byte[]{})), mGroupData, '}');
    }

    /**
     * Value holder for the nested system recommendation object. parse fills it through its
     * setters, and the getters return the stored fields directly.
     */
    public static class SysRecommend {
        private int gearGold;
        private long sysRestTime;
        private int frozenGold;
        /**
         * Null until parse finds the first reward array in the nested object.
         */
        private List<GoldReward> mGoldReward;

        /**
         * Starts at 0, matching optInt's default. A holder built without parse therefore reads the
         * same as one parsed from a response that lacks the key.
         */
        private int hasJoinGroup = 0;
        /**
         * Filled from the second reward array; it has the same element type as mGoldReward.
         */
        private List<GoldReward> mGroupGood;

        public int getFrozenGold() {
            return frozenGold;
        }

        public int getGearGold() {
            return gearGold;
        }

        public List<GoldReward> getGoldReward() {
            return mGoldReward;
        }

        public List<GoldReward> getGroupGood() {
            return mGroupGood;
        }

        public int getHasJoinGroup() {
            return hasJoinGroup;
        }

        public long getSysRestTime() {
            return sysRestTime;
        }

        public void setFrozenGold(int frozenGold) {
            this.frozenGold = frozenGold;
        }

        public void setGearGold(int gearGold) {
            this.gearGold = gearGold;
        }

        public void setGoldReward(List<GoldReward> mGoldReward) {
            this.mGoldReward = mGoldReward;
        }

        public void setGroupGood(List<GoldReward> mGroupGood) {
            this.mGroupGood = mGroupGood;
        }

        public void setHasJoinGroup(int hasJoinGroup) {
            this.hasJoinGroup = hasJoinGroup;
        }

        public void setSysRestTime(long sysRestTime) {
            this.sysRestTime = sysRestTime;
        }

        @Override
        public String toString() {
            // Builds the text by appending a decoded label before each field in declaration order,
            // with the two reward lists last. Those lists print through GoldReward.toString, or as
            // "null" when unset.
            StringBuilder builder = new StringBuilder();
            StringDecoder decoder = DecoderHolder.decoder;
            return d_2.r(builder.append(decoder.decode(new byte[]{}, new byte[]{})).append(gearGold)
                    .append(decoder.decode(new byte[]{}, new byte[]{})).append(sysRestTime)
                    .append(decoder.decode(new byte[]{}, new byte[]{})).append(frozenGold)
                    .append(decoder.decode(new byte[]{}, new byte[]{})).append(hasJoinGroup)
                    .append(decoder.decode(new byte[]{}, new byte[]{})).append(mGoldReward)
                    .append(decoder.decode(new byte[]{}, new byte[]{})), mGroupGood, '}');
        }
    }

    /**
     * Pair of ints read from one element of either reward array. Both stay 0 when their keys are
     * missing.
     */
    public static class GoldReward {
        private int needGold;
        private int plus;

        public int getNeedGold() {
            return needGold;
        }

        public int getPlus() {
            return plus;
        }

        public void setNeedGold(int needGold) {
            this.needGold = needGold;
        }

        public void setPlus(int plus) {
            this.plus = plus;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // The label text is produced by the same wrapping XOR loop used in parse, here with
            // its own two-byte mask.
            byte[] prefixText = {};
            byte[] prefixMask = {112, 118};
            for (int pos = 0, maskPos = 0; pos < prefixText.length; pos++, maskPos++) {
                if (maskPos >= prefixMask.length) {
                    maskPos = 0;
                }
                prefixText[pos] ^= prefixMask[maskPos];
            }
            // Each value is followed by a single-quote character, and the closing brace is
            // appended only after the second value.
            StringBuilder withNeedGold = builder.append(new String(prefixText, StandardCharsets.UTF_8)).append(needGold).append('\'');
            byte[] plusText = {};
            byte[] plusMask = {-26, 124};
            for (int pos = 0, maskPos = 0; pos < plusText.length; pos++, maskPos++) {
                if (maskPos >= plusMask.length) {
                    maskPos = 0;
                }
                plusText[pos] ^= plusMask[maskPos];
            }
            // The second label is unmasked with another mask and joined to the same builder, so
            // both labels and values appear in one string.
            return withNeedGold.append(new String(plusText, StandardCharsets.UTF_8)).append(plus).append('\'').append('}').toString();
        }
    }


    /**
     * Holds the user's own group section. parse creates it only when that section exists in the
     * response.
     */
    public static class RechargeUserGroup {

        private long restTime;
        private int status;
        private String authorUid;
        /**
         * Null when the user group object has no prize array, even though parse built an empty
         * list for it.
         */
        private List<PrizeData> mPrizeData;


        public String getAuthorUid() {
            return authorUid;
        }

        public List<PrizeData> getPrizeData() {
            return mPrizeData;
        }

        public long getRestTime() {
            return restTime;
        }

        public int getStatus() {
            return status;
        }

        public void setAuthorUid(String authorUid) {
            this.authorUid = authorUid;
        }

        public void setPrizeData(List<PrizeData> mPrizeData) {
            this.mPrizeData = mPrizeData;
        }

        public void setRestTime(long restTime) {
            this.restTime = restTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        @Override
        public String toString() {
            // Appends labelled restTime, status and authorUid, with authorUid followed by a single
            // quote, before the prize list.
            StringBuilder builder = new StringBuilder();
            StringDecoder decoder = DecoderHolder.decoder;
            return d_2.r(builder.append(decoder.decode(new byte[]{}, new byte[]{})).append(restTime)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(status)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(authorUid).append('\'')
                    .append(decoder.decode(new byte[]{}, new byte[]{})),
                    mPrizeData, '}');
        }
    }

    /**
     * One prize entry with both fields kept as strings; missing keys give empty strings through
     * optString.
     */
    public static class PrizeData {
        private String mPic;
        private String mCount;

        public String getCount() {
            return mCount;
        }

        public String getPic() {
            return mPic;
        }

        public void setCount(String count) {
            this.mCount = count;
        }

        public void setPic(String pic) {
            this.mPic = pic;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // The prefix label is unmasked in place with a two-byte mask, using the same index
            // wrap as the parse loops.
            byte[] prefixText = {};
            byte[] prefixMask = {59, 100};
            for (int pos = 0, maskPos = 0; pos < prefixText.length; pos++, maskPos++) {
                if (maskPos >= prefixMask.length) {
                    maskPos = 0;
                }
                prefixText[pos] ^= prefixMask[maskPos];
            }
            StringBuilder withPic = builder.append(new String(prefixText, StandardCharsets.UTF_8)).append(mPic).append('\'');
            byte[] countText = {};
            byte[] countMask = {-95, -9};
            for (int pos = 0, maskPos = 0; pos < countText.length; pos++, maskPos++) {
                if (maskPos >= countMask.length) {
                    maskPos = 0;
                }
                countText[pos] ^= countMask[maskPos];
            }
            // The count label is unmasked with a separate mask and placed between the pic value
            // and the count value.
            return d_2.o(withPic.append(new String(countText, StandardCharsets.UTF_8)), mCount, '\'', '}');
        }
    }

    /**
     * 返回拼团列表数据
     */
    public static class GroupListData {
        /**
         * Identifiers, amounts and profile text are stored as strings, while the three time values
         * are longs. This matches the opt call parse uses for each key.
         */
        private String group_id;
        private String uid;
        private long start_at;
        private long end_at;
        private long rest_time;
        private String product_id;
        private String gold;
        private String nickname;
        private String avatar;
        private String money;
        private  String prize_final_gold;

        public String getAvatar() {
            return avatar;
        }

        public long getEndAt() {
            return end_at;
        }

        public String getGold() {
            return gold;
        }

        public String getGroupId() {
            return group_id;
        }

        public String getMoney() {
            return money;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPrizeFinalGold() {
            return prize_final_gold;
        }

        public String getProductId() {
            return product_id;
        }

        public long getRestTime() {
            return rest_time;
        }

        public long getStartAt() {
            return start_at;
        }

        public String getUid() {
            return uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setEndAt(long endAt) {
            this.end_at = endAt;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public void setGroupId(String groupId) {
            this.group_id = groupId;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPrizeFinalGold(String prizeFinalGold) {
            this.prize_final_gold = prizeFinalGold;
        }

        public void setProductId(String productId) {
            this.product_id = productId;
        }

        public void setRestTime(long restTime) {
            this.rest_time = restTime;
        }

        public void setStartAt(long startAt) {
            this.start_at = startAt;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            StringDecoder decoder = DecoderHolder.decoder;
            // Appends a decoded label before every field in declaration order. String fields are
            // followed by a single quote, while the three long time fields are written without
            // quotes.
            return d_2.o(builder.append(decoder.decode(new byte[]{}, new byte[]{})).append(group_id).append('\'')
                    .append(decoder.decode(new byte[]{}, new byte[]{})).append(uid)
                    .append('\'')
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(start_at)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(end_at)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(rest_time)
                    .append(decoder.decode(new byte[]{}, new byte[]{})).append(product_id).append('\'')
                    .append(decoder.decode(new byte[]{}, new byte[]{})).append(gold)
                    .append('\'')
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(nickname).append('\'')
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(avatar).append('\'')
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(money).append('\'')
                    .append(decoder.decode(new byte[]{}, new byte[]{})), prize_final_gold, '\'', '}');
        }
    }


}
