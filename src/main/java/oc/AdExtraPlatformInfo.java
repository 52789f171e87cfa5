package oc;

/** Per-unit data the waterfall keeps for one network; platformKey is the unit's sort slot. */
public class AdExtraPlatformInfo {
    public int platformKey;
}
