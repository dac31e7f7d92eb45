package co.belvirex.utilities.annotations

/** Keeps the annotated class and its name when the app is shrunk. */
annotation class DoNotRename
