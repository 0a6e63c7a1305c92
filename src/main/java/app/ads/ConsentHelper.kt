/*
 * A singleton that holds shared consent and ad-SDK state. Callers must assign app and
 * consentInformation before any member reads them, because both are lateinit. requestConsent
 * either reports success at once, when ads may already be requested, or assembles a form presenter
 * from the loader's builder module and asks it to load, reporting through one AdCallbackBridge.
 * initializeAds runs MobileAds initialization until one call succeeds, and statusLabel turns the
 * stored consent_status into a label.
 */
package app.ads

import adclient.ProviderGroup
import android.app.Activity
import app.compose.ComposedProvider
import app.billing.proxy.ByteStringHelper
import app.consent.AvailableForm
import app.consent.ConsentComponents
import app.consent.ConsentForm
import app.consent.DelegateProvider
import app.consent.DoubleCheck
import app.consent.FormBuilder
import app.consent.FormRequest
import app.consent.MainThread
import app.consent.ModuleKeys
import app.consent.ModuleTags
import app.inject.InstanceProvider
import app.provide.ProviderAdapter
import app.strings.CommandLabels
import com.android.vmapp.VMApp
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.internal.ads.lq
import com.google.android.gms.internal.consent_sdk.zzg
import com.google.android.ump.ConsentInformation

object ConsentHelper {

    lateinit var app: VMApp
    lateinit var consentInformation: ConsentForm

    /**
     * This is set only after MobileAds.initialize returns, so a throw leaves it false and the next
     * initializeAds call tries again.
     */
    private var areAdsInitialized = false
    val adsInitialized get() = areAdsInitialized

    val TAG = CommandLabels.StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var prefix = ""
    var consentKey: String? = null

    fun initializeAds() {
        try {
            if(!areAdsInitialized) {
                MobileAds.initialize(app, ByteStringHelper())
                areAdsInitialized = true
            }
        } catch (_: Throwable) {
        }
    }

    fun statusLabel(): String {
        val info = consentInformation
        // Without consent info, and also when the key is missing (getInt defaults to 0), the
        // status is 0.
        val status = if (info.hasConsentInfo()) info.storage.preferences.getInt("consent_status", 0) else 0
        return when (status) {
            0 -> CommandLabels.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            1 -> CommandLabels.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            2 -> CommandLabels.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            3 -> CommandLabels.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> CommandLabels.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    // Loads and shows the consent form unless ads may already be requested.
    fun requestConsent(activity: Activity, callBack: AdCallbackBridge?) {
        // Every outcome goes through this one wrapper: the early-return path and both listeners.
        val x = AdCallbackBridge(0, callBack)

        if(ConsentComponents.of(activity).consentInformation().canRequestAds()) {
            // This reports a null result and skips building and loading the form.
            x.onResult(null)
            return
        }
        val loader = ConsentComponents.of(activity).formLoader()
        MainThread.check()
        val successListener = lq(3, activity, x)
        val failureListener = FormListeners.Failure(9, x)
        MainThread.check()
        // A missing form is reported through the failure listener with code 3, and nothing else is
        // built.
        val form = loader.availableForm.get() as AvailableForm?
        if (form == null) {
            failureListener.onFailure(zzg(3, "No available form can be built.").`WWWW̏WWWWβ̏`())
            return
        }
        val builder = loader.builderProvider.get() as FormBuilder
        val module = builder.module
        val contextProvider = module.contextProvider
        // The same clientSource instance is passed to clientFactory, composed and the presenter
        // group.
        val clientSource = DoubleCheck.of(ProviderAdapter(9, contextProvider))
        val formProvider = InstanceProvider(8, form)
        // The delegate breaks a cycle: clientFactory needs a presenter provider before
        // presenterProvider exists, and it is filled in below.
        val presenterDelegate = DelegateProvider()
        val primaryKey = ModuleKeys.PRIMARY
        val primaryTag = ModuleTags.PRIMARY
        val contextSource = module.contextProvider
        val executorProvider = module.executorProvider
        val clientFactory = ProviderGroup(contextSource, clientSource, module.clientProvider,
            module.settingsProvider, presenterDelegate, executorProvider, 4)
        val composed = ComposedProvider(3, clientSource, clientFactory)
        val presenterProvider = DoubleCheck.of(ProviderGroup(contextSource, module.hostProvider,
            clientSource, executorProvider, formProvider, composed, 3))
        // The delegate was just created, so it is null here; assigning it a second time would
        // throw.
        if (presenterDelegate.delegate != null) {
            throw IllegalStateException()
        }
        presenterDelegate.delegate = presenterProvider
        (presenterDelegate.get() as FormRequest).load(successListener, failureListener)
    }

    /**
     * This returns true when any of the five ad-manager display or progress flags is set, and it
     * reads no consent state.
     */
    fun isConsentFlagSet() = AppOpenAdManager.isShowingAd || InterstitialAdManager.shown
            || RewardedAdManager.adShowing || AdManager.inProgress
            || PopupAdManager.popupShown


    fun isPrivacyOptionsRequired() = consentInformation.privacyOptionsRequirementStatus ==
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /**
     * Only consentStatus 3 counts as obtained. Note that statusLabel reads the stored preference,
     * not this call.
     */
    fun isConsentObtained() = consentInformation.consentStatus() == 3
}
