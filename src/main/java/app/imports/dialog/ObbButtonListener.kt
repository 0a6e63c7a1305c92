package app.imports.dialog

/** The OBB button of the import-done dialog: dialog2 ClickHandler kind 1 (open the app's OBB folder). */
typealias ObbButtonListener = app.dialog2.ClickHandler
