/*
 * The constructor stores the page and callback, then calls build(). The request posts its page and
 * page size as form text and has no query parameters. onRawResultContent turns the answer into the
 * result object and into two side outputs, hasMore and cards, which the caller reads afterwards.
 * The result code is 1 only when the answer's status field is 200, and 2 otherwise.
 */
package base.app.home.v4;

import androidx.work.impl.workers.a_2;

import base.app.feed.entity.FeedListData;

import com.app.common.common.ResultCallback;
import com.app.dynamic.presenter.bo.FeedBO;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import crypto.StringCipher;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 短视频列表: asks the server for one page of the short-video feed list, as the other short-video
 * requests (ShortVidMsg) ask theirs. The answer is a FeedListData with the page's feeds; each feed
 * also becomes a video card (cards) for the short-video tab's list, in the same order.
 */
public final class VideoShortRequest extends SessionManager$BaseSessionHttpMsg2 {

    public int page;
    /**
     * Posted as the page size; nothing here changes it from 20.
     */
    public int pageSize = 20;
    /** The page's video cards, one a feed; filled by onRawResultContent. */
    public final List<CardDataBO> cards = new ArrayList<>();
    /** False once the server says no page follows. */
    public boolean hasMore;

    public VideoShortRequest(int page, ResultCallback callback) {
        super(true);
        this.page = page;
        this.setCallback(callback);
        this.build();
    }

    @Override
    public String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return BeanHelper.buildUrl("", "", a_2.m(sb, "", ""), sb);
    }

    // its parameters are posted (getPostTextParam)
    @Override
    public Map<String, String> getGetTextParam() {
        // Null means there are no query-string parameters; everything goes in the POST body.
        return null;
    }

    @Override
    public String getPostTextParam() {
        StringBuilder sb = new StringBuilder();
        try {
            // Each parameter is its decoded name text followed by the value, URL-encoded in the
            // decoded charset; digits encode as themselves, so page 3 is appended as 3.
            sb.append(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode("" + page, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));     // 页码
            sb.append(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + URLEncoder.encode("" + pageSize, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));  // 每页条数
        } catch (UnsupportedEncodingException e) {
            // If the charset is refused, the error is logged and the request posts an empty body.
            e.printStackTrace();
            return "";
        }
        return sb.toString().trim();
    }

    @Override
    public int onRawResultContent(String result) {
        // Starts at 2, the failure code; only a status of 200 below sets 1.
        int resultCode = 2;
        try {
            JSONObject json = new JSONObject(result);
            if (json.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                JSONObject data = json.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                FeedListData listData = new FeedListData();
                // With no data object the answer still succeeds with an empty feed list, and
                // hasMore keeps its value.
                if (data != null) {
                    // hasMore is true only when the field equals 1; a missing field reads as 0.
                    hasMore = data.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1;  // 是否还有下一页
                    JSONArray array = data.optJSONArray(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject item = array.optJSONObject(i);
                            // Entries that are not objects are skipped, so feedList and cards stay
                            // the same length and in step, possibly shorter than the array.
                            if (item == null) {
                                continue;
                            }
                            FeedBO bean = new FeedBO();
                            bean.type = FeedBO.FeedType.SHORT_VIDEO;
                            bean.id = item.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));       // 短视频id
                            bean.coverUrl = item.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))); // 封面地址
                            bean.videoUrl = item.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))); // 播放的url
                            bean.premium = item.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1; // 付费视频
                            listData.feedList.add(bean);

                            CardDataBO card = new CardDataBO();
                            card.mType = CardDataBO.TYPE_V_VIDEO;
                            card.object = bean;
                            // The card keeps the feed even when the item can't be parsed as a
                            // VideoDataInfo; it then holds no video.
                            VideoDataInfo video = VideoDataInfo.fromJSon(item);
                            if (video != null) {
                                card.videos.add(video);
                            }
                            cards.add(card);
                        }
                    }
                }
                setResultObject(listData);
                resultCode = 1;
            }
        } catch (JSONException e) {
            // A parse error mid-way leaves the cards added so far and sets no result object.
            resultCode = 2;
            e.printStackTrace();
        }
        return resultCode;
    }
}
