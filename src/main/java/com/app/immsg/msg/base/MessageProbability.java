package com.app.immsg.msg.base;

public interface MessageProbability {
	/**
	 * 当前消息被显示的几率
	 */
	public double probabilityOfShow(int type); //展示
	
	/**
	 * 当前消息发送的几率
	 */
	public double probabilityOfSend(int type); //发送
}
