/*
 * Opens the user's mail app on a mailto intent and closes itself straight after, whether or not a
 * mail app was found.
 */
package com.android.vmapp.ui.foryou

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.clone.android.dual.space.R
import strings.StringDecoder

/** The For-you feedback entry: hands a feedback mail to the user's mail app, then closes. */
class FeedbackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        // startActivity throws when no app handles the mailto intent, so the catch shows a short
        // toast instead of crashing.
        try {
            startActivity(intent)
        } catch (e: Throwable) {
            Toast.makeText(this, R.string.open_email_failed_tips, Toast.LENGTH_SHORT).show()
        }
        // This runs on both paths, so the activity never stays on screen.
        finish()
    }
}
