/*
 * Holds colors resolved through getColorById from the app's and the shared library's color
 * resources, as fields shared across the app.
 */
package unnamed

import com.syvedex.f_station.R
import com.syvedex.fs_lib.extend.getColorById

object LeagueColors {

    /**
     * Object properties initialize on first access to LeagueColors, so every lookup runs then.
     */
    val colorMain = getColorById(com.syvedex.fs_lib.R.color.baseColor)
    val colorDarkBlue = getColorById(R.color._24397D)
    val colorAmber = getColorById(R.color.FFA104)
    val colorBlue = getColorById(R.color._056EB8)
    val colorRed = getColorById(com.syvedex.fs_lib.R.color.C41335)

}
