/*
 * Static helpers for hex encoding, MD5 hashing and AES encryption. GetMD5Hash hashes a string's
 * UTF-8 bytes through ComputeHash, then hex-encodes the digest with printHexBinary, returning an
 * empty string instead of throwing. EncryptStringToBytes is independent of the hash path and
 * returns raw ciphertext bytes.
 */
package ara.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Hash {
    /**
     * Emits two uppercase hex digits per byte, high nibble first; the & 0xF drops sign extension,
     * so byte 0xA3 (-93) gives "A3".
     */
    public static String printHexBinary(byte[] data) {
        char[] hexCode = "0123456789ABCDEF".toCharArray();
        StringBuilder r = new StringBuilder(data.length*2);
        for (byte b : data) {
            r.append(hexCode[(b >> 4) & 0xF]);
            r.append(hexCode[(b & 0xF)]);
        }
        return r.toString();
    }

    public static String GetMD5Hash(String v){
        try {
            byte[] hash = ComputeHash(v);
            if (hash == null)
                return "";

            String mdHash = printHexBinary(hash);
            return mdHash;
        }
        catch (Exception e){
            return "";
        }
    }

    public static byte[] ComputeHash(String data) throws  Exception{
        MessageDigest digest = MessageDigest.getInstance("MD5");
        byte[] b = data.getBytes(StandardCharsets.UTF_8);
        return digest.digest(b);
    }

    public static byte[] EncryptStringToBytes(
            String plainText,
            byte[] Key, byte[] IV)
            throws Exception {

        // AES/CBC needs a 16-byte IV and a 16, 24 or 32 byte key, or init throws; PKCS5 padding
        // rounds output up to the next multiple of 16, e.g. 5 input bytes become 16 and 16 become
        // 32.
        IvParameterSpec iv = new IvParameterSpec(IV);
        SecretKeySpec skeySpec = new SecretKeySpec(Key, "AES");

        // Create encryptor
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        return cipher.doFinal(plainText.getBytes());
    }

}
