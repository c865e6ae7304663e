/*
 * Declares the Java entry points into the native library "imcore", which loads when the class is
 * first used. Every method is native, so the Java side holds no state and every result comes from
 * the library. The int-returning calls report their outcome as numbers whose meaning the native
 * code defines. The group, chatroom and message calls end with an untyped Object (handle, result
 * or callback) that is passed to the native code along with the other arguments.
 */
package com.im.imcore;

public final class IMCore
{
	/**
	 * Loads the library during class initialization. UnsatisfiedLinkError is an Error, not an
	 * Exception, so the first catch handles a missing or mismatched library and the Throwable
	 * catch handles anything else. All three catches only print the trace, so class initialization
	 * still succeeds. The load failure then shows up later, as an UnsatisfiedLinkError thrown by
	 * the first native call.
	 */
	static
	{
		try{ System.loadLibrary("imcore");  }
		catch(UnsatisfiedLinkError e) { e.printStackTrace(); }
		catch (Exception e) { e.printStackTrace(); }
		catch (Throwable e) { e.printStackTrace(); }
	}
	
	/**
	 * Both arguments are plain Objects with no type check on the Java side, so their required
	 * types are decided entirely by the native code.
	 */
	public static native int initialize(Object instance, Object listener);
	public static native int handle();
	public static native void release();
	
	public static native boolean isInvalid();
	public static native int isInvalidServiceConfig();
	
	public static native void setCachePath(String utf8PathName);
	public static native void setLogEnable(boolean output, int flags);
	public static native void setLogState(boolean visible, int level);
	public static native void resetLogger(int level);
	public static native void flushLogFile();
	public static native void writeLogContent(boolean printConsole, String content);
	public static native void reset(boolean reLogger, boolean removeCache, boolean dropPackages);
	
	public static native void setSimNames(String simNames);
	public static native void flushSequence();
	public static native void setIMSequence(String user_id, long sequence);
	
	
	public static native void setClientIP(String ipString);
	
	
	public static native String getClientIP();
	/**
	 * The array and a separate length are both handed over, so a caller can cover fewer bytes than
	 * buffer.length; seed is passed through as given.
	 */
	public static native int getBufferCRC32(byte[] buffer, int length, int seed);
	public static native long getCurrentPID();
	public static native void dispatchUnReadPacket(int loops);

	/**
	 * All five arguments are positional, and four are booleans of the same type, so swapping two
	 * of them still compiles.
	 */
	public static native void threadLifeState(boolean connected,
									boolean isAuthOK, boolean havePackets,
									boolean directReturn, int thdWait);
	
	public static native boolean isConnecting();
	public static native boolean isConnected();
	public static native boolean isAuthed();
	public static native boolean isRingConnectFailedMax();
	
	public static native boolean isRunLoopNeedSleep();
	
	public static native void disconnect(boolean isFirst);
	/**
	 * The four booleans are independent selectors in a fixed order, so swapping two of them
	 * compiles without warning.
	 */
	public static native void clearCache(boolean removeSimNames,
									boolean removeToken, boolean removeConfig,
									boolean removeMonitor);
	
	
	
	public static native int handleUnProcessReceivedMessages();
	public static native int handleUnCompleteReceivedMessage();
	
	// system device data
	public static native void updateDevData(int imsi_flag, String version_sdk);
	public static native void updateAppData(String bundleid, String version, String ostype);
	// simcard and network
	public static native void updateNetData (int nettype, boolean wifi, int status, int carrierId, boolean roaming);
	
	public static native void showSimGsmInfo();
	
	// active user
	public static native void updateUserData(String user_id, int testflg, boolean logined, String devicetoken, boolean pushenabled);
	// server configs
	public static native void setIMServerConfig(String jsonstring);
	public static native String getIMServerConfig(boolean debug);
	
	public static native int applyIMServerConfig();
	// message monitor
	public static native int applyMessageMonitorConfig(String jsonstring);
	public static native void setIMToken(String user_id, String token);
	
	public static native String getPushSignKey();
	public static native String getIMToken(String user_id);
	
