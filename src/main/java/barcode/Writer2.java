package barcode;

import java.util.Map;

/**
 * Implementations of this interface encode a String into a {@link ga.b}.
 *
 */
public interface Writer2 {

	/**
	 * Encode a barcode.
	 *
	 * @param contents
	 *            The contents to encode in the barcode
	 * @param format
	 *            The barcode format to generate
	 * @param width
	 *            The preferred width in pixels
	 * @param height
	 *            The preferred height in pixels
	 * @param hints
	 *            Additional encoding parameters
	 * @return {@link ga.b} representing encoded barcode image
	 */
	ga.b encode(String contents, CodeFormat format, int width, int height, Map hints);

}
