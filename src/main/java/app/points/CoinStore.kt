package app.points

/** The goods' Remote Config client, as the goods sync (ProgressCollector) is built over it. */
class CoinStore : PointsClient
