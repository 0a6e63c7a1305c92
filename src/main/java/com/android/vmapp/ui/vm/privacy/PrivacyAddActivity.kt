/*
 * Builds the privacy-add screen: onCreate inflates the layout, sets the toolbar as the action bar
 * with an up arrow, and binds a vertical RecyclerView to a SettingsAdapter. It then starts a
 * collector coroutine tied to this activity and gives the list's window-inset handling to a
 * SettingsHandler.
 */
package com.android.vmapp.ui.vm.privacy

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.license.TaggedDispatcher
import com.android.vmapp.ui.base.BaseActivity
import com.android.vmapp.ui.widget.CommonEmptyView
import com.clone.android.dual.space.R
import factories.FactoryProducer
import app.flags.SettingsAdapter
import app.ads.SettingsHandler
import coroutines.CoroutineLauncher
import app.privacy.PrivacyAddReviewCollector
import app.privacy.PrivacyAddViewModel

class PrivacyAddActivity : BaseActivity() {

    /**
     * Created lazily through the given factory on first access; it outlives configuration changes
     * such as rotation.
     */
    val viewModel: PrivacyAddViewModel by viewModels(factoryProducer = FactoryProducer(11))

    /**
     * Set in onCreate; reading any of these lateinit fields before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: SettingsAdapter

    lateinit var emptyView: CommonEmptyView

    lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_add)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        emptyView = findViewById(R.id.emptyView)
        recyclerView = findViewById(R.id.listview)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = SettingsAdapter(TaggedDispatcher(18, this), 0)
        recyclerView.adapter = adapter
        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed; it starts
        // only after the adapter is attached.
        CoroutineLauncher.launch(lifecycleScope, null, PrivacyAddReviewCollector(this, null), 3)
        ViewCompat.setOnApplyWindowInsetsListener(
            recyclerView,
            SettingsHandler(1)
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
