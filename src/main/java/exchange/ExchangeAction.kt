package exchange

import app.exchange.ExchangeType

/** The points job a screen dispatches: [payload] fetches the watch-ad mission's address before the ad. */
object ExchangeAction {
    @JvmField val payload = ExchangeType.WATCH_AD
}
