package app.points

/** The missions' Remote Config client MissionRewards holds (repoLazy17): GoodsSyncCoroutine syncs the missions over it. */
class FetchBlock : PointsClient
