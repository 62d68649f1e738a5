package com.zalvaza.gaid

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.android.demo.identifier.AdvertisingIdClient
import com.zalvaza.UnityApi
import com.zalvaza.gaid.unityproxy.UnityProxyListener

/**
 * A class responsible for looking up an Advertising ID through [AdvertisingIdClient].
 */
object GoogleAdvertisingId {
    private const val TAG = "GoogleAdvertisingId"

    /**
     * Intended to be called from Unity. Looks the id up on a new background thread, with the
     * application context of Unity's current activity, and answers on the main thread.
     *
     * @param unityProxyListener The "listener" for the response of this request. Is invoked
     * with the limit ad tracking flag, the id and an empty error message, or with false, an empty
     * id and a description of what failed.
     */
    @Suppress("unused")
    @JvmStatic
    fun fetchAdvertisingIdInfo(unityProxyListener: UnityProxyListener) {
        val applicationContext = UnityApi.getCurrentActivity()?.applicationContext
        val unityHandler = Handler(Looper.getMainLooper())
        Thread { lookUpAdvertisingId(applicationContext, unityHandler, unityProxyListener) }.start()
    }

    /**
     * Runs the lookup on the calling thread and hands the outcome to unityHandler, so the listener
     * is invoked on that handler's thread. Failures never throw out of here; they become a
     * description string.
     */
    private fun lookUpAdvertisingId(
        applicationContext: Context?,
        unityHandler: Handler,
        unityProxyListener: UnityProxyListener) {
        var info: AdvertisingIdClient.Info? = null
        var exceptionDescription = ""

        if (applicationContext == null) {
            exceptionDescription = "ApplicationContext is null"
        } else {
            try {
                info = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
                // An Info with a null id is kept but is still reported as a failure, with this
                // description.
                if (info.id == null) {
                    exceptionDescription = "AdvertisingIdClient.Info.id is null"
                }
            } catch (e: Exception) {
                // Any exception leaves info null, and its text becomes the error message sent to
                // Unity.
                exceptionDescription = e.toString()
            }
        }
        unityHandler.post { postAdvertisingIdResult(info, unityProxyListener, exceptionDescription) }
    }

    private fun postAdvertisingIdResult(
        info: AdvertisingIdClient.Info?,
        unityProxyListener: UnityProxyListener,
        exceptionDescription: String
    ) {
        val sId = info?.id

        // Either the operation is successful, in which case there isn't an exception description,
        // or has failed and has the exception description.
        if (info != null && sId != null) {
            Log.i(
                TAG, "AdvertisingIdClient Id=" + sId + ", " +
                        "isLimitAdTrackingEnabled=" + info.isLimitAdTrackingEnabled
            )
            unityProxyListener.AdvertisingIdInfoReceived(info.isLimitAdTrackingEnabled, sId, "")
        }

        // A null sId covers both a null info and a missing id. So exactly one of the two branches
        // runs, and the listener is called once.
        if (sId == null) {
            Log.e(TAG, "AdvertisingIdClient Exception: $exceptionDescription")
            unityProxyListener.AdvertisingIdInfoReceived(false, "", exceptionDescription)
        }
    }
}
