/*
 * Immutable value for one publisher restriction: a purpose id, a RestrictionType and the
 * restricted vendor ids. Two restrictions are equal when all three parts match, and hashCode is
 * built from the same three so the two agree. toString lists the vendor ids by walking them with
 * VendorIdIterator.
 */
package consent;

import java.util.Objects;
import java.util.StringJoiner;

import vendors.ListUtil;
import vendors.TcfConsentData;
import vendors.VendorIdIterator;

/** POJO class representing a Publisher Restriction. */
public final class PublisherRestriction {
  /** Purpose ID that the publisher is restricting. */
  public final int purposeId;
  /** Restriction Type. */
  public final RestrictionType restrictionType;
  /** Vendor IDs. */
  public final ListUtil vendorIds;

  /**
   * The vendor ids are stored as ListUtil, so TcfConsentData is used through that type; toString
   * casts them back in order to iterate.
   */
  public PublisherRestriction(
          int purposeId, RestrictionType restrictionType, TcfConsentData vendorIds) {
    this.purposeId = purposeId;
    this.restrictionType = restrictionType;
    this.vendorIds = vendorIds;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // The exact-class check means that no instance of another class, a subclass included, is ever
    // equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    PublisherRestriction that = (PublisherRestriction) o;
    // Enum constants compare by identity, and the vendor ids use their own equals.
    return purposeId == that.purposeId
            && restrictionType == that.restrictionType
            && vendorIds.equals(that.vendorIds);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(purposeId, restrictionType, vendorIds);
  }

  @Override
  public final String toString() {
    FrameMetricsUtils.ensureApiAvailable();
    return "PublisherRestriction{"
            + "purposeId="
            + purposeId
            + ", restrictionType="
            + restrictionType
            + ", vendorIds="
            + toList((TcfConsentData) vendorIds)
            + '}';
  }

  private static StringJoiner toList(TcfConsentData consentData) {
    // Adds the string form of each id the iterator yields, in that order.
    StringJoiner joiner = com.google.android.material.appbar.d.r();
    VendorIdIterator vendorIterator = new VendorIdIterator(consentData);
    while (vendorIterator.hasNext()) {
      joiner.add(vendorIterator.next().toString());
    }
    return joiner;
  }
}
