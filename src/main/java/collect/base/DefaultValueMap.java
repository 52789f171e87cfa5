/*
 * A Map type that also reports a fallback value through getDefaultValue.
 */
package collect.base;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

public interface DefaultValueMap extends Map, KMappedMarker {

    Object getDefaultValue();
}
