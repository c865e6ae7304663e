/*
 * Builds a layer message from an annotated message subclass and posts it on the default EventBus
 * for the chat room. The CMMessageTag on the concrete class supplies the tag, and the stored
 * priority picks which layer class carries it. mIsMaster must be set before sending, and
 * white-list priority is refused when it is false. Both probability hooks allow a message only
 * when the current count is zero or less.
 */
package com.torrovex.cmvideo.chat.msgcontent.layermsgcontent;

import com.torrovex.cmvideo.chat.msgcontent.BaseContent;

import com.live.immsgmodel.BaseLayerMsgContent;
import de.greenrobot.event.EventBus;

public abstract class CMBaseMsgContent extends BaseContent {

	// 从高到低
	protected static int PRIORITY_WHITE_LIST = 1; // 白名单layer，用户不可以发送
	protected static int PRIORITY_HIGH = 2;
	protected static int PRIORITY_NORMAL = 3;
	protected static int PRIORITY_LOW = 4;

	/**
	 * Stays null until a subclass assigns it; getSendClass throws while it is still null.
	 */
	protected Boolean mIsMaster = null;
	/**
	 * Defaults to high, so a subclass that never calls setPriority is sent as a
	 * HighLayerMsgContent.
	 */
	private int mPriority = PRIORITY_HIGH;

	public CMBaseMsgContent(String jsonStr) {
	}

	public CMBaseMsgContent() {
        super();
	}

	public int getPriority(){
		return mPriority;
	}

	public void setPriority(int level){
		mPriority = level;
	}

	/**
	 * Posts nothing when the concrete class has no CMMessageTag, because getSendClass then returns
	 * null.
	 */
	public void sendMsgToChatRoom(String targetId){
		BaseLayerMsgContent content = getSendClass(targetId);
		if (content != null) {
			EventBus.getDefault().post(content);
		}
	}

	/**
	 * 根据 CMMessageTag 和优先级生成要发送的 layer 消息，
	 * 
	 * 没有 CMMessageTag 时返回 null
	 */
	private BaseLayerMsgContent getSendClass(String targetId){
    	// The annotation is looked up on the runtime subclass, not on this abstract class.
    	CMMessageTag tag = getClass().getAnnotation(CMMessageTag.class);
    	if(tag != null){
    		String tagValue = tag.tagValue();
    		if (mIsMaster == null) {
    			throw new IllegalArgumentException("请确认消息是主播、还是观众发？？");
    		}
    		// Unboxing is guarded by the null check above; a master passes this check and, at
    		// priority 1, falls to getByPriority's default branch.
    		if (getPriority() == PRIORITY_WHITE_LIST && !mIsMaster) {
    			throw new IllegalArgumentException("Client can not send PRIORITY_WHITE_LIST message");
    		}
    		
			BaseLayerMsgContent baseContent = getByPriority(getPriority(), tagValue, targetId);
			// Marks the outgoing copy as the sender's own message.
			baseContent.setIsMine(true);
    		return baseContent;
    	}
    	return null;
	}

	/**
	 * For example, priority 3 gives NormalLayerMsgContent, while 1 or any value outside 2 to 4
	 * gives HighLayerMsgContent.
	 */
	private BaseLayerMsgContent getByPriority(int priority, String tagValue, String targetId) {
		if (priority == PRIORITY_HIGH) {
			return new HighLayerMsgContent(tagValue, targetId);
		} else if (priority == PRIORITY_NORMAL) {
			return new NormalLayerMsgContent(tagValue, targetId);
		} else if (priority == PRIORITY_LOW) {
			return new LowLayerMsgContent(tagValue, targetId);
		} else {
			return new HighLayerMsgContent(tagValue, targetId);
		}
	}
	
	@Override
	public double probabilityOfSend(int currentMessageCount) {
		// A count of 3 gives 0, while 0 or a negative count gives 1.0.
		if (currentMessageCount > 0) {
			return 0;
		}
		
		return 1.0; 
	}

	@Override
	public double probabilityOfShow(int currentMessageCount) {
		// Same rule as probabilityOfSend, applied to display.
		if (currentMessageCount > 0) {
			return 0;
		}
		
		return 1.0; 
	}

}
