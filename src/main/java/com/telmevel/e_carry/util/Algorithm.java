/*
 * Decrypts DES data in ECB mode with PKCS5 padding. The key comes from the UTF-8 bytes of a
 * string, and the plaintext is returned as UTF-8 text.
 */
package com.telmevel.e_carry.util;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES for the responses a server sends enciphered (doPost with needDecode).
 */
public class Algorithm {

    public static String DesDecryptByte(byte[] data, String key) throws Exception {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        // DESKeySpec uses only the first 8 key bytes and throws InvalidKeyException when there are
        // fewer.
        cipher.init(Cipher.DECRYPT_MODE, factory.generateSecret(new DESKeySpec(key.getBytes("UTF-8"))));
        return new String(cipher.doFinal(data), "UTF-8");
    }
}
