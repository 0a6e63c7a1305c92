/*
 * A frame layout that inflates a progress indicator, a message and a button, and switches between
 * a loading state (indicator shown, optional message) and an empty state (indicator hidden,
 * message, optional action button). The three view fields are assigned only in onFinishInflate, so
 * every method and accessor here throws if it is used before that callback has run. The short
 * wrapper methods only forward to showMessage or showEmptyState under other names.
 */
package com.android.vmapp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.clone.android.dual.space.R
import com.google.android.material.progressindicator.CircularProgressIndicator

class CommonEmptyView : FrameLayout {

    lateinit var indicator: CircularProgressIndicator
    lateinit var messageView: TextView
    lateinit var button: Button

    // The names FreeVipActivity uses; mActionIcon.icon puts a drawable above the message.
    val progressBar get() = indicator
    val messageTv get() = messageView
    val actionTv get() = button
    val mActionIcon get() = this
    /**
     * Holds a drawable resource id and places it above the message; setting 0 removes the top
     * drawable.
     */
    var icon = 0
        set(value) {
            field = value
            messageView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, value, 0, 0)
        }

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_common_empty, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_common_empty, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
            super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.view_common_empty, this, true)
    }

    /**
     * Looks the child views up by id once inflation has finished, which is the only place the
     * lateinit fields get a value.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()
        indicator = findViewById(R.id.indicator)
        messageView = findViewById(R.id.message)
        button = findViewById(R.id.button)
    }

    /**
     * A null or empty message makes the text INVISIBLE, so it keeps its space and its old text;
     * the indicator is always shown, and the button is left as it was.
     */
    fun showMessage(msg: String?) {
        if (msg.isNullOrEmpty()) {
            messageView.visibility = View.INVISIBLE
        } else {
            messageView.visibility = View.VISIBLE
            messageView.text = msg
        }
        indicator.visibility = View.VISIBLE
    }

    // The names the imports and restore screens use.
    fun showLoading(msg: String?) = showMessage(msg)
    fun showEmpty(msg: String, buttonText: String?, listener: View.OnClickListener?) = showEmptyState(msg, buttonText, listener)
    // The names the Free-VIP state's collector uses.
    fun setMessage(msg: String?) = showMessage(msg)
    fun setEmptyState(msg: String, buttonText: String?, listener: View.OnClickListener?) = showEmptyState(msg, buttonText, listener)

    fun showEmptyState(msg: String, buttonText: String?, listener: View.OnClickListener?) {
        indicator.visibility = View.GONE
        messageView.visibility = View.VISIBLE
        messageView.text = msg
        // The listener is set only when there is button text, so with no text the button keeps its
        // earlier listener while it is hidden.
        if (!buttonText.isNullOrEmpty()) {
            button.visibility = View.VISIBLE
            button.text = buttonText
            button.setOnClickListener(listener)
        } else {
            button.visibility = View.INVISIBLE
        }
    }
}
