package app.state;

// 定位结果变化时通过 EventBus 发出的事件；首页的附近、游戏和自定义标签页收到后重新拉取列表。
public final class LocationChangeEvent {
}
