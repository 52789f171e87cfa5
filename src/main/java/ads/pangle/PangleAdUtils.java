/*
 * Holds static lookup data for the Pangle adapters: a fixed list of error-message fragments built
 * once in the static initializer, a second list that starts empty, and a mapping from platform
 * codes to short names. Nothing here is per-ad state, so both lists are shared by every caller for
 * the life of the process.
 */
package ads.pangle;

import com.jalvator.ads.optAdApi.bean.OptAdPlatform;

import java.util.ArrayList;

public abstract class PangleAdUtils
{
    /**
     * Created empty in the static block, and nothing in this class ever adds to it.
     */
    public static final ArrayList<String> placeholderList;
    /**
     * Filled once when the class loads. Every entry is in lower case, and several are fragments of
     * longer texts rather than whole messages.
     */
    public static final ArrayList<String> errorMessages;

    static {
        placeholderList = new ArrayList<>();
        (errorMessages = new ArrayList<>()).add("the fill rate for this placement was restricted temporarily due to the low cpr");
        PangleAdUtils.errorMessages.add("the bid price was lower than the floor price");
        PangleAdUtils.errorMessages.add("unable to resolve host");
        PangleAdUtils.errorMessages.add("timeout");
        PangleAdUtils.errorMessages.add("the country/region is currently not supported by pangle");
        PangleAdUtils.errorMessages.add("the number of returned ads was reduced due to the overwhelming stress on the server side. sporadic occurrences of this error are normal");
        PangleAdUtils.errorMessages.add("request was not filled");
        PangleAdUtils.errorMessages.add("failed to connect to");
        PangleAdUtils.errorMessages.add("unable to parse tls packet header");
        PangleAdUtils.errorMessages.add("read timed out");
        PangleAdUtils.errorMessages.add("java.net.connectexception");
        PangleAdUtils.errorMessages.add("java.net.unknownhostexception");
        PangleAdUtils.errorMessages.add("javax.net.ssl.sslhandshakeexception");
        PangleAdUtils.errorMessages.add("prohibit requesting ads");
        PangleAdUtils.errorMessages.add("connection reset");
        PangleAdUtils.errorMessages.add("hostname api16-access-gcp.pangle-b.io");
        PangleAdUtils.errorMessages.add("hostname api16-access-sg.pangle.io not verified");
        PangleAdUtils.errorMessages.add("ssl handshake timed out");
        PangleAdUtils.errorMessages.add("connection closed");
        PangleAdUtils.errorMessages.add("java.security.cert.certpathvalidatorexception");
        PangleAdUtils.errorMessages.add("internal service error");
        PangleAdUtils.errorMessages.add("invalid ad slot id");
        PangleAdUtils.errorMessages.add("internal server error");
        PangleAdUtils.errorMessages.add("unexpected end of stream on connection");
        PangleAdUtils.errorMessages.add("gateway time-out");
        PangleAdUtils.errorMessages.add("mismatch of ad slot id and app id or lack of app id");
    }

    /**
     * Returns a fixed short name for six codes and falls back to OptAdPlatform's name for any
     * other code. For example, 9 and 20 both give "applovin", while 3 returns getPlatFormName(3)
     * unchanged.
     */
    public static String resolvePlatformName(int n) {
        // This lookup runs before the switch, so it is done even for codes whose name is replaced
        // below.
        final String s = OptAdPlatform.getPlatFormName(n);
        switch (n) {
            case 4:
                return "admob";
            case 7:
                return "is";
            case 9:
            case 20:
                return "applovin";
            case 11:
                return "fan";
            case 15:
                return "tapjoy";
            default:
                return s;
        }
    }
}
