/*
 * Reports no device network or location data to the Mob SDK's controller. Each getter overridden
 * here returns null, and each enable check returns false. This covers cell IPs, cell location,
 * Wi-Fi info and scan results, the IP address and the location.
 */
package unnamed

import android.location.Location
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.telephony.CellLocation
import android.telephony.NeighboringCellInfo
import com.mob.MobCustomController

class NoDataCustomController : MobCustomController() {
    override fun getCellIpv4(): String? {
        return null
    }

    override fun getCellIpv6(): String? {
        return null
    }

    override fun getCellLocation(): CellLocation? {
        return null
    }

    override fun getConnectionInfo(): WifiInfo? {
        return null
    }

    override fun getIpAddress(): String? {
        return null
    }

    override fun getLocation(): Location? {
        return null
    }

    override fun getNeighboringCellInfo(): MutableList<NeighboringCellInfo>? {
        return null
    }

    override fun getWifiScanResults(): MutableList<ScanResult>? {
        return null
    }

    /**
     * These flags report each data kind as switched off, and the getters above report it as empty.
     */
    override fun isCellLocationDataEnable(): Boolean {
        return false
    }

    override fun isIpAddressEnable(): Boolean {
        return false
    }

    override fun isLocationDataEnable(): Boolean {
        return false
    }

    override fun isWifiDataEnable(): Boolean {
        return false
    }
}
