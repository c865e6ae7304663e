/*
 * Immutable record of one guard fan. Equality, hashing and copy come from the data class over all
 * thirteen constructor properties, so reassigning avatar, the only var, changes equals and
 * hashCode.
 */
package app.guard

data class GuardFansInfo(

    val userId:String,
    var avatar:String,
    val name:String,
    val level:Int,
    val wornBadge:String,
    val leftTime:Long,
    val contribution:Int,
    val renew:Boolean,
    val showBuy:Boolean,
    val rank:Int,
    val isSuper:Boolean,
    val isFollow:Boolean,
    val stealth:Boolean) {

	/**
	 * Replaces the generated toString, listing each property as name=value in declaration order.
	 */
	override fun toString():String =
		"GuardFansInfo(userId=" + userId + ", avatar=" + avatar + ", name=" + name + ", level=" + level +
			", wornBadge=" + wornBadge + ", leftTime=" + leftTime + ", contribution=" + contribution +
			", renew=" + renew + ", showBuy=" + showBuy + ", rank=" + rank + ", isSuper=" + isSuper +
			", isFollow=" + isFollow + ", stealth=" + stealth + ""
}
