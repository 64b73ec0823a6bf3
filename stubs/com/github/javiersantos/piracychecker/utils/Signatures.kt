// Stand-in for PiracyChecker's signature helper (shrunk name b): the app's signing certificates, SHA-1 in Base64.
package com.github.javiersantos.piracychecker.utils

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest

fun b(context: Context): List<String> {
    @Suppress("DEPRECATION")
    val signatures = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
    return signatures.orEmpty().map {
        Base64.encodeToString(MessageDigest.getInstance("SHA").digest(it.toByteArray()), Base64.NO_WRAP)
    }
}
