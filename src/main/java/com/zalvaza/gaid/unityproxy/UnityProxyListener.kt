/*
 * A one-method callback that gets the ad-tracking limit flag, the advertising id and an error text
 * together.
 */
package com.zalvaza.gaid.unityproxy

/**
 * Implemented on the Unity side (an AndroidJavaProxy) and handed in to receive the advertising id.
 */
@Suppress("FunctionName")
interface UnityProxyListener {
    fun AdvertisingIdInfoReceived(isLimitAdTrackingEnabled: Boolean, advertisingId: String, error: String)
}
