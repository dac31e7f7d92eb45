/*
 * Empty Dagger component, built by the application, which other component graphs take as a
 * dependency.
 */
package co.belvirex.app.di

import dagger.Component

@Component
interface ThemesComponent
