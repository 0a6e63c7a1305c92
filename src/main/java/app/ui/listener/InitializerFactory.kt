/*
 * Turns one numeric selector into a choice among many unrelated single-argument callbacks, so that
 * one class can serve as every lambda the app passes around. Each call casts its untyped input to
 * what the chosen branch expects and returns a result, or Unit for branches that only act. The
 * branches cover building view models, walking up Context, View and route trees, reading stored
 * values and notifying registered listeners. The only state is the id fixed at construction;
 * branches 12 and 23 read shared objects or view tags, and 26 passes its argument on.
 */
package app.ui.listener

import adblock.AdBlockerFlags
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import android.view.View
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.WWWou1712WWWouce7u1712_2
import app.auth3.AuthResultPair
import app.backup.BackupViewModel
import app.backup2.RemoteConfigFlags
import app.bundle.BundleInitializer
import app.bundle.ErrorResult
import app.bundle.RouteNode
import app.bundle.ViewNavigator
import app.collect.CollectorViewModel
import app.extras.CreationArgs
import app.flags.CountryViewModel
import app.flags.FlagViewModel
import app.privacy.PrivacyAddViewModel
import app.store.DataReader
import base.BaseViewModel
import com.android.vmapp.billing.BillingListener
import com.android.vmapp.VMApp
import com.android.vmapp.points.MyCoins
import com.android.vmapp.ui.points.PointsViewModel
import com.android.vmapp.ui.vm.main.MainViewModel
import com.clone.android.dual.space.R
import com.google.firebase.sessions.FirebaseSessionsComponent
import consent.ConsentStatus
import lists.toListItem
import retained.RetainedStore
import strings.StringDecoder
import java.lang.ref.WeakReference

/** Single-argument callbacks; [id] selects which one [invoke] runs. */
class InitializerFactory(@JvmField val id: Int) :
    Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {

        // The id is matched on every call. Any id outside 0 to 28, including negative ones,
        // reaches the else branch, which casts the input to RouteNode.
        return when (id) {

            0 -> {
                // A null or AuthResultPair input passes the cast; any other type throws
                // ClassCastException before Unit is returned.
                val value = input as AuthResultPair?
                Unit
            }

            1 -> {
                // The result is whatever convert returns plus 65536, in Int arithmetic, so a sum
                // past Int.MAX_VALUE wraps to a negative number without an error.
                val addend:Int = BillingListener.payload.convert(2147418112)
                addend + 65536
            }

            2 -> {
                // Returns the Boolean true only for a null input, and false for any other value.
                input == null
            }

            3 -> {
                val parent = input as DataReader
                parent.isValid
            }

            4 -> {
                val parent = input as DataReader
                val accumulator = ConsentStatus()

                // Reads values until isValid turns false. toInt keeps only the low 32 bits of each
                // long, so 4294967297L is added as 1.
                while (parent.isValid) {
                    accumulator.add(
                        parent.readLong(0)
                            .toInt()
                    )
                }
                accumulator.toListItem()
            }

            5 -> {
                val data = input as CreationArgs
                // Cases 5, 8 to 11, 13 and 14 cast the CreationArgs only as a type check, then
                // build a new view model from VMApp.payload each time.
                PointsViewModel(VMApp.payload)
            }

            6 -> {
                FirebaseSessionsComponent.MainModule.Companion.`WWWȏWWWoನ̑`(input as CorruptionException)
            }

            7 -> {
                // The safe cast returns null rather than throwing when the view model is not an
                // AdBlockerFlags.
                val element = input as BaseViewModel?
                element as? AdBlockerFlags
            }

            8 -> {
                val data = input as CreationArgs
                BackupViewModel(VMApp.payload)
            }

            9 -> {
                val data = input as CreationArgs
                FlagViewModel(VMApp.payload)
            }

            10 -> {
                val data = input as CreationArgs
                CountryViewModel(VMApp.payload)
            }

            11 -> {
                val data = input as CreationArgs
                MainViewModel(VMApp.payload)
            }

            12 -> {
                val status = input as Boolean?
                Log.i(RemoteConfigFlags.tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Listeners run while the list's monitor is held, so other code that also locks
                // this list waits until every listener returns.
                synchronized(RemoteConfigFlags.secondaryListKeyAlt){
                    for(listener in RemoteConfigFlags.secondaryListKeyAlt){
                        listener()
                    }
                }
                Unit
            }

            13 -> {
                val data = input as CreationArgs
                PrivacyAddViewModel(VMApp.payload)
            }

            14 -> {
                val data = input as CreationArgs
                com.android.vmapp.ui.vm.privacy.PrivacyViewModel(VMApp.payload)
            }

            15 -> {
                // Cases 15, 16 and 18 remove one wrapper layer. An Activity is a ContextWrapper,
                // so it yields its base context; a context that is not a wrapper yields null.
                val activity = input as Context
                (activity as? ContextWrapper)?.baseContext
            }

            16 -> {
                val base = input as Context
                if (base is ContextWrapper) {
                    base.baseContext
                } else {
                    null
                }

            }

            17 -> {
                BundleInitializer() 
            }

            18 -> {
                val base = input as Context
                (base as? ContextWrapper)?.baseContext
            }

            19 -> {
                // Returns the same context only when it is an Activity; otherwise null.
                val base = input as Context
                (base as? Activity)
            }

            20 -> {
                val destination = input as RouteNode
                // Returns null when the node has no parent.
                destination.parent
            }

            21 -> {
               val controller = input as RouteNode
                // Only an ErrorResult node is looked up by its destination's payload; any other
                // node gives null.
                if (controller is ErrorResult) {
                    controller.findNode(
                            controller.destination.payload
                        )
                } else {
                    null
                }
            }

            22 -> {
                val view = input as View

                // Returns null at the top of the hierarchy, where the parent is not a View.
                view.parent as? View
            }

            23 -> {
                val view = input as View
                run {
                    // This return leaves invoke directly. The tag is held either directly or
                    // through a WeakReference, whose get gives null once the navigator is cleared.
                    return when (val tag =
                        view.getTag(R.id.nav_controller_view_tag)) {

                        is WeakReference<*> -> tag.get() as ViewNavigator?
                        is ViewNavigator -> tag
                        else -> {
                            null
                        }
                    }
                }
            }

            24 -> {
                val error = input as CorruptionException
                // The exception is not inspected; the default instance is returned for every
                // input.
                MyCoins.getDefaultInstance()
            }

            25 -> {
                RetainedStore.StoreViewModel()
            }

            26 -> {
                val data = input as CreationArgs
                val box = WWWou1712WWWouce7u1712_2.`WWWW̏WWWWβ̏`(data)
                CollectorViewModel(box)
            }

            27 -> {
                val destination = input as RouteNode
                val parent = destination.parent
                // Cases 27 and 28 return the parent only when its destination payload equals the
                // child's payload id; with ids 7 and 7 the parent is returned, with 7 and 8 null.
                if (parent != null && parent.destination.payload == destination.payload.id) {
                    parent
                } else {
                    null
                }
            }

            28 -> {
                val destination = input as RouteNode
                val parent = destination.parent
                if (parent != null && parent.destination.payload == destination.payload.id) {
                    parent
                } else {
                    null
                }
            }

            else -> {
                val controller = input as RouteNode

                // Returns the node's payload id unchanged.
                controller.payload.id
            }
        }
    }
}
