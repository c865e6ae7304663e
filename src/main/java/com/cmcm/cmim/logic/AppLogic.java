/*
 * Queues outgoing IM messages as send jobs, matches server replies to those jobs by packet
 * sequence number, and hands results and incoming chat messages to callbacks on a worker handler.
 * sendInternal puts a job in the priority or pending deque and pushes its packet to the helper's
 * consumer. generate later takes jobs out, priority first, and either parks each one in
 * waitingReplies or finishes it at once. accept completes parked jobs from reply packets and
 * queues delivered messages. Both paths post to workerHandler, which drains finishedJobs and
 * recvMessages one item per message. Three read-write locks guard the job queues, the room sets
 * and the received queue.
 */
package com.cmcm.cmim.logic;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import com.cmcm.cmim.data.Protocol;
import com.cmcm.cmim.data.Protocol.IMessage;
import com.cmcm.cmim.data.Protocol.Operation;
import com.cmcm.cmim.data.Protocol.Packet;
import com.cmcm.cmim.data.Protocol.Packet.IPacketConsumer;
import com.cmcm.cmim.log.ILogger;
import com.cmcm.cmim.logic.IMClient.ActionError;
import com.cmcm.cmim.logic.IMClient.IActionCallback;
import com.cmcm.cmim.logic.IMClient.IChatRoomStatusListener;
import com.cmcm.cmim.logic.IMClient.INewMessageCallback;
import com.cmcm.cmim.msg.MessageAuth;
import com.cmcm.cmim.msg.MessageHeartbeat;
import com.cmcm.cmim.msg.MessageMsg;
import com.cmcm.cmim.msg.MessageMsg.TargetType;
import com.cmcm.cmim.msg.MessageMsgReq;
import com.cmcm.cmim.msg.MessageRoomEvent;

