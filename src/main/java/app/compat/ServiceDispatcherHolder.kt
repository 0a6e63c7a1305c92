package app.compat

import app.image.HistoryItem

// A request that fetches its response body for an item.
interface ServiceDispatcherHolder {
  fun fetch(data: HistoryItem?): ResponseBody
}
