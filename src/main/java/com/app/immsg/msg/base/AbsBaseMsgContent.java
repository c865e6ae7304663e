/*
 * Base for inner chat messages: a subclass names its tag through getCMMessageTag and passes its
 * serialized body to sendMsgToChatRoom. getSendClass checks mIsMaster and the priority, wraps the
 * body in the layer class picked by getByPriority and marks it as the sender's own. The result is
 * then posted to the default EventBus.
 */
package com.app.immsg.msg.base;

import com.app.live.StringDecryptor;

import com.app.livesdk.StringDecoder;

import de.greenrobot.event.EventBus;

public abstract class AbsBaseMsgContent extends BaseContent {

	//数字越小优先级越高
	protected static int PRIORITY_HIGH = 2;
	protected static int PRIORITY_NORMAL = 3;
	protected static int PRIORITY_LOW = 4;
	protected static int PRIORITY_WHITE_LIST = 1;
	
    /**
     * Must be set to TRUE or FALSE before sending, because getSendClass throws while it is null;
     * with white-list priority it also throws when it is FALSE.
     */
    protected Boolean mIsMaster = null;
    private int mPriority = PRIORITY_HIGH;
    
    public AbsBaseMsgContent () {   }
    
	public AbsBaseMsgContent(String msgstr) { }
	
	/**
	 * Maps 2 to HighLayerMsgContent, 3 to NormalLayerMsgContent and 4 to LowLayerMsgContent; any
	 * other number, 1 included, also gives HighLayerMsgContent.
	 */
	private BaseLayerMsgContent getByPriority(int priority, String msgTag,String content) {
		if(priority == PRIORITY_HIGH) {
			return new HighLayerMsgContent(msgTag, content);
		} else if(priority == PRIORITY_NORMAL) {
			return new NormalLayerMsgContent(msgTag,content);
		} else if(priority == PRIORITY_LOW) {
			return new LowLayerMsgContent(msgTag,content);
		} else {
			return new HighLayerMsgContent(msgTag,content);
		}
	}
	
	private BaseLayerMsgContent getSendClass(String content) {
		String msgTag = getCMMessageTag();
		BaseLayerMsgContent baseContent = null;
		// A null tag skips both checks and returns null, so sendMsgToChatRoom posts nothing.
		if(msgTag != null){
			if(mIsMaster == null) {
				throw new IllegalArgumentException(StringDecoder.decode(
						StringDecryptor.decrypt("",""),
						StringDecryptor.decrypt("",""))); 
			};
			if(getPriority() == PRIORITY_WHITE_LIST && ! mIsMaster) {
				throw new IllegalArgumentException(StringDecoder.decode(
						StringDecryptor.decrypt("",""),
						StringDecryptor.decrypt("",""))); 
			};
			baseContent = getByPriority(getPriority(), msgTag, content);
			baseContent.setIsMine(true);
		}
		return baseContent;
	}
	
    /**
     * @return 定制后，返回通用内部层的tag
     */
    public abstract String getCMMessageTag();
        
    /**
     * @return 定制后，返回null
     */
    @Override
    public String getMessageTag() {   //只作为中转：不实现任何内容
    	return null;
    }
    
	/**
	 * 优先级数字越小，优先级越大
	 */
	public int getPriority() {
		return mPriority;
	}
	
	@Override
	public double probabilityOfSend(int type) {
		if(type > 0) return 0;
		else return 1;
	}
	
	@Override
	public double probabilityOfShow(int type) {
		if(type > 0) return 0;
		else return 1;
	}
	
	public void sendMsgToChatRoom(String content) {
		BaseLayerMsgContent m = getSendClass(content);
		if (m != null) {
			EventBus.getDefault().post(m);
		}
	}
	
	/**
	 * 优先级数字越小，优先级越大
	 */
	public void setPriority(int priority) {
		mPriority = priority;
	}
}
