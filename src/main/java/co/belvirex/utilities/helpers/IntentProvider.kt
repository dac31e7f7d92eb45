/*
 * Builds an explicit intent that names a package and a class, with no extras or flags.
 */
package co.belvirex.utilities.helpers

import android.content.Intent

object IntentProvider {
    fun getIntentFor(packageName: String, className: String): Intent =
        Intent().setClassName(packageName, className)
}
