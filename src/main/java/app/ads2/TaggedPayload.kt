package app.ads2

// An ad request's payload; first holds its request parcel (zzbvq), or null.
class TaggedPayload(@JvmField val first: Any?)
