/*
 * The application object implements this so the injector extension getters can find the
 * SportInjector.
 */
package app.sport.di

interface SportInjectorProvider {
    val sportInjector: SportInjector
}
