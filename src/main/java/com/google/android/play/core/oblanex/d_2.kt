package com.google.android.play.core.oblanex

import android.app.Activity
import android.content.Context
import com.google.android.play.core.assetpacks.AssetPackManager
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import splits.SplitInstallInfo

/** The app's handle on the asset pack manager (Play Asset Delivery's AssetPackManagerImpl, relocated). */
class d_2(@JvmField val manager: AssetPackManager, context: Context) {
    /** The extractor service's listener set: the local stand-in has no extractor service, so nothing arrives there. */
    @JvmField val `WWWȏWWWoನ̑` = WWWWu97eWWWWu20fu97e_2()
    /** The pack-state listener set. */
    @JvmField val `WWWWo̐WWWWoȄ̐` = WWWWu97eWWWWu20fu97e_2()
    @JvmField val `WWَWWَཻ` = ExecutorHolder()
    /** Whether pack storage was tidied once. */
    @JvmField var `WWWW֭WWWWྥ֭` = false
    @JvmField val `WWWW̏WWWWβ̏` = PackStorage()
    @JvmField val `WWWWͶWWWWᆑͶ` = SplitInstallInfo(context, context.packageName)

    fun `WWWȏWWWoನ̑`(activity: Activity) = manager.showConfirmationDialog(activity)

    /** Starts fetching the packs. */
    fun `WWWW̏WWWWβ̏`(packs: List<String>) = manager.fetch(packs)

    class ExecutorHolder {
        private val executor = Executors.newSingleThreadExecutor()
        fun `WWWWӈWWWWीӈ`(): Executor = executor
    }

    /** Where downloaded packs are stored. */
    inner class PackStorage {
        fun findStoredPack(name: String) = manager.getPackLocation(name)
        fun `WWWW֭WWWWྥ֭`(name: String) = findStoredPack(name)?.let { WWWWuf69WWWWu824uf69_2(it.path()) }
    }
}
