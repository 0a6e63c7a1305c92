/*
 * Builds a flat list of ServerConfig rows from the system carrier ID list, with one row per
 * carrier, attribute set, MCC/MNC tuple and SPN, and then narrows it by optional name and code
 * filters. The inserted SIM's carrier ID, SPN and MCC/MNC are read first; they decide which
 * carrier entry may take the SIM's SPN when its attribute set lists none. Each row's country ISO
 * comes from MccTable and its calling code from CountryCodeTable. A row must pass both filters to
 * be returned.
 */
package app.flags

import android.app.Application
import android.os.Build
import android.telephony.TelephonyManager
import app.text.StringDecoder
import com.android.vmcore.hal.phone.CarrierManager
import com.android.vmcore.hal.phone.CountryCodeTable
import com.android.vmcore.hal.phone.MccTable
import java.util.Collections

/**
 * 运营商加载器
 * 负责从系统获取运营商信息
 */
class CarrierListLoader(
    private val application: Application,
    private val filterName: String?,
    private val filterCode: String?
) {
    
    fun load(): List<ServerConfig> {
        val context = application

        val serviceName = StringDecoder.decode(
            encoded = byteArrayOf(),
            salt = byteArrayOf()
        )

        // The safe cast leaves tm null when the service is not a TelephonyManager, and all SIM
        // values below then become null.
        val tm = context.getSystemService(
            serviceName
        ) as? TelephonyManager

        // Get current carrier info from telephony manager
        val simCarrierId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) tm?.simCarrierId else 0
        val spnFromTelephony = tm?.simOperatorName
        val mccmncFromTelephony = tm?.simOperator
        
        // Get all carrier ID lists from system
        val carrierIdList = CarrierManager.getCarrierList(context)?.carrierIdList.orEmpty()

        val allCarriers = carrierIdList.flatMap { carrierId ->
            val canonicalId = carrierId.canonicalId
            // A carrier is treated as the current SIM only if its canonical ID equals the SIM
            // carrier ID and it has exactly one attribute set that holds the SIM's MCC/MNC and no
            // other matching criteria; a null tm makes this false.
            val isCurrentSimCarrier = simCarrierId != null && 
                canonicalId == simCarrierId && 
                carrierId.carrierAttributeCount == 1 && 
                carrierId.carrierAttributeList[0].let { attr ->
                    attr.mccmncTupleList.contains(mccmncFromTelephony) && 
                    attr.imsiPrefixXpatternCount == 0 && 
                    attr.spnCount == 0 &&
                    attr.plmnCount == 0 && 
                    attr.gid1Count == 0 &&
                    attr.gid2Count == 0 &&
                    attr.preferredApnCount == 0 &&
                    attr.iccidPrefixCount == 0 &&
                    attr.privilegeAccessRuleCount == 0
                }
            
            carrierId.carrierAttributeList.flatMap { carrierAttrs ->
                val spnList = carrierAttrs.spnList.ifEmpty {
                    // With no listed SPN, each tuple still yields exactly one row, using the SIM's
                    // SPN for the current carrier and an empty string otherwise.
                    if (isCurrentSimCarrier) listOf(spnFromTelephony) else listOf("")
                }
                
                carrierAttrs.mccmncTupleList.flatMap { mccmncEntry ->
                    val mcc = mccmncEntry.substring(0, 3)
                    // The MCC is the first three characters, so "310260" gives 310; a non-numeric
                    // MCC, or no entry found by binarySearch (which needs ENTRIES sorted), leaves
                    // the ISO empty.
                    val countryName = try {
                        val mccEntry = MccTable.MccEntry(mcc.toInt(), "")
                        val i = Collections.binarySearch(MccTable.ENTRIES, mccEntry)
                        (if (i < 0) null else MccTable.ENTRIES[i])?.iso ?: ""
                    } catch (e: NumberFormatException) {
                        ""
                    }
                    spnList.map { spn ->
                        Triple(mccmncEntry, countryName, spn)
                    }
                }.map { (mccmnc, countryName, spn) ->
                    val countryCode = CountryCodeTable.CALLING_CODES.get(countryName)
                    // A calling code of 44 becomes "+44", and an unknown ISO gives an empty
                    // string.
                    val callingCode = countryCode?.let { "+$it" } ?: ""
                    ServerConfig(
                        id      = carrierId.canonicalId.toString(),
                        name    = carrierId.carrierName,
                        spn     = spn!!,
                        mccmnc  = mccmnc,
                        countryIso = countryName,
                        ddc     = callingCode
                    )
                }
            }
        }

        // 应用过滤条件
        return allCarriers
            .filterByName(filterName)
            .filterByCode(filterCode)
    }
}

private fun List<ServerConfig>.filterByName(name: String?): List<ServerConfig> {
    return filter {
        // A null or empty name keeps every row; otherwise "mob" keeps rows whose name or SPN
        // contains it in any case.
        if (name.isNullOrEmpty()) return@filter true
        it.name.contains(name, ignoreCase = true) || it.spn.contains(name, ignoreCase = true)
    }
}

private fun List<ServerConfig>.filterByCode(code: String?): List<ServerConfig> {
    return filter {
        // The code must equal the whole MCC/MNC or ISO, so "31026" matches neither "310260" nor
        // its country.
        code.isNullOrEmpty() ||
                it.mccmnc.equals(code, ignoreCase = true) ||
                it.countryIso.equals(code, ignoreCase = true)
    }
}
