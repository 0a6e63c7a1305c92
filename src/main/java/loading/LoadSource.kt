package loading

/** Where a load path reads its data from. */
interface LoadSource

/** What a load path delivers its result to. */
interface LoadTarget
