/*
 * Shows installed apps in a four-column grid for picking, with a toolbar search that filters by
 * name. Loading starts from the constructor on an IO coroutine under a SupervisorJob, and the
 * sorted list reaches the adapter on Main as the progress indicator fades out. Filtering happens
 * only on search submit and reruns when loading completes, so a query submitted early still
 * applies. Cancelling the job on detach stops a pending load from touching the views.
 */
package app.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import app.base.apps.InstalledAppsFinder
import app.base.apps.fadeOut
import app.base.apps.makeVisible
import app.model2.InstalledApp
import app.model2.SelectedApp
import app.ui.apps.SelectAppsAdapter
import com.melmerix.odaru.voicetouchlock.R
import com.melmerix.odaru.voicetouchlock.databinding.DialogSelectAppsBinding
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class SelectAppsDialog(
    context: Context,
    private val selectedApps: List<SelectedApp>,
    private val callback: SelectAppsAdapter.SelectAppListener
) : AppCompatDialog(context, R.style.MyDialog) {

    private val binding = DialogSelectAppsBinding.inflate(LayoutInflater.from(context))
    private val repository = InstalledAppsFinder(context)
    private val adapter = SelectAppsAdapter(callback)
    private var job: CompletableJob = SupervisorJob()
    private var apps = mutableListOf<InstalledApp>()
    /**
     * Starts empty, which filterApps treats like no query; the search view can also hand in null.
     */
    private var query: String? = ""

    init {
        binding.rvApps.layoutManager = GridLayoutManager(context, 4)
        binding.rvApps.adapter = adapter
        binding.progress.makeVisible()

        setupToolbar()
        loadApps()
        setContentView(binding.root)
    }

    private fun loadApps(): Job {
        // Loading runs on IO; the list is built there and only replaced and handed to the adapter on Main.
        return CoroutineScope(Dispatchers.IO + job).launch {
            val selectedAppsPackages = selectedApps.map { it.packageName }
            // Marks each loaded app selected when its package name appears in selectedApps,
            // mutating the InstalledApp objects themselves.
            val loaded = repository
                .getInstalledApps(false)
                .filter { it.packageName != context.packageName } //filter out own package
                .onEach { it.selected = selectedAppsPackages.contains(it.packageName) }
                .toMutableList()

            // selected apps first, then by name
            val rankComparator = compareByDescending<InstalledApp> { it.selected }
            // For example, a selected app named Zeta comes before an unselected Alpha; within
            // equal selection, names sort in plain String order, so uppercase letters precede
            // lowercase.
            loaded.sortWith(rankComparator.thenBy { it.name })
            withContext(Dispatchers.Main) {
                apps = loaded
                refresh()
                binding.progress.fadeOut()
            }
        }
    }

    override fun onDetachedFromWindow() {
        job.cancel()
        super.onDetachedFromWindow()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationIcon(R.drawable.mic_arrow_back)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.toolbar.inflateMenu(R.menu.search_menu)
        val searchItem: MenuItem = binding.toolbar.menu.findItem(R.id.action_search)
        val searchView: SearchView = searchItem.actionView as SearchView

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                this@SelectAppsDialog.query = query
                refresh()
                return true
            }

            // Returning false leaves typing to the default handling; the list changes only on
            // submit.
            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })
    }

    private fun refresh() {
        adapter.setItems(filterApps())
    }

    private fun filterApps(): List<InstalledApp> {
        return if (query.isNullOrBlank()) {
            apps
        } else {
            // Both sides are uppercased with Locale.ENGLISH, so matching ignores case and the
            // device locale; for example, query "cam" matches "Camera".
            val query = query.toString().uppercase(Locale.ENGLISH)
            apps.filter { it.name.uppercase(Locale.ENGLISH).contains(query) }
        }
    }
}
