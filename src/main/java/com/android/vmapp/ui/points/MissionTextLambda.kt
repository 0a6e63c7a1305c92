/*
 * Builds the points screen's mission state. It loads missions and coin totals on the IO
 * dispatcher, then picks the first enabled mission whose type matches a decoded label and formats
 * that mission's rules from its JSON extra. Everything is then written into uiState. If no mission
 * is found it returns a failure before touching state, while a malformed rules payload only leaves
 * the rules text empty.
 */
package com.android.vmapp.ui.points

import app.exchange.LoadCoinsTask
import app.exchange.LoadMissionsTask
import com.android.vmapp.points.MissionModel
import com.android.vmapp.points.PointsException
import com.clone.android.dual.space.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.points.MissionRewards
import x5.CommandLabels

internal suspend fun PointsViewModel.missionText(): Result<Unit> {
    // Only success matters here; it later becomes isLoading as its negation.
    val ready = withContext(Dispatchers.IO) { MissionRewards.loadMissions().isSuccess }
    val hydrated = withContext(Dispatchers.IO, LoadCoinsTask())
    val coinSummary = hydrated.getOrNull()
    val coinsText = coinSummary?.let {
        val newEncodings = byteArrayOf()
        val delimiter = CommandLabels.decode(newEncodings, byteArrayOf())
        "${it.acquiredToday}$delimiter${it.availableToday}"
    }
    val rules = MissionRewards.missions.first(LoadMissionsTask())
    val missionList = rules.getOrNull()
    var found: MissionModel? = null
    if (missionList != null) {
        // The first matching mission wins, and the break stops the scan there.
        for (value in missionList) {
            if (!value.enabled) {
                continue
            }
            val typeBytes = byteArrayOf()
            val missionType = CommandLabels.decode(typeBytes, byteArrayOf())
            if (value.type != missionType) {
                continue
            }
            found = value
            break
        }
    }
    val mission = found
    if (mission == null) {
        // Reached when the list failed to load, was empty or had no enabled match; uiState is left
        // unchanged.
        return Result.failure(PointsException(4))
    }
    // Any JSON, split, index or toInt error discards the whole text, so one bad entry empties all
    // rules.
    val missionText = runCatching {
        val text = StringBuilder()
        val appContext = context
        val missionArray = JSONObject(mission.extra)
            .getJSONArray(CommandLabels.decode(byteArrayOf(), byteArrayOf()))
        for (i in 0 until missionArray.length()) {
            val item = missionArray.getString(i)
            // Each entry is split on two separators and flattened into its four fields.
            val parts = item.split(CommandLabels.decode(byteArrayOf(-32), byteArrayOf()))
            val mappedParts = parts.map { part ->
                val delimiter = byteArrayOf(-90)
                part.split(CommandLabels.decode(delimiter, byteArrayOf()))
            }
            // Two outer parts of two inner pieces each give four fields: period, source, minutes,
            // coins; missing fields throw, and extra ones are ignored.
            val row = mappedParts.flatten()
            val period = row[0]
            val source = row[1]
            val minutes = row[2].toInt()
            val coins = row[3].toInt()
            text.append(period)
                .append(CommandLabels.decode(byteArrayOf(), byteArrayOf()))
                .append(source)
                .append(" ")
                .append(appContext.getString(R.string.coins_with_arg, coins))
                .append(CommandLabels.decode(byteArrayOf(), byteArrayOf()))
                .append(minutes)
            // Newlines go only between entries, so the text has no trailing newline.
            if (i != missionArray.length() - 1) {
                text.append("\n")
            }
        }
        text.toString()
    }.getOrNull()
    val currentText = missionText ?: ""
    val nextText = coinsText ?: CommandLabels.decode(byteArrayOf(), byteArrayOf())
    // Re-reads and retries until compareAndSet succeeds, so a concurrent writer's fields are not
    // lost.
    while (true) {
        val currentState = uiState.value
        val nextState = currentState.copy(
            isLoading = !ready,
            selectedMission = mission,
            coinsText = nextText,
            rulesText = currentText
        )
        val updated = uiState.compareAndSet(currentState, nextState)
        if (updated) {
            return Result.success(Unit)
        }
    }
}
