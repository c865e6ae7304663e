/*
 * Empty abstract outer type that the numbered callback classes in this package hold as this$0.
 */
package com.torrovex.video.chat.grouplive.utils;

public abstract class GroupliveDataMgr
{
}
