package basics

/** kotlin.Pair under the name the compiled lambdas use. */
typealias ConfigValue<A, B> = Pair<A, B>
