/*
 * Fieldless final class; instances carry no data beyond their type.
 */
package app.event;

public final class PlaceholderEvent {


}
