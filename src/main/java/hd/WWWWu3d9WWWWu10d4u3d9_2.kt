// Stands for kotlinx.coroutines.channels.Channel under its relocated name (a backup task's command channel).
package hd

typealias WWWWu3d9WWWWu10d4u3d9_2 = kotlinx.coroutines.channels.Channel<Int>
