package net

import java.util.concurrent.Executor

// retrofit's ExecutorCallbackCall: a call whose callbacks run on an executor; firstArg is the wrapped call.
class ExecutorCall<T>(@JvmField val executor: Executor, @JvmField val firstArg: retrofit2.Call<T>)
