package com.torrovex.video.chat.activity
