package co.belvirex.utilities.extensions.kotlin.strings

import co.belvirex.utilities.models.QueryParameters
import io.ktor.http.URLBuilder
import io.ktor.http.URLParserException
import io.ktor.http.Url

/** The parsed url or route, or null where the string does not parse. */
fun String.toUrl(): Url? = try {
    Url(this)
} catch (e: URLParserException) {
    // Only parse failures become null; any other exception still propagates.
    null
}

/**
 * A null Url gives empty parameters rather than null.
 */
fun Url?.toQueryParameters() = QueryParameters(this?.parameters?.entries()?.map { it.key to it.value }.orEmpty())

/** A builder for this route, so that its parameters can be replaced. */
fun String.createRoute() = URLBuilder(this)

/** The route with exactly [queryParameters] as its query. */
fun URLBuilder.appendParams(queryParameters: QueryParameters): Url {
    // Cleared first, so the route's old query is replaced rather than merged.
    parameters.clear()
    queryParameters.params.forEach { (name, values) -> parameters.appendAll(name, values) }
    return build()
}
