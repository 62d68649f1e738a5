/*
 * A callback pair for Unity: ResponseReceived takes the consent JSON and ResponseFailed takes an
 * error message.
 */
package com.zalvaza.privacy.usercentrics.unityproxy

/**
 * Implemented on the Unity side (an AndroidJavaProxy) and handed in to receive the consent answer.
 */
@Suppress("FunctionName")
interface UnityProxyListener {
    fun ResponseReceived(json: String)

    fun ResponseFailed(message: String)
}
