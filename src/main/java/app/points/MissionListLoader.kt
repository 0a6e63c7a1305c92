/*
 * Reads a JSON mission list from Firebase Remote Config and parses it with Gson into MissionModel
 * objects.
 */
package app.points

import com.android.vmapp.points.MissionListType
import com.android.vmapp.points.MissionModel
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.gson.Gson

class MissionListLoader {
    fun load(): List<MissionModel> {
        val raw = Firebase.remoteConfig.getString(
            x5.WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`(byteArrayOf(), byteArrayOf())
        )
        // An empty config value yields an empty list instead of reaching Gson.
        return if (raw.isEmpty()) emptyList()
        else Gson().fromJson(raw, MissionListType().type)
    }
}
