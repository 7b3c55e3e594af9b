/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, carrying the ciphertext
 * as Base64 text. Both public methods build a new cipher through the private helper, which picks
 * the key, checks its length and sets a fixed IV, so both sides need the same key.
 */
package com.prinelix.theconceptmart.utls

import android.os.Build

import java.util.Base64

import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class Cipher {

    companion object {
        private fun cipher(opmode: Int, key: String?): javax.crypto.Cipher {
            // A null or blank key falls back to the built-in key. Whitespace around a given key is
            // trimmed before use.
            val secret = if (key != null && key.trim() != "") {
                key.trim()
            } else {
                "YOUR_32_CHAR_DEFAULT_SECRET_KEY!"
            }

            // The length is counted in characters, so a 32-character ASCII key gives 32 bytes,
            // which is an AES-256 key.
            if(secret.length != 32){
                throw RuntimeException("SecretKey length is not 32 chars")
            }
            val c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding")
            val sk: SecretKeySpec = SecretKeySpec(secret.toByteArray() , "AES")
            val iv = IvParameterSpec("YOUR_16_CHAR_IV!".toByteArray())
            c.init(opmode , sk , iv)
            return c
        }

        fun encrypt(str: String, key: String?): String {
            // Blank input comes back unchanged rather than encrypted, and decrypt passes blank
            // input through the same way.
            if(str.trim() == ""){
                return str
            }
            val c = cipher(javax.crypto.Cipher.ENCRYPT_MODE, key)
            val encrypt = c.doFinal(str.toByteArray())
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Base64.getEncoder().encode(encrypt).toString(Charsets.UTF_8)
            } else {
                // The android encoder with DEFAULT adds line breaks to its output, which the
                // java.util encoder does not.
                android.util.Base64.encode(encrypt, android.util.Base64.DEFAULT)
                    .toString(Charsets.UTF_8)
            }
        }

        fun decrypt(str: String, key: String?): String {
            if(str.trim() == ""){
                return str
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val decode = java.util.Base64.getDecoder().decode(str.toByteArray())
                val c = cipher(javax.crypto.Cipher.DECRYPT_MODE, key)
                return c.doFinal(decode).toString(Charsets.UTF_8)
            }
            else {
                val decode = android.util.Base64.decode(
                    str.toByteArray(),
                    android.util.Base64.DEFAULT
                )
                val c = cipher(javax.crypto.Cipher.DECRYPT_MODE, key)
                return c.doFinal(decode).toString(Charsets.UTF_8)
            }
        }
    }
}
