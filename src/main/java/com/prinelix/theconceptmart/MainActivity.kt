/*
 * Hosts the app's navigation graph in a single activity and keeps its toolbar in step with the
 * current screen. onCreate wires the binding, toolbar, graph and app bar configuration in a fixed
 * order, then registers a destination listener that restyles the toolbar on each screen change.
 * Hosted fragments can reach in through the public navController, dimBackground and
 * validateOptiionMenu. Back presses are routed by destination, with a two-press exit on the scan
 * screen.
 */
package com.prinelix.theconceptmart

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.prinelix.theconceptmart.databinding.ActivityMainBinding
import com.prinelix.theconceptmart.utls.AppPreferences
import com.prinelix.theconceptmart.utls.DesignUtls
import com.prinelix.theconceptmart.viewmodels.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding

    lateinit var navController: NavController

    private val viewModel by viewModel<MainViewModel>()

    /**
     * Set by the first back press on ScanFragment and cleared by a delayed task 3 seconds later; a
     * second press while it is true finishes the activity.
     */
    private var exit = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        AppPreferences.init(this)
        AppPreferences.isFirstTimeLaunch = false

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navController = findNavController(R.id.nav_host_fragment_content_main)

        // Must run before setupActionBarWithNavController, which drives the support action bar
        // registered here.
        setupDarkToolbar()

        // The graph has to be set before the builder below reads navController.graph, since
        // reading an unset graph throws.
        navController.graph = navController.navInflater.inflate(R.navigation.nav_graph)

        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        // Replaces the configuration just built, so the one passed on below and used by
        // onSupportNavigateUp treats only ScanFragment as a top-level screen without an Up arrow.
        setupAppbar()

        setupActionBarWithNavController(navController, appBarConfiguration)

        // Registered after the graph is set, so the listener also runs at once for the start
        // destination.
        visibilityNavElements(navController)

        DesignUtls.transparentStatusBar2(this.window)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    private fun visibilityNavElements(navController: NavController) {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            setToolbarTitle(destination.id)
            setUpActionBar(destination.id)
        }
    }

    private fun setToolbarTitle(destId: Int) {
        when (destId) {
            R.id.ProductsDetailsFragment -> {
                binding.mainToolbarView.visibility = View.VISIBLE
                // INVISIBLE hides the title but still reserves its space in the layout.
                binding.toolbarTitleTv.visibility = View.INVISIBLE
                binding.toolbarDrawableLeft.visibility = View.VISIBLE
                binding.toolbarTitleTv.text = ""
            }

            R.id.ScanFragment -> {
                binding.mainToolbarView.visibility = View.VISIBLE
                binding.toolbarTitleTv.visibility = View.VISIBLE
                binding.toolbarDrawableLeft.visibility = View.VISIBLE
                binding.toolbarTitleTv.text = ""
            }

            else -> {
                binding.mainToolbarView.visibility = View.VISIBLE
                binding.toolbarTitleTv.visibility = View.VISIBLE
                binding.toolbarDrawableLeft.visibility = View.VISIBLE
                // Every screen other than the two above shows the nav_menu string as its title.
                binding.toolbarTitleTv.text = resources.getString(R.string.nav_menu)
            }
        }
    }

    /**
     * Every branch shows the bar; only the background differs, dark for ProductsDetailsFragment
     * and ScanFragment and transparent for all other screens.
     */
    private fun setUpActionBar(id: Int) {
        when (id) {
            R.id.ProductsDetailsFragment -> {
                showActionBar()
                pageUnderAppBar(true)
            }

            R.id.ScanFragment -> {
                showActionBar()
                pageUnderAppBar(true)
            }

            else -> {
                showActionBar()
                pageUnderAppBar(false)
            }
        }
    }

    fun dimBackground(show: Boolean) {
        if (show) {
            binding.dimBackground.visibility = View.VISIBLE
        } else {
            // GONE also removes the overlay from layout, so it takes no space while hidden.
            binding.dimBackground.visibility = View.GONE
        }
    }

    private fun setupAppbar() {
        appBarConfiguration = AppBarConfiguration.Builder(
            R.id.ScanFragment
        ).build()
    }

    /**
     * Public so hosted fragments can ask the activity to rebuild its options menu, which re-runs
     * onCreateOptionsMenu.
     */
    fun validateOptiionMenu() {
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        // Returning true lets the inflated menu be displayed.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    private fun hideActionBar() {
        supportActionBar?.hide()
    }

    private fun showActionBar() {
        // The show is posted 200 ms later on the main looper, so each destination change queues
        // its own delayed show.
        Handler(Looper.getMainLooper()).postDelayed({
            supportActionBar?.show()
        }, 200)
    }

    private fun pageUnderAppBar(active: Boolean) {
        if (!active) {
            binding.activityMainAppbarLayout.setBackgroundColor(
                ContextCompat.getColor(this, R.color.transparent)
            )
        } else {
            binding.activityMainAppbarLayout.setBackgroundColor(
                ContextCompat.getColor(this, R.color.background_color_dark)
            )
        }
    }

    private fun setupDarkToolbar() {
        setSupportActionBar(binding.activityMainToolbar)
    }

    override fun onBackPressed() {
        // currentDestination is forced non-null, so this throws if no destination is current.
        if (navController.currentDestination!!.id == R.id.ScanFragment) {
            if (exit) {
                finish()
            } else {
                Toast.makeText(
                    this, resources.getString(R.string.press_back_to_exit),
                    Toast.LENGTH_SHORT
                ).show()
                exit = true
                // Example: a press at t=0 shows the toast and sets exit; a press at t=2s finishes,
                // while a press at t=4s finds exit reset and starts the cycle again.
                Handler(Looper.getMainLooper()).postDelayed({ exit = false }, 3 * 1000.toLong())
            }
        } else if (navController.currentDestination!!.id == R.id.ProductsDetailsFragment) {
            // On the details screen, back goes up the graph instead of through the default
            // handler.
            navController.navigateUp()
        } else super.onBackPressed()
    }
}
