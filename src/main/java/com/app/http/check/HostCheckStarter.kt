package com.app.http.check

import com.app.game.pk.rendabex.RendaBexUtils
import com.app.live.StringDecryptor

class HostCheckStarter : Function4<String, String, Boolean, List<*>, Any?> {
    override fun invoke(site: String, host: String, flag: Boolean, hosts: List<*>): Any? {
        RendaBexUtils.requireNonNullString("", "", StringDecryptor.decrypt("", ""), site)
        RendaBexUtils.requireNonNullString("", "", StringDecryptor.decrypt("", ""), host)
        return HostCheckManager.checkHostAndReplace(site, host, flag, hosts, CheckHostsLogFunction(
            HostCheckLogger), CheckHostsManagerFunction(HostCheckManager))
    }
}
