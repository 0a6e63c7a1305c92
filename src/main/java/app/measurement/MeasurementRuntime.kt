package app.measurement

// Measurement's runtime: its logger, which must be initialized before use.
class MeasurementRuntime {
  @JvmField val logger: MeasurementLogger = MeasurementLogger()

  companion object {
    @JvmStatic fun ensureInitialized(logger: MeasurementLogger?) {
      checkNotNull(logger) { "Component not created" }
      logger.initialized = true
    }
  }
}
