package app.compat

// Gets a request's response body, or the error its fetch ended with.
interface ServiceResolveListener {
  fun process(request: ServiceDispatcherHolder, response: ResponseBody)

  fun onError(request: ServiceDispatcherHolder, error: Throwable)
}
