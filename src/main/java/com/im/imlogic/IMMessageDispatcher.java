/*
 * Queues incoming instant-message events and delivers them to a listener. Delivery runs on a
 * dedicated worker thread, or on the caller's thread when that worker is not running. Callers
 * enter through dispatchReceiveMessage or dispatchEventsMessage; while the worker runs, these wrap
 * their arguments in an IMDispatcherData and push it onto mWaitings. The worker loop moves waiting
 * items into mPendings and hands each one to dispatchReceiveMessageNow or
 * dispatchEventsMessageNow. mWorkState tracks the lifecycle: start moves it from 0 to 1, the
 * worker moves 1 to 2, stop moves 1 or 2 to 3, and the worker resets it to 0 on exit. onUserLogin
 * must set the current user before any message can reach the listener, because each delivery
 * checks its owner against that user.
 */
package com.im.imlogic;

import android.support.v4.media.a_2;
import android.text.TextUtils;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.im.imcore.IMBridger;
import com.im.imcore.IMCore;
import com.im.imcore.IMDB;
import com.im.imlogic.utils.LvImLogs;
import com.im.imtools.IMDebuger;
import com.vk.sdk.api.model.b;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class IMMessageDispatcher {
	/**
	 * Holds the arguments of one dispatch call until the worker delivers them; dispatchType
	 * cmimDispatchTypeDefault selects the receive path and any other value selects the events
	 * path.
	 */
	public static class IMDispatcherData
	{
		public int dispatchType;
		public String owner;
		public IMMsg msg;
		public int packetSize;
		public int waitLength;
		public int bufferSize;
		public IMBridger.IMReceiveMessageListener listener;
	}
	public final static int cmimDispatchTypeDefault = 0;
	public final static int cmimDispatchTypeReaded = 1;
	private static IMMessageDispatcher _singleton = null;
	/**
	 * Lifecycle state: 0 idle, 1 starting, 2 running, 3 stopping; pushWaitMessage accepts items
	 * only in states 1 and 2.
	 */
	private AtomicInteger mWorkState = new AtomicInteger(0);
	/**
	 * Stamped as the owner on each queued item at enqueue time; set by onUserLogin, cleared by
	 * onUserLogout and by a completed stop.
	 */
	private String mCurrentUserID;
	private Thread mWorkThread;
	/**
	 * Producer-side queue filled by pushWaitMessage; its monitor also guards the hand-over to
	 * mPendings and the worker's idle wait.
	 */
	private final List<IMDispatcherData> mWaitings= new ArrayList<IMDispatcherData>();
	/**
	 * Consumer-side queue that the worker drains in FIFO order.
	 */
	private final List<IMDispatcherData> mPendings = new ArrayList<IMDispatcherData>();
	private IMMessageDispatcher()
	{
		
	}
	public static IMMessageDispatcher getInstance()
	{
		if(_singleton==null)
		{
			synchronized (IMMessageDispatcher.class) {
				if(_singleton==null)
				{
					_singleton = new IMMessageDispatcher();
				}
			}
		}
		return _singleton;
	}
	/**
	 * One worker cycle: deliver pending items for about 333 ms at most, then collect new arrivals,
	 * waiting up to 167 ms if none are queued.
	 */
	private int handle()
	{
		//处理接收列表数据
		handlePendings(333);
		//更新等待接收列表数据
		handleWaitings(167);
		return 0;
	}
	private void handlePendings(int itimedelta)
	{
		long ltime = System.currentTimeMillis();
		// The time budget is checked before each item, so a slow listener call can run past
		// itimedelta; items left over stay in mPendings for the next cycle. A null entry ends the
		// batch early.
		while (Math.abs(System.currentTimeMillis()-ltime)<=itimedelta&&!mPendings.isEmpty()) {
			IMDispatcherData data = mPendings.remove(0);
			if(data==null) break;
			if(data.dispatchType==IMMessageDispatcher.cmimDispatchTypeDefault)
			{
				dispatchReceiveMessageNow(data.owner, data.msg, data.packetSize, data.waitLength, data.bufferSize,data.listener);
			}
			else
			{
				dispatchEventsMessageNow(data.owner, data.msg, data.packetSize, data.waitLength, data.bufferSize,data.listener);
			}
		}
	}
	/**
	 * Moves every waiting item into mPendings in arrival order. If nothing is waiting and
	 * itimedelta is positive, it first blocks on mWaitings until pushWaitMessage calls notify or
	 * the timeout passes, so an idle worker does not spin. Returns without moving anything once
	 * mWorkThread is null.
	 */
	private void handleWaitings(int itimedelta)
	{
		synchronized (mWaitings) {
			if(mWorkThread==null) return;
			if(mWaitings.size() <= 0&&itimedelta>0)
			{
				try {
					mWaitings.wait(itimedelta);
				} catch (InterruptedException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
			if(mWaitings.size()>0)
			{
				mPendings.addAll(mWaitings);
				mWaitings.clear();
			}
		}
	}
	/**
	 * Returns 0 when the item is queued, -1 for null data, -2 when no worker thread exists, and -3
	 * when the state is neither starting nor running, for example state 3 during stop.
	 */
	private int pushWaitMessage(IMDispatcherData data)
	{
		if(data==null) return -1;
		synchronized (mWaitings) {
			if(mWorkThread==null) return -2;
			if((1!=mWorkState.get())&&(2!=mWorkState.get())) return -3;
			mWaitings.add(data);
			// Wakes the worker if it is blocked in handleWaitings.
			mWaitings.notify();
		}
		return 0;
	}
	/*******************************************************************/
	public int dispatchEventsMessage(IMMsg message,int packetSize,int waitLength,int bufferSize,IMBridger.IMReceiveMessageListener delegate)
	{
		// Queues a read event for the worker while it is starting or running; otherwise delivers
		// it at once on the calling thread. Returns -1 for a null message, -2 for a null listener,
		// -3 when the push is refused, and 0 otherwise.
		if(message==null){
			return -1;
		}
		if(delegate==null){
			return -2;
		}
		//消息处理队列运行中，加入等待队列
		if(isStarting()||isStarted())
		{
			IMDispatcherData data = new IMDispatcherData();
			data.dispatchType = IMMessageDispatcher.cmimDispatchTypeReaded;
			data.owner = mCurrentUserID;
			data.msg = message;
			data.packetSize = packetSize;
			data.waitLength = waitLength;
			data.bufferSize = bufferSize;
			data.listener = delegate;
			if(0!=pushWaitMessage(data))
			{
				return -3;
			}
		}//未就绪，直接处理
		else
		{
			dispatchEventsMessageNow(mCurrentUserID,message,packetSize,waitLength,bufferSize,delegate);
		}
		return 0;
	}
	/**
	 * Delivers a read event only when userID is non-empty and equal to the current user. An item
	 * queued before a logout or a user switch is therefore logged but never passed to the
	 * listener. Returns 0 whenever message and listener are non-null.
	 */
	public int dispatchEventsMessageNow(String userID,IMMsg message,int packetSize,int waitLength,int bufferSize,IMBridger.IMReceiveMessageListener delegate)
	{
		if(message==null){
			return -1;
		}
		if(delegate==null){
			return -2;
		}
		int iresultTAG = -1;
		String logPrefix = StringDecryptor.decrypt("","");
		boolean bowner = !TextUtils.isEmpty(userID);
		if(bowner)
		{
			String clocalID = this.mCurrentUserID;
			if(TextUtils.isEmpty(clocalID)||!clocalID.contentEquals(userID))  bowner = false;
		}
		//准备完毕
		if(bowner)
		{
			iresultTAG = (0);
		}
		int iresult = iresultTAG;
		if(bowner)
		{
			// bpassive is true when the SDK's own user sent the message. For subType 86 that gives
			// RECEIVED_READ and the ForStime callback; for every other subType the mapping is
			// reversed, giving SENT_SUCC_READ, and onIMMessageReaded is called.
			boolean bpassive = (TextUtils.equals(LVIMSDK.sharedInstance().getUserID(),message.fromID));
			if(message.subType==86)
			{
				message.send_state = (bpassive)?IMMsg.LVIM_MESSAGE_SEND_STATE.LVIM_MESSAGE_RECEIVED_READ:IMMsg.LVIM_MESSAGE_SEND_STATE.LVIM_MESSAGE_SENT_SUCC_READ;
				delegate.onIMMessageReadedForStime(message);
			}
			else
			{
				message.send_state = (bpassive)?IMMsg.LVIM_MESSAGE_SEND_STATE.LVIM_MESSAGE_SENT_SUCC_READ:IMMsg.LVIM_MESSAGE_SEND_STATE.LVIM_MESSAGE_RECEIVED_READ;
				delegate.onIMMessageReaded(message);
			}
		}
		// Builds a log record from the user, the result codes, the message identifiers and
		// timestamps and the current queue size, and passes it to IMCore.writeLogContent.
		StringBuilder contentBuilder = a_2.u(logPrefix);
		b.v("", "", contentBuilder, userID);
		androidx.work.impl.workers.a_2.x("", "", contentBuilder, iresult);
		androidx.work.impl.workers.a_2.x("", "", contentBuilder, iresult);
		androidx.work.impl.workers.a_2.x("", "", contentBuilder, iresultTAG);
		contentBuilder.append(StringDecryptor.decrypt("", ""));
		RendaBexUtils.appendInt("", "", contentBuilder, message.cmdType);
		contentBuilder.append(message.subType);
		contentBuilder.append(StringDecryptor.decrypt("", ""));
		contentBuilder.append(message.getMsgType());
		contentBuilder.append(StringDecryptor.decrypt("", ""));
		RendaBexUtils.appendValue(message.cmsgid, "", "", contentBuilder);
		RendaBexUtils.appendValue(message.smsgid, "", "", contentBuilder);
		RendaBexUtils.appendValue(message.sequence, "", "", contentBuilder);
		RendaBexUtils.appendValue(message.ctime, "", "", contentBuilder);
		RendaBexUtils.appendValue(message.stime, "", "", contentBuilder);
		RendaBexUtils.appendValue(message.dbid, "", "", contentBuilder);
		contentBuilder.append(message.origin);
		contentBuilder.append(StringDecryptor.decrypt("", ""));
		contentBuilder.append(size());
		contentBuilder.append(StringDecryptor.decrypt("", ""));
		IMCore.writeLogContent(true, contentBuilder.toString());
		return 0;
	}
	/**
	 * Follows the same queue-or-deliver rule and return codes as dispatchEventsMessage, but its
	 * queued items take the receive path.
	 */
	public int dispatchReceiveMessage(IMMsg message,int packetSize,int waitLength,int bufferSize,IMBridger.IMReceiveMessageListener delegate)
	{
		if(message==null){
			return -1;
		}
		if(delegate==null){
			return -2;
		}
		//消息处理队列运行中，加入等待队列
		if(isStarting()||isStarted())
		{
			IMDispatcherData data = new IMDispatcherData();
			data.dispatchType = IMMessageDispatcher.cmimDispatchTypeDefault;
			data.owner = mCurrentUserID;
			data.msg = message;
			data.packetSize = packetSize;
			data.waitLength = waitLength;
			data.bufferSize = bufferSize;
			data.listener = delegate;
			if(0!=pushWaitMessage(data))
			{
				return -3;
			}
		}//未就绪，直接处理
		else
		{
			dispatchReceiveMessageNow(mCurrentUserID,message,packetSize,waitLength,bufferSize,delegate);
		}
		return 0;
	}
	/**
	 * Routes one received message by kind once the owner check passes. Private (category 3), group
	 * (2) and system (4) messages first have their stored receive state updated by server message
	 * id. If the listener then returns non-zero, that state entry is removed again. SubType 101 of
	 * any kind goes to IMDebuger.handle instead of the listener. The result codes only feed the
	 * log; the method returns 0 whenever message and listener are non-null.
	 */
	public int dispatchReceiveMessageNow(String userID,IMMsg message,int packetSize,int waitLength,int bufferSize,IMBridger.IMReceiveMessageListener delegate)
	{
		if(message==null){
			return -1;
		}
		if(delegate==null){
			return -2;
		}
		int iresultTAG = -1;
		int iresult = -1;
		int iresultRemove = -1;
		String logPrefix = StringDecryptor.decrypt("","");
		boolean bowner = !TextUtils.isEmpty(userID);
		if(bowner)
		{
			String clocalID = this.mCurrentUserID;
			if(TextUtils.isEmpty(clocalID)||!clocalID.contentEquals(userID))  bowner = false;
		}
		//准备完毕
		if(bowner)
		{
			iresultTAG = (0);
			iresult = (0);
			iresultRemove = (0);
		}
		// Chatroom and event messages skip the state update and go straight to the listener unless
		// subType is 101.
		if(bowner&&message.isChatroomMessage())
		{
			if(101==message.subType)
			{
				IMDebuger.handle(message);
			}
			else
			{
				iresult =  delegate.onIMReceiveMessageHandler(userID,message,size(),packetSize,waitLength,bufferSize);
			}
		}
		else if(bowner&&message.isPrivateMessage())
		{
			//状态转换
			iresultTAG = IMDB.setReceiveMessageStateBySMsgID(3, message.smsgid, 4);
			if(101==message.subType)
			{
				IMDebuger.handle(message);
			}//直接处理
			else
			{
				//通知会话管理
				if(LVIMSDK.sharedInstance().getConfig().mIsPrivateEnabled)
				{
					// The conversation manager is notified before the listener, and only when the
					// SDK config enables private chat; the group branch below follows the same
					// rule with its own flag.
					LVIMSDK.sharedInstance().getConversationManager().notifyMessage(message);
				}
				iresult = delegate.onIMReceiveMessageHandler(userID,message,size(),packetSize,waitLength,bufferSize);
				if(iresult!=0)
				{
					iresultRemove = IMDB.removeReceiveMessageStateBySMsgID(3, message.smsgid, 4);
				}
			}
		}
		else if(bowner&&message.isEventMessage())
		{
			//直接处理
			if(101==message.subType)
			{
				IMDebuger.handle(message);
			}
			else
			{
				iresult = delegate.onIMReceiveMessageHandler(userID,message,size(),packetSize,waitLength,bufferSize);
			}
		}
		else if(bowner&&message.isGroupMessage())
		{
			//状态转换
			iresultTAG = IMDB.setReceiveMessageStateBySMsgID(2, message.smsgid, 4);
			if(101==message.subType)
			{
				IMDebuger.handle(message);
			}//直接处理
			else
			{
				//通知会话管理
				if(LVIMSDK.sharedInstance().getConfig().mIsGroupEnabled)
				{
					LVIMSDK.sharedInstance().getConversationManager().notifyMessage(message);
				}
				iresult = delegate.onIMReceiveMessageHandler(userID,message,size(),packetSize,waitLength,bufferSize);
				if(iresult!=0)
				{
					iresultRemove = IMDB.removeReceiveMessageStateBySMsgID(2, message.smsgid, 4);
				}
			}
		}
		else if(bowner&&message.isSystemMessage())
		{
			//状态转换
			iresultTAG = IMDB.setReceiveMessageStateBySMsgID(4, message.smsgid, 4);
			if(101==message.subType)
			{
				IMDebuger.handle(message);
			}//上传用户日志
			else if(100==message.subType)
			{
				// SubType 100 turns the message content into a string map and asks IMBaseHelper to
				// upload user logs; a null or empty map skips the upload.
				Map<String, String> messageMap = IMJsonHelper.toStringKVMap(message.getMsgContent());
				if(messageMap!=null&&messageMap.size()>0)
				{
					Map<String, String> fileMap = null;
					Map<String, String> dirMap = null;
					// When an upload-log filter listener is registered, a tag looked up under a
					// primary key, with a second key as fallback, chooses which files and
					// directories to include. Without a listener both maps stay null.
					IMBridger.IMUploadLogFilterListener delegateLog = IMBridger.mUploadLogFilterListener;
					if(delegateLog!=null)
					{
						String clogTAGS = messageMap.get(StringDecryptor.decrypt("", ""));
						if(clogTAGS==null)
						{
							clogTAGS = messageMap.get(StringDecryptor.decrypt("", ""));
						}
						fileMap = delegateLog.onIMUploadLogFilterFile(clogTAGS);
						dirMap = delegateLog.onIMUploadLogFilterDirectory(clogTAGS);
					}
					IMBaseHelper.getInstance().uploadUserLogByParams(messageMap, dirMap, fileMap);
				}
			}//记录链接过程信息
			else if(102==message.subType)
			{
				if(LVIMSDK.sharedInstance().allowRecordConnectionInfo())
				{
					Map<String, String> messageMap = IMJsonHelper.toStringKVMap(message.getMsgContent());
					if(messageMap!=null&&messageMap.size()>0)
					{
						int type = 0;
						// type defaults to 0, so an extend1 that is empty or fails to decode or
						// parse as an integer selects the SendAck upload. For example, extend1
						// holding "2" uploads under both Connect and SendAck, and values other
						// than 0, 1 and 2 upload nothing.
						if(message.extend1!=null&&message.extend1.length>0)
						{
							try {
								String string = new String(message.extend1, StringDecryptor.decrypt("", ""));
								type = Integer.parseInt(string);
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							} catch (Exception e) {
								e.printStackTrace();
							} catch (Throwable e) {
								e.printStackTrace();
							}
						}

						if(type==1)
						{
							IMBaseHelper.getInstance().uploadUserLogByParams(messageMap, null, null, LvImLogs.CM_LogTypes_Connect);
						}
						else if(type==0)
						{
							IMBaseHelper.getInstance().uploadUserLogByParams(messageMap, null, null, LvImLogs.CM_LogTypes_SendAck);
						}
						else if(type==2)
						{
							IMBaseHelper.getInstance().uploadUserLogByParams(messageMap, null, null, LvImLogs.CM_LogTypes_Connect);
							IMBaseHelper.getInstance().uploadUserLogByParams(messageMap, null, null, LvImLogs.CM_LogTypes_SendAck);
						}
					}
				}
			}
			else if(0==message.subType||5==message.subType)
			{
				// Only subTypes 0 and 5 of system messages reach the listener; other unhandled
				// subTypes only switch the log prefix.
				iresult = delegate.onIMReceiveMessageHandler(userID,message,size(),packetSize,waitLength,bufferSize);
				if(iresult!=0)
				{
					iresultRemove = IMDB.removeReceiveMessageStateBySMsgID(4, message.smsgid, 4);
				}
			}
			else
			{
				logPrefix = StringDecryptor.decrypt("", "");
			}
		}
		else
		{
			// Reached when the owner check fails or the message matches none of the kinds; the
			// chosen prefix records which of the two cases applied.
			logPrefix = bowner?StringDecryptor.decrypt("", ""):StringDecryptor.decrypt("", "");
		}
		StringBuilder contentBuilder = a_2.u(logPrefix);
		b.v("", "", contentBuilder, userID);
		androidx.work.impl.workers.a_2.x("", "", contentBuilder, iresult);
		androidx.work.impl.workers.a_2.x("", "", contentBuilder, iresultTAG);
		androidx.work.impl.workers.a_2.x("", "", contentBuilder, iresultRemove);
		contentBuilder.append(StringDecryptor.decrypt("", ""));
		RendaBexUtils.appendInt("", "", contentBuilder, message.cmdType);
		contentBuilder.append(message.subType);
		contentBuilder.append(StringDecryptor.decrypt("", ""));
		contentBuilder.append(message.getMsgType());
		contentBuilder.append(StringDecryptor.decrypt("", ""));
		RendaBexUtils.appendValue(message.cmsgid, "", "", contentBuilder);
		RendaBexUtils.appendValue(message.smsgid, "", "", contentBuilder);
		RendaBexUtils.appendValue(message.sequence, "", "", contentBuilder);
		RendaBexUtils.appendValue(message.ctime, "", "", contentBuilder);
		RendaBexUtils.appendValue(message.stime, "", "", contentBuilder);
		RendaBexUtils.appendValue(message.dbid, "", "", contentBuilder);
		contentBuilder.append(message.origin);
		contentBuilder.append(StringDecryptor.decrypt("", ""));
		contentBuilder.append(size());
		contentBuilder.append(StringDecryptor.decrypt("", ""));
		IMCore.writeLogContent(true, contentBuilder.toString());
		//返回
		return 0;
	}
	//是否已经开始
	public boolean isStarted()
	{
		return (2==mWorkState.get());
	}
	//是否正在开始
	public boolean isStarting()
	{
		return (1==mWorkState.get());
	}
	public void onUserLogin(String userID)
	{
		// Empty IDs are ignored, so a blank login leaves the previous user in place.
		if(TextUtils.isEmpty(userID)) return;
		//赋值
		this.mCurrentUserID = userID;
	}
	public void onUserLogout()
	{
		this.mCurrentUserID  = null;
	}
	/**
	 * Counts both queues under the mWaitings lock; the result is passed to the listener and
	 * written to the log.
	 */
	public int size()
	{
		synchronized (mWaitings) {
			return (mWaitings.size()+mPendings.size());
		}
	}
	/**
	 * Worker body. Its first compareAndSet(1, 2) fails if stop has already moved the state to 3;
	 * one cycle still runs before the state check ends the loop.
	 */
	private final Runnable mWorkRunnable = new Runnable() {
		
		@Override
		public void run() {
			//进入主运行状态
			mWorkState.compareAndSet(1, 2);
			while (true) {
				long ltime = System.currentTimeMillis();
				handle();
				long ltimedel = Math.abs(System.currentTimeMillis()-ltime);
				// Sleep shrinks as handle takes longer. A cycle under 5 ms sleeps 45 ms, one of 7
				// ms sleeps 40 ms, one of 25 ms sleeps 20 ms, and one of 40 ms or more sleeps 5
				// ms.
				long ltimeinterval = 5;
				if(ltimedel<5)
				{
					ltimeinterval = 45;
				}
				else if(ltimedel<10)
				{
					ltimeinterval = 40;
				}
				else if(ltimedel<20)
				{
					ltimeinterval = 30;
				}
				else if(ltimedel<30)
				{
					ltimeinterval = 20;
				}
				else if(ltimedel<40)
				{
					ltimeinterval = 10;
				}
				try {
					Thread.sleep(ltimeinterval);
				} catch (InterruptedException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				} catch (Throwable e) {
					e.printStackTrace();
				}
				//非主运行状态,退出
				if(2!=mWorkState.get()) break;
			}
			//退出主运行状态
			mWorkState.set(0);
		}
	};
	/**
	 * Returns 0 if already starting or running. Returns -2 while a previous thread object is still
	 * held, as in state 3 or after stop returned -1, and -3 if the state is not idle.
	 */
	public int start()
	{
		//已经开始
		if(isStarting()||isStarted()) return (0);
		//加锁
		synchronized (this) {
			//已经创建
			if(mWorkThread!=null) return (-2);
			if(!mWorkState.compareAndSet(0, 1)) return (-3);
			IMCore.writeLogContent(true, StringDecryptor.decrypt("", ""));
			mWorkThread = new Thread(mWorkRunnable);
			mWorkThread.setName(StringDecryptor.decrypt("", ""));
			mWorkThread.start();
		}
		return (0);
	}
	/**
	 * Asks the worker to exit by moving the state to 3, then polls every 100 ms until the worker
	 * resets it to 0 or otimeout milliseconds pass. Returns 0 without waiting when no thread
	 * exists, when the state is idle, or when the state is already 3.
	 */
	public int stop(int otimeout)
	{
		synchronized (this) {
			//未创建
			if(mWorkThread==null) return (0);
			//空闲状态
			if(mWorkState.compareAndSet(0, 0)) return (0);
			//切换进入非运行状态
			if(!mWorkState.compareAndSet(1, 3))
			{
				if(!mWorkState.compareAndSet(2, 3)) return (0);
			}
		}
		IMCore.writeLogContent(true, StringDecryptor.decrypt("", ""));
		long ltime = System.currentTimeMillis();
		while (mWorkThread!=null&&Math.abs(System.currentTimeMillis()-ltime)<=otimeout) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			} catch (Throwable e) {
				e.printStackTrace();
			}
			if(mWorkState.get()==0) break;
		}
		//回收状态
		if(mWorkState.get()!=0)
			//线程残留
		{
			// If the worker has not exited in time, returns -1 and keeps mWorkThread set, which
			// makes start return -2.
			if(mWorkThread!=null) return (-1);
		}
		// Clearing the thread and the user here lets the next start create a fresh worker.
		mWorkThread = null;
		mCurrentUserID = null;
		return (0);
	}
}
