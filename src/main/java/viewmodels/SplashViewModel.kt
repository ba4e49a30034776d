/*
 * Holds a loading flag for a splash screen that starts true and turns false about one second after
 * the view model is created, exposed read-only as loading and under a second name. On construction
 * it also configures the remote config client up to three times, then asks it to refresh and
 * fetch, attaching a ThemeCallback listener to each fetch. Init blocks and property initializers
 * run in declaration order, so config setup runs before the flag exists and the timer starts last.
 */
package viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.task.ThemeCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as ConfigClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings as ConfigSettings
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SplashViewModel(application: Application) : AndroidViewModel(application) {
    init {
        application.applicationContext

        // Setup is attempted three times; failures are ignored.
        repeat(3) {
            try {
                val appStartSetUp: ConfigClient = ConfigClient.getInstance()
                val settingsBuilder = ConfigSettings.Builder()
                settingsBuilder.setInterval(3)
                val configSettings = ConfigSettings(settingsBuilder)
                appStartSetUp.setConfigSettingsAsync(configSettings)

                appStartSetUp.refresh()
                appStartSetUp.fetch().addListener(ThemeCallback(5, appStartSetUp))
            } catch (e: Exception) { }
        }

    }

    /**
     * Only this view model writes the flag; other code reads it through loading.
     */
    private val mutableLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()
    /**
     * This getter returns the same flow as loading, so both names always report the same state.
     */
    val splashTimeTaken: StateFlow<Boolean> get() = loading

    init {
        viewModelScope.launch {
            // For example, created at t=0, loading reads true until about t=1000 ms, then false;
            // the job is cancelled with viewModelScope if the view model is cleared first.
            delay(1000)
            mutableLoading.value = false
        }
    }

}
