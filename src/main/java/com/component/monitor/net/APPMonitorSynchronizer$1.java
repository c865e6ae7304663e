/*
 * Turns each usage sample into one binary UDP packet, sends it to a fixed monitoring endpoint, and
 * then waits for a matching acknowledgement. onAPPUsageSampled lays out, in native byte order, a
 * common header, a report header of fixed 64-byte strings and counters, and one 24-byte record per
 * usage entry. It then posts the send to UsageSampleManager.handler, so the networking runs on
 * that handler's thread. The send loop uses the socket from SocketHolder and stops at the first
 * acknowledgement whose index equals the sample count, or after MAX_RETRY_TIMES passes.
 */
package com.component.monitor.net;

import android.app.Application;
import android.text.TextUtils;

import com.component.monitor.sampler.UsageInfo;
import com.component.monitor.sampler.UsageListener;
import com.component.monitor.sampler.UsageSampleManager;
import com.component.monitor.sampler.UsageSnapshot;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * UDP监控
 */
class APPMonitorSynchronizer$1 implements UsageListener {
	public APPMonitorSynchronizer$1() {
	}

	@Override
	public void onAPPUsageSampled(final UsageSnapshot hotItems) {
		//生成需要发送的数据包，包括HostReportHeader，一或多个HostReportRecord
		ReportHeader reportHeader = new ReportHeader();
		reportHeader.packageName = UsageSampleManager.sceneName;
		Application curApplication = UsageSampleManager.application;
		reportHeader.sampleStartTime = UsageSampleManager.lastSampleTime;
		reportHeader.sampleCount = UsageSampleManager.firstStartTime.get();
		long totalResultSize = 0;
		long duration = 0;
		long maxDuration = 0;
		int sampleCount = 0;
		short sampleRecordCount = 0;
		long startTime = 0;
		long endTime = 0;
		// With a null snapshot, every counter stays 0 and no records are written, so a header-only
		// packet is still built and sent.
		if (null != hotItems) {
			startTime = hotItems.startTime;
			endTime = hotItems.endTime;
			sampleCount = hotItems.sampleCount;
			sampleRecordCount = (short) hotItems.records.size();
			duration = hotItems.totalDuration;
			maxDuration = hotItems.maxDuration;
			// Each record is 24 bytes: a 16-byte name field plus two 4-byte floats.
			totalResultSize = sampleRecordCount * 24;
		}
		// Allocation example: with 3 records the buffer is 12 + 378 + 3 * 24 = 462 bytes; the puts
		// below must fit this size, or ByteBuffer throws BufferOverflowException.
		int sampleDataSize = HOST_REPORTHEADER_SIZE + (short) totalResultSize;
		int totalSampleDataSize = COMMON_HEADER_SIZE + sampleDataSize;
		ByteBuffer resultDataPacketBuffer = ByteBuffer.allocate(totalSampleDataSize);
		boolean buildPacketSuccess = true;
		// Native order is used both for the outgoing packet and for parsing the acknowledgement,
		// so the peer must share this device's endianness.
		resultDataPacketBuffer.order(ByteOrder.nativeOrder());
		// Common header: the magic, the header size, the payload size, the protocol version, a
		// zero short and the int 1. The acknowledgement is read back with the same first fields in
		// the same order.
		resultDataPacketBuffer.putInt(COMMON_HEADER_MAGIC);
		resultDataPacketBuffer.putShort((short) COMMON_HEADER_SIZE);
		resultDataPacketBuffer.putShort((short) sampleDataSize);
		resultDataPacketBuffer.putShort(reportHeader.protocolVersion);
		resultDataPacketBuffer.putShort((short) 0);
		resultDataPacketBuffer.putInt(1);
		// Each string becomes a 64-byte zero-padded field; a string of 64 or more UTF-8 bytes
		// stops further writes, and the packet is dropped afterwards.
		buildPacketSuccess = ReportHeader.writeFixedString(resultDataPacketBuffer, reportHeader.deviceName);
		if (buildPacketSuccess) {
			buildPacketSuccess = ReportHeader.writeFixedString(resultDataPacketBuffer, reportHeader.modelName);
		}
		if (buildPacketSuccess) {
			buildPacketSuccess = ReportHeader.writeFixedString(resultDataPacketBuffer, reportHeader.osVersion);
		}
		if (buildPacketSuccess) {
			buildPacketSuccess = ReportHeader.writeFixedString(resultDataPacketBuffer, reportHeader.packageName);
		}
		if (buildPacketSuccess) {
			// A null value writes a 64-byte all-zero field.
			buildPacketSuccess = ReportHeader.writeFixedString(resultDataPacketBuffer, null);
		}
		if (buildPacketSuccess) {
			resultDataPacketBuffer.putLong(reportHeader.sampleStartTime);
			resultDataPacketBuffer.putLong(reportHeader.sampleCount);
			resultDataPacketBuffer.putLong(startTime);
			resultDataPacketBuffer.putLong(endTime);
			resultDataPacketBuffer.putInt(sampleCount);
			resultDataPacketBuffer.putShort(sampleRecordCount);
			resultDataPacketBuffer.putLong(duration);
			resultDataPacketBuffer.putLong(maxDuration);
		}

		// sampleRecordCount > 0 also guarantees that hotItems is non-null here.
		if (buildPacketSuccess && sampleRecordCount > 0) {
			for (int i = 0; i < hotItems.records.size(); i++) {
				UsageInfo it = (UsageInfo) hotItems.records.get(i);
				byte[] fixedPackageNameBytes = it.getName().getBytes(StandardCharsets.UTF_8);
				int reallyFixedWriteSize = HOST_PACKAGE_NAME_MAX_SIZE;
				// The name field is always 16 bytes and always ends in a zero byte. An empty name
				// becomes 16 zeros, a 5-byte name gets 11 zeros after it, and a 20-byte name is
				// cut to its first 15 bytes plus one zero.
				if (fixedPackageNameBytes.length <= 0) {
					//填充0
					resultDataPacketBuffer.put(ReportHeader.padding, 0, reallyFixedWriteSize - 0);
				} else if (fixedPackageNameBytes.length < reallyFixedWriteSize) {
					resultDataPacketBuffer.put(fixedPackageNameBytes);
					//填充补显示的0
					resultDataPacketBuffer.put(ReportHeader.padding, fixedPackageNameBytes.length, reallyFixedWriteSize - fixedPackageNameBytes.length);
				} else {
					resultDataPacketBuffer.put(fixedPackageNameBytes, 0, reallyFixedWriteSize - 1);
					//填充补显示的0
					resultDataPacketBuffer.put(ReportHeader.padding, reallyFixedWriteSize - 1, 1);
				}
				//追加按照usage百分比
				resultDataPacketBuffer.putFloat(it.getUsageValue());
				//追加基准时间
				resultDataPacketBuffer.putFloat(it.getSampleDenominator());
			}
		}
		((Buffer) resultDataPacketBuffer).rewind();
		// The rewind just before this line resets the position to 0, so remaining() covers the
		// whole packet. A failed build turns the buffer into null, so the task skips sending but
		// still waits for acknowledgements.
		if (!buildPacketSuccess) {
			resultDataPacketBuffer = null;
		}

		//在Handler线程发送
		final ByteBuffer sendBuffer = resultDataPacketBuffer;
		// The acknowledgement must echo this sample count as its index; a snapshot with
		// sampleCount 40, for example, is confirmed only by an ack carrying 40.
		final int waitSampleIndex = sampleCount;
		Runnable asyncSend = new Runnable() {
			@Override
			public void run() {
				// The first pass drains sendBuffer with get(), so later passes find remaining() ==
				// 0 and only listen for an acknowledgement again.
				for (int i = 0; i < MAX_RETRY_TIMES; i++) {
					if (null != sendBuffer) {
						SharedSocket socket = SocketHolder.getInstance();
						if (null != socket) {
							InetAddress serverAddress = null;
							try {
								// The address is resolved on each pass; a failed lookup skips the
								// send for that pass.
								if (!TextUtils.isEmpty(SERVER_IP1)) {
									serverAddress = InetAddress.getByName(SERVER_IP1);
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
							if (null != serverAddress && sendBuffer.remaining() > 0) {
								int toSend = sendBuffer.remaining();
								byte[] array = new byte[toSend];
								sendBuffer.get(array);
								if (toSend > 0) {
									DatagramPacket datagramPacketToSend = new DatagramPacket(
											array,
											0,
											toSend,
											serverAddress,
											SERVER_PORT
									);
									if (null != socket.socket) {
										try {
											socket.socket.send(datagramPacketToSend);
										} catch (Exception ex) {
											ex.printStackTrace();
										}
									}
								}
							}
						}
					}

					boolean confirmSuccess = false;
					SharedSocket socket = SocketHolder.getInstance();
					if (null != socket) {
						byte[] data = new byte[1024];
						DatagramPacket packetToReceive = new DatagramPacket(data, 0, data.length);
						if (null != socket.socket) {
							try {
								// Each receive waits at most 100 ms, so five passes without an
								// acknowledgement block the handler thread for roughly half a
								// second plus the send time.
								socket.socket.setSoTimeout(100);
								socket.socket.receive(packetToReceive);
							} catch (SocketTimeoutException timeoutException) {
								packetToReceive = null;
							} catch (Exception ex) {
								packetToReceive = null;
								ex.printStackTrace();
							}
						} else {
							packetToReceive = null;
						}

						// A reply is accepted only if at least 16 bytes arrived and the magic,
						// header size 12, data size 4, message id 4, zero error code and index all
						// match, checked in that order.
						if (null != packetToReceive && packetToReceive.getLength() >= ACK_MIN_SIZE) {
							//校验回复
							ByteBuffer checkBuffer = ByteBuffer.wrap(data);
							checkBuffer.order(ByteOrder.nativeOrder());
							int magic = checkBuffer.getInt();
							if (COMMON_HEADER_MAGIC == magic) {
								short structOffset = checkBuffer.getShort();
								if (COMMON_HEADER_SIZE == structOffset) {
									short syncDataSize = checkBuffer.getShort();
									if (ACK_DATA_SIZE == syncDataSize) {
										short syncMsgId = checkBuffer.getShort();
										short syncErrorCode = checkBuffer.getShort();
										if (ACK_MSG_ID == syncMsgId && 0x00 == syncErrorCode) {
											int ackSyncIndex = checkBuffer.getInt();
											if (waitSampleIndex == ackSyncIndex) {
												confirmSuccess = true;
											}
										}
									}
								}
							}
						}
					}
					if (confirmSuccess) {
						break;
					}
				}
			}
		};

		UsageSampleManager.handler.post(asyncSend);
	}

	private static int MAX_RETRY_TIMES = 5;
	/**
	 * Bytes reserved for the report header in the allocation, added to the common header size and
	 * the record bytes.
	 */
	private static int HOST_REPORTHEADER_SIZE = 378;
	/**
	 * Fixed width of each record's name field, including its final zero byte.
	 */
	private static int HOST_PACKAGE_NAME_MAX_SIZE = 16;
	private static String SERVER_IP1 = "10.61.153.190";
	private static int SERVER_PORT = 9091;
	private static final int COMMON_HEADER_MAGIC = -1551825713;
	private static final int COMMON_HEADER_SIZE = 12;
	private static final int ACK_MIN_SIZE = 16;
	private static final int ACK_DATA_SIZE = 4;
	private static final int ACK_MSG_ID = 4;
}
