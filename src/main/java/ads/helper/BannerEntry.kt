/*
 * Records a banner's activity class, place id, registration time and refresh callback.
 */
package ads.helper

class BannerEntry(
    val className: String,
    val placeId: String,
    val timestamp: Long,
    val onRefresh: () -> Unit
)
