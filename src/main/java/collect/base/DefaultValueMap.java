package collect.base;

import markers.TypeMarker;

import java.util.Map;

/**
 * Adds only getDefaultValue() to Map; no Map method is overridden here.
 */
public interface DefaultValueMap extends Map, TypeMarker {

    Object getDefaultValue();
}
