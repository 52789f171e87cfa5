/*
 * Lists the named options that can be passed as hints when encoding a barcode.
 */
package barcode;

public enum EncodeHint {
    ERROR_CORRECTION,


    CHARACTER_SET,


    DATA_MATRIX_SHAPE,


    MIN_SIZE,


    MAX_SIZE,

    MARGIN,

    PDF417_COMPACT,

    PDF417_COMPACTION,

    PDF417_DIMENSIONS,


    AZTEC_LAYERS,

    QR_VERSION,

    GS1_FORMAT;

    EncodeHint() {
    }
}
