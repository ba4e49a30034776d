/*
 * Runs once per process, before any activity is created. Ads initialization starts first, with
 * AppInitListener told when it completes, and then the billing connection is set up.
 */
package com.veltazo.pdf

import android.app.Application
import app.listener.AppInitListener
import com.google.android.gms.ads.MobileAds
import com.veltazo.pdf.billing.MyBillingHelper

/**
 * The app: starts the ads SDK and the billing connection once, when the process starts.
 */
class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this, AppInitListener())
        MyBillingHelper.setUpConnection(this)
    }

    companion object {
        const val STATE = 0
    }
}
