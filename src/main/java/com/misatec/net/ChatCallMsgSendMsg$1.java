/*
 * Empty package-private class with no members or behaviour.
 */
package com.misatec.net;

class ChatCallMsgSendMsg$1 { }
