package com.app.game.garritia.bean

/**
 * The lucky turntable's star round: its state (above 0 while it runs), when it ends (seconds since the epoch), the
 * seconds left and the stars collected. The turntable page counts down to [endTime] (GarriTiaObserver) and shows
 * [count] as its tip (GarriTiaMapper mode 19).
 */
class LuckTurnplateStarInfo {
    @JvmField
    var status = 0

    @JvmField
    var endTime = 0L

    @JvmField
    var remainSeconds = 0L

    @JvmField
    var count = 0
}
