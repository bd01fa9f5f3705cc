package com.syvedex.f_station.view.keeper

import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.keeper2.KeeperMainActivity
import com.syvedex.f_station.view.show.AQGJActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeeperSmokeTest {
    private fun show(a: android.app.Activity) {
        println("SMOKE ${a.javaClass.simpleName} TEXTS " + TestSupport.texts(a.window.decorView))
        println("SMOKE TOAST " + TestSupport.latestToast())
    }
    @Test
    fun pub() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        TestSupport.agreePrivacy()
        TestSupport.login("13900139002", "Pub123456")
        val r = unnamed.NeedModel().getNeedList(1, "1", null).execute()
        println("SMOKE RAW " + r.code() + " " + com.google.gson.Gson().toJson(r.body()))
        println("SMOKE SNAP " + stubserver.StubServer.snapshot("submissions"))
        for (c in listOf(NeedActivity::class.java)) {
            try { val a = TestSupport.launch(c); show(a)
                val f = a.javaClass.getDeclaredField("adapter"); f.isAccessible = true
                val ad = f.get(a) as androidx.recyclerview.widget.RecyclerView.Adapter<*>
                println("SMOKE COUNT " + ad.itemCount + " " + (ad as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data)
                val rv = a.findViewById<android.view.View>(com.syvedex.f_station.R.id.needRv)
                println("SMOKE RV " + rv.width + "x" + rv.height + " vis=" + rv.visibility)
            } catch (e: Throwable) { println("SMOKE FAIL $c"); e.printStackTrace(System.out) }
        }
    }
    @Test
    fun mgr() {
        TestSupport.agreePrivacy()
        TestSupport.login("13700137003", "Gj123456")
        try { val a = TestSupport.launch(KeeperMainActivity::class.java); TestSupport.settle(3000); show(a) } catch (e: Throwable) { println("SMOKE FAIL"); e.printStackTrace(System.out) }
    }
}
