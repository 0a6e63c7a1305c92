package app.backup2

import com.bumptech.glide.WWWou311WWWouca8u311_2
import fd.WWWWouda4WWWWouc46uda4_2
import kotlinx.coroutines.CoroutineScope
import v0.WWWWu30fWWWWu3b2u30f_2

class InstanceLoader(private val info: VmInstanceInfo) {
    suspend fun load(scope: CoroutineScope) {
        info.romLoader = WWWWouda4WWWWouc46uda4_2.`WWWWܬWWWWೖܬ`(scope.coroutineContext)
        info.loadJob = WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`(0, 7, null)
        BackupRestorer.awaitInstance(info)
        WWWou311WWWouca8u311_2.`WWWWͶWWWWᆑͶ`(info.loadJob!!)
        info.loadJob = null
        info.romLoader = null
    }
}
