package billing

import app.core2.DispatchHolder

/** A product query built from holder (product type in primary, ids in secondary); queryHash tells equal queries apart. */
class ProductQuery(val holder: DispatchHolder) {
    var queryHash: Int = 0
}
