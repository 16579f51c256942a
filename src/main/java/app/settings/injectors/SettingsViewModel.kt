/*
 * Sends bug reports and ratings through the feedback use case and loads the installed app list for
 * settings screens. Each feedback call returns a fresh LiveData that starts at null and later
 * holds the use case result, so null means still pending. Installed apps load on a private IO
 * scope whose job is cancelled in onCleared.
 */
package app.settings.injectors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.apps.InstalledAppsFinder
import app.model.BugReportRequest
import app.model.RateRequest
import app.model2.InstalledApp
import app.model2.SelectedApp
import feedback.usecase.FeedbackUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsViewModel(
    private val appHelper: InstalledAppsFinder,
    private val feedbackUseCase: FeedbackUseCase
) : ViewModel() {

    private val job = Job()
    /**
     * This scope is separate from viewModelScope, so only the job cancel in onCleared stops its
     * pending loads.
     */
    private val scope = CoroutineScope(Dispatchers.IO + job)
    val installedApps = MutableLiveData<List<InstalledApp>>()
    val appUsage = MutableLiveData<List<SelectedApp>>()

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    fun putBugReport(bugReportRequest: BugReportRequest): LiveData<Boolean?> {
        val live: MutableLiveData<Boolean?> = MutableLiveData(null)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val value = feedbackUseCase.putBugReport(bugReportRequest)
                live.postValue(value)
            }
        }
        return live
    }

    fun putRate(rateRequest: RateRequest): LiveData<Boolean?> {
        val live: MutableLiveData<Boolean?> = MutableLiveData(null)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val value = feedbackUseCase.putRate(rateRequest)
                live.postValue(value)
            }
        }
        return live
    }

    fun updateInstalledApp() {
        scope.launch {
            // Runs off the main thread, so the list reaches installedApps through postValue rather
            // than setValue.
            installedApps.postValue(appHelper.getInstalledApps(true))
        }
    }
}
