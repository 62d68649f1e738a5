// Part of the consent SDK stand-in (see Usercentrics.kt): how much the SDK logs.
package com.android.demo.sdk.models.common

enum class UsercentricsLoggerLevel { NONE, ERROR, WARNING, DEBUG }
