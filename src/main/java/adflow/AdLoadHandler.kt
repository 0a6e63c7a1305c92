package adflow

// Told when the ad it waits for has loaded and can be shown.
interface AdLoadHandler {
    fun onAdReady()
}
