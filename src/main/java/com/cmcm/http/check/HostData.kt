/*
 * Holds a group id, a sequence number and that group's host entries.
 */
package com.cmcm.http.check

class HostData(
    val groupId: Int,
    val sequence: Int,
    val hosts: List<HostInfo>
)