import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AppLogic implements Protocol.Packet.IPacketConsumer, Protocol.Packet.IPacketGenerator {
	private static final String logTag = "cmim:app";

	/**
	 * Supplies the outside pieces AppLogic depends on; the info listener, room listener and
	 * message callback are null-checked where used, while the logger and packet consumer results
	 * are used directly.
	 */
	public static interface IAppLogicHelper {
		public String getAppName();
		public ILogger getLogger();
		public IIMInfoListener getInfoListener();
		public Protocol.Packet.IPacketConsumer getPacketConsumer();
		public String getUserId();
		public IChatRoomStatusListener getChatRoomListener();
		public INewMessageCallback getMessageCallback();
	}

	IAppLogicHelper helper;
	public AppLogic(final IAppLogicHelper helper) {
		this.helper = helper;
	}

	/***************** configurable *****************/

	boolean heartbeatEnabled;

	/***************** interfaces *****************/

	public boolean ready = false, started = false;
	/**
	 * Read only by WorkerHandler.handleMessage, where it stops all four message kinds, including
	 * their rescheduling.
	 */
	public boolean stopped;

	/**
	 * Monitor for waitUntilStarted: whoever sets started to true must hold this lock and notify
	 * it, or senders and accept stay blocked.
	 */
	public final Object waitLock = new Object();

	/**
	 * Loops on started so that spurious wakeups are handled; an InterruptedException is caught and
	 * the loop simply waits again.
	 */
	private void waitUntilStarted() {
		synchronized (waitLock) {
			while (!started) {
				try {
					waitLock.wait();
				} catch (final InterruptedException e) {
					// keep waiting until started
				}
			}
		}
	}

	String localUserId;
	/**
	 * Turns a missing helper or a null id into an empty string, so room event messages are built
	 * with a non-null user id.
	 */
	private String getUserId() {
		String userId = "";

		if (helper != null) {
			userId = helper.getUserId();
			if (userId == null) {
				userId = "";
			}
		}

		return userId;
	}

	public final ILogger getLogger() {
		return helper.getLogger();
	}

	/**
	 * Does nothing for a null or empty room id or when no room listener is registered.
	 */
	private void notifyRoomStatus(final String roomId, final boolean joined) {
		if (!TextUtils.isEmpty(roomId) && helper != null) {
			final IChatRoomStatusListener listener = helper.getChatRoomListener();
			if (listener != null) {
				listener.onChatRoomStatus(roomId, joined);
			}
		}
	}

	/**
	 * Order matters: a client that is not ready fails at once without blocking, while a ready one
	 * blocks until started before it validates the message. Errors go through reportError, so the
	 * callback runs later on the main looper, not inside this call. The flags pick the priority or
	 * pending deque and head or tail placement.
	 */
	final void sendInternal(final IMessage message, final IActionCallback callback, boolean isPriority, boolean isInsert) {
		if (!ready) {
			reportError(ActionError.ERROR_NOT_READY, "Not ready yet", callback);
			return;
		}

		waitUntilStarted();

		if (message == null) {
			reportError(ActionError.ERROR_PARAMS, "Invalid params", callback);
			return;
		}

		final Packet packet = Packet.create(message);
		if (packet == null) {
			reportError(ActionError.ERROR_INTERNAL, "Internal error", callback);
			return;
		}

		final SendJob job = new SendJob();
		job.message = message;
		job.packet = packet;
		job.callback = callback;
		// createdTime is the base for the 30000 ms timeout sweep and for the latency reported in
		// doFinishSend.
		job.createdTime = SystemClock.elapsedRealtime();
		job.finishedTime = 0;
		job.result = null;

		// auth always goes to the head of the priority queue
		if (message instanceof MessageAuth) {
			isPriority = true;
			isInsert = true;
		}

		getLogger().error(logTag, "addNewSendJob(). job:" + job);

		{
			// The deques are also read by generate, peekPacket and the timeout sweep, so the
			// choice of queue and the insert happen under the write lock.
			jobLock.writeLock().lock();
			{
				Deque<SendJob> queue = null;

				if (isPriority) {
					queue = priorityJobs;
				} else {
					queue = pendingJobs;
				}

				if (isInsert) {
					queue.addFirst(job);
				} else {
					queue.add(job);
				}
			}
			jobLock.writeLock().unlock();

			// The packet goes to the consumer after the lock is released, and the job stays queued
			// until generate takes it.
			final IPacketConsumer sink = helper.getPacketConsumer();
			sink.accept(packet);
		}

		if (message != null) {
			final Operation op = message.getOperation();
			if (op != null) {
				IIMInfoListener.Info info = null;
				String roomId = null, target = null, msgType = null;
				TargetType targetType = null;

				// Reports the attempt event for the operation; the matching SUCC or FAIL event is
				// sent later from doFinishSend. For OP_MSG the message content fills the roomId
				// slot.
				switch (op) {
				case OP_AUTH:
					info = IIMInfoListener.Info.AUTH;
					break;
				case OP_HEARTBEAT:
					info = IIMInfoListener.Info.HEART_BEAT;
					break;
				case OP_ROOM_EVENT:
					info = (((MessageRoomEvent) message).isEnter()) ? IIMInfoListener.Info.JOIN_CHATROOM : IIMInfoListener.Info.LEAVE_CHATROOM;
					roomId = ((MessageRoomEvent) message).getRoomId();
					break;
				case OP_MSG:
					info = IIMInfoListener.Info.SEND_MSG;
					roomId = ((MessageMsg) message).getContent();
					target = ((MessageMsg) message).getTarget();
					msgType = ((MessageMsg) message).getMsgType();
					targetType = ((MessageMsg) message).getTargetType();
					break;
				case OP_ROOM_MSG_REQ:
					info = IIMInfoListener.Info.ROOM_REQ;
					break;
				case OP_PRIVATE_MSG_REQ:
					info = IIMInfoListener.Info.PRIVATE_REQ;
					break;
				case OP_PRIVATE_MSG_PULL:
					info = IIMInfoListener.Info.PRIVATE_PULL;
					break;
				case OP_PRIVATE_MSG_OK:
					info = IIMInfoListener.Info.PRIVATE_REQ_END;
					break;
				default:
					break;
				}

				if (info != null) {
					final IIMInfoListener infoListener = helper.getInfoListener();
					if (infoListener != null) {
						// Latency and extra are 0 here because nothing has completed yet.
						infoListener.onInfo(info, 0, 0, roomId, target, msgType, targetType, null);
					}
				}
			}
		}
	}

	/**
	 * Uses the normal pending deque, appended at the tail.
	 */
	public final void sendMessage(final IMessage message, final IActionCallback callback) {
		getLogger().error(logTag, "sendMessage()");
		sendInternal(message, callback, false, false);
	}

	/**
	 * roomId sits in joiningRooms until the reply arrives. Cb then moves it to joinedRooms on
	 * success, or drops it from both sets on failure, and only after that forwards to the caller's
	 * callback. reenter routes the event through the priority deque.
	 */
	final void joinRoomInternal(final String roomId, final IActionCallback callback, final boolean reenter) {
		final IMessage message = new MessageRoomEvent(getUserId(), roomId, true);

		{
			roomLock.writeLock().lock();
			joiningRooms.add(roomId);
			roomLock.writeLock().unlock();
		}

		final class Cb implements IActionCallback {
			@Override
			public void onSuccess(final IMessage message) {
				try {
					notifyRoomStatus(roomId, true);

					{
						roomLock.writeLock().lock();
						joinedRooms.add(roomId);
						joiningRooms.remove(roomId);
						roomLock.writeLock().unlock();
					}

					if (callback != null) {
						callback.onSuccess(message);
					}
				} catch (final Throwable t) {
					t.printStackTrace();
				}
			}

			@Override
			public void onError(final ActionError error, final String errorMessage) {
				try {
					notifyRoomStatus(roomId, false);

					{
						roomLock.writeLock().lock();
						joinedRooms.remove(roomId);
						joiningRooms.remove(roomId);
						roomLock.writeLock().unlock();
					}

					if (callback != null) {
						callback.onError(error, errorMessage);
					}
				} catch (final Throwable t) {
					t.printStackTrace();
				}
			}
		}

		sendInternal(message, new Cb(), reenter, false);
	}

	/**
	 * Marks the room as joined before any reply; if the join fails, Cb.onError removes it again.
	 */
	public final void joinRoom(final String roomId, final IActionCallback callback) {
		{
			roomLock.writeLock().lock();
			joinedRooms.add(roomId);
			roomLock.writeLock().unlock();
		}

		joinRoomInternal(roomId, callback, false);
	}

	/**
	 * The room leaves joinedRooms before the request is sent, and a failed leave does not add it
	 * back. The room listener hears false only when the leave succeeds.
	 */
	public final void leaveRoom(final String roomId, final IActionCallback callback) {
		{
			roomLock.writeLock().lock();
			joinedRooms.remove(roomId);
			roomLock.writeLock().unlock();
		}

		final IMessage message = new MessageRoomEvent(getUserId(), roomId, false);
		final class Cb implements IActionCallback {

			@Override
			public void onSuccess(final IMessage message) {
				try {
					notifyRoomStatus(roomId, false);

					if (callback != null) {
						callback.onSuccess(message);
					}
				} catch (final Throwable t) {
					t.printStackTrace();
				}
			}

			@Override
			public void onError(final ActionError error, final String errorMessage) {
				try {
					if (callback != null) {
						callback.onError(error, errorMessage);
					}
				} catch (final Throwable t) {
					t.printStackTrace();
				}
			}
		}

		sendMessage(message, new Cb());
	}

	/**
	 * Passes helper.getUserId() straight through without getUserId's null-to-empty conversion.
	 * With no callback, the outcome is visible only as ROOM_REQ info events.
	 */
	public final void requestRoomList() {
		final String requestAppName = helper.getUserId();
		final IMessage message = new MessageMsgReq(requestAppName, MessageMsgReq.Type.ROOM_REQ);

		sendMessage(message, null);
	}

	// IPacketConsumer

	@Override
	public final void accept(final Packet packet) {
		// Packets are dropped while not ready, and the thread blocks until started. Reply
		// operations complete the waiting job with the same seq. OP_MSG_DELIVER packets carrying a
		// MessageMsg are queued for the message callback. Every other operation, or an unknown op
		// code, is ignored.
		getLogger().error(logTag, "onNewPacket()");
		if (!ready) {
			return;
		}

		waitUntilStarted();

		if (packet == null) {
			return;
		}

		final Operation op = Operation.fromCode(packet.getOp());
		if (op == null) {
			return;
		}

		if (SendResult.isReplyOperation(op)) {
			getLogger().error(logTag, "recvReplyPacket()");
			if (packet == null) {
				return;
			}

			// fromPacket returns null for a room event reply without a MessageRoomEvent body, so
			// that packet is ignored and its job is left to the timeout sweep.
			final SendResult result = SendResult.fromPacket(packet);
			final int seq = packet.getSeq();
			if (result == null) {
				return;
			}

			jobLock.writeLock().lock();

			// A reply whose seq has no parked job, for example one the sweep already timed out, is
			// ignored.
			final SendJob job = waitingReplies.get(seq);
			if (job != null) {
				waitingReplies.remove(seq);

				job.finishedTime = SystemClock.elapsedRealtime();
				job.result = result;
				finishedJobs.add(job);

				// If workerHandler is still null, the job stays in finishedJobs until some later
				// MSG_FINISH_SEND polls it.
				if (workerHandler != null) {
					workerHandler.sendEmptyMessage(WorkerHandler.MSG_FINISH_SEND);
				}
			}

			jobLock.writeLock().unlock();

		} else if (op == Operation.OP_MSG_DELIVER) {
			final IMessage msg = packet.getMessage();
			if (msg == null) {
				return;
			}

			if (!(msg instanceof MessageMsg)) {
				return;
			}

			boolean shouldSkip = false;

			getLogger().error(AppLogic.logTag, "onNewPacket(): msg = " + msg);

			final MessageMsg msgDeliver = (MessageMsg) msg;
			final String activityUseId = msgDeliver.getContent();
			final String localUserId = this.localUserId;

			// Skips a delivered message whose content equals localUserId. Both must be non-empty,
			// so an unset localUserId never filters anything.
			if (!TextUtils.isEmpty(activityUseId)
					&& !TextUtils.isEmpty(localUserId)
					&& activityUseId.equals(localUserId)) {
				shouldSkip = true;
			}

			if (shouldSkip) {
				return;
			}

			recvLock.writeLock().lock();
			recvMessages.add(msg);
			recvLock.writeLock().unlock();

			if (msg != null && msg instanceof MessageMsg) {
				final MessageMsg msgMsg = (MessageMsg) msg;

				final IIMInfoListener listener = helper.getInfoListener();
				if (listener != null) {
					// As on the send side, the message content fills the roomId slot.
					listener.onInfo(IIMInfoListener.Info.RECV_MSG, 0, 0, msgMsg.getContent(), msgMsg.getTarget(), msgMsg.getMsgType(),msgMsg.getTargetType(), null);
				}
			}

			// One MSG_FINISH_RECV is posted per queued message, and each handling polls exactly
			// one, so the counts stay paired.
			if (workerHandler != null) {
				workerHandler.sendEmptyMessage(WorkerHandler.MSG_FINISH_RECV);
			}
		}
	}

	// IPacketGenerator

	@Override
	public final Protocol.Packet generate() {
		// Takes the next job, priority deque first, and returns its packet, or null when both
		// deques are empty. A job whose message expects a reply (isReply) is parked under its
		// packet seq. Any other job is finished as success right away and the worker is told to
		// run its callback.
		Packet next = null;

		jobLock.writeLock().lock();

		SendJob job = null;
		{
			job = priorityJobs.poll();

			if (job == null) {
				job = pendingJobs.poll();
			}
		}

		if ((job != null) && (job.packet != null)) {
			final IMessage msg = job.message;

			if (msg.isReply()) {
				// SparseArray.put replaces any job already stored under the same seq.
				waitingReplies.put(job.packet.getSeq(), job);
			} else {
				job.finishedTime = SystemClock.elapsedRealtime();
				job.result = SendResult.success;
				finishedJobs.add(job);

				if (workerHandler != null) {
					workerHandler.sendEmptyMessage(WorkerHandler.MSG_FINISH_SEND);
				}
			}

			next = job.packet;
		} else {
			// A polled job without a packet is dropped from the queue and null is returned for it.
			job = null;
		}

		jobLock.writeLock().unlock();

		if (job != null) {
			getLogger().error(logTag, "pickJobForSending() returns " + job);
		}

		if (next != null) {
			getLogger().error(logTag, "nextPacket() returns " + next);
		}

		return next;
	}

	/**
	 * Looks ahead in the same order as generate without removing anything; the read lock allows
	 * concurrent peeks.
	 */
	public final Packet peekPacket() {
		Packet next = null;

		jobLock.readLock().lock();

		SendJob job = priorityJobs.peek();
		if (job == null) {
			job = pendingJobs.peek();
		}
		if (job != null) {
			next = job.packet;
		}

		jobLock.readLock().unlock();

		return next;
	}

	/***************** handler thread *****************/

	public HandlerThread handlerThread;
	public WorkerHandler workerHandler;

	/**
	 * Handles the four worker message kinds in turn on its looper, so job callbacks and
	 * new-message callbacks run there one at a time. Once stopped is set or ready is false, every
	 * message is dropped, which also ends the self-rescheduling sweep and heartbeat chains.
	 */
	public final class WorkerHandler extends Handler {
		public WorkerHandler(final Looper looper) {
			super(looper);
		}

		public static final int MSG_REMOVE_TOO_OLD_UNFINISHED_SEND_JOBS = 1;
		public static final int MSG_FINISH_SEND = 2;
		public static final int MSG_FINISH_RECV = 3;
		public static final int MSG_HEART_BEAT = 4;

		@Override
		public final void handleMessage(final Message msg) {
			if (stopped || !ready) {
				getLogger().error(logTag, "WorkerHandler: stop sign");
				return;
			}

			switch (msg.what) {
			case WorkerHandler.MSG_REMOVE_TOO_OLD_UNFINISHED_SEND_JOBS:
				// Jobs created 30000 ms or more ago time out. Example: at now=100000,
				// expiredTs=70000, so a job created at 70000 expires and one created at 70001
				// stays.
				final long timeout = 30000, now = SystemClock.elapsedRealtime();
				final long expiredTs = now - timeout;
				int removedCount = 0;
				{
					jobLock.writeLock().lock();
					{
						// Removes only the run of expired jobs at the head of the pending deque
						// and stops at the first unexpired one; jobs in the priority deque are not
						// swept.
						while (true) {
							final SendJob job = pendingJobs.peek();
							if (job == null) {
								break;
							}

							if (job.createdTime <= expiredTs) {
								pendingJobs.poll();
								job.finishedTime = now;
								job.result = SendResult.timeout;
								finishedJobs.add(job);
								removedCount++;

								if (workerHandler != null) {
									workerHandler.sendEmptyMessage(WorkerHandler.MSG_FINISH_SEND);
								}
							} else {
								break;
							}
						}
					}

					{
						final int waitingReplyCount = waitingReplies.size();
						// Walks backwards so that removeAt(i) shifts only entries that have
						// already been visited.
						for (int i = waitingReplyCount - 1; i >= 0; --i) {
							final SendJob job = waitingReplies.valueAt(i);
							if (job != null) {
								if (job.createdTime <= expiredTs) {
									job.finishedTime = now;
									job.result = SendResult.timeout;
									finishedJobs.add(job);
									waitingReplies.removeAt(i);
									removedCount++;

									if (workerHandler != null) {
										workerHandler.sendEmptyMessage(WorkerHandler.MSG_FINISH_SEND);
									}
								}
							}
						}
					}

					jobLock.writeLock().unlock();
				}
				if (removedCount > 0) {
					getLogger().error(logTag, "removeTooOldUnfinshedSendJobs() force finished " + removedCount + " jobs.");
				}
				// The sweep reschedules itself every 1000 ms while the handler keeps running.
				sendEmptyMessageDelayed(WorkerHandler.MSG_REMOVE_TOO_OLD_UNFINISHED_SEND_JOBS, 1000);
				break;
			case WorkerHandler.MSG_FINISH_SEND:
				getLogger().error(logTag, "WorkerHandler: MSG_FINISH_SEND");
				doFinishSend();
				break;
			case WorkerHandler.MSG_FINISH_RECV:
				getLogger().error(logTag, "WorkerHandler: MSG_FINISH_RECV");
				doFinishRecv();
				break;
			case WorkerHandler.MSG_HEART_BEAT:
				getLogger().error(logTag, "WorkerHandler: MSG_HEART_BEAT");
				// Sends a heartbeat and schedules the next one in 30000 ms; if heartbeatEnabled is
				// false when a beat fires, the chain ends there.
				if (heartbeatEnabled) {
					AppLogic.this.sendMessage(MessageHeartbeat.request, null);
					sendEmptyMessageDelayed(WorkerHandler.MSG_HEART_BEAT, 30000);
				}
				break;
			default:
				return;
			}
		}
	}

	/**
	 * Polls one finished job and, if it has a callback, calls onSuccess or onError on this thread.
	 * It then reports the SUCC or FAIL info event with latency = finishedTime - createdTime.
	 * Example: created at 1000 and finished at 1250 gives a latency of 250.
	 */
	void doFinishSend() {
		// info, error, latency

		getLogger().error(logTag, "removeFinshedSendJob()");

		SendJob job = null;

		jobLock.writeLock().lock();
		{
			job = finishedJobs.poll();
		}
		jobLock.writeLock().unlock();

		// A job without a callback still produces its info event below.
		if ((job != null) && (job.result != null) && (job.callback != null)) {
			if (job.result.error == ActionError.ERROR_SUCCESS) {
				job.callback.onSuccess(job.message);
			} else {
				job.callback.onError(job.result.error, job.result.errorMessage);
			}
		}

		if ((job != null) && (job.result != null)
		&& (job != null) && (job.message != null) && (job.result != null)) {
			final Operation op = job.message.getOperation();
			if (op != null) {
				boolean succ = job.result.error == ActionError.ERROR_SUCCESS;
				IIMInfoListener.Info info = null;
				long latency = job.finishedTime - job.createdTime;
				ActionError error = job.result.error;
				String roomId = null, target = null, msgType = null;
				TargetType targetType = null;

				switch (op) {
				case OP_AUTH:
					info = succ ? IIMInfoListener.Info.AUTH_SUCC : IIMInfoListener.Info.AUTH_FAIL;
					break;
				case OP_HEARTBEAT:
					info = succ ? IIMInfoListener.Info.HEART_BEAT_SUCC : IIMInfoListener.Info.HEART_BEAT_FAIL;
					break;
				case OP_MSG:
					info = succ ? IIMInfoListener.Info.SEND_MSG_SUCC : IIMInfoListener.Info.SEND_MSG_FAIL;
					roomId = ((MessageMsg)job.message).getContent();
					target = ((MessageMsg)job.message).getTarget();
					msgType = ((MessageMsg)job.message).getMsgType();
					targetType = ((MessageMsg)job.message).getTargetType();
					break;
				case OP_ROOM_EVENT:
					if (((MessageRoomEvent) job.message).isEnter()) {
						info = succ ? IIMInfoListener.Info.JOIN_CHATROOM_SUCC : IIMInfoListener.Info.JOIN_CHATROOM_FAIL;
					} else {
						info = succ ? IIMInfoListener.Info.LEAVE_CHATROOM_SUCC : IIMInfoListener.Info.LEAVE_CHATROOM_FAIL;
					}
					roomId = ((MessageRoomEvent) job.message).getRoomId();
					break;
				case OP_ROOM_MSG_REQ:
					info = succ ? IIMInfoListener.Info.ROOM_REQ_SUCC : IIMInfoListener.Info.ROOM_REQ_FAIL;
					break;
				case OP_PRIVATE_MSG_REQ:
					info = succ ? IIMInfoListener.Info.PRIVATE_REQ_SUCC : IIMInfoListener.Info.PRIVATE_REQ_FAIL;
					break;
				case OP_PRIVATE_MSG_PULL:
					info = succ ? IIMInfoListener.Info.PRIVATE_PULL_SUCC : IIMInfoListener.Info.PRIVATE_PULL_FAIL;
					break;
				case OP_PRIVATE_MSG_OK:
					info = succ ? IIMInfoListener.Info.PRIVATE_REQ_END_SUCC : IIMInfoListener.Info.PRIVATE_REQ_END_FAIL;
					break;
				default:
					break;
				}

				if (info != null) {
					final IIMInfoListener listener = helper.getInfoListener();
					if (listener != null) {
						listener.onInfo(info, latency, 0
							,roomId,target,msgType,targetType, error);
					}
				}
			}
		}

	}

	/**
	 * Polls one received message and passes it to the helper's message callback on this thread; if
	 * there is no callback, the message is discarded.
	 */
	void doFinishRecv() {
		getLogger().error(logTag, "removeRecvdMessage()");

		IMessage msg = null;

		recvLock.writeLock().lock();
		{
			msg = recvMessages.poll();
		}
		recvLock.writeLock().unlock();

		if (msg != null) {
			INewMessageCallback callback = null;
			if (helper != null) {
				callback = helper.getMessageCallback();
			}

			getLogger().error(logTag, "removeRecvdMessage(). msg: " + msg.getClass());

			if (callback != null) {
				callback.onNewMessage(msg);
			}
		}
	}

	/***************** data members *****************/

	ReentrantReadWriteLock jobLock = new ReentrantReadWriteLock();
	/**
	 * The normal send queue, checked by generate only when priorityJobs is empty.
	 */
	Deque<SendJob> pendingJobs = new LinkedList<>();
	Deque<SendJob> priorityJobs = new LinkedList<>();
	/**
	 * Jobs already returned by generate that are waiting for a reply, keyed by packet seq.
	 */
	private SparseArray<SendJob> waitingReplies = new SparseArray<>();
	/**
	 * Jobs with a result, waiting for doFinishSend to run their callbacks.
	 */
	private Queue<SendJob> finishedJobs = new LinkedList<>();

	ReentrantReadWriteLock roomLock = new ReentrantReadWriteLock();
	/**
	 * Holds rooms from the moment joinRoom is called, before the server confirms them.
	 */
	Set<String> joinedRooms = new HashSet<>();
	Set<String> joiningRooms = new HashSet<>();
	Set<String> roomSet = new HashSet<>();

	/***************** inner data structure *****************/

	private ReentrantReadWriteLock recvLock = new ReentrantReadWriteLock();
	/**
	 * Delivered messages waiting for doFinishRecv.
	 */
	private Queue<IMessage> recvMessages = new LinkedList<>();

	/**
	 * Outcome of a send job. The shared constants are reused across jobs, so results are compared
	 * by their error field, never changed.
	 */
	private static final class SendResult {
		IMClient.ActionError error;
		String errorMessage;

		private SendResult(final ActionError error, final String errorMessage) {
			this.error = error;
			this.errorMessage = errorMessage;
		}

		static final SendResult success = new SendResult(ActionError.ERROR_SUCCESS, "Success.");
		static final SendResult refused = new SendResult(ActionError.ERROR_REFUSED_BY_SERVER, "Refused by server.");
		static final SendResult timeout = new SendResult(ActionError.ERROR_TIMEOUT, "Timeout.");
		static final SendResult notSupported = new SendResult(ActionError.ERROR_NOT_SUPPORT, "Not supported.");

		/**
		 * Decides whether accept treats a packet as the reply to a parked send job.
		 */
		static boolean isReplyOperation(final Operation op) {
			if (op != null) {
				switch (op) {
				case OP_AUTH_REPLY:
				case OP_AUTH_DENY:
				case OP_HEARTBEAT_REPLY:
				case OP_MSG_REPLY:
				case OP_ROOM_EVENT_REPLY:
				case OP_NOT_SUPPORT:
					return true;
				default:
					break;
				}
			}

			return false;
		}

		/**
		 * Maps a reply packet to a result; an unknown operation, or a room event reply without a
		 * MessageRoomEvent body, gives null.
		 */
		static SendResult fromPacket(final Packet packet) {
			if (packet != null) {
				final Operation op = Operation.fromCode(packet.getOp());
				if (op != null) {
					switch (op) {
					case OP_AUTH_REPLY:
						return SendResult.success;
					case OP_AUTH_DENY:
						return SendResult.refused;
					case OP_HEARTBEAT_REPLY:
						return SendResult.success;
					case OP_MSG_REPLY:
						return SendResult.success;
					case OP_ROOM_EVENT_REPLY:
						final IMessage msg = packet.getMessage();
						if (msg != null) {
							if (msg instanceof MessageRoomEvent) {
								return ((MessageRoomEvent) msg).isSucceeded() ? SendResult.success : SendResult.refused;
							}
						}
						break;
					case OP_NOT_SUPPORT:
						return notSupported;
					default:
						break;
					}
				}
			}

			return null;
		}
	}

	private static final class SendJob {
		IMessage message;
		Packet packet;
		IActionCallback callback;
		long createdTime;
		long finishedTime;
		SendResult result;
	}

	/***************** utilities *****************/

	public static void reportError(final ActionError error, final String errorMessage, final IActionCallback callback) {
		// Does nothing without a callback; otherwise it posts an ActionErrorTask to the main
		// looper, so the error arrives asynchronously on the main thread.
		if (callback != null) {
			final Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new ActionErrorTask(callback, error, errorMessage));
		}
	}
}
