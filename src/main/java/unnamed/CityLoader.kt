/*
 * Reads the bundled city.json asset line by line into one string and parses it with the shared
 * Gson instance into a list of CitySelectBean. The readers are closed in the try block on success
 * and again in finally, so they are also closed when reading throws partway.
 */
package unnamed

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.syvedex.f_station.bean.CitySelectBean
import com.syvedex.fs_lib.extend.getDefaultGson
import com.syvedex.fs_lib.extend.print
import com.syvedex.fs_lib.util.sys.L
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

object CityLoader {

    fun loadCities(context : Context) : List<CitySelectBean>{

        val assets = context.assets

        var inp : InputStream?       = null
        var isr : InputStreamReader? = null
        var br : BufferedReader? = null
        val sb = StringBuffer()
        try {

            // The asset name is fixed, so the file has to ship in the app's assets; if it is
            // missing, open throws and the catch branch runs with the buffer still empty.
            inp = assets.open("city.json")

            isr = InputStreamReader(inp)

            br = BufferedReader(isr)
            // readLine strips line breaks and the lines are appended with no separator, so the
            // JSON is rebuilt as one line and must not depend on newlines inside its string
            // values.
            sb.append(br.readLine())
            var str = br.readLine()
            while (str != null) {
                sb.append(str)
                str = br.readLine()
            }
            br.close()
            isr.close()
            inp.close()
        } catch (e: Exception) {
            e.print()
        } finally {
            // Covers the exception path, where the closes inside the try block were skipped.
            try {
                br?.close()
                isr?.close()
                inp?.close()
            } catch (e: Exception) {
                e.print()
            }
        }

        val json : String = sb.toString()
        L.i(json)

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // CitySelectBean objects rather than plain maps.
        return getDefaultGson.fromJson(json, object : TypeToken<List<CitySelectBean>>() {

        }.type)
    }

}
