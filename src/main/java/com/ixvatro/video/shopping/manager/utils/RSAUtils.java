/*
 * Encrypts text with an RSA public key read from assets. base64Encrypted loads and parses the key
 * through loadPublicKey on every call, splits the UTF-8 bytes into blocks that fit the key,
 * encrypts each, and joins the ciphertexts before Base64. Each ciphertext block is as long as the
 * modulus in bytes. Any failure, a missing asset included, is logged and returns "".
 */
package com.ixvatro.video.shopping.manager.utils;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption of withdrawal details with the server's public key, which the app ships as the
 * asset PUBLIC_KEY_ASSET (PEM or bare Base64 of an X.509 key).
 */
public class RSAUtils {

    private static final String TAG = "RSAUtils";
    public static final String PUBLIC_KEY_ASSET = "rsa_public_key.pem";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * content's UTF-8 bytes encrypted block by block (PKCS#1 v1.5), as one Base64 string without
     * line breaks. "" when the key cannot be read.
     */
    public static String base64Encrypted(Context context, String content) {
        try {
            RSAPublicKey publicKey = loadPublicKey(context);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] data = content.getBytes(Charset.forName("UTF-8"));
            // PKCS#1 v1.5 padding costs 11 bytes per block, so a 2048-bit key takes 256 - 11 = 245
            // bytes of text per block, and 500 bytes become blocks of 245, 245 and 10.
            int blockSize = publicKey.getModulus().bitLength() / 8 - 11;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Empty content makes no blocks and returns "", the same result as a failure.
            for (int offset = 0; offset < data.length; offset += blockSize) {
                int length = Math.min(blockSize, data.length - offset);
                // doFinal resets the cipher, so the same instance encrypts the next block; every
                // block adds one modulus worth of bytes, 256 for a 2048-bit key.
                out.write(cipher.doFinal(data, offset, length));
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e(TAG, "base64Encrypted: " + e.getMessage());
            return "";
        }
    }

    private static RSAPublicKey loadPublicKey(Context context) throws Exception {
        // The asset is read fully in 1024-byte chunks, and the stream is closed in finally even
        // when a read fails.
        InputStream in = context.getAssets().open(PUBLIC_KEY_ASSET);
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try {
            byte[] chunk = new byte[1024];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
        } finally {
            in.close();
        }
        // Removes armour lines such as "-----BEGIN PUBLIC KEY-----" and all whitespace, leaving
        // bare Base64; a file that is already bare passes through unchanged.
        String pem = new String(buffer.toByteArray(), Charset.forName("UTF-8"))
                .replaceAll("-----[A-Z ]+-----", "")
                .replaceAll("\\s", "");
        byte[] keyBytes = Base64.decode(pem, Base64.DEFAULT);
        // X509EncodedKeySpec expects a SubjectPublicKeyInfo body, so a key file in PKCS#1 form
        // fails here with InvalidKeySpecException.
        return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
    }
}
