/*
 * Pairs a brand type with whether it is connected, and gives a matching string form.
 */
package health.brand.permission

import com.fentevan.health.business.health.model.BrandType

data class BrandInfo(val brandType: BrandType, val isConnect: Boolean) {
    override fun toString(): String {
        return "BrandInfo(brandType=$brandType, isConnect=$isConnect)"
    }
}
