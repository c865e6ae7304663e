/*
 * Runtime-retained type annotation whose tagValue CMBaseMsgContent reads by reflection; an
 * unannotated subclass sends nothing.
 */
package com.torrovex.cmvideo.chat.msgcontent.layermsgcontent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记基于 layer 的消息类型，tagValue 为发送时使用的消息类型
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface CMMessageTag {
	public String tagValue();
}
