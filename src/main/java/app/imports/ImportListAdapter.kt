/*
 * The imports screen's list adapter, which is AppListAdapter under another name.
 */
package app.imports

typealias ImportListAdapter = AppListAdapter
