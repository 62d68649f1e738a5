/*
 * Turns a consent state into the JSON string passed to Unity. The status constructor leaves
 * userInteraction null. The banner constructor takes the caller's shouldCollectConsent, because a
 * banner answer does not carry one. jsonString builds a new object on each call, and writes
 * consents as an array of templateId/status pairs in the list's order.
 */
package com.zalvaza.privacy.usercentrics.serialization

import com.android.demo.sdk.UsercentricsConsentUserResponse
import com.android.demo.sdk.UsercentricsReadyStatus
import com.android.demo.sdk.UsercentricsServiceConsent
import com.android.demo.sdk.UsercentricsUserInteraction
import org.json.JSONArray
import org.json.JSONObject

/**
 * The consent answer handed to Unity as JSON: whether consent must be collected, each service's
 * consent and, for a banner's answer, what the user did.
 */
class ConsentResponse private constructor(
    private val shouldCollectConsent: Boolean,
    private val consents: List<UsercentricsServiceConsent>,
    private val userInteraction: UsercentricsUserInteraction?,
) {
    constructor(status: UsercentricsReadyStatus) : this(status.shouldCollectConsent, status.consents, null)

    constructor(response: UsercentricsConsentUserResponse, shouldCollectConsent: Boolean) :
        this(shouldCollectConsent, response.consents, response.userInteraction)

    fun jsonString(): String {
        val consentsJson = JSONArray()
        consents.forEach { consentsJson.put(JSONObject().put("templateId", it.templateId).put("status", it.status)) }
        return JSONObject()
            .put("shouldCollectConsent", shouldCollectConsent)
            .put("consents", consentsJson)
            .putOpt("userInteraction", userInteraction?.name)
            .toString()
    }
}
