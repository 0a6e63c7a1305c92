/*
 * WorkJob is another name for kotlinx.coroutines.Job, fully interchangeable.
 */
package concurrency

typealias WorkJob = kotlinx.coroutines.Job
