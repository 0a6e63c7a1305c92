/*
 * Gives app.ads.ProgressCallback the name LoadingDialogListener within this package.
 */
package ads

typealias LoadingDialogListener = app.ads.ProgressCallback
