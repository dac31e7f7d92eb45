/*
 * Carries no fields; serializable so it can ride along as an intent extra.
 */
package co.belvirex.commondomain.models.filter

import java.io.Serializable

class RelatedCategoryData : Serializable
