/*
 * Holds a status message, a numeric code, an untyped value and a kind selector, and interprets the
 * value by context. When the value is a PackageInfo, it compares the app's signing public keys
 * against the message. When kind is 1, the value is an OkHttp Protocol and the object renders as
 * an HTTP status line.
 */
package app.security

import android.content.pm.PackageInfo
import android.text.TextUtils
import okhttp3.Protocol
import sdkcontext.BookHolder
import sdkutil.BookMarkListener
import sdkutil.CommentNavigator

class HttpStatusLine(val value: Any, val message: String, val code: Int, val kind: Int) {
    /**
     * Returns true as soon as one signature yields a non-null public key that differs from
     * message, and logs the mismatch first. Returns false when there are no signatures or every
     * extracted key matches or is null. The value must be a PackageInfo, or the cast throws.
     */
    fun verifySignatures(holder: BookHolder): Boolean {
        val value = value as PackageInfo
        if (value.signatures == null || value.signatures.isEmpty()) {
            return false
        }
        for (signature in value.signatures) {
            val publicKey = CommentNavigator.extractPublicKey(holder, signature.toByteArray())
            if (publicKey != null && !TextUtils.equals(publicKey, message)) {
                BookMarkListener.logInfo(
                    holder,
                    "biz",
                    "PublicKeyUnmatch",
                    "Got $publicKey, expected $message"
                )
                return true
            }
        }
        return false
    }


    override fun toString(): String {
        when (kind) {
            1 -> {
                var protocol = "HTTP/1.1"
                if (value as Protocol == Protocol.HTTP_1_0) {
                    protocol = "HTTP/1.0"
                }
                // The capacity assumes a three-digit code, for example "HTTP/1.1 404 Not Found".
                // Any protocol other than HTTP_1_0 is rendered as HTTP/1.1.
                return StringBuilder(protocol.length + 1 + 3 + 1 + message.length).apply {
                    append(protocol)
                    append(' ')
                    append(code)
                    append(' ')
                    append(message)
                }.toString()
            }
            else -> return super.toString()
        }
    }

}
