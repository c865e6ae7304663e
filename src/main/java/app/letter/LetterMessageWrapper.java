/*
 * Holds a single LetterMsg in its one public field and keeps no other state.
 */
package app.letter;

import com.app.letter.message.rong.LetterMsg;

// 通话结束、拒绝等本地生成的私信消息经 EventBus 发出时的包装事件。
public final class LetterMessageWrapper {
    public LetterMsg letterMsg;
}
