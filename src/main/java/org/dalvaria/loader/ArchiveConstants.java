/*
 * Shared constants for the hook archive: the entry flag values and the expected header value.
 */
package org.dalvaria.loader;

import java.util.Arrays;

import org.shared.strings.SignatureDecoder;

public interface ArchiveConstants {
    int ZERO = 0;
    int ONE = 1;

    int SIGNATURE_HASH = Arrays.hashCode(SignatureDecoder.decode("").getBytes());
}
