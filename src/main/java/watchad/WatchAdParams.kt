package watchad

/** The points job a watch-ad call runs under (the state's type): the points view model's ExchangeType. */
typealias WatchAdParams = app.exchange.ExchangeType
