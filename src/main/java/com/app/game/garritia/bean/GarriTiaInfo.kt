package com.app.game.garritia.bean

/**
 * The lucky turntable as the turntable request answers it (GarriTiaViewModel maps each part to the page through
 * GarriTiaMapper): the page's texts and pictures [config], the slots' gifts [giftList], the winners shown in the
 * top flipper [records], the user's prizes [rewards], the star round [starInfo], extra labels [extraMap], the user's
 * coin [balance] (updated after a draw), whether a free draw is left [freeChance], and the page's web link [h5Link].
 */
class GarriTiaInfo {
    @JvmField
    var config: GarriTiaConfig? = null

    @JvmField
    var giftList: ArrayList<GarriTiaGiftInfo>? = null

    @JvmField
    var records: ArrayList<GarriTiaTopInfo> = ArrayList()

    @JvmField
    var rewards: ArrayList<GarriTiaGiftInfo> = ArrayList()

    @JvmField
    var starInfo: LuckTurnplateStarInfo? = null

    @JvmField
    var extraMap: HashMap<String, String>? = null

    @JvmField
    var balance = ""

    @JvmField
    var freeChance = false

    @JvmField
    var h5Link: GarriTiaH5Link? = null
}
