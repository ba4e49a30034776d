/*
 * First-run screen where a radio group picks the app's language and a button continues past
 * onboarding. onCreate creates the PreferenceStore before it wires either listener, so the store
 * exists before LanguageRadioListener or OnBoardingContinueAction, which both receive this
 * activity, can fire.
 */
package com.veltazo.pdf.activities

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import app.pdf.async.LanguageRadioListener
import app.pdf.async.OnBoardingContinueAction
import com.google.firebase.analytics.FirebaseAnalytics
import parallax.pdf.word.all.document.reader.viewer.office.R
import prefs.PreferenceStore

/**
 * First-run screen: the user picks the app's language, then continues to the main screen.
 */
class OnBoardingActivity : AppCompatActivity() {
    @JvmField
    var preferenceStore: PreferenceStore? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding)
        preferenceStore = PreferenceStore(this)
        findViewById<RadioGroup>(R.id.languageGroup).setOnCheckedChangeListener(LanguageRadioListener(this))
        findViewById<View>(R.id.onboardingContinue).setOnClickListener { OnBoardingContinueAction(this).invoke() }
    }

    /**
     * Sends the named event with an empty parameter bundle.
     */
    fun logEvent(name: String) {
        FirebaseAnalytics.getInstance(this).logEvent(name, Bundle())
    }
}
