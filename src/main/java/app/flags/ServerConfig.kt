/*
 * Splits mccmnc so that its first three characters are mcc and the rest is mnc.
 */
package app.flags

data class ServerConfig(
    val id: String,
    val name: String,
    val spn: String,
    val mccmnc: String,
    val countryIso: String,
    val ddc: String,
) {
    val mcc: String get() = mccmnc.take(3)
    val mnc: String get() = mccmnc.drop(3)
}
