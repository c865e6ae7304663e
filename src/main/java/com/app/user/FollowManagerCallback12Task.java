/*
 * Parses a topic page response on the handler's thread and reports it as message 111. On result 1
 * it builds a TopicData from the nested topic object and its tag list, then adds each video to the
 * home-page store under the callback's type, stamped with the response's rid. It then reads the
 * more-data flag and advances the stored page index only when videos were added. Any exception
 * during parsing, or a missing payload, marks the info with result 2. Observers of the type are
 * notified only when videos were added.
 */
package com.app.user;

import android.os.Message;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.uicommon.StringDecoder;
import com.app.homepage.presenter.HomePageDataMgr;
import app.model.item.TopicData;

import org.json.JSONArray;
import org.json.JSONObject;

class FollowManagerCallback12Task implements Runnable
{
	
	final Object objParam;
	final int result;
	final FollowManagerCallback12 callback;
	public FollowManagerCallback12Task(FollowManagerCallback12 callback, Object objParam,int result)
	{
		this.callback = callback;
		this.objParam = objParam;
		this.result = result;
	}

	public void run() {
		VideoListDownloadWrapper$MsgResultInfo info;
		if(callback.handler != null)
		{
			String type = callback.type;
			boolean bFromHead = callback.bFromHead;
			// A non-success result sends info without object or data flags, so the handler still
			// gets a reply.
			if(result != 1)
			{
				info = new VideoListDownloadWrapper$MsgResultInfo();
				info.fromHead = bFromHead;
				info.object = null;
			}
			else
			{
				info = new VideoListDownloadWrapper$MsgResultInfo();
				info.object = objParam;
				info.result = result;
				info.fromHead = bFromHead;
				// A head refresh empties the type's list before parsing, so the new first page
				// replaces it.
				if(bFromHead)
				{
					HomePageDataMgr.getInstance().clearData(type);
				}
				if(objParam != null)
				{
					try
					{
						// If the data, topic or tag objects are absent, opt returns null and the
						// next dereference throws; the catch below turns that into result 2.
						JSONObject data = ((JSONObject) objParam)
								.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
						JSONObject topicJson = data.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
						String rid = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
						JSONArray videoArray = data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
						TopicData topic = new TopicData();
						topic.topicId = topicJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
						topic.topicName = topicJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
						topic.coverUrl = topicJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
						topic.liveNum = topicJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
						topic.content = topicJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
						topic.status = topicJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
						topic.shareUrl = topicJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
						// From here on the message carries the TopicData in place of the raw JSON.
						info.object = topic;
						JSONArray tagArray = data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
						for(int index = 0; index < tagArray.length(); index++)
						{
							JSONObject tagJson = tagArray.optJSONObject(index);
							if(tagJson != null)
							{
								topic.tags.add(tagJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
							}
						}
						if(bFromHead)
						{
							HomePageDataMgr.getInstance().clearData(type);
						}
						if(videoArray != null && videoArray.length() > 0)
						{
							for(int index = 0; index < videoArray.length(); index++)
							{
								// getJSONObject throws JSONException for a non-object entry. That
								// stops the remaining entries and marks result 2, while videos
								// already added stay in the store.
								VideoDataInfo videoInfo = VideoDataInfo.fromJSon(videoArray.getJSONObject(index));
								videoInfo.setRid(rid);
								HomePageDataMgr.getInstance().addVideo(HomePageDataMgr.DataType.HOME_PAGE, type, videoInfo, true);
							}
							info.mHasData = true;
						}
						info.mHasMoreData = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1;
						int pageIndex = HomePageDataMgr.getInstance().getPageIndex(type);
						// Worked example: with a stored index of 3, a page that added videos
						// stores 4, while an empty page leaves 3.
						int nextPageIndex = info.mHasData ? pageIndex + 1 : pageIndex;
						HomePageDataMgr.getInstance().setPageIndex(nextPageIndex, type);
					}
					catch(Exception e)
					{
						e.printStackTrace();
						info.result = 2;
					}
				}
				else
				{
					info.result = 2;
				}
				// Observers are told only when the store actually gained videos.
				if(info.mHasData)
				{
					VideoListRepository.notifyDataChanged(type);
				}
			}
			Message msg = callback.handler.obtainMessage();
			msg.what = 111;
			msg.obj = info;
			callback.handler.sendMessage(msg);
		}
	}

	

}
