/*
 * Pages named by path; the main screen gets "dashboard" as its destination page.
 */
package co.belvirex.commondomain.models.customnotifications

enum class DestinationPage(val pathName: String) {
    DASHBOARD("dashboard")
}
