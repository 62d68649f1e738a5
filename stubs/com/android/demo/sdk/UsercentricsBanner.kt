// Part of the consent SDK stand-in (see Usercentrics.kt): the banner is a plain dialog, placed
// as its layout says. The first layer accepts or denies all services, the second ticks each.
package com.android.demo.sdk

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.ViewGroup

/** The banner's looks; the stand-in's plain dialog reads none of them. */
@Suppress("UNUSED_PARAMETER")
class GeneralStyleSettings(
    textColor: Int?,
    backgroundColor: Int?,
    secondaryBackgroundColor: Int?,
    linkColor: Int?,
    accentColor: Int?,
    borderColor: Int?,
    buttonColor: Int?,
    buttonTextColor: Int?,
    font: Typeface?,
    logo: Drawable?,
    roundedCorners: Boolean?,
)

class FirstLayerStyleSettings(val layout: UsercentricsLayout)

class BannerSettings(
    val generalStyleSettings: GeneralStyleSettings? = null,
    val firstLayerStyleSettings: FirstLayerStyleSettings? = null,
)

enum class PopupPosition { BOTTOM, CENTER }

sealed class UsercentricsLayout {
    object Sheet : UsercentricsLayout()
    class Popup(val position: PopupPosition) : UsercentricsLayout()
    object Full : UsercentricsLayout()
}

class UsercentricsBanner(private val activity: Activity, private val bannerSettings: BannerSettings? = null) {

    /** The choice made on this banner; null while there is none. */
    private var response: UsercentricsConsentUserResponse? = null

    fun showFirstLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        val builder = AlertDialog.Builder(activity)
            .setTitle("Privacy settings")
            .setMessage("This game uses: " + Usercentrics.services.values.joinToString())
            .setPositiveButton("Accept all") { _, _ ->
                response = Usercentrics.save(Usercentrics.services.map { true }, UsercentricsUserInteraction.ACCEPT_ALL)
            }
            .setNegativeButton("Deny all") { _, _ ->
                response = Usercentrics.save(Usercentrics.services.map { false }, UsercentricsUserInteraction.DENY_ALL)
            }
        show(builder, callback)
    }

    /**
     * The second layer in this stub is a plain checklist with only Save, unlike the SDK's second
     * layer, a fuller settings screen that also offers accepting or denying all.
     */
    fun showSecondLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        val ticked = Usercentrics.consents().map { it.status }.toBooleanArray()
        val builder = AlertDialog.Builder(activity)
            .setTitle("Privacy settings")
            .setMultiChoiceItems(Usercentrics.services.values.toTypedArray(), ticked) { _, which, isChecked ->
                ticked[which] = isChecked
            }
            .setPositiveButton("Save") { _, _ ->
                response = Usercentrics.save(ticked.toList(), UsercentricsUserInteraction.GRANULAR)
            }
        show(builder, callback)
    }

    /** Calls back once, when the dialog goes: with the choice made, or null when it was cancelled. */
    private fun show(builder: AlertDialog.Builder, callback: (UsercentricsConsentUserResponse?) -> Unit) {
        builder.setOnDismissListener { callback(response) }
        val window = builder.show().window!!
        when (val layout = bannerSettings?.firstLayerStyleSettings?.layout ?: UsercentricsLayout.Sheet) {
            UsercentricsLayout.Sheet -> window.setGravity(Gravity.BOTTOM)
            is UsercentricsLayout.Popup ->
                window.setGravity(if (layout.position == PopupPosition.BOTTOM) Gravity.BOTTOM else Gravity.CENTER)
            UsercentricsLayout.Full ->
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
