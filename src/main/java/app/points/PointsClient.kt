package app.points

/** The missions' Remote Config client, as the goods and missions sync (FlowCollectLambda) is built over it. */
interface PointsClient
