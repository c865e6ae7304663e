package com.app.game.pk.bountygame.message;

/**
 * h2h 悬赏状态 实体类
 **/
public class H2HBountyStatusMessage$Result {

}
