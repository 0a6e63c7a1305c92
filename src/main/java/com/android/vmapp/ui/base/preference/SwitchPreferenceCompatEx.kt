package com.android.vmapp.ui.base.preference

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreferenceCompat

/**
 * A switch row whose switch and row click apart: the switch toggles (if [switchGuard] and the change listener
 * allow it) and then tells [modeSwitch]; the rest of the row goes to [onItemClickListener].
 */
open class SwitchPreferenceCompatEx @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchPreferenceCompat(context, attrs) {
    var modeSwitch: Preference.OnPreferenceClickListener? = null
    var switchGuard: Preference.OnPreferenceChangeListener? = null
    var onItemClickListener: Preference.OnPreferenceClickListener? = null

    fun <T> attachModeSwitch(controller: T) where T : Preference.OnPreferenceClickListener, T : Preference.SummaryProvider<Preference> {
        modeSwitch = controller
        summaryProvider = controller
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        holder.findViewById(androidx.preference.R.id.switchWidget)?.setOnClickListener { widget ->
            val value = (widget as Checkable).isChecked
            if (switchGuard?.onPreferenceChange(this, value) != false && callChangeListener(value)) {
                isChecked = value
                modeSwitch?.onPreferenceClick(this)
            } else {
                widget.isChecked = isChecked
            }
        }
    }

    override fun onClick() {
        if (onItemClickListener?.onPreferenceClick(this) != true) super.onClick()
    }
}
