/*
 * Reads Usercentrics configuration from the application's manifest meta-data, initializes the
 * consent SDK and shows its first or second consent layer, reporting to a Unity proxy listener as
 * a JSON string or a failure message. Each show method first re-runs initialize with Unity's
 * current activity, then waits on Usercentrics.isReady before doing anything else. Showing the
 * banner hops onto the UI thread, may pause Unity while it is open, and always unpauses Unity when
 * the banner answers. The object keeps no state of its own beyond its constants.
 */
package com.zalvaza.privacy.usercentrics

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log

import com.android.demo.sdk.BannerSettings
import com.android.demo.sdk.FirstLayerStyleSettings
import com.android.demo.sdk.GeneralStyleSettings
import com.android.demo.sdk.PopupPosition
import com.android.demo.sdk.Usercentrics
import com.android.demo.sdk.UsercentricsBanner
import com.android.demo.sdk.UsercentricsLayout
import com.android.demo.sdk.UsercentricsOptions
import com.android.demo.sdk.models.common.UsercentricsLoggerLevel
import com.zalvaza.UnityApi
import com.zalvaza.privacy.usercentrics.serialization.ConsentResponse
import com.zalvaza.privacy.usercentrics.unityproxy.UnityProxyListener

import kotlin.jvm.JvmStatic

object CoreUsercentrics {
    const val TAG = "CoreUsercentrics"

    /**
     * Meta-data keys looked up in initialize; the logger level is read as an int, the two ids as
     * strings.
     */
    private const val RuleSetIdMetadataKey = "com.zalvaza.privacy.usercentrics.RULE_SET_ID"
    private const val SettingsIdMetadataKey = "com.zalvaza.privacy.usercentrics.SETTINGS_ID"
    private const val LoggerLevelMetadataKey = "com.zalvaza.privacy.usercentrics.LOGGER_LEVEL"

    private val instance = CoreUsercentrics

    /**
     * Exposes the object itself as a static method, so Java-side callers can reach it without the
     * Kotlin INSTANCE field.
     */
    @JvmStatic
    fun getInstance(): CoreUsercentrics {
        return instance
    }