	public static native String getIMMonitorConfig();
	public static native String getMessageMonitorConfigUrl();
	public static native int setIMMonitorConfig(String jsonstring);
	
	public static native String parseDomainTxtConfig(String domain);
	public static native String[] parseDomain(String url);
	
	public static native int isHttpMessageEnabled();
	public static native String getSystemProperty(String propName, String def);
	/**
	 * Both base64 helpers take an offset and a length into the array, so a slice can be passed
	 * without copying it first. Encoding returns a String, while decoding takes bytes and returns
	 * bytes.
	 */
	public static native String base64Encode(byte[] buffer, int offset, int len);
	public static native byte[] base64Decode(byte[] input, int offset, int len);
	
	/**
	 * From here down, each group and chatroom call takes a trailing Object handle and returns an
	 * int. That int is the only outcome the caller gets back synchronously.
	 */
	public static native int createGroup(String groupName, String groupType, String groupDesc, Object handle);
	public static native int operateGroup(String groupId, int operateType, Object handle);
	public static native int editGroupTopic(String groupId, String topic, Object handle);
	public static native int groupNotifiable(String groupId, boolean push, Object handle);
	public static native int updateGroupName(String groupId, String groupName, Object handle);
	
	public static native int joinGroup(String groupId, String joinInfo, Object handle);
	public static native int leaveGroup(String groupId, Object handle);
	public static native int groupGag(String groupId, String userId, boolean enable, Object handle);
	public static native int groupKick(String groupId, String userId, Object handle);
	public static native int groupAllGag(String groupId, boolean enable, Object handle);
	public static native int changeGroupAdmin(String groupId, String userId, Object handle);
	
	public static native int getGroupList(int page, int limit, Object handle);
	public static native int getGroupInfo(String groupId, Object handle);
	public static native int getGroupUserList(String groupId, int page, int limit, Object handle);
	
	public static native int chatroomData(String roomId, int action, String key, String value, Object handle);
	public static native int chatroomUserData(String roomId, int pageindex, String userId, String key, Object handle);
	public static native int chatroomGagUser(String roomId, String userId, int expire, boolean enable, Object handle);
	public static native int chatroomBlackUser(String roomId, String userId, boolean addOne, Object handle);
	
	public static native String getCurrentChatroomState();
	public static native int createChatroom(String roomId, Object handle);
	public static native int joinChatroom(String roomId, Object handle);
	public static native int leaveChatroom(String roomId, Object handle);
	
	public static native int getPrivateMessageBlack(int fromorto, Object handle);
	public static native int updatePrivateMessageBlack(String userId, boolean add, Object handle);
	public static native int getFileUploadUrls(String roomId, String[] devices, String[] datetimes, Object handle);
	public static native int getFileDownloadUrls(String[] keys, Object handle);
	
	/**
	 * The message body is split across eleven byte arrays in fixed order, from jsonBuf to
	 * dupliBuf. A mix-up between two of them compiles silently.
	 */
	public static native int sendMessage(
								int cmd, int msgId, long msgNo,
								String userId, byte[] jsonBuf, byte[] dataBuf,
								byte[] orderBuf, byte[] offlineBuf, byte[] noticeBuf,
								byte[] extBuf, byte[] prioBuf, byte[] triggerBuf, byte[] stateBuf,
								byte[] encryptBuf, byte[] dupliBuf,
								Object result);
	public static native int sendHttpMessage(
								String sendId, String appId, String urlPath,
								int postId, int waitMs, Object callback);
	/**
	 * seqArgs is an Object array, so the type of its elements is not checked on the Java side.
	 */
	public static native int sendPrivateMessageReadedAck(Object[] seqArgs, String userId, Object result);
	public static native int sendPrivateReadedAckWithStime(long queryNo, String userId, Object result);
	/**
	 * These two take a raw byte array with no offset or length, so the whole array is handed over.
	 */
	public static native int handleHttpReceivedUnReadMessageList(byte[] data);
	public static native int handleHttpReceivedUnReadNotifyList(byte[] data);
	public static native long getNotifySequence();
}
