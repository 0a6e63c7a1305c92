/*
 * Gives BasicMeasure.Measure's public fields other property names. Each extension reads and writes
 * the field directly, so a change made through either name is the same change.
 */
package measuring

import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure

/** The solver's measure request: the sizes asked for and, after measuring, the sizes found. */
typealias MeasureRequest = BasicMeasure.Measure

/**
 * British spelling over the library's horizontalBehavior; both names read and write one field.
 */
var BasicMeasure.Measure.horizontalBehaviour: ConstraintWidget.DimensionBehaviour
    get() = horizontalBehavior
    set(value) { horizontalBehavior = value }

var BasicMeasure.Measure.verticalBehaviour: ConstraintWidget.DimensionBehaviour
    get() = verticalBehavior
    set(value) { verticalBehavior = value }

var BasicMeasure.Measure.horizontalSize: Int
    get() = horizontalDimension
    set(value) { horizontalDimension = value }

var BasicMeasure.Measure.verticalSize: Int
    get() = verticalDimension
    set(value) { verticalDimension = value }

var BasicMeasure.Measure.needsSolverPass: Boolean
    get() = measuredNeedsSolverPass
    set(value) { measuredNeedsSolverPass = value }

/**
 * Stores the value in the measureStrategy field unchanged; BasicMeasure defines what its values
 * mean.
 */
var BasicMeasure.Measure.strategy: Int
    get() = measureStrategy
    set(value) { measureStrategy = value }
