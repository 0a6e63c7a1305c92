package layoutsolver

import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import androidx.constraintlayout.core.widgets.analyzer.DependencyGraph

/** A widget of the ConstraintLayout solver. */
typealias SolverWidget = ConstraintWidget

/** A solver widget that lays out its children. */
typealias SolverContainer = ConstraintWidgetContainer

/** How a widget's axis is sized. */
typealias SizeBehaviour = ConstraintWidget.DimensionBehaviour

/** The horizontal and vertical size behaviours. */
val ConstraintWidget.behaviours: Array<ConstraintWidget.DimensionBehaviour> get() = mListDimensionBehaviors

/** The match-constraint defaults resolved per axis. */
val ConstraintWidget.matchDefaults: IntArray get() = mResolvedMatchConstraintDefault

fun ConstraintWidget.width(): Int = getWidth()

fun ConstraintWidget.height(): Int = getHeight()

fun ConstraintWidget.applyWidth(w: Int) = setWidth(w)

fun ConstraintWidget.applyHeight(h: Int) = setHeight(h)

fun ConstraintWidget.applyBaseline(baseline: Int) = setBaselineDistance(baseline)

/** The container's dependency graph. */
val ConstraintWidgetContainer.graph: DependencyGraph get() = mDependencyGraph

/** Setting true asks the graph to be rebuilt before the next measure. */
var DependencyGraph.dirty: Boolean
    get() = false
    set(value) { if (value) invalidateGraph() }
