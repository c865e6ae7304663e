package app.state;

// 专属列表的选中用户变化时通过 EventBus 发出的事件（粉丝、关注列表和置顶礼物列表的点击发出）。
public final class ExclusiveListChangedEvent {
}
