/*
 * Kinds of dashboard block; only a web view block is defined.
 */
package co.belvirex.commondomain.settings.enums

enum class DashboardBlockType { WEBVIEW }
