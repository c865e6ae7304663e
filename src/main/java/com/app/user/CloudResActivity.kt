/*
 * Inflates the activity_cloud_mp3 layout and hands clicks on its btnTest button to an
 * AlbumClickListener built with 3.
 */
package com.app.user

import android.os.Bundle
import android.widget.Button

import com.app.album.AlbumClickListener
import com.app.live.activity.classload.BaseActivity
import com.app.live.uicommon.R

class CloudResActivity : BaseActivity() {
    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cloud_mp3)
        val btnTest = findViewById<Button>(R.id.btnTest)
        // The !! throws if the layout has no btnTest view.
        btnTest!!.setOnClickListener(AlbumClickListener(3))
    }
}
