/*
 * Shows a list of exchangeable goods and swaps it for a loading or error placeholder according to
 * the view model's page state. onCreate binds the lateinit views, sets up the list with its
 * divider decoration and adapter, and attaches VipClickListener with indices 0, 1 and 2 to the
 * action button, the exchange button and the help text. Two coroutines in lifecycleScope then
 * consume state: one runs FreeVipStartedCoroutine with this activity, and the other collects
 * dataState to toggle visibility. The lateinit fields must not be read before onCreate assigns
 * them.
 */
package com.android.vmapp.ui.points

import colors.ColorBlender
import helper.DialogHelper

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.exchange.BenefitViewModel
import app.exchange.FreeVipStartedCoroutine
import app.exchange.GoodsListAdapter
import app.exchange.PageState
import app.exchange.VipClickListener

import com.android.vmapp.ui.base.BaseActivity
import com.android.vmapp.ui.widget.CommonEmptyView
import com.blankj.utilcode.util.WWu64eWWuf7bu64e_2
import com.clone.android.dual.space.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import decoration.DividerItemDecor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FreeVipActivity : BaseActivity() {
    lateinit var contentView: NestedScrollView
    lateinit var emptyView: CommonEmptyView
    lateinit var headerCard: MaterialCardView
    lateinit var actionButton: MaterialButton
    lateinit var listView: RecyclerView
    lateinit var button: MaterialButton
    lateinit var help: TextView
    // The exchange button shows the selected price.
    val priceText: TextView get() = button

    val viewModel: BenefitViewModel by viewModels()

    // The title and subtitle the app bar shows (FreeVipActionLambda's two selectors).
    fun titleText(): CharSequence? = supportActionBar?.title
    fun subtitleText(): CharSequence? = supportActionBar?.subtitle

    lateinit var adapter: GoodsListAdapter

    /**
     * Holds the resolved colorPrimary from onCreate and stays 0 before that; it tints both the
     * help icon and the help text.
     */
    var colorSurfacePrimary = 0

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_free_vip)

        // Index order matters: index 0 is colorPrimary and index 1 is colorOnSurfaceVariant, and
        // each read falls back to 0 when the attribute is not resolved.
        val ta = theme.obtainStyledAttributes(intArrayOf(R.attr.colorPrimary, R.attr.colorOnSurfaceVariant))
        colorSurfacePrimary = ta.getColor(0, 0)
        ColorBlender.withAlpha(ta.getColor(1, 0), 143)
        // Recycling comes after both reads, because the TypedArray must not be read once it has
        // been recycled.
        ta.recycle()

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        contentView = findViewById(R.id.contentView)
        headerCard = findViewById(R.id.header_card)
        listView = findViewById(R.id.listview)
        listView.layoutManager = LinearLayoutManager(this)
        listView.addItemDecoration(
            DividerItemDecor(this).apply {
                // With a zero size and a tint of 0 (fully transparent), the divider draws nothing,
                // so only the spacing separates the items.
                dividerSize = 0
                divider = DialogHelper.wrap(divider).also { it.setTint(0) }
                spacing = WWu64eWWuf7bu64e_2.WWoϫWWoӉϫ(12.0f)
            }
        )
        adapter = GoodsListAdapter(this, this)
        listView.adapter = adapter

        actionButton = findViewById(R.id.action)
        actionButton.text = getString(R.string.earn_coins)
        // The integer picks the listener's action: 0 for this button, 1 for the exchange button
        // and 2 for the help text.
        actionButton.setOnClickListener(VipClickListener(this, 0))

        button = findViewById(R.id.button)

        button.setOnClickListener(VipClickListener(this, 1))
        help = findViewById(R.id.help)
        ContextCompat.getDrawable(
            this,
            R.drawable.outline_help_outline_24
        )?.let {
            val d = it
            // The icon scales with the text: a textSize of 40px gives 48x48 bounds and 12px of
            // padding.
            val w = (help.textSize * 1.2f).toInt()
            val p = (help.textSize * 0.3f).toInt()
            val b = android.graphics.Rect(0, 0, w, w)
            // setCompoundDrawablesRelative draws using the drawable's existing bounds, so the
            // bounds are set first.
            d.bounds = b
            // SRC_ATOP recolours only the icon's opaque pixels and keeps its transparent areas.
            d.setColorFilter(colorSurfacePrimary, PorterDuff.Mode.SRC_ATOP)
            help.compoundDrawablePadding = p
            help.setCompoundDrawablesRelative(null, null, d, null)
        }
        help.setTextColor(colorSurfacePrimary)
        help.setOnClickListener(VipClickListener(this, 2))

        emptyView = findViewById(R.id.emptyView)

        // Both views start hidden until the first state is collected.
        contentView.visibility = View.GONE
        emptyView.visibility = View.GONE
        // While started, each state goes to the header card, the loading dialog and the exchange result alert.
        lifecycleScope.launch(block = FreeVipStartedCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

        lifecycleScope.launch {
            // Runs for each emission while lifecycleScope is active; any state other than these
            // three leaves the views unchanged.
            viewModel.dataState.collect{
                if (it is PageState.Success){
                    contentView.isVisible = true
                    emptyView.isGone = true
                    // The Success payload is a pair, and only its second part goes to the adapter.
                    adapter.setItems(it.data.second)
                } else if (it is PageState.Loading){
                    contentView.isGone = true
                    emptyView.isVisible = true
                    emptyView.progressBar.isVisible = true
                    emptyView.messageTv.text = getString(R.string.loading_server_config)
                    // The action text is hidden during loading, so no retry is offered until an
                    // Error arrives.
                    emptyView.actionTv.isVisible = false
                } else if (it is PageState.Error){
                    contentView.isGone = true
                    emptyView.isVisible = true
                    emptyView.progressBar.isGone = true
                    emptyView.messageTv.text = getString(R.string.failure_server_config)
                    emptyView.mActionIcon.icon = R.drawable.ic_cloudy_line
                    emptyView.actionTv.isVisible = true
                    emptyView.actionTv.text = getString(R.string.reloading)
                    // Each Error replaces the previous listener, so a retry triggers one
                    // requestData call per click.
                    emptyView.actionTv.setOnClickListener {
                        viewModel.requestData()
                    }
                }
            }
        }
    }
}
