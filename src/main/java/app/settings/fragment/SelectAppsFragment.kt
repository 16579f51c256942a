/*
 * Lets the user pick apps from the installed list, shown as a four-column grid with a search box
 * in the toolbar. The activity-scoped SettingsViewModel supplies the installed apps through
 * LiveData. Each emission is merged with the selection saved in MainPrefs, cleared of apps that
 * are gone, sorted and passed to SelectAppsAdapter. The adapter calls back through
 * SelectAppListener, and every selection change rewrites the whole list into MainPrefs. The search
 * query is kept in a field, so each new emission and each keystroke filter the list the same way.
 */
package app.settings.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.melmerix.odaru.voicetouchlock.R
import com.melmerix.odaru.voicetouchlock.databinding.FragmentSelectAppsBinding
import app.base.prefs.MainPrefs
import app.model2.InstalledApp
import app.model2.SelectedApp
import app.settings.injectors.SettingsViewModel
import app.ui.apps.SelectAppsAdapter
import dagger.android.support.DaggerFragment
import java.util.Locale
import javax.inject.Inject

class SelectAppsFragment : DaggerFragment(), SelectAppsAdapter.SelectAppListener {

    @Inject
    lateinit var viewModelProvider: ViewModelProvider.Factory

    private lateinit var viewModel: SettingsViewModel
    private lateinit var adapter: SelectAppsAdapter
    /**
     * Holds the full sorted list from the latest emission; filterApps derives the visible subset
     * from it.
     */
    private var apps: MutableList<InstalledApp> = mutableListOf()
    /**
     * In-memory copy of the selection; the listener callbacks edit it and then save it in full.
     */
    private val selectedApps: MutableList<SelectedApp> = mutableListOf()
    /**
     * Null or blank means no filter.
     */
    private var query: String? = ""
    private lateinit var binding: FragmentSelectAppsBinding

    @Inject
    lateinit var mainPref: MainPrefs

    /**
     * Called only because onCreateView sets setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.search_menu, menu)
        val searchItem = menu.findItem(R.id.action_search)
        val searchView = searchItem.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to the SearchView's default handling, since filtering
            // already happens as the text changes.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Filters again on every keystroke.
                query = newText
                showResults()
                return true
            }

        })
        searchView.queryHint = getString(R.string.s_float_apps_search)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSelectAppsBinding.inflate(inflater, container, false)
        val view = binding.root
        val toolbar: Toolbar? = view.findViewById(R.id.toolbar)
        // The cast fails if the host activity is not an AppCompatActivity.
        val activity = (activity as AppCompatActivity)
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setHomeButtonEnabled(true)

        setHasOptionsMenu(true)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = SelectAppsAdapter(this)
        binding.rvApps.layoutManager = GridLayoutManager(context, 4)
        binding.rvApps.adapter = adapter
        binding.rvApps.setHasFixedSize(true)

        // Seeded from prefs, so selection callbacks that arrive before the first emission start
        // from the saved list.
        selectedApps.clear()
        selectedApps.addAll(mainPref.selectedApps)
        loadApps()
    }

    fun loadApps() {
        // Taken once, so every later emission is compared against this snapshot rather than
        // against changes made since.
        val localSelected = mainPref.selectedApps.toList()

        viewModel.installedApps.observe(viewLifecycleOwner) { data ->
            apps.clear()
            apps.addAll(data)
            for (i in apps.indices) {
                // An app is marked selected when a SelectedApp with its name and package equals a
                // saved entry.
                apps[i].isSelected =
                    localSelected.contains(SelectedApp(apps[i].name, apps[i].packageName))
            }
            val installed = apps.map { SelectedApp(it.name, it.packageName) }
            val filteredSelected = localSelected.filter { installed.contains(it) }

            // Saved entries whose app is no longer installed are dropped from both the in-memory
            // list and the preference.
            selectedApps.retainAll { installed.contains(it) }
            mainPref.selectedApps = filteredSelected

            // selected apps first, then by name
            apps.sortWith(compareByDescending<InstalledApp> { it.isSelected }.thenBy { it.name })

            showResults()
        }

        viewModel.updateInstalledApp()
    }

    /**
     * Matches a case-insensitive substring of the app name, uppercasing both sides with
     * Locale.ENGLISH so the result does not depend on the device locale. Example: the query "cal"
     * keeps "Calculator" and "Local Maps". A blank query returns the full list itself.
     */
    fun filterApps(): List<InstalledApp> {
        return if (query.isNullOrBlank()) {
            apps
        } else {
            apps.filter { it.name.uppercase(Locale.ENGLISH).contains(query.toString().uppercase(Locale.ENGLISH)) }
        }
    }

    /**
     * Hides the progress indicator and shows the grid even when the filter returns no apps.
     */
    private fun showResults() {
        binding.progress.visibility = View.GONE
        binding.rvApps.visibility = View.VISIBLE
        adapter.setItems(filterApps())
    }

    override fun onAppSelected(app: InstalledApp) {
        selectedApps.add(SelectedApp(app.name, app.packageName))
        // The whole list is written back each time, not just the change.
        mainPref.selectedApps = selectedApps
    }

    override fun onAppDeselected(app: InstalledApp) {
        // Removes the first entry equal to a SelectedApp built from the same name and package.
        selectedApps.remove(SelectedApp(app.name, app.packageName))
        mainPref.selectedApps = selectedApps
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so other fragments of the same activity get this same instance.
        // It must be set here, before onViewCreated calls loadApps.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelProvider).get(SettingsViewModel::class.java)
    }
}
