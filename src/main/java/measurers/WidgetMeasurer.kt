package measurers

/** Measures one solver widget into a measure request. */
typealias WidgetMeasurer = androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer
