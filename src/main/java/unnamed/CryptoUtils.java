/*
 * Encrypts and decrypts strings with AES-GCM under a key taken from an MD5 digest, and exchanges
 * the result as Base64 text. encrypt and decrypt both call getKeyBytes and share one layout: a
 * 12-byte random IV followed by the ciphertext with its 16-byte tag.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {

    private static final int GCM_IV_LEN = 12;
    private static final int GCM_TAG_BIT = 128;

    /**
     * Returns null for null input or any failure. For example, a 3-byte plaintext gives 19 bytes
     * of ciphertext plus tag, 31 bytes with the IV, and 44 Base64 characters.
     */
    public static String encrypt(Context ctx, String plain) {
        if (plain == null) return null;
        try {
            byte[] keyBytes = getKeyBytes();
            if (keyBytes == null) return null;
            // A fresh random IV is drawn on every call because GCM must not reuse an IV under the
            // same key.
            byte[] iv = new byte[GCM_IV_LEN];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new GCMParameterSpec(GCM_TAG_BIT, iv));
            byte[] enc = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + enc.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(enc, 0, out, iv.length, enc.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public static String decrypt(Context ctx, String cipherBase64) {
        if (cipherBase64 == null) return null;
        try {
            byte[] keyBytes = getKeyBytes();
            if (keyBytes == null) return null;
            byte[] in = Base64.decode(cipherBase64, Base64.NO_WRAP);
            // The input must be longer than the IV. Anything shorter, a bad Base64 string, or a
            // tag mismatch thrown by doFinal yields null.
            if (in == null || in.length <= GCM_IV_LEN) return null;
            byte[] iv = new byte[GCM_IV_LEN];
            byte[] enc = new byte[in.length - GCM_IV_LEN];
            System.arraycopy(in, 0, iv, 0, GCM_IV_LEN);
            System.arraycopy(in, GCM_IV_LEN, enc, 0, enc.length);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new GCMParameterSpec(GCM_TAG_BIT, iv));
            byte[] dec = cipher.doFinal(enc);
            return new String(dec, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The MD5 of the fixed seed's UTF-8 bytes gives the same 16 bytes on every call, and these are
     * used as an AES-128 key.
     */
    public static byte[] getKeyBytes() {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] d = md.digest("STORAGE_KEY_SEED_PLACEHOLDER".getBytes(StandardCharsets.UTF_8));
            return d.length != 16 ? null : d;
        } catch (Exception e) {
            return null;
        }
    }
}
