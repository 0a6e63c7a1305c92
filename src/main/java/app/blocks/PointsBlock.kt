package app.blocks

/** The points DAOs' statements under the name PointsAwarder imports. */
typealias PointsBlock = blocks.PointsBlock
