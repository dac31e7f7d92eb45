package co.belvirex.utilities.models

/**
 * Query parameters in order, each name with all of its values.
 */
data class QueryParameters(val params: List<Pair<String, List<String>>>)
