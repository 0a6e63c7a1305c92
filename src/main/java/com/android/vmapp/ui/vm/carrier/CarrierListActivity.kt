/*
 * Shows a searchable list of carrier settings with a country filter. onCreate sets up the toolbar,
 * the list and its adapter, then launches a collecting coroutine in lifecycleScope.
 * onCreateOptionsMenu inflates the menu and turns the search action into an always-expanded text
 * field whose query changes go to a listener bound to this activity. It also picks the country
 * item's icon from countryIcon and keeps the menu in a field. onOptionsItemSelected opens
 * CountryListFragment with a callback bound to this activity, so countryIcon and menu form the
 * state shared across these steps.
 */
package com.android.vmapp.ui.vm.carrier

import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.flags.CarrierListCoroutine
import app.flags.CountryListFragment
import app.flags.FlagViewModel
import app.flags.SettingsAdapter
import com.android.vmapp.ui.base.BaseActivity
import com.android.vmapp.ui.widget.CommonEmptyView
import com.clone.android.dual.space.R
import androidx.lifecycle.lifecycleScope
import compat.ViewCompatHelper
import coroutines.CoroutineLauncher
import app.settings.license.TaggedDispatcher
import app.auth2.TypedHolder
import app.parcel.CreatorHolder
import listeners.ViewListener
import strings.StringDecoder
import viewmodel.ViewModelFactoryProducer

class CarrierListActivity : BaseActivity() {
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: SettingsAdapter
    lateinit var emptyView: CommonEmptyView
    /**
     * Exposed as a plain field with no getter; viewModel delegates to this same Lazy, so both
     * refer to one view model instance.
     */
    @JvmField
    val viewModelLazy = viewModels<FlagViewModel>(factoryProducer = ViewModelFactoryProducer(8))
    val viewModel by viewModelLazy
    /**
     * A drawable resource id, where 0 means no country is selected and the default filter icon is
     * shown.
     */
    var countryIcon = 0
    /**
     * Stays null until onCreateOptionsMenu has run at least once.
     */
    var menu: Menu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_carrier_list)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        emptyView = findViewById(R.id.emptyView)
        recyclerView = findViewById(R.id.listview)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = SettingsAdapter(
            TaggedDispatcher(17, this)
        )
        recyclerView.adapter = adapter

        CoroutineLauncher.launch(
            lifecycleScope,
            null,
            CarrierListCoroutine(this, null),
            3
        )
        ViewCompatHelper.setOnApplyWindowInsetsListener(
            recyclerView,
            ViewListener(26)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.carrier_list_menu, menu)
        (menu.findItem(R.id.menu_search).actionView as SearchView).apply {
            // Keeps the search field expanded instead of collapsing it to an icon.
            setIconifiedByDefault(false)
            // The safe call skips the step when the SearchView layout has no such icon view.
            findViewById<ImageView>(R.id.search_mag_icon)?.setImageDrawable(
                null
            )
            inputType = InputType.TYPE_CLASS_TEXT
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            setOnQueryTextListener(TypedHolder(21, this@CarrierListActivity))
        }
        // Show the selected country's icon, or the default filter icon when none is set
        val icon = countryIcon
        val countryItem = menu.findItem(R.id.menu_country)
        // findItem returns null when the inflated menu lacks this item, in which case no icon is
        // set.
        if (countryItem != null) {
            // For example, countryIcon = 0 falls to the default filter icon, while any non-zero id
            // is used as the drawable directly.
            if (icon != 0) {
                countryItem.setIcon(icon)
            } else {
                countryItem.setIcon(R.drawable.outline_filter_list_24)
            }
        }
        // Kept so the menu can be reached after creation; countryIcon is applied only when this
        // method runs.
        this.menu = menu
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_country) {
            // A new dialog is built on every tap, and its callback is set before show so a choice
            // made in it reaches this activity.
            val dialog = CountryListFragment().apply {
                this.callback = CreatorHolder(23, this@CarrierListActivity)
            }
            dialog.show(supportFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Returning true consumes the tap so the superclass does not handle it too.
            return true
        }

        // Every other item, including the up arrow, falls through to the default handling.
        return super.onOptionsItemSelected(item)
    }
}
