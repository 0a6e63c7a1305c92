/*
 * Runs one instance load: it stores a job and a rendezvous channel on the shared info, awaits the
 * restorer, then closes and clears both.
 */
package app.backup2

import fd.WWWWouda4WWWWouc46uda4_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class InstanceLoader(private val info: VmInstanceInfo) {
    suspend fun load(scope: CoroutineScope) {
        info.romLoader = WWWWouda4WWWWouc46uda4_2.`WWWWܬWWWWೖܬ`(scope.coroutineContext)
        info.loadJob = Channel(0)
        BackupRestorer.awaitInstance(info)
        info.loadJob!!.close()
        info.loadJob = null
        info.romLoader = null
    }
}
