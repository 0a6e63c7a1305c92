package services

import com.android.billingclient.api.WWWWu48dWWWWu5bcu48d

/** Told when the billing client's setup is done. */
interface BillingSetupListener {
    fun onBillingSetupFinished(result: WWWWu48dWWWWu5bcu48d)
}
