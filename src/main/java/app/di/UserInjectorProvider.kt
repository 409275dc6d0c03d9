/*
 * Contract the application context must implement for View.userInjector lookups.
 */
package app.di

interface UserInjectorProvider {
    fun getUserInjector(): UserInjector
}