    /**
     * Runs on every show call, so the manifest is read and the SDK initialized again each time a
     * layer is requested.
     */
    fun initialize(context: Context) {
        Log.i(TAG, "initialize")
        val usercentricsOptions = UsercentricsOptions()

        // API 33 and later take the ApplicationInfoFlags overload; older versions only have the
        // int-flags overload.
        val metaData: Bundle? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())).metaData
        }
        else {
            @Suppress("DEPRECATION")
            context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData
        }
        // A missing key makes Bundle.getInt return 0, and a missing bundle also falls back to 0,
        // both giving NONE.
        usercentricsOptions.loggerLevel = resolveLoggerLevel(metaData?.getInt(LoggerLevelMetadataKey) ?: 0)
        val ruleSetId = metaData?.getString(RuleSetIdMetadataKey)
        val settingsId = metaData?.getString(SettingsIdMetadataKey)
        // A non-blank ruleSetId wins over settingsId; when both are null or blank the SDK is not
        // initialized and only an error is logged.
        if (!ruleSetId.isNullOrBlank()) {
            Log.i(TAG, "Initializing Usercentrics SDK with ruleSetId: $ruleSetId")
            usercentricsOptions.ruleSetId = ruleSetId
            Usercentrics.initialize(context, usercentricsOptions)
        } else if (!settingsId.isNullOrBlank()) {
            Log.i(TAG, "Initializing Usercentrics SDK with settingsId: $settingsId")
            usercentricsOptions.settingsId = settingsId
            Usercentrics.initialize(context, usercentricsOptions)
        } else {
            Log.e(TAG, "Can't initialize Usercentrics SDK: no ruleSetId or settingsId specified in application manifest")
        }
    }

    fun showFirstLayerIfNeeded(
        unityProxyListener: UnityProxyListener?,
        shouldPauseUnity: Boolean,
        popupLayout: Int,
        shouldForceDisplay: Boolean,
    ) {
        Log.i(TAG, "showFirstLayerIfNeeded shouldPauseUnity: $shouldPauseUnity shouldForceDisplay: $shouldForceDisplay")
        UnityApi.getCurrentActivity()?.let{ initialize(it) }
        Usercentrics.isReady({ status ->
            Log.i(TAG, "showFirstLayerIfNeeded Usercentrics.isReady status.shouldCollectConsent: ${status.shouldCollectConsent}")
            // Without forcing, the banner is skipped when no consent must be collected, and the
            // listener gets the current status straight away.
            if (!status.shouldCollectConsent && !shouldForceDisplay) {
                Log.i(TAG, "showFirstLayerIfNeeded Usercentrics.isReady No popup needed, returning cached status")

                unityProxyListener?.ResponseReceived(ConsentResponse(status).jsonString())
                return@isReady
            }

            UnityApi.getCurrentActivity().runOnUiThread {
                // Pauses Unity when shouldPauseUnity is true; the banner callback below is what
                // unpauses it.
                UnityApi.pause(shouldPauseUnity)
                val generalStyleSettings = GeneralStyleSettings(null, null, null, null, null, null, null, null, null, null, true)
                // Layout code 0 keeps the banner's default first-layer layout; 1 gives Sheet, 2 a
                // bottom popup, 3 a centred popup, 4 Full, and any other value, say 7, falls back
                // to Sheet.
                val bannerSettings = if (popupLayout == 0) {
                    BannerSettings(generalStyleSettings)
                } else {
                    val usercentricLayout = when (popupLayout) {
                        1 -> UsercentricsLayout.Sheet
                        2 -> UsercentricsLayout.Popup(PopupPosition.BOTTOM)
                        3 -> UsercentricsLayout.Popup(PopupPosition.CENTER)
                        4 -> UsercentricsLayout.Full
                        else -> UsercentricsLayout.Sheet
                    }
                    BannerSettings(generalStyleSettings, FirstLayerStyleSettings(usercentricLayout))
                }
                UsercentricsBanner(UnityApi.getCurrentActivity(), bannerSettings)
                    .showFirstLayer { response ->
                        Log.i(TAG, "showFirstLayerIfNeeded UsercentricsBanner.showFirstLayer returned with response")
                        // Unpauses Unity before reporting, whether or not it was paused and
                        // whether or not a response came back.
                        UnityApi.pause(false)
                        if (response != null) {
                            // Combines the banner response with shouldCollectConsent taken from
                            // the status read before the banner opened.
                            unityProxyListener?.ResponseReceived(
                                ConsentResponse(response, status.shouldCollectConsent).jsonString()
                            )
                        }
                        else {
                            unityProxyListener?.ResponseFailed("Usercentrics banner returned null response")
                        }
                    }
            }

        }, { error ->
            Log.e(TAG, "showFirstLayerIfNeeded Usercentrics.isReady error: ${error.message} cause: ${error.cause}")
            // A null error message is replaced with a fixed text, so the listener always receives
            // a non-null string.
            unityProxyListener?.ResponseFailed(error.message ?: "Usercentrics returned no error message")
        })

    }

    /**
     * Unlike the first layer, the second layer is shown whatever the readiness status says, with
     * default banner settings.
     */
    fun showSecondLayer(unityProxyListener: UnityProxyListener?, shouldPauseUnity: Boolean) {
        Log.i(TAG, "showSecondLayer")
        UnityApi.getCurrentActivity()?.let{ initialize(it) }
        Usercentrics.isReady({ status ->
            Log.i(TAG, "showSecondLayer Usercentrics.isReady status.shouldCollectConsent: ${status.shouldCollectConsent}")

            UnityApi.getCurrentActivity().runOnUiThread {
                UnityApi.pause(shouldPauseUnity)
                UsercentricsBanner(UnityApi.getCurrentActivity())
                    .showSecondLayer { response ->
                        Log.i(TAG, "showSecondLayer UsercentricsBanner.showSecondLayer returned with response")
                        UnityApi.pause(false)
                        if (response != null) {
                            unityProxyListener?.ResponseReceived(
                                ConsentResponse(response, status.shouldCollectConsent).jsonString()
                            )
                        }
                        else {
                            unityProxyListener?.ResponseFailed("Usercentrics banner returned null response")
                        }
                    }
            }

        }, { error ->
            Log.e(TAG, "showSecondLayer Usercentrics.isReady error: ${error.message} cause: ${error.cause}")
            unityProxyListener?.ResponseFailed(error.message ?: "Usercentrics returned no error message")
        })

    }

    /**
     * Maps the manifest logger level: 1 to ERROR, 2 to WARNING, 3 to DEBUG; every other value, for
     * example 0 or 5, gives NONE.
     */
    private fun resolveLoggerLevel(level: Int): UsercentricsLoggerLevel {
        return when (level) {
            1 -> UsercentricsLoggerLevel.ERROR
            2 -> UsercentricsLoggerLevel.WARNING
            3 -> UsercentricsLoggerLevel.DEBUG
            else -> UsercentricsLoggerLevel.NONE
        }
    }
}
