package transcode

/** Turns a decoded resource into the type the request asked for. */
interface Transcoder
