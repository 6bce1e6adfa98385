/*
 * Digests a file's whole contents with a MessageDigest and formats each digest byte into one
 * string, or returns null when the path does not exist.
 */
package org.dalvaria.loader3;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.common.text.TextDecoder;
import org.dalvaria.runetek.api.ClientSupplier;

public class FileHasher {
    public static String hashFile(Path path) throws NoSuchAlgorithmException, IOException {
        if (!Files.exists(path)) {
            return null;
        }
        // The algorithm name is decoded at runtime, and an unknown name throws
        // NoSuchAlgorithmException.
        final MessageDigest md = MessageDigest.getInstance(ClientSupplier.decode(""));
        // The whole file is read into memory before hashing.
        final byte[] digest = md.digest(Files.readAllBytes(path));
        final StringBuilder sb = new StringBuilder(2 * digest.length);
        for (byte b : digest) {
            // Masking with 0xff turns the signed byte into 0 to 255, for example -1 becomes 255.
            sb.append(String.format(TextDecoder.decode(""), b & 0xff));
        }
        return sb.toString();
    }
}
