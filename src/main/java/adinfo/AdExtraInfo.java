package adinfo;

/** Where an ad unit was configured: country, placement, rule and test split, shared by a rule's ads. */
public class AdExtraInfo {
    public String country;
    public int testMode;
    public String placementId;
    public int adType;
    public String ruleId;
    public String abtId;
    /** The rule's load session, its bid trace and a free tag; read for reports. */
    public String sessionId;
    public String traceId;
    public String tag;
}
