package com.melmerix.odaru.voicetouchlock.settings.apps

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.prefs.MainPrefs
import app.model2.InstalledApp
import app.model2.SelectedApp
import app.settings.injectors.SettingsViewModel
import app.ui.apps.SelectAppsAdapter
import com.melmerix.odaru.voicetouchlock.databinding.ActivitySelectAppsBinding
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Installed launchable apps on a screen of their own; a tap adds the app to the stored selection or
 * removes it, as SelectAppsFragment does inside SubScreenActivity.
 */
class SelectAppsActivity : DaggerAppCompatActivity(), SelectAppsAdapter.SelectAppListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mainPref: MainPrefs

    private lateinit var binding: ActivitySelectAppsBinding
    private lateinit var adapter: SelectAppsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectAppsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        adapter = SelectAppsAdapter(this)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = adapter

        val viewModel = ViewModelProvider(this, viewModelFactory)[SettingsViewModel::class.java]
        viewModel.installedApps.observe(this) { apps ->
            val selected = mainPref.selectedApps
            apps.forEach { it.isSelected = selected.contains(SelectedApp(it.name, it.packageName)) }
            binding.progressBar.visibility = View.GONE
            // selected apps first, then by name
            adapter.setItems(apps.sortedWith(compareByDescending<InstalledApp> { it.isSelected }.thenBy { it.name }))
        }
        viewModel.updateInstalledApp()
    }

    override fun onAppSelected(aItem: InstalledApp) {
        mainPref.selectedApps = mainPref.selectedApps + SelectedApp(aItem.name, aItem.packageName)
    }

    override fun onAppDeselected(aItem: InstalledApp) {
        mainPref.selectedApps = mainPref.selectedApps - SelectedApp(aItem.name, aItem.packageName)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
