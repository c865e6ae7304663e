/*
 * Handles the adopt button of the pet adoption dialog. It reports an action code, then sends a
 * signed ReceivePetRequest, but only when the base fragment has both a pet presenter and a view
 * model. The request is tied to that view model's action data.
 */
package com.torrovex.video.chat.activity

import com.app.common.http.HttpClient
import com.app.util.ActionReporter
import com.app.user.account.`SessionManager$BaseSessionHttpMsg2` as BaseSessionHttpMsg2
import com.torrovex.video.chat.pet.PetAdoptDialog.OnAdoptClickListener
import app.chat.request.ReceivePetRequest
import app.logging3.ParseState
import com.app.network.NetworkLiveData

class AdoptListener(private val base: ChatFraBase) : OnAdoptClickListener {
    override fun onAdopt() {
        ActionReporter.reportCode(165512)
        base.petPresenter?.let {
            it.viewModel?.let { viewModel ->
                val msg: BaseSessionHttpMsg2 = ReceivePetRequest(true)
                msg.addSignature()
                @Suppress("UNCHECKED_CAST")
                msg.setNetworkLiveData(viewModel.actionData as NetworkLiveData<ParseState>)
                HttpClient.getInstance()
                HttpClient.send(msg)
            }
        }
    }
}
