package app.points

import com.android.vmapp.points.MissionModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the missions from Remote Config (run on the IO dispatcher by the missions sync). */
class BackgroundCallLambda(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> List<MissionModel> {
    override suspend fun invoke(scope: CoroutineScope): List<MissionModel> = MissionListLoader().load()
}
