package app.imports

/** The hub's name for the imports screen's view model (`activity.importer`). */
typealias AppImporter = AppListViewModel
