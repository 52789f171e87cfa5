/*
 * The four restriction kinds a PublisherRestriction can carry, compared by identity in its equals.
 */
package consent;

/** Restriction Type. */
public enum RestrictionType {
  NOT_ALLOWED,
  REQUIRE_CONSENT,
  REQUIRE_LEGITIMATE_INTEREST,
  UNDEFINED;
}
