// Stand-in for the consent SDK and the server it takes its settings from, which can't be had
// here: every rule set or settings id is served the few services listed below, and the user's
// choices are kept in the app's SharedPreferences under that id.
package com.android.demo.sdk

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.android.demo.sdk.models.common.UsercentricsLoggerLevel

class UsercentricsOptions {
    var ruleSetId: String? = null
    var settingsId: String? = null
    var loggerLevel: UsercentricsLoggerLevel = UsercentricsLoggerLevel.NONE
}

class UsercentricsError(message: String, cause: Throwable? = null) : Exception(message, cause)

/**
 * Only templateId and status here; the SDK's service consent carries more, such as the data
 * processor, version and history.
 */
class UsercentricsServiceConsent(val templateId: String, val status: Boolean)

class UsercentricsReadyStatus(val shouldCollectConsent: Boolean, val consents: List<UsercentricsServiceConsent>)

/**
 * This stub has no NO_INTERACTION value, unlike the SDK's enum.
 */
enum class UsercentricsUserInteraction { ACCEPT_ALL, DENY_ALL, GRANULAR }

class UsercentricsConsentUserResponse(
    val consents: List<UsercentricsServiceConsent>,
    val userInteraction: UsercentricsUserInteraction,
)

object Usercentrics {
    private const val TAG = "Usercentrics"

    /** The services that the settings list: template id to the name the banner shows. */
    internal val services = linkedMapOf(
        "analytics" to "Analytics",
        "advertising" to "Advertising",
        "crash-reports" to "Crash reports",
    )

    private var choices: SharedPreferences? = null

    fun initialize(context: Context, options: UsercentricsOptions) {
        val id = options.ruleSetId ?: options.settingsId
        choices = context.getSharedPreferences("usercentrics-$id", Context.MODE_PRIVATE)
        val priority = when (options.loggerLevel) {
            UsercentricsLoggerLevel.NONE -> return
            UsercentricsLoggerLevel.ERROR -> Log.ERROR
            UsercentricsLoggerLevel.WARNING -> Log.WARN
            UsercentricsLoggerLevel.DEBUG -> Log.DEBUG
        }
        Log.println(priority, TAG, "started with id $id")
    }

    fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (UsercentricsError) -> Unit) {
        val choices = choices ?: return onFailure(UsercentricsError("Usercentrics.initialize was not called"))
        onSuccess(UsercentricsReadyStatus(choices.all.isEmpty(), consents()))
    }

    internal fun consents(): List<UsercentricsServiceConsent> =
        services.keys.map { UsercentricsServiceConsent(it, choices!!.getBoolean(it, false)) }

    internal fun save(statuses: List<Boolean>, interaction: UsercentricsUserInteraction): UsercentricsConsentUserResponse {
        val editor = choices!!.edit()
        services.keys.zip(statuses).forEach { (templateId, status) -> editor.putBoolean(templateId, status) }
        editor.apply()
        return UsercentricsConsentUserResponse(consents(), interaction)
    }
}
