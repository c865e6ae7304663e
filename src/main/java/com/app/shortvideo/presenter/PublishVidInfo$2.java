/*
 * Handles the publish request's result for its PublishVidInfo. Code 1 with a FeedBO completes
 * through onPublished. Code 1 without a FeedBO, or code 2, ends in onFailure with PUBLISH_ERROR.
 * Any other code does nothing.
 */
package com.app.shortvideo.presenter;

import com.app.common.common.ResultCallback;
import com.app.dynamic.presenter.bo.FeedBO;

class PublishVidInfo$2
		implements ResultCallback
{
	final PublishVidInfo owner;
	
	public PublishVidInfo$2(PublishVidInfo paramPublishVidInfo)
	{
		owner = paramPublishVidInfo;
	}
	
	@Override
	public void onResult(int paramInt, Object paramObject)
	{
		if (paramInt == 1)
		{
			if (owner.uploadListener != null) {
				// onUploadComplete fires for every code 1, before the result type is checked, so a
				// listener may see it followed by onFailure.
				owner.uploadListener.onUploadComplete();
			}
			if ((paramObject != null) && ((paramObject instanceof FeedBO)))
			{
				if (((owner.nameTagList != null) || (owner.tagList != null)) && (owner.uploadVideo))
				{
					FeedBO localFeedBO = (FeedBO)paramObject;
					localFeedBO.nameTagList = owner.nameTagList;
					localFeedBO.tagList = owner.tagList;
					localFeedBO.isUploadVideo = owner.uploadVideo;
				}
				owner.onPublished((FeedBO)paramObject);
			}
			else
			{
				owner.onFailure(VidInfo.ErrorCode.PUBLISH_ERROR, VidInfo.ErrorCode.PUBLISH_ERROR.msg);
			}
		}
		else if (paramInt == 2)
		{
			owner.onFailure(VidInfo.ErrorCode.PUBLISH_ERROR, VidInfo.ErrorCode.PUBLISH_ERROR.msg);
		}
	}
}
