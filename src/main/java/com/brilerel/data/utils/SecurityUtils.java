/*
 * Encrypts and decrypts strings with one AES key held in a static field, and passes ciphertext,
 * key and IV around as Base64 without line breaks. A key must be set by generateKey or
 * setSEC_KEY_STRING before encrypt, decrypt or getSEC_KEY_String is called. Every caller shares
 * that key, so replacing it leaves text encrypted under the old key unreadable here.
 */
package com.brilerel.data.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (CBC, PKCS5 padding) for the secured preferences. The key and the IV are kept as Base64
 * strings; the key is held here once BaseDAOImpl.init has generated or reloaded it.
 */
public class SecurityUtils {

    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private static SecretKey secKey;

    public static void generateKey() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance(ALGORITHM);
        generator.init(256);
        secKey = generator.generateKey();
    }

    /**
     * Throws NullPointerException while no key is set; a 256-bit key (32 bytes) encodes to 44
     * Base64 characters.
     */
    public static String getSEC_KEY_String() {
        return Base64.encodeToString(secKey.getEncoded(), Base64.NO_WRAP);
    }

    public static void setSEC_KEY_STRING(String key) {
        secKey = new SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), ALGORITHM);
    }

    /**
     * Sixteen random bytes, one AES block, encode to 24 Base64 characters; decrypt needs the same
     * IV string that encrypt used.
     */
    public static String getIv() throws NoSuchProviderException, NoSuchAlgorithmException {
        byte[] iv = new byte[16];
        SecureRandom.getInstance("SHA1PRNG").nextBytes(iv);
        return Base64.encodeToString(iv, Base64.NO_WRAP);
    }

    /**
     * PKCS5 padding fills to whole 16-byte blocks, so a 5-byte UTF-8 string yields 16 bytes and a
     * 16-byte string yields 32.
     */
    public static String encrypt(String data, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, secKey, new IvParameterSpec(Base64.decode(iv, Base64.NO_WRAP)));
        return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String decrypt(String data, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, secKey, new IvParameterSpec(Base64.decode(iv, Base64.NO_WRAP)));
        return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }
}
