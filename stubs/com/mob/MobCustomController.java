// Stand-in for MobSDK's MobCustomController (not served): the privacy switches an app overrides.
package com.mob;

import android.location.Location;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import java.util.List;

/**
 * Abstract switches and values an app overrides to allow, limit or replace the location, Wi-Fi,
 * cell and IP data.
 */
public abstract class MobCustomController {
  public abstract boolean isLocationDataEnable();

  public abstract Location getLocation();

  public abstract boolean isWifiDataEnable();

  public abstract WifiInfo getConnectionInfo();

  public abstract List<ScanResult> getWifiScanResults();

  public abstract boolean isCellLocationDataEnable();

  public abstract CellLocation getCellLocation();

  public abstract List<NeighboringCellInfo> getNeighboringCellInfo();

  public abstract boolean isIpAddressEnable();

  public abstract String getIpAddress();

  public abstract String getCellIpv4();

  public abstract String getCellIpv6();
}
